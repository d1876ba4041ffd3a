/*
 * A records screen for test series whose view is a horizontal row, built in code rather than
 * inflated, that holds a search field and a clear icon. The fragment also keeps a page counter and
 * the current search text.
 */
package ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The test series, searchable and paged: its view is its search bar. */
public class TestSeriesFragment extends RecordsFragment {
    public final TestSeriesViewModel testSeriesViewModel = new TestSeriesViewModel();
    public final PaginationListener paginationListener = new PaginationListener();
    /**
     * Empty rather than null until something sets it.
     */
    public String searchQuery = "";
    public SearchBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        // A new binding is made on each onCreateView, so references kept from an earlier view
        // point at views no longer shown.
        binding = new SearchBinding(new EditText(requireContext()), new ImageView(requireContext()));
        root.addView(binding.searchEditText);
        root.addView(binding.clearSearchIcon);
        return root;
    }

    public static class SearchBinding {
        public final EditText searchEditText;
        public final ImageView clearSearchIcon;

        public SearchBinding(EditText searchEditText, ImageView clearSearchIcon) {
            this.searchEditText = searchEditText;
            this.clearSearchIcon = clearSearchIcon;
        }
    }
}
