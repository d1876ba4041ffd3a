/*
 * Shows a list of free YouTube classes for one exam, fetched from the server with the exam id
 * taken from the fragment arguments. onAttach keeps the context and onCreateView reads the exam id
 * and inflates the layout. onViewCreated finds the views, caches resources and calls loadClasses,
 * which a swipe-to-refresh calls again. loadClasses checks connectivity, then either shows a
 * no-internet message or sends an asynchronous request whose callbacks fill the list or show a
 * message in its place.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.robin.owyfj.R;

import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.YoutubeClassResponse;

import java.util.HashMap;
import java.util.List;

import api.ApiClient;
import app.adapter.ClassListAdapter;
import helpers.ToastUtils;
import network.NetworkUtils;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YoutubeClassFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach; loadClasses reads it directly, so it can only run
     * while the fragment is attached.
     */
    public Context context;
    /**
     * Cached in onViewCreated; the response callbacks read their strings from here rather than
     * from context.
     */
    public Resources resource;

    public SwipeRefreshLayout refreshLayout;
    public RelativeLayout no_data_layout;
    public RecyclerView youtube_classes_rcv;
    /**
     * noInternetText shows the offline message; ebookNoData shows the waiting, empty and error
     * messages together with no_data_layout.
     */
    public TextView noInternetText, ebookNoData;
    public FragmentActivity activity;
    public String examId;
    /**
     * Replaced with the server's list on each successful non-empty response and handed to a fresh
     * adapter.
     */
    public List<FreeClassModel> freeClasses;
    public ClassListAdapter adapter;


    @Override
    public final void onDetach() {
        context = null;
        super.onDetach();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Kept for loadClasses and its callbacks, which read it after the view exists; onDetach
        // sets it back to null.
        this.context = context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set: a fragment created without them throws here, and a missing
        // "examid" key leaves examId null.
        examId = getArguments().getString("examid");
        return inflater.inflate(R.layout.youtube_upcoming_fragment, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = getActivity();
        // context comes from onAttach, which runs before this, so it is non-null here.
        resource = context.getResources();

        refreshLayout = view.findViewById(R.id.ebookRefresh);

        no_data_layout = view.findViewById(R.id.no_data_layout);
        youtube_classes_rcv = view.findViewById(R.id.eBook_rcv);
        youtube_classes_rcv.setHasFixedSize(true);

        noInternetText = view.findViewById(R.id.ebookNoInternet);
        ebookNoData = view.findViewById(R.id.ebookNoData);

        youtube_classes_rcv.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The first load runs before the refresh listener is attached; pulling down later calls
        // loadClasses again.
        loadClasses();

        refreshLayout.setOnRefreshListener(this::loadClasses);
    }

    // Loads the exam's free YouTube classes and switches between list, message and no-internet views.
    public final void loadClasses() {
        context.getSharedPreferences("login-check", Context.MODE_PRIVATE).edit();
        // Offline, no request is sent and only the no-internet text stays visible.
        if (NetworkUtils.isConnected(context)) {
            // While waiting, the spinner runs and the list is hidden behind a please-wait message.
            refreshLayout.setRefreshing(true);
            ebookNoData.setText(resource.getString(R.string.please_wait_));
            youtube_classes_rcv.setVisibility(View.GONE);
            noInternetText.setVisibility(View.GONE);
            ebookNoData.setVisibility(View.VISIBLE);
            no_data_layout.setVisibility(View.VISIBLE);
            // The request sends fixed start and type values plus the exam id read in onCreateView.
            HashMap<String, String> map = new HashMap<>();
            map.put("start", "-1");
            map.put("type", "2");
            map.put("examid", examId);
            ApiClient.getInstance().getApiService().getYoutubeClasses(map).enqueue(new Callback<YoutubeClassResponse>() {
                @Override
                public void onResponse(Call<YoutubeClassResponse> call, Response<YoutubeClassResponse> response) {
                    if (response.isSuccessful()) {
                        // A null or empty data list is treated as having no data, not as an error.
                        if (response.body().getData() != null && response.body().getData().size() > 0) {
                            freeClasses = response.body().getData();
                            // A new adapter is built on every load instead of the old one being
                            // updated.
                            adapter = new ClassListAdapter(getActivity(), 2, freeClasses);
                            youtube_classes_rcv.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                            ebookNoData.setVisibility(View.GONE);
                            no_data_layout.setVisibility(View.GONE);
                            noInternetText.setVisibility(View.GONE);
                            youtube_classes_rcv.setVisibility(View.VISIBLE);
                        } else {
                            ebookNoData.setText(resource.getString(R.string.no_data_available));
                            ebookNoData.setVisibility(View.VISIBLE);
                            no_data_layout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            youtube_classes_rcv.setVisibility(View.GONE);
                        }
                    } else {
                        // A 401 status shows a session-timeout toast and logs out through the
                        // inherited logout; the spinner still stops after this branch.
                        if (401 == response.raw().code()) {
                            ToastUtils.showToast(activity, R.string.session_timeout, activity, Toast.LENGTH_SHORT);
                            logout();
                        } else {
                            ebookNoData.setText(resource.getString(R.string.no_response_from_server));
                            ebookNoData.setVisibility(View.VISIBLE);
                            no_data_layout.setVisibility(View.VISIBLE);
                            noInternetText.setVisibility(View.GONE);
                            youtube_classes_rcv.setVisibility(View.GONE);
                        }
                    }
                    // Every branch of onResponse falls through to here, so the spinner stops
                    // whatever the status.
                    refreshLayout.setRefreshing(false);
                }

                @Override
                public void onFailure(Call<YoutubeClassResponse> call, Throwable t) {
                    // A failed call, such as a network error, reaches here instead of onResponse
                    // and shows the server-not-responding message.
                    refreshLayout.setRefreshing(false);
                    ebookNoData.setText(resource.getString(R.string.server_not_responding));
                    ebookNoData.setVisibility(View.VISIBLE);
                    no_data_layout.setVisibility(View.VISIBLE);
                    noInternetText.setVisibility(View.GONE);
                    youtube_classes_rcv.setVisibility(View.GONE);
                }
            });

        } else {
            refreshLayout.setRefreshing(false);
            noInternetText.setText(resource.getString(R.string.no_internet_));
            ebookNoData.setVisibility(View.GONE);
            no_data_layout.setVisibility(View.GONE);
            noInternetText.setVisibility(View.VISIBLE);
            youtube_classes_rcv.setVisibility(View.GONE);
        }
    }
}
