package app.ui;

import com.tornevo.core.model.TestSubjectiveModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SubjectiveTestAdapter;
import app.databinding.ScrollListBinding;

/** Trending items, shown fifteen more each time the list is scrolled to its end. */
public class TrendingNewsFragment extends BaseFragment {
    public ScrollListBinding binding;
    public SubjectiveTestAdapter recyclerAdapter;
    public boolean isLoading;
    public List<TestSubjectiveModel> recyclerList = new ArrayList<>();
}
