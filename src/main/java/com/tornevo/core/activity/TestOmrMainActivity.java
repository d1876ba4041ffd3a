/*
 * An OMR test screen. onCreate inflates activity_test_omr, wraps its views in a
 * ProgressListBinding, gives four of them click handlers, and asks TestOmrViewModel for the test
 * with the logged-in user's id. Replies arrive through the OmrTestListener methods. onTestLoaded
 * hides the loader and shows the title. showResult puts OmrResultFragment in the omr_result
 * container and hides rootLayout. onTestMissing hides the loader and shows a toast.
 * showQuestionPaper shows the loader again while the PDF view loads the paper.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.io.File;

import app.databinding.OmrSummaryBinding;
import app.dispatch.ActivityEventHandler;
import app.databinding.ProgressListBinding;
import app.listener.OmrTestListener;
import app.listeners.TestOmrClickListener;
import app.ui.OmrResultFragment;
import co.robin.owyfj.R;
import helpers.LoginManager;

/**
 * An OMR test (extra "test_id"): its title, the question paper's thumbnail, the summary panel and
 * save-and-next; once the server has the user's result, the result overview covers it.
 */
public class TestOmrMainActivity extends AppCompatActivity implements OmrTestListener {
    public ProgressListBinding binding;
    public TestOmrViewModel testOmrViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_test_omr, null, false);
        // The views this screen has no use for stay null.
        binding = new ProgressListBinding((RelativeLayout) view, (LinearLayout) view.findViewById(R.id.omr_content),
                (ImageView) view.findViewById(R.id.omr_summary_button), null, (ImageView) view.findViewById(R.id.omr_thumbnail), null,
                OmrSummaryBinding.bind(view.findViewById(R.id.omr_summary)), null, (RelativeLayout) view.findViewById(R.id.omr_result),
                (PDFView) view.findViewById(R.id.omr_pdf), null, (ProgressBar) view.findViewById(R.id.omr_loading), (TextView) view.findViewById(R.id.omr_title), null,
                (TextView) view.findViewById(R.id.omr_save_next));
        // The RelativeLayout passed first to the binding is the inflated layout, which becomes the
        // content view.
        setContentView(binding.getRelativeContainer());
        testOmrViewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Each clickable view gets its own TestOmrClickListener case, 0 to 3. Which field holds
        // which inflated view follows the binding constructor's argument order.
        binding.badgeView.setOnClickListener(new TestOmrClickListener(this, 0));
        binding.imageView.setOnClickListener(new TestOmrClickListener(this, 1));
        binding.titleText.setOnClickListener(new TestOmrClickListener(this, 2));
        binding.thumbnailView.setOnClickListener(new TestOmrClickListener(this, 3));
        // Runs last, after the binding and view model exist, so the listener methods it leads to
        // find them ready. This activity is passed as the listener.
        testOmrViewModel.fetchOmrTest(this, getIntent().getStringExtra("test_id"), new LoginManager(this).getUserId());
    }

    @Override
    public void onTestLoaded(TestPdfModel test) {
        binding.loadingView.setVisibility(View.GONE);
        binding.titleText.setText(test.getTitle());
    }

    // The overview takes the test's place; it reads its three fields when its view is created.
    @Override
    public void showResult(TestOmrResultOverviewModel result) {
        OmrResultFragment fragment = new OmrResultFragment();
        // Set before the commit below, since that commit builds the view that reads them.
        fragment.testOmrModel = testOmrViewModel.getTestOMRModel();
        fragment.resultModel = result;
        fragment.rank = result.getRank();
        // commitNow runs the transaction at once, so the fragment's view exists for requireView.
        // After a plain commit the view would not exist yet, and requireView would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.omr_result, fragment).commitNow();
        // Makes the fragment fill the RelativeLayout it was placed in.
        fragment.requireView().setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        binding.rootLayout.setVisibility(View.GONE);
    }

    // The question paper's file: the loader shows until its pages are laid out (ActivityEventHandler's case 11).
    public void showQuestionPaper(File file) {
        binding.loadingView.setVisibility(View.VISIBLE);
        ((PDFView) binding.viewerView).fromFile(file).onLoad(new ActivityEventHandler(this, 11)).load();
    }

    @Override
    public void onTestMissing() {
        // The loader is hidden here too, so a missing test does not leave it showing behind the
        // toast.
        binding.loadingView.setVisibility(View.GONE);
        Toast.makeText(this, R.string.test_load_error, Toast.LENGTH_SHORT).show();
    }
}
