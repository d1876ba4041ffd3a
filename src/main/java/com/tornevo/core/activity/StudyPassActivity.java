package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Offers the study pass saved under SELECTED_STUDYPASS. */
public class StudyPassActivity extends AppCompatActivity {
}
