package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** An OMR test and its result. Its screen is not in this code. */
public class TestOmrMainActivity extends AppCompatActivity {
}
