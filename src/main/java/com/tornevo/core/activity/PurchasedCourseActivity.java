package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.PurchasedCourseFragment;
import co.robin.owyfj.R;

/**
 * Shows a bought course's tabs; the "courseid", "testid" and "isPurchased" extras go on to the
 * fragment. Its content container is where the course's request form opens too.
 */
public class PurchasedCourseActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(R.id.content);
        setContentView(content);
        if (savedInstanceState == null) {
            PurchasedCourseFragment fragment = new PurchasedCourseFragment();
            Bundle arguments = new Bundle();
            for (String key : new String[] {"courseid", "testid", "isPurchased"}) {
                arguments.putString(key, getIntent().getStringExtra(key));
            }
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }
}
