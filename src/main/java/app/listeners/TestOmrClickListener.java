/*
 * Click handler for the OMR test screen whose mode picks one of four actions on the activity. It
 * can save the current answer and move on through the view model, fill and show the answer summary
 * panel, forward a click to the thumbnail image, or open the test's PDF in PdfViewerActivity. The
 * summary and PDF actions read the view model's selected test PDF model. Each action throws
 * UninitializedPropertyAccessException if the binding or view model it uses is not yet set.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrAttemptState;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import app.adapter.OmrAdapter;
import app.databinding.OmrSummaryBinding;
import app.databinding.ProgressListBinding;
import app.utils.AppUtils;
import app.utils.DisplayUtils;
import app.utils.SpacingItemDecoration;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class TestOmrClickListener implements View.OnClickListener {
    public final int mode;
    public final TestOmrMainActivity activity;

    public TestOmrClickListener(TestOmrMainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0, 1 and 2 each map to their own action, and any other value opens the PDF.
        switch (mode) {
            case 0:
                TestOmrClickListener.saveAndNext(activity);
                break;
            case 1:
                TestOmrClickListener.showSummary(activity);
                break;
            case 2:
                TestOmrClickListener.clickThumbnail(activity);
                break;
            default:
                TestOmrClickListener.openPdf(activity);
                break;
        }
    }

    private static void saveAndNext(TestOmrMainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TestOmrViewModel testOmrViewModel = activity.testOmrViewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
        testOmrViewModel.saveAndNextQuestion(activity);
    }

    private static void showSummary(TestOmrMainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressListBinding progressListBinding = activity.binding;
        if (progressListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // dataHolder is cast to OmrSummaryBinding, so the summary panel's views must be bound
        // there before this runs.
        OmrSummaryBinding dataHolder = (OmrSummaryBinding) progressListBinding.dataHolder;
        dataHolder.getPanelView().setVisibility(View.VISIBLE);
        TextView questionsView = dataHolder.questionsView;
        TestOmrViewModel testOmrViewModel = activity.testOmrViewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
        questionsView.setText(testOmrViewModel.getSelectedTestPdfModel().getQuestions());
        // The marks header shows when at least one mark is non-empty, and each mark row then shows
        // only if its own value is set. For example, positive "4" with an empty negative shows the
        // header and "+ 4" only. With neither mark set, all three views are hidden.
        if (!AppUtils.isNullOrEmpty(testOmrViewModel.getSelectedTestPdfModel().getPositiveMark()) || !AppUtils.isNullOrEmpty(testOmrViewModel.getSelectedTestPdfModel().getNegativeMark())) {
            dataHolder.marksHeaderView.setVisibility(View.VISIBLE);
            if (!AppUtils.isNullOrEmpty(testOmrViewModel.getSelectedTestPdfModel().getPositiveMark())) {
                dataHolder.positiveMarkView.setVisibility(View.VISIBLE);
                dataHolder.positiveMarkView.setText("+ " + testOmrViewModel.getSelectedTestPdfModel().getPositiveMark());
            } else {
                dataHolder.positiveMarkView.setVisibility(View.GONE);
            }
            if (!AppUtils.isNullOrEmpty(testOmrViewModel.getSelectedTestPdfModel().getNegativeMark())) {
                dataHolder.negativeMarkView.setVisibility(View.VISIBLE);
                dataHolder.negativeMarkView.setText("- " + testOmrViewModel.getSelectedTestPdfModel().getNegativeMark());
            } else {
                dataHolder.negativeMarkView.setVisibility(View.GONE);
            }
        } else {
            dataHolder.marksHeaderView.setVisibility(View.GONE);
            dataHolder.positiveMarkView.setVisibility(View.GONE);
            dataHolder.negativeMarkView.setVisibility(View.GONE);
        }
        // An entry counts as attempted only when its state is ATTEMPTED and an option is selected.
        // It counts as unattempted when its state is UNATTEMPTED or no option is selected. For
        // example, ATTEMPTED with "A", ATTEMPTED with no option and UNATTEMPTED give 1 attempted
        // and 2 unattempted.
        Iterator<TestOmrAttemptModel> iterator = testOmrViewModel.getTestOMRModel().getTestAttempt().iterator();
        int unattemptedCount = 0;
        int attemptedCount = 0;
        while (iterator.hasNext()) {
            TestOmrAttemptModel attemptModel = iterator.next();
            if (attemptModel.getState() == TestOmrAttemptState.ATTEMPTED && !AppUtils.isNullOrEmpty(attemptModel.getOptionSelected())) {
                attemptedCount++;
            } else if (attemptModel.getState() == TestOmrAttemptState.UNATTEMPTED || AppUtils.isNullOrEmpty(attemptModel.getOptionSelected())) {
                // other states with a selected option are not counted
                unattemptedCount++;
            }
        }
        dataHolder.unattemptedCountView.setText(String.valueOf(unattemptedCount));
        dataHolder.attemptedCountView.setText(String.valueOf(attemptedCount));
        // Each click sets a fresh layout manager and adapter, so the list reflects the model as it
        // is when the summary opens.
        dataHolder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerView recyclerView = dataHolder.recyclerView;
        String optionCount = testOmrViewModel.getSelectedTestPdfModel().getOptionCount();
        Intrinsics.checkNotNullExpressionValue(optionCount, "getOptionCount(...)");
        // The option count is a string parsed with Integer.parseInt, so a non-numeric value throws
        // NumberFormatException. The same parsed count is passed to both the spacing decoration
        // and the adapter.
        recyclerView.addItemDecoration(new SpacingItemDecoration(Integer.parseInt(optionCount), DisplayUtils.dpToPx(activity, 0)));
        TestOmrModel testOmrModel = testOmrViewModel.getTestOMRModel();
        Intrinsics.checkNotNull(testOmrModel);
        String adapterOptionCount = testOmrViewModel.getSelectedTestPdfModel().getOptionCount();
        Intrinsics.checkNotNullExpressionValue(adapterOptionCount, "getOptionCount(...)");
        OmrAdapter omrAdapter = new OmrAdapter(testOmrModel, Integer.parseInt(adapterOptionCount), activity);
        dataHolder.recyclerView.setAdapter(omrAdapter);
    }

    /**
     * callOnClick runs the thumbnail's own click listener, so this button acts like a tap on the
     * thumbnail. It does nothing if the thumbnail has no listener.
     */
    private static void clickThumbnail(TestOmrMainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ProgressListBinding progressListBinding = activity.binding;
        if (progressListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) progressListBinding.thumbnailView).callOnClick();
    }

    private static void openPdf(TestOmrMainActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intent intent = new Intent(activity, (Class<?>) PdfViewerActivity.class);
        TestOmrViewModel testOmrViewModel = activity.testOmrViewModel;
        if (testOmrViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
            throw null;
        }
        // Passes the selected test's PDF address, title and save flag as the url, title and
        // save_flag extras.
        intent.putExtra("url", testOmrViewModel.getSelectedTestPdfModel().getPdfUrl());
        intent.putExtra("title", testOmrViewModel.getSelectedTestPdfModel().getTitle());
        intent.putExtra("save_flag", testOmrViewModel.getSelectedTestPdfModel().getSaveFlag());
        activity.startActivity(intent);
    }
}
