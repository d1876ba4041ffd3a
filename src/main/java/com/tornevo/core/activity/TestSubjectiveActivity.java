package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Hosts a subjective test's screens. Its screen is not in this code. */
public class TestSubjectiveActivity extends AppCompatActivity {
}
