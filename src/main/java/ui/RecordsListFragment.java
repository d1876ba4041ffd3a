package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;
import java.util.Map;

import app.dispatch.ActivityEventHandler;

/**
 * A list screen: pulling it down asks the server again
 * (ActivityEventHandler's case refreshKind), and the records the server answers end the refresh.
 */
public class RecordsListFragment extends RecordsFragment {
    private final int refreshKind;
    public SwipeRefreshLayout swipeRefreshLayout;

    public RecordsListFragment(int refreshKind) {
        this.refreshKind = refreshKind;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        swipeRefreshLayout = new SwipeRefreshLayout(requireContext());
        swipeRefreshLayout.setOnRefreshListener(new ActivityEventHandler(this, refreshKind));
        return swipeRefreshLayout;
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        super.showRecords(records);
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
    }
}
