package app.ui;

import app.adapter.SubjectiveTestAdapter;

/** A test series' details, bought as from its list, with its subjective tests. */
public class TestSeriesDetailFragment extends TestSeriesFragment {
    public SubjectiveTestAdapter adapter;
}
