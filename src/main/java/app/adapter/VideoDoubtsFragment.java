package app.adapter;

import android.content.Context;

import com.tornevo.core.model.TeacherPaidCourseModel;

import app.ui.BaseFragment;

/** A teacher's paid courses for video doubts. */
public class VideoDoubtsFragment extends BaseFragment {
    public Host host;
    public CourseListener listener;

    /** The activity: opens a bought course's test series, or offers the paid courses. */
    public interface Host {
        void openTestSeries(String courseId, String testSeriesId, String isPaid);

        void showPaidCoursesDialog();
    }

    public interface CourseListener {
        void selectCourse(TeacherPaidCourseModel course);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (Host) context;
        listener = (CourseListener) context;
    }
}
