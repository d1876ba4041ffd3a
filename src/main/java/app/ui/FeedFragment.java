/*
 * onAttach reads the stored preference flag and the arguments before any view exists. onCreateView
 * wraps a recycler in a swipe layout whose pulls go to an ActivityEventHandler. showFeed appends
 * what arrives and stops the spinner. The adapter and view model are fields of the fragment, not
 * of the view, so rows already loaded remain when the view is rebuilt.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.viewmodel.FeedViewModel;

import java.util.List;

import app.adapter.ChapterAdapter;
import app.dispatch.ActivityEventHandler;

/**
 * A purchased course's feed (a page of PurchasedCourseFragment; arguments "class_id", "feed_type"),
 * pulled down to reload.
 */
public class FeedFragment extends Fragment {
    public final FeedViewModel feedViewModel = new FeedViewModel();
    public final ChapterAdapter feedAdapter = new ChapterAdapter();
    public SharedPreferences sharedPreferences;
    // The feed's preferences changed since it last loaded (stored as "prefernce_updated").
    public boolean preferenceChanged;
    public String classId;
    public String feedType;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The preferences file is opened under BaseFragment's APP_PREFS name, so this screen sees
        // values stored under that name.
        sharedPreferences = context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE);
        // The flag is read once per attach, and is false when the key is absent. The key is
        // spelled as stored.
        preferenceChanged = sharedPreferences.getBoolean("prefernce_updated", false);
        // Without arguments, classId and feedType stay null.
        if (getArguments() != null) {
            classId = getArguments().getString("class_id");
            feedType = getArguments().getString("feed_type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(feedAdapter);
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.addView(list);
        swipeRefreshLayout.setOnRefreshListener(new ActivityEventHandler(this, 22));
        return swipeRefreshLayout;
    }

    public void showFeed(List<FeedDataModel> feed) {
        // Items are added after those already present: 5 items and then 7 give 12 rows.
        feedAdapter.listModelList.addAll(feed);
        feedAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
    }
}
