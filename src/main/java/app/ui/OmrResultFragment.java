/*
 * Result overview for an OMR test. onCreateView inflates and binds the layout, and onViewCreated
 * fills it from testOmrModel, resultModel and rank. Those three fields must be assigned before the
 * view is created, because they are read without null checks. Time taken is worked out in seconds
 * from the test time and the remaining time, formatted by size, and hidden when zero. Score,
 * accuracy bar, answer counts and question total are then written, and the solution button shows
 * only when the view model's selected test PDF has a solution file.
 */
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

public final class OmrResultFragment extends BaseFragment {
    public static final int INITIAL_VALUE;
    /**
     * Assigned only in onCreateView; each read in onViewCreated throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public SliderPageBinding binding;
    public TestOmrResultOverviewModel resultModel;
    /**
     * Displayed exactly as given, with no formatting.
     */
    public String rank;
    /**
     * When its time and remaining-time strings are non-empty they must be numeric, or
     * Long.parseLong throws NumberFormatException.
     */
    public TestOmrModel testOmrModel;
    public TestOmrViewModel viewModel;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A new provider scoped to this fragment, so the selected test PDF is read from this
        // fragment's own view model instance.
        this.viewModel = new ViewModelProvider(this).get(TestOmrViewModel.class);
        // Stays empty unless both time strings are present and the time taken is not zero.
        String timeTakenText = "";
        // Both the time and the remaining time must be non-empty; if either is missing the time
        // row is hidden.
        if (!AppUtils.isNullOrEmpty(this.testOmrModel.getTime())) {
            if (!AppUtils.isNullOrEmpty(this.testOmrModel.getTimeRemaining())) {
                // Time is multiplied by 60 before the remaining value is subtracted: "30" and
                // "1335" give 1800 - 1335 = 465 seconds taken.
                long totalTime = (Long.parseLong(this.testOmrModel.getTime()) * 60) - Long.parseLong(this.testOmrModel.getTimeRemaining());
                long secondsPerHour = (long) 3600;
                // Whole hours: 465 gives 0, and 4800 gives 1.
                long timeHr = totalTime / secondsPerHour;
                // This is the total in minutes, not minutes within the hour: 465 gives 7 but 4800
                // gives 80, which is why the hours format reduces it mod 60.
                long timeMin = totalTime / ((long) 60);
                // Seconds within the minute: 465 gives 45.
                long timeSec = totalTime % ((long) 60);
                // Zero time taken leaves timeTakenText empty, so the row is hidden.
                if (!(timeHr == 0 && timeMin == 0 && timeSec == 0)) {
                    // When hours are zero the total is below 3600, so timeMin is under 60; 465
                    // seconds formats as "07 Minutes : 45 Seconds".
                    if (timeHr == 0) {
                        timeTakenText = String.format(Locale.getDefault(), "%02d Minutes : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(timeMin), Long.valueOf(timeSec)}, 2));
                        Intrinsics.checkNotNullExpressionValue(timeTakenText, "format(...)");
                    } else if (timeMin == 0) {
                        timeTakenText = String.format(Locale.getDefault(), "%02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(timeSec)}, 1));
                        Intrinsics.checkNotNullExpressionValue(timeTakenText, "format(...)");
                    } else {
                        // 4800 seconds gives 1 hour, 80 % 60 = 20 minutes and 0 seconds, shown as
                        // "01 Hours : 20 Minutes : 00 Seconds".
                        timeTakenText = String.format(Locale.getDefault(), "%02d Hours : %02d Minutes : %02d Seconds", Arrays.copyOf(new Object[]{Long.valueOf(timeHr), Long.valueOf(timeMin % 60), Long.valueOf(timeSec)}, 3));
                        Intrinsics.checkNotNullExpressionValue(timeTakenText, "format(...)");
                    }
                }
            }
        }
        // binding is read again before each write. Every else branch throws
        // UninitializedPropertyAccessException naming the property, and the throw null after it is
        // never reached because that call always throws.
        SliderPageBinding scoreBinding = this.binding;
        // The score goes through String.valueOf, so it is shown exactly as the model returns it.
        if (scoreBinding != null) {
            ((TextView) scoreBinding.progressView).setText(String.valueOf(this.resultModel.getScore()));
            // The whole rank container is hidden when rank
            // is null or empty.
            if (!AppUtils.isNullOrEmpty(this.rank)) {
                // The rank text is written before its container is made visible.
                SliderPageBinding rankTextBinding = this.binding;
                if (rankTextBinding != null) {
                    ((TextView) rankTextBinding.labelView).setText(this.rank);
                    SliderPageBinding rankShownBinding = this.binding;
                    if (rankShownBinding != null) {
                        View rankShownParent = (View) rankShownBinding.listLayout;
                        // Throws, naming rankParent, if listLayout is null.
                        Intrinsics.checkNotNullExpressionValue(rankShownParent, "rankParent");
                        rankShownParent.setVisibility(View.VISIBLE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                SliderPageBinding rankHiddenBinding = this.binding;
                if (rankHiddenBinding != null) {
                    View rankHiddenParent = (View) rankHiddenBinding.listLayout;
                    Intrinsics.checkNotNullExpressionValue(rankHiddenParent, "rankParent");
                    rankHiddenParent.setVisibility(View.GONE);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            SliderPageBinding accuracyBinding = this.binding;
            if (accuracyBinding != null) {
                // Accuracy is appended as it is; 72 shows as "72% Accuracy".
                accuracyBinding.headingText.setText(this.resultModel.getAccuracy() + "% Accuracy");
                // A bar maximum of 100 lets the accuracy value set below read directly as a
                // percentage of the bar.
                SliderPageBinding progressMaxBinding = this.binding;
                if (progressMaxBinding != null) {
                    ((ProgressBar) progressMaxBinding.iconHolder).setMax(100);
                    // The maximum score is appended as it is; 100 shows as "Out of 100".
                    SliderPageBinding outOfBinding = this.binding;
                    if (outOfBinding != null) {
                        ((TextView) outOfBinding.gapView).setText("Out of " + this.resultModel.getMaxScore());
                        // Uses the timeTakenText built above. An empty value hides the row instead of
                        // showing "Time Taken - " with nothing after it.
                        if (AppUtils.isNullOrEmpty(timeTakenText)) {
                            SliderPageBinding hiddenTimeBinding = this.binding;
                            if (hiddenTimeBinding != null) {
                                ((TextView) hiddenTimeBinding.sliderHolder).setVisibility(View.GONE);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            // Visibility is set explicitly before the text, not left to the
                            // layout's default.
                            SliderPageBinding shownTimeBinding = this.binding;
                            if (shownTimeBinding != null) {
                                ((TextView) shownTimeBinding.sliderHolder).setVisibility(View.VISIBLE);
                                SliderPageBinding timeTextBinding = this.binding;
                                if (timeTextBinding != null) {
                                    ((TextView) timeTextBinding.sliderHolder).setText("Time Taken - " + timeTakenText);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        // The accuracy is cast to int for setProgress; with the maximum of 100, a
                        // value of 72 fills 72 percent of the bar.
                        SliderPageBinding progressBinding = this.binding;
                        if (progressBinding != null) {
                            ((ProgressBar) progressBinding.iconHolder).setProgress((int) this.resultModel.getAccuracy());
                            SliderPageBinding questionsBinding = this.binding;
                            if (questionsBinding != null) {
                                ((TextView) questionsBinding.spinnerHolder).setText(this.testOmrModel.getQuestions());
                                // The correct, incorrect and unattempted counts each go through
                                // String.valueOf before display.
                                SliderPageBinding correctBinding = this.binding;
                                if (correctBinding != null) {
                                    ((TextView) correctBinding.chartView).setText(String.valueOf(this.resultModel.getCorrect()));
                                    SliderPageBinding incorrectBinding = this.binding;
                                    if (incorrectBinding != null) {
                                        ((TextView) incorrectBinding.contentView).setText(String.valueOf(this.resultModel.getIncorrect()));
                                        SliderPageBinding unattemptedBinding = this.binding;
                                        if (unattemptedBinding != null) {
                                            ((TextView) unattemptedBinding.dividerView).setText(String.valueOf(this.resultModel.getUnattempted()));
                                            // The solution button depends on the test PDF the view
                                            // model currently has selected.
                                            TestOmrViewModel testOmrViewModel = this.viewModel;
                                            if (testOmrViewModel != null) {
                                                TestPdfModel selectedTestPdfModel = testOmrViewModel.getSelectedTestPdfModel();
                                                // The button is hidden when no PDF is selected and
                                                // also when the selected one has a null or empty
                                                // solution; only a present solution shows it.
                                                if (selectedTestPdfModel == null || AppUtils.isNullOrEmpty(selectedTestPdfModel.getSolutionPdf())) {
                                                    SliderPageBinding hiddenSolutionBinding = this.binding;
                                                    if (hiddenSolutionBinding != null) {
                                                        ((Button) hiddenSolutionBinding.buttonHolder).setVisibility(View.GONE);
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    SliderPageBinding shownSolutionBinding = this.binding;
                                                    if (shownSolutionBinding != null) {
                                                        ((Button) shownSolutionBinding.buttonHolder).setVisibility(View.VISIBLE);
                                                        // The listener, given this fragment and the selected
                                                        // PDF model, is attached only on the shown branch,
                                                        // so a hidden button never gets one.
                                                        SliderPageBinding solutionClickBinding = this.binding;
                                                        if (solutionClickBinding != null) {
                                                            ((Button) solutionClickBinding.buttonHolder).setOnClickListener(new ActionClickListener(this, selectedTestPdfModel, 14));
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
     * Inflated with no parent; all thirteen child views must be found, or the method throws.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View view = layoutInflater.inflate(R.layout.fragment_omr_result_overview_layout, (ViewGroup) null, false);
        // id is set before each lookup, so the exception at the end names the first view that was
        // not found.
        int id = R.id.accuracy;
        TextView accuracyText = (TextView) ViewBindings.findChildViewById(view, R.id.accuracy);
        if (accuracyText != null) {
            id = R.id.accuracy_percentage;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.accuracy_percentage);
            if (progressBar != null) {
                id = R.id.correct_answers;
                TextView correctAnswers = (TextView) ViewBindings.findChildViewById(view, R.id.correct_answers);
                if (correctAnswers != null) {
                    id = R.id.incorrect_answers;
                    TextView incorrectAnswers = (TextView) ViewBindings.findChildViewById(view, R.id.incorrect_answers);
                    if (incorrectAnswers != null) {
                        id = R.id.out_of;
                        TextView outOf = (TextView) ViewBindings.findChildViewById(view, R.id.out_of);
                        if (outOf != null) {
                            id = R.id.rank_number;
                            TextView rankNumber = (TextView) ViewBindings.findChildViewById(view, R.id.rank_number);
                            if (rankNumber != null) {
                                id = R.id.rank_parent;
                                LinearLayout rankParentLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.rank_parent);
                                if (rankParentLayout != null) {
                                    id = R.id.score;
                                    TextView scoreText = (TextView) ViewBindings.findChildViewById(view, R.id.score);
                                    if (scoreText != null) {
                                        id = R.id.share;
                                        LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.share);
                                        if (shareLayout != null) {
                                            id = R.id.solution_pdf;
                                            Button button = (Button) ViewBindings.findChildViewById(view, R.id.solution_pdf);
                                            if (button != null) {
                                                id = R.id.time_taken;
                                                TextView timeTakenView = (TextView) ViewBindings.findChildViewById(view, R.id.time_taken);
                                                if (timeTakenView != null) {
                                                    id = R.id.total_questions;
                                                    TextView totalQuestions = (TextView) ViewBindings.findChildViewById(view, R.id.total_questions);
                                                    if (totalQuestions != null) {
                                                        id = R.id.unattempted_answers;
                                                        TextView unattemptedAnswers = (TextView) ViewBindings.findChildViewById(view, R.id.unattempted_answers);
                                                        if (unattemptedAnswers != null) {
                                                            // The binding is stored in the field before the root
                                                            // is returned, which is what lets onViewCreated
                                                            // reach these views.
                                                            SliderPageBinding overviewBinding = new SliderPageBinding((LinearLayout) view, accuracyText, progressBar, correctAnswers, incorrectAnswers, outOf, rankNumber, rankParentLayout, scoreText, shareLayout, button, timeTakenView, totalQuestions, unattemptedAnswers);
                                                            this.binding = overviewBinding;
                                                            LinearLayout root = overviewBinding.getRoot();
                                                            // Throws if getRoot returned null.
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
        // Reached only when a lookup above returned null; getResourceName turns the failing id
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
