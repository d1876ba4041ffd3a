package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lists the teachers. */
public class TeachersActivity extends AppCompatActivity {
}
