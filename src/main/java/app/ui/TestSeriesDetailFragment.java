package app.ui;

/** A test series' details, bought as from its list; its own screen is not in this code. */
public class TestSeriesDetailFragment extends TestSeriesFragment {
}
