package app.ui;

import app.adapter.SubjectiveTestAdapter;

/** A test series' details, bought as from its list, with its subjective tests; its own screen is not in this code. */
public class TestSeriesDetailFragment extends TestSeriesFragment {
    public SubjectiveTestAdapter adapter;
}
