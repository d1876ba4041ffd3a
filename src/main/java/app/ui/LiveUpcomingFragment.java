/*
 * onCreate reads the course and its flags from the arguments, and onCreateView returns a bare
 * swipe layout whose pulls go to an ActivityEventHandler. The upcoming data arrives in
 * showUpcomingLive, which stores it and stops the spinner. The previous live classes arrive
 * through the RecordsListener callback showRecords, which only stores them.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.dispatch.ActivityEventHandler;
import app.listener.RecordsListener;

/**
 * A purchased course's live and upcoming classes (a page of PurchasedCourseFragment), and its
 * previous live classes; pulled down, it reloads them.
 */
public class LiveUpcomingFragment extends Fragment implements RecordsListener {
    public final LiveUpcomingViewModel liveUpcomingViewModel = new LiveUpcomingViewModel();
    public String courseId;
    public String isPurchased;
    public boolean isFolderCourse;
    // A new course's live classes come from their own list ("isNewCourseLive").
    public boolean isNewCourseLive;
    public UpcomingLiveModel upcomingLive;
    public List<Map<String, Object>> previousLiveVideos = new ArrayList<>();
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when there are none. A missing string key gives null, and a
        // missing boolean key gives false.
        Bundle arguments = requireArguments();
        // The keys are case-sensitive and must be spelled exactly as the caller stores them, for
        // example "courseid".
        courseId = arguments.getString("courseid");
        // The purchase state is kept as the string it was given, not as a boolean.
        isPurchased = arguments.getString("isPurchased");
        isFolderCourse = arguments.getBoolean("isFolderCourse");
        isNewCourseLive = arguments.getBoolean("isNewCourseLive");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.setOnRefreshListener(new ActivityEventHandler(this, 0));
        return swipeRefreshLayout;
    }

    public void showUpcomingLive(UpcomingLiveModel upcomingLive) {
        this.upcomingLive = upcomingLive;
        // Only this callback stops the spinner; showRecords leaves it running.
        swipeRefreshLayout.setRefreshing(false);
    }

    // The previous live classes.
    @Override
    public void showRecords(List<Map<String, Object>> records) {
        // The caller's list replaces the held one without a copy, and a null argument makes
        // previousLiveVideos null.
        previousLiveVideos = records;
    }
}
