/*
 * Reloads a course list on swipe-to-refresh. Type 0 fetches only the courses for the fragment's
 * classId, and any other type fetches all courses; both hand results to the fragment's listener.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class CourseRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final CourseListFragment fragment;
    public CourseRefreshListener(CourseListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        // Only 0 is special-cased; every other type value falls to the fetch of all courses.
        switch (type) {
            case 0:
                fragment.viewModel.fetchAllCoursesByClass(fragment.classId, fragment.listener);
                break;
            default:
                fragment.viewModel.fetchAllCourses(fragment.listener);
                break;
        }
    }
}
