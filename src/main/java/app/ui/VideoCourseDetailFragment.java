package app.ui;

/** A video course's details; its screen is not in this code. */
public class VideoCourseDetailFragment extends BaseFragment {
    public static final String BOOK_OPTION = "BOOK_OPTION";
    public int bookOption;

    // The choice is kept for the order screen that follows.
    public void onBookOptionSelected() {
        prefs.edit().putInt(BOOK_OPTION, bookOption).apply();
    }
}
