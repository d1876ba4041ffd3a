package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.tornevo.core.viewmodel.AudioViewModel;

/** A course's audio lessons (the view model keeps them); the home screen opens it. */
public class AudioActivity extends AppCompatActivity {
    public final AudioViewModel audioViewModel = new AudioViewModel();
    public String courseId;
}
