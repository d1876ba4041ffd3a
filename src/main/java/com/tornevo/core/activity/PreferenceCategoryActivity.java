package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lets the user pick the exam categories they prefer; its screen is not in this code. */
public class PreferenceCategoryActivity extends AppCompatActivity {
}
