/*
 * Loads items from the API, keeps only those whose type parses to 1, and lists them in a
 * RecyclerView. A tapped item opens either a PDF viewer or a web page. onViewCreated binds the
 * views and runs the first load, then registers the swipe-to-refresh listener. Each load switches
 * between three views: a message text, an offline text and the list. The fields are shared between
 * loadDailyData and its Retrofit callback.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.robin.owyfj.R;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CaModel;
import com.tornevo.core.model.CaResponse;

import java.util.ArrayList;

import app.adapter.CaModelAdapter;
import app.listeners.CallbackDispatcher;
import app.utils.AppUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import helpers.ToastUtils;
import api.ApiClient;

public class DailyCaFragment extends BaseFragment implements CaModelAdapter.OnItemClickListener {
    public static final int TAB_INDEX;

    static {
        TAB_INDEX = 0;
    }
    public FragmentActivity activity;
    /**
     * Raw list, replaced with a new one at the start of each online load and filled only by the
     * response callback.
     */
    public ArrayList caModels;
    public CaModelAdapter adapter;
    /**
     * Points back to this fragment and becomes the adapter's click listener once data arrives.
     */
    public DailyCaFragment dailyFragment;
    public TextView noDataView;
    public TextView noInternetView;
    public Resources resources;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_daily, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.activity = getActivity();
        this.dailyFragment = this;
        this.resources = this.activity.getResources();
        this.recyclerView = view.findViewById(R.id.daily_rcv);
        this.recyclerView.setHasFixedSize(true);
        this.noInternetView = view.findViewById(R.id.dailyNoInternet);
        this.noDataView = view.findViewById(R.id.dailyNoData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        this.swipeRefreshLayout = view.findViewById(R.id.dailyRefresh);
        loadDailyData();
        // The listener is registered only after the first load has already been started.
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 21));
    }

    /**
     * Checks for an active network, shows a "please wait" state and enqueues an async request.
     * Only the callback fills the list and picks the final view.
     */
    public final void loadDailyData() {
        // A null active network counts as offline: no request is made and only the no-internet
        // text shows.
        if (Boolean.valueOf(((ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null).booleanValue()) {
            swipeRefreshLayout.setRefreshing(true);
            noDataView.setText(resources.getString(R.string.please_wait_));
            recyclerView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            // A fresh list on each refresh keeps a second load from appending to the items of the
            // first.
            caModels = new ArrayList();
            ApiClient.getInstance().getApiService().getCaData("-1").enqueue(new Callback<CaResponse>() {

                @Override
                public final void onFailure(Call<CaResponse> call, Throwable requestError) {
                    // Network or parse failure: the spinner stops and a server-not-responding
                    // message replaces the list.
                    swipeRefreshLayout.setRefreshing(false);
                    noDataView.setText(resources.getString(R.string.server_not_responding));
                    noDataView.setVisibility(View.VISIBLE);
                    noInternetView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }

                @Override
                public final void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body().getData() != null) {
                            for (CaModel model : response.body().getData()) {
                                // Only type 1 is kept, so a body with types "1", "2" and "1" shows
                                // two rows. A type that is not a number makes parseInt throw
                                // NumberFormatException inside the callback.
                                if (Integer.parseInt(model.getType()) == 1) {
                                    DailyCaFragment.this.caModels.add(model);
                                }
                            }
                            if (!AppUtils.isEmptyList(DailyCaFragment.this.caModels)) {
                                // The adapter is rebuilt on each successful load rather than
                                // updated in place.
                                adapter = new CaModelAdapter(activity, DailyCaFragment.this.caModels, "Daily", getActivity());
                                DailyCaFragment.this.recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                                DailyCaFragment.this.noDataView.setVisibility(View.GONE);
                                DailyCaFragment.this.noInternetView.setVisibility(View.GONE);
                                DailyCaFragment.this.recyclerView.setVisibility(View.VISIBLE);
                                // Set after the adapter is attached, so taps on rows reach
                                // onItemClick.
                                DailyCaFragment.this.adapter.listener = DailyCaFragment.this.dailyFragment;
                            } else {
                                DailyCaFragment.showNoData(DailyCaFragment.this);
                            }
                        } else {
                            DailyCaFragment.showNoData(DailyCaFragment.this);
                        }
                    } else if (401 == response.code()) {
                        ToastUtils.showToast(activity, R.string.session_timeout, DailyCaFragment.this.activity, Toast.LENGTH_SHORT);
                        DailyCaFragment.this.logout();
                    } else {
                        DailyCaFragment.this.noDataView.setText(DailyCaFragment.this.resources.getString(R.string.no_response_from_server));
                        DailyCaFragment.this.noDataView.setVisibility(View.VISIBLE);
                        DailyCaFragment.this.noInternetView.setVisibility(View.GONE);
                        DailyCaFragment.this.recyclerView.setVisibility(View.GONE);
                    }
                    // Runs after every onResponse branch, including the 401 logout path.
                    swipeRefreshLayout.setRefreshing(false);
                }
            });
            // Stops here so the offline state below applies only when no active network was found.
            return;
        }
        swipeRefreshLayout.setRefreshing(false);
        noInternetView.setText(resources.getString(R.string.no_internet_));
        noDataView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Shared by the null-data and empty-filter cases in the callback.
     */
    public static void showNoData(DailyCaFragment dailyCaFragment) {
        dailyCaFragment.noDataView.setText(dailyCaFragment.resources.getString(R.string.no_data_available));
        dailyCaFragment.noDataView.setVisibility(View.VISIBLE);
        dailyCaFragment.noInternetView.setVisibility(View.GONE);
        dailyCaFragment.recyclerView.setVisibility(View.GONE);
    }

    @Override
    public final void onItemClick(CaModel caModel) {
        Intent intent;
        // The check is case-sensitive, so "a.pdf" opens the PDF viewer while "a.PDF" or a link
        // with a query after ".pdf" opens the web view.
        if (caModel.getPdfLink().endsWith(".pdf")) {
            Intent pdfIntent = new Intent(activity, PdfViewerActivity.class);
            pdfIntent.putExtra("url", caModel.getPdfLink());
            pdfIntent.putExtra("title", caModel.getTitle());
            pdfIntent.putExtra("save_flag", "1");
            intent = pdfIntent;
        } else {
            Intent webPageIntent = new Intent(activity, WebViewActivity.class);
            webPageIntent.putExtra("url", caModel.getPdfLink());
            // Only the web view gets goBack. Only the PDF viewer gets a title and save_flag.
            webPageIntent.putExtra("goBack", true);
            intent = webPageIntent;
        }
        startActivity(intent);
    }
}
