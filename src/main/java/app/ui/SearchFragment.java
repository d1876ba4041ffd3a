package app.ui;

import java.util.ArrayList;
import java.util.List;

/** Searches the courses; its screen is not in this code. */
public class SearchFragment extends BaseFragment {
    public List<Object> searchList = new ArrayList<>();
    public String searchQuery = "";

    public void setSearchQuery(String searchQuery) {
        this.searchQuery = searchQuery;
    }
}
