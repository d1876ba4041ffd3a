package app.adapter;

import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.List;

/** A quiz's questions; secondItems holds the same questions in the second language, where the quiz has them. */
public class QuestionAdapter extends PagedListAdapter<NewTestQuestionCombinedModel> {
    public final List<NewTestQuestionCombinedModel> secondItems = new ArrayList<>();

    public QuestionAdapter(List<NewTestQuestionCombinedModel> items) {
        super(items);
    }

    public void addItems(List<NewTestQuestionCombinedModel> page, List<NewTestQuestionCombinedModel> secondPage) {
        secondItems.addAll(secondPage);
        addAll(page);
    }
}
