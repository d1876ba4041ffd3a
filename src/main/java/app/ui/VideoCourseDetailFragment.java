package app.ui;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.viewmodel.CourseViewModel;

import co.robin.owyfj.R;

/** A video course's details. */
public class VideoCourseDetailFragment extends BaseFragment {
    public static final String BOOK_OPTION = "BOOK_OPTION";
    public int bookOption;
    public CourseViewModel courseViewModel;
    // The screen the view model answers (this one).
    public VideoCourseDetailFragment videoCourseDetailFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        videoCourseDetailFragment = this;
    }

    // The choice is kept for the order screen that follows.
    public void onBookOptionSelected() {
        prefs.edit().putInt(BOOK_OPTION, bookOption).apply();
    }

    // The server's answer to the course access request.
    public void onAccessRequested(boolean sent) {
        if (!sent) Toast.makeText(requireContext(), R.string.no_response_from_server, Toast.LENGTH_SHORT).show();
    }
}
