/*
 * Shows one quiz_question_item row per QuizQuestionsModel, with the question text and a solution
 * button. onCreateViewHolder inflates the row and wires the button once, and onBindViewHolder only
 * sets the text. So anything the button needs later, such as containerId and the questions list,
 * has to come through the holder and its adapter.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

import app.listeners.ClickHandler;
import co.robin.owyfj.R;

/** A quiz's questions; a question's solution button shows its full solution in the activity's container. */
public class QuizQuestionsAdapter extends RecyclerView.Adapter<QuizQuestionsAdapter.ViewHolder> {
    public final Context context;
    /**
     * A view id inside the activity, not a layout. It is stored as given, with no check.
     */
    public final int containerId;
    public final List<QuizQuestionsModel> questions;

    public QuizQuestionsAdapter(Context context, int containerId, List<QuizQuestionsModel> questions) {
        this.context = context;
        this.containerId = containerId;
        this.questions = questions;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(this, LayoutInflater.from(context).inflate(R.layout.quiz_question_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.question.setText(questions.get(position).getQuestion());
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final QuizQuestionsAdapter adapter;
        public final TextView question;

        public ViewHolder(QuizQuestionsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            question = itemView.findViewById(R.id.question);
            // ClickHandler gets the holder with case 4 rather than a question, so after reuse it
            // still reaches the holder's current row. quiz_question_item must contain
            // view_solution, or this line throws.
            itemView.findViewById(R.id.view_solution).setOnClickListener(new ClickHandler(this, 4));
        }
    }
}
