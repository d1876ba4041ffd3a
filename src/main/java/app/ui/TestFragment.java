package app.ui;

import com.tornevo.core.viewmodel.RecordsFetcher;

import ui.RecordsListFragment;

/** The profile item's screen, the tests (it gets the content container's id as "container"). */
public class TestFragment extends RecordsListFragment {
    public TestFragment() {
        super(26);
    }

    public void refreshData() {
        RecordsFetcher.fetch("tests", this);
    }
}
