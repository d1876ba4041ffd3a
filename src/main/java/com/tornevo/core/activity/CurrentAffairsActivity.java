/*
 * Hosts DailyCaFragment as the whole content area of the screen.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.DailyCaFragment;

/** The daily current affairs, as the home screen opens them. */
public class CurrentAffairsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragment it already had, so adding a
        // new one here would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new DailyCaFragment()).commit();
        }
    }
}
