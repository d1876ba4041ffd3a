package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** The broadcasts of the main menu; its own screen is not in this code. */
public class BroadcastActivity extends AppCompatActivity {
}
