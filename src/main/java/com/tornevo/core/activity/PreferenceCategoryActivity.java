package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lets the user pick the exam categories they prefer. */
public class PreferenceCategoryActivity extends AppCompatActivity {
}
