/*
 * Reads the quiz's test id from the "test_id" extra and creates an AnswerRepository for this
 * activity in onCreate. The other fields start false or null and are not set in this class.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.model.LiveQuestionModel;
import com.tornevo.core.repository.AnswerRepository;

/** A live class (extra "test_id", its quiz) and the answers given to its questions. */
public class LivePlayer1Activity extends AppCompatActivity {
    public AnswerRepository answerRepository;
    public boolean answerAllowed;
    public String selectedOptionId;
    public String testId;
    public LiveQuestionModel currentQuestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, so testId can be null.
        testId = getIntent().getStringExtra("test_id");
        // The repository is given this activity, so it is built in onCreate once the activity
        // exists.
        answerRepository = new AnswerRepository(this);
    }
}
