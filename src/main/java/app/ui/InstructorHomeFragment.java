/*
 * Builds on LanguageHost's settings view model and adds a DashboardViewModel scoped to this
 * fragment. Each delivered page of instructors is appended to the adapter, and isLoading is
 * cleared so that another page can be requested.
 */
package app.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.TeacherModel;
import com.tornevo.core.viewmodel.DashboardViewModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.PagedListAdapter;
import app.databinding.HomeScrollBinding;

/** A home layout with the language switch and the instructors, more as it is scrolled to its end. */
public class InstructorHomeFragment extends LanguageHost {
    public HomeScrollBinding binding;
    public boolean isLoading;
    public DashboardViewModel dashboardViewModel;
    public final PagedListAdapter<TeacherModel> instructorAdapter = new PagedListAdapter<>(new ArrayList<>());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dashboardViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
    }

    public void onInstructorsLoaded(List<TeacherModel> instructors) {
        // Pages accumulate: 10 instructors and then 10 more give 20 rows.
        instructorAdapter.addAll(instructors);
        isLoading = false;
    }
}
