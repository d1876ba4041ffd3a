/*
 * A RecordsListFragment built with 21. In onCreate it reads its category id from the arguments,
 * and each instance creates its own LiveClassViewModel.
 */
package app.ui;

import com.tornevo.core.viewmodel.LiveClassViewModel;

import ui.RecordsListFragment;

/** The live classes of one category (argument "category_id"). */
public class DanceLiveFragment extends RecordsListFragment {
    public final LiveClassViewModel viewModel = new LiveClassViewModel();
    public String categoryId;

    public DanceLiveFragment() {
        super(21);
    }

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment has no arguments. A missing key gives a null
        // categoryId.
        categoryId = requireArguments().getString("category_id");
    }
}
