/*
 * Keeps a query string, empty until setSearchQuery sets it, and a result list that starts empty.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Searches a list. */
public class SearchListFragment extends BaseFragment {
    public List<Object> searchList = new ArrayList<>();
    public String searchQuery = "";

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
