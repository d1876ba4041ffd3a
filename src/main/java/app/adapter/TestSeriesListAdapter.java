package app.adapter;

import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/** Lists test series; ntpTime is the network time the list's dates are read against (0 while unknown). */
public class TestSeriesListAdapter extends PagedListAdapter<TestSeriesModel> {
    public long ntpTime;

    public TestSeriesListAdapter(List<TestSeriesModel> items) {
        super(items);
    }
}
