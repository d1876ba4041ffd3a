package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PagedListAdapter;
import app.databinding.ScrollListBinding;

/**
 * A list screen that shows recyclerList ten at a time: scrolled to its end, it shows a placeholder
 * row (null) while the next page is loading.
 */
public class PagedListFragment<T> extends BaseFragment {
    public ScrollListBinding binding;
    public boolean isLoading;
    public List<T> recyclerList = new ArrayList<>();
    public final PagedListAdapter<T> recyclerAdapter = new PagedListAdapter<>(new ArrayList<>());

    // Drops the placeholder row, then shows the next page.
    public void loadNextPage() {
        recyclerAdapter.items.remove(recyclerAdapter.getItemCount() - 1);
        recyclerAdapter.notifyItemRemoved(recyclerAdapter.getItemCount());
        isLoading = false;
        int start = recyclerAdapter.getItemCount();
        recyclerAdapter.addAll(recyclerList.subList(start, Math.min(start + 10, recyclerList.size())));
    }
}
