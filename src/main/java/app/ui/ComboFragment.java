package app.ui;

/** The course combos; its screen is not in this code. */
public class ComboFragment extends BaseFragment {
}
