package app.ui;

/** A course shown inside a course-list host (CourseActivity, MainActivity or ExampurStyleCourseActivity); its screen is not in this code. */
public class CourseFragment extends BaseFragment {
    // 1: the course with its printed books.
    public int bookOption;

    // The purchase goes on in the payment sheet.
    public void continuePurchase() {
        showPaymentSheet();
    }
}
