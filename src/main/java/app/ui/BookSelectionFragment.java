package app.ui;

import com.tornevo.core.model.CourseModel;

/** Lets the user buy a course with or without its printed books. */
public class BookSelectionFragment extends BaseFragment {
    // 0: the course alone, 1: with its printed books.
    public int bookOption;

    // The purchase of the course goes on in the payment sheet.
    public void continuePurchase(CourseModel course) {
        showPaymentSheet();
    }
}
