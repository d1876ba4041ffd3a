package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.devlomi.record_view.RecordView;

import app.dispatch.ActivityEventHandler;
import app.ui.AdminUserChatFragment;
import co.robin.owyfj.R;

/** The chat with the admin. */
public class AdminUserChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new AdminUserChatFragment()).commit();
        }
    }

    // The chat's view is made by now: holding its record button first asks for the microphone.
    @Override
    protected void onStart() {
        super.onStart();
        RecordView recordView = findViewById(R.id.record_view);
        if (recordView != null) recordView.setRecordPermissionHandler(new ActivityEventHandler(this, 0));
    }
}
