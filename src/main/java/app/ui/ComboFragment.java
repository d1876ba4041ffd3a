package app.ui;

/** The course combos. */
public class ComboFragment extends BaseFragment {
}
