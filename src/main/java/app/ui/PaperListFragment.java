package app.ui;

import com.tornevo.core.model.TestPdfModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PaperAdapter;

/** Previous papers, shown ten at a time. */
public class PaperListFragment extends BaseFragment {
    public PaperAdapter adapter;
    public boolean isLoading;
    public List<TestPdfModel> items = new ArrayList<>();
}
