package app.ui;

import com.tornevo.core.model.NewTestQuestionCombinedModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.QuestionAdapter;

/** A quiz's questions, shown ten at a time (with the second language's where given). */
public class QuizQuestionFragment extends BaseFragment {
    public QuestionAdapter adapter;
    public boolean isLoading;
    public List<NewTestQuestionCombinedModel> questions = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> secondQuestions = new ArrayList<>();
}
