package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import co.robin.owyfj.R;

import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultOverviewModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

import java.util.Arrays;
import java.util.Locale;

import app.adapter.ActionClickListener;
import app.databinding.SliderPageBinding;
import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Result overview for one OMR test. testOmrModel, resultModel and rank are public fields. The
 * caller must set them before onViewCreated runs. A null testOmrModel or resultModel fails with a
 * NullPointerException on its first use.
 */
public final class OmrResultFragment extends BaseFragment {
    public static final int INITIAL_VALUE;
    public SliderPageBinding binding;
    public TestOmrResultOverviewModel resultModel;
    public String rank;
    public TestOmrModel testOmrModel;
    public TestOmrViewModel viewModel;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Fills the overview from the result and the test. The time-taken row appears only when the
     * time taken can be computed and is non-zero. The rank row appears only when rank is
     * non-empty. The solution button appears only when the selected PDF has a solution.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment. The selected test PDF
        // read further down comes from this instance.
        this.viewModel = (TestOmrViewModel) new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Stays empty when either time value is missing or the time taken is zero. An empty string
        // hides the time-taken row below.
        String str = "";
        if (!AppUtils.isNullOrEmpty(this.testOmrModel.getTime())) {
            if (!AppUtils.isNullOrEmpty(this.testOmrModel.getTimeRemaining())) {
                // getTime() is multiplied by 60 and getTimeRemaining() is used as is. For example,
                // time "30" and remaining "600" give 1800 - 600 = 1200 s. Either value being
                // non-numeric throws NumberFormatException from parseLong.
                long totalTime = (Long.parseLong(this.testOmrModel.getTime()) * 60) - Long.parseLong(this.testOmrModel.getTimeRemaining());
                long secondsPerHour = (long) 3600;
                long timeHr = totalTime / secondsPerHour;
                long timeMin = totalTime / ((long) 60);
                long timeSec = totalTime % ((long) 60);
                // Zero time taken leaves str empty, so the row is hidden.
                if (!(timeHr == 0 && timeMin == 0 && timeSec == 0)) {
                    // With 1200 s: timeHr = 0, timeMin = 20 and timeSec = 0, which formats as "20
                    // Minutes : 00 Seconds".
                    if (timeHr == 0) {
                        str = String.format(Locale.getDefault(), "%02d Minutes : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(timeMin), Long.valueOf(timeSec)}, 2));
                        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                    } else if (timeMin == 0) {
                        str = String.format(Locale.getDefault(), "%02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(timeSec)}, 1));
                        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                    } else {
                        str = String.format(Locale.getDefault(), "%02d Hours : %02d Minutes : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(timeHr), Long.valueOf(timeMin % 60), Long.valueOf(timeSec)}, 3));
                        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
                    }
                }
            }
        }
        // binding is assigned in onCreateView, so every null check here passes once the view
        // exists. Each else branch throws UninitializedPropertyAccessException instead of
        // returning.
        SliderPageBinding sliderPageBinding = this.binding;
        if (sliderPageBinding != null) {
            ((TextView) sliderPageBinding.progressView).setText(String.valueOf(this.resultModel.getScore()));
            // Visibility 0 is VISIBLE and 8 is GONE. The whole rank container is hidden when rank
            // is null or empty.
            if (!AppUtils.isNullOrEmpty(this.rank)) {
                SliderPageBinding sliderPageBinding2 = this.binding;
                if (sliderPageBinding2 != null) {
                    ((TextView) sliderPageBinding2.labelView).setText(this.rank);
                    SliderPageBinding sliderPageBinding3 = this.binding;
                    if (sliderPageBinding3 != null) {
                        View view2 = (View) sliderPageBinding3.listLayout;
                        Intrinsics.checkNotNullExpressionValue(view2, "rankParent");
                        view2.setVisibility(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                SliderPageBinding sliderPageBinding4 = this.binding;
                if (sliderPageBinding4 != null) {
                    View view3 = (View) sliderPageBinding4.listLayout;
                    Intrinsics.checkNotNullExpressionValue(view3, "rankParent");
                    view3.setVisibility(8);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            SliderPageBinding sliderPageBinding5 = this.binding;
            if (sliderPageBinding5 != null) {
                sliderPageBinding5.headingText.setText(this.resultModel.getAccuracy() + "% Accuracy");
                SliderPageBinding sliderPageBinding6 = this.binding;
                // The progress bar is capped at 100, so it reads accuracy as a percentage.
                if (sliderPageBinding6 != null) {
                    ((ProgressBar) sliderPageBinding6.iconHolder).setMax(100);
                    SliderPageBinding sliderPageBinding7 = this.binding;
                    if (sliderPageBinding7 != null) {
                        ((TextView) sliderPageBinding7.gapView).setText("Out of " + this.resultModel.getMaxScore());
                        // Uses the str built above. An empty value hides the row instead of
                        // showing "Time Taken - " with nothing after it.
                        if (AppUtils.isNullOrEmpty(str)) {
                            SliderPageBinding sliderPageBinding8 = this.binding;
                            if (sliderPageBinding8 != null) {
                                ((TextView) sliderPageBinding8.sliderHolder).setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            SliderPageBinding sliderPageBinding9 = this.binding;
                            if (sliderPageBinding9 != null) {
                                ((TextView) sliderPageBinding9.sliderHolder).setVisibility(0);
                                SliderPageBinding sliderPageBinding10 = this.binding;
                                if (sliderPageBinding10 != null) {
                                    ((TextView) sliderPageBinding10.sliderHolder).setText("Time Taken - " + str);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The accuracy is narrowed to int here, so any fractional part is
                        // truncated before it becomes the bar's progress.
                        SliderPageBinding sliderPageBinding11 = this.binding;
                        if (sliderPageBinding11 != null) {
                            ((ProgressBar) sliderPageBinding11.iconHolder).setProgress((int) this.resultModel.getAccuracy());
                            SliderPageBinding sliderPageBinding12 = this.binding;
                            if (sliderPageBinding12 != null) {
                                ((TextView) sliderPageBinding12.spinnerHolder).setText(this.testOmrModel.getQuestions());
                                SliderPageBinding sliderPageBinding13 = this.binding;
                                if (sliderPageBinding13 != null) {
                                    ((TextView) sliderPageBinding13.chartView).setText(String.valueOf(this.resultModel.getCorrect()));
                                    SliderPageBinding sliderPageBinding14 = this.binding;
                                    if (sliderPageBinding14 != null) {
                                        ((TextView) sliderPageBinding14.contentView).setText(String.valueOf(this.resultModel.getIncorrect()));
                                        SliderPageBinding sliderPageBinding15 = this.binding;
                                        if (sliderPageBinding15 != null) {
                                            ((TextView) sliderPageBinding15.dividerView).setText(String.valueOf(this.resultModel.getUnattempted()));
                                            // Depends on the view model assigned at the top of
                                            // this method. The button shows only when a selected
                                            // PDF exists and its solution PDF is non-empty.
                                            TestOmrViewModel testOmrViewModel = this.viewModel;
                                            if (testOmrViewModel != null) {
                                                TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                                                if (selectedTestPdfModel == null || AppUtils.isNullOrEmpty(selectedTestPdfModel.getSolutionPdf())) {
                                                    SliderPageBinding sliderPageBinding16 = this.binding;
                                                    if (sliderPageBinding16 != null) {
                                                        ((Button) sliderPageBinding16.buttonHolder).setVisibility(8);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    SliderPageBinding sliderPageBinding17 = this.binding;
                                                    if (sliderPageBinding17 != null) {
                                                        ((Button) sliderPageBinding17.buttonHolder).setVisibility(0);
                                                        // The listener captures the selected PDF model as it
                                                        // was when the view was created.
                                                        SliderPageBinding sliderPageBinding18 = this.binding;
                                                        if (sliderPageBinding18 != null) {
                                                            ((Button) sliderPageBinding18.buttonHolder).setOnClickListener(new ActionClickListener(this, selectedTestPdfModel, 14));
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("testOmrViewModel");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Builds SliderPageBinding by hand. Every child view is required, and the first one missing
     * aborts inflation.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // A null parent with attachToRoot false returns the inflated root without attaching it.
        // The fragment attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_omr_result_overview_layout, (ViewGroup) null, false);
        // id is updated before each lookup, so on failure it holds the id of the view that was not
        // found.
        int id = R.id.accuracy;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.accuracy);
        if (textView != null) {
            id = R.id.accuracy_percentage;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.accuracy_percentage);
            if (progressBar != null) {
                id = R.id.correct_answers;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.correct_answers);
                if (textView2 != null) {
                    id = R.id.incorrect_answers;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.incorrect_answers);
                    if (textView3 != null) {
                        id = R.id.out_of;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.out_of);
                        if (textView4 != null) {
                            id = R.id.rank_number;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.rank_number);
                            if (textView5 != null) {
                                id = R.id.rank_parent;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rank_parent);
                                if (linearLayout != null) {
                                    id = R.id.score;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                                    if (textView6 != null) {
                                        id = R.id.share;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share);
                                        if (linearLayout2 != null) {
                                            id = R.id.solution_pdf;
                                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.solution_pdf);
                                            if (button != null) {
                                                id = R.id.time_taken;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.time_taken);
                                                if (textView7 != null) {
                                                    id = R.id.total_questions;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.total_questions);
                                                    if (textView8 != null) {
                                                        id = R.id.unattempted_answers;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.unattempted_answers);
                                                        if (textView9 != null) {
                                                            // The argument order must match the
                                                            // SliderPageBinding constructor. onViewCreated casts
                                                            // the fields to fixed types, for example iconHolder
                                                            // to ProgressBar and buttonHolder to Button.
                                                            // Swapping arguments fails there with a
                                                            // ClassCastException.
                                                            SliderPageBinding sliderPageBinding = new SliderPageBinding((LinearLayout) view, textView, progressBar, textView2, textView3, textView4, textView5, linearLayout, textView6, linearLayout2, button, textView7, textView8, textView9);
                                                            this.binding = sliderPageBinding;
                                                            LinearLayout root = sliderPageBinding.getRoot();
                                                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. The message carries the resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
