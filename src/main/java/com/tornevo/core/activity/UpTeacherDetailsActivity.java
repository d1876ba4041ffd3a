package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** A teacher's details, with a bottom sheet that its close button dismisses. */
public class UpTeacherDetailsActivity extends AppCompatActivity {
    public BottomSheetDialog bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bottomSheet = new BottomSheetDialog(this);
    }
}
