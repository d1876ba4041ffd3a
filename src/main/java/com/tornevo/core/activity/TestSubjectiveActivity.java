/*
 * Loads a subjective test and pages it in tabs. onCreate asks TestSubjectiveViewModel to fetch the
 * test for the "test_id" extra and the logged-in user's id, passing this activity as its
 * SubjectiveTestHost. showTest and onTestMissing are that host's callbacks. showTest builds a
 * fresh pager adapter from the test and whether a result exists, then ties the tab strip to the
 * pager with titles from PAGE_TITLES.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.TestSubjectivePagerAdapter;
import app.listener.SubjectiveTestHost;
import co.robin.owyfj.R;
import helpers.LoginManager;

/** Pages a subjective test (extra "test_id"): solution, answer and, once it has a result, result. */
public class TestSubjectiveActivity extends AppCompatActivity implements SubjectiveTestHost {
    /**
     * Tab titles by pager position; the mediator indexes this array with each page position, so
     * the adapter may offer at most three pages.
     */
    private static final int[] PAGE_TITLES = {R.string.subjective_solution, R.string.subjective_answer, R.string.subjective_result};
    public TestSubjectiveViewModel viewModel;
    public ViewPager2 pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_subjective);
        pager = findViewById(R.id.subjective_pager);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        viewModel.fetchSubjectiveTest(this, getIntent().getStringExtra("test_id"), new LoginManager(this).getUserId());
    }

    @Override
    public void showTest(TestSubjectiveModel test, TestSubjectiveResultModel result) {
        // result != null is the only part of the result handed on: it tells the adapter whether a
        // result exists.
        pager.setAdapter(new TestSubjectivePagerAdapter(getSupportFragmentManager(), getLifecycle(), this, result != null, test));
        // The adapter must be set first, because TabLayoutMediator reads its page count and attach
        // throws if the pager has no adapter.
        new TabLayoutMediator(findViewById(R.id.subjective_tabs), pager, (tab, position) -> tab.setText(PAGE_TITLES[position])).attach();
    }

    @Override
    public void onTestMissing() {
        // Only a short toast is shown; the pager keeps whatever adapter it had, or none.
        Toast.makeText(this, R.string.test_load_error, Toast.LENGTH_SHORT).show();
    }
}
