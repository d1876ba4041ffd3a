/*
 * Keeps the current query text and the records last shown; showRecords replaces the whole list
 * with a new copy of the records rather than adding to it.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.databinding.SearchBarBinding;
import app.listener.RecordsListener;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import ui.PaginationListener;

/** Searches the courses. The test series found are its list. */
public class SearchFragment extends BaseFragment implements RecordsListener {
    public List<Object> searchList = new ArrayList<>();
    /**
     * Starts as an empty string and is null only if setSearchQuery is given null.
     */
    public String searchQuery = "";
    public SearchBarBinding binding;
    public final PaginationListener presenter = new PaginationListener();
    public final TestSeriesViewModel viewModel = new TestSeriesViewModel();

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        searchList = new ArrayList<>(records);
    }
}
