package app.ui;

/** A course tab's placeholder page. */
public class PlaceholderFragment extends BaseFragment {
}
