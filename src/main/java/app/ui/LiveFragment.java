/*
 * A RecordsListFragment built with 19. refreshData asks its own LiveClassViewModel for the
 * navigation live classes, passing this fragment and 0.
 */
package app.ui;

import com.tornevo.core.viewmodel.LiveClassViewModel;

import ui.RecordsListFragment;

/** The live classes. */
public class LiveFragment extends RecordsListFragment {
    public final LiveClassViewModel liveClassViewModel = new LiveClassViewModel();

    public LiveFragment() {
        super(19);
    }

    public void refreshData() {
        liveClassViewModel.fetchNavigationLiveClasses(this, 0);
    }
}
