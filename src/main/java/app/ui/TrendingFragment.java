package app.ui;

/** The trending courses. */
public class TrendingFragment extends BaseFragment {
}
