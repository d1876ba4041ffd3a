package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The help screen. Its screen is not in this code. */
public class HelpActivity extends AppCompatActivity {
}
