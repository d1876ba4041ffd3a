/*
 * Gathers the OMR summary panel's views: the question and mark texts, the attempted and
 * unattempted counts, and the answers list. bind finds them under the panel's root and passes them
 * to the constructor, which only stores them; getPanelView returns that root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

/** Binding for layout_omr_summary, the OMR test's summary panel (ProgressListBinding's dataHolder). */
public final class OmrSummaryBinding {
    public final LinearLayout panelView;
    public final TextView questionsView;
    public final TextView marksHeaderView;
    public final TextView positiveMarkView;
    public final TextView negativeMarkView;
    public final TextView unattemptedCountView;
    public final TextView attemptedCountView;
    public final RecyclerView recyclerView;

    /**
     * Eight positional arguments, six of them TextView, so a swapped count or mark view compiles
     * and shows its value in the wrong place.
     */
    public OmrSummaryBinding(LinearLayout panelView, TextView questionsView, TextView marksHeaderView, TextView positiveMarkView, TextView negativeMarkView, TextView unattemptedCountView, TextView attemptedCountView, RecyclerView recyclerView) {
        this.panelView = panelView;
        this.questionsView = questionsView;
        this.marksHeaderView = marksHeaderView;
        this.positiveMarkView = positiveMarkView;
        this.negativeMarkView = negativeMarkView;
        this.unattemptedCountView = unattemptedCountView;
        this.attemptedCountView = attemptedCountView;
        this.recyclerView = recyclerView;
    }

    public static OmrSummaryBinding bind(View view) {
        // The root must be a LinearLayout or the cast throws ClassCastException; the recycler
        // comes from the omr_answers id, and any id absent from the layout yields a null field.
        return new OmrSummaryBinding((LinearLayout) view, view.findViewById(R.id.omr_questions), view.findViewById(R.id.omr_marks_header),
                view.findViewById(R.id.omr_positive_mark), view.findViewById(R.id.omr_negative_mark), view.findViewById(R.id.omr_unattempted_count),
                view.findViewById(R.id.omr_attempted_count), view.findViewById(R.id.omr_answers));
    }

    public LinearLayout getPanelView() {
        return panelView;
    }
}
