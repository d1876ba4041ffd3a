package app.ui;

/** The trending courses; its screen is not in this code. */
public class TrendingFragment extends BaseFragment {
}
