package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A subjective test's top scorers ("id"). */
public class SubjectiveTopScorerActivity extends AppCompatActivity {
}
