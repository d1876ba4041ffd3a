package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The help screen. */
public class HelpActivity extends AppCompatActivity {
}
