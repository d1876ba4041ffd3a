package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** A screen the home screen opens; its own screen is not in this code. */
public class SyllabusActivity extends AppCompatActivity {
}
