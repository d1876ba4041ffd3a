package adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Questions and answers; a tap on a question shows or hides its answer. */
public class FaqAdapter {
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionView;
        public final View answerLayout;

        public ViewHolder(View itemView, TextView questionView, View answerLayout) {
            super(itemView);
            this.questionView = questionView;
            this.answerLayout = answerLayout;
        }
    }
}
