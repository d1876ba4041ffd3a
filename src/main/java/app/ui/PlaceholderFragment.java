package app.ui;

/** A course tab's placeholder page; its screen is not in this code. */
public class PlaceholderFragment extends BaseFragment {
}
