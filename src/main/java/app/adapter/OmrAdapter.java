/*
 * Draws an answer sheet for the attempts in testOmrModel: one row per attempt, numbered from 1,
 * with optionCount radio bubbles labelled from "A". Bubbles are made once per holder in
 * onCreateViewHolder, and binding only re-checks them from the attempt's selected option. A tap
 * writes the chosen letter into that attempt and sets the activity's
 * testOmrViewModel.currentQuestion to the row's position, so selections live in the shared model,
 * not in the views.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;

/** An OMR sheet: one row per question with a bubble per option ("A", "B", ...); marking one makes that question the current one. */
public class OmrAdapter extends RecyclerView.Adapter<OmrAdapter.ViewHolder> {
    public final TestOmrModel testOmrModel;
    public final int optionCount;
    public final TestOmrMainActivity activity;

    public OmrAdapter(TestOmrModel testOmrModel, int optionCount, TestOmrMainActivity activity) {
        this.testOmrModel = testOmrModel;
        this.optionCount = optionCount;
        this.activity = activity;
    }

    /**
     * Letters by offset from 'A': index 0 gives "A", 3 gives "D".
     */
    private static String option(int index) {
        return String.valueOf((char) ('A' + index));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_omr_question, parent, false));
        // Bubbles are added here rather than on bind, so each holder has exactly optionCount
        // children and bind can index them directly.
        for (int i = 0; i < optionCount; i++) {
            RadioButton bubble = new RadioButton(activity);
            String option = option(i);
            bubble.setText(option);
            bubble.setOnClickListener(view -> {
                // Read at tap time because the holder may have been rebound to another question
                // since the listener was made.
                int position = holder.getBindingAdapterPosition();
                testOmrModel.getTestAttempt().get(position).setOptionSelected(option);
                activity.testOmrViewModel.currentQuestion = position;
            });
            holder.options.addView(bubble);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TestOmrAttemptModel attempt = testOmrModel.getTestAttempt().get(position);
        holder.number.setText(String.valueOf(position + 1));
        for (int i = 0; i < optionCount; i++) {
            ((RadioButton) holder.options.getChildAt(i)).setChecked(option(i).equals(attempt.getOptionSelected()));
        }
    }

    @Override
    public int getItemCount() {
        return testOmrModel.getTestAttempt().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView number;
        public final RadioGroup options;

        public ViewHolder(View itemView) {
            super(itemView);
            number = itemView.findViewById(R.id.omr_question_number);
            options = itemView.findViewById(R.id.omr_options);
        }
    }
}
