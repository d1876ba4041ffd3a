package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The course navigator: a page for each exam category that has courses. */
public class HomeNavigator extends BaseFragment {
    // The category pages' adapter, redrawn once the categories are built.
    public static final PageUpdater adapterUpdater = new PageUpdater();
    public CourseViewModel viewModel;
    public final Map<String, CategoryHolder> categoryMap = new LinkedHashMap<>();
    public final List<String> addedCategories = new ArrayList<>();
    public final List<CategoryHolder> categories = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CourseViewModel.class);
    }

    // The pages follow the map's order.
    public void populateCategories() {
        categories.clear();
        categories.addAll(categoryMap.values());
    }

    public static class PageUpdater {
        public RecyclerView.Adapter<?> adapter;

        public void update() {
            if (adapter != null) adapter.notifyDataSetChanged();
        }
    }
}
