package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lists the teachers. Its screen is not in this code. */
public class TeachersActivity extends AppCompatActivity {
}
