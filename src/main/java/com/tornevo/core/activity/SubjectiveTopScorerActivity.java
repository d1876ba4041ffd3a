package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A subjective test's top scorers ("id"); its own screen is not in this code. */
public class SubjectiveTopScorerActivity extends AppCompatActivity {
}
