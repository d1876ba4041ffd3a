package ui;

import java.util.List;
import java.util.Map;

import com.tornevo.core.viewmodel.LiveClassViewModel;

import app.listener.RecordsListener;

/** The live classes of the navigation; isRefreshing holds while a refresh is asked for. */
public class NavigationLiveClassesFragment extends RecordsFragment {
    public final LiveClassViewModel liveClassViewModel = new LiveClassViewModel();
    public final RecordsListener liveClassListener = this;
    public boolean isRefreshing;

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        super.showRecords(records);
        isRefreshing = false;
    }
}
