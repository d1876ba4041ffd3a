package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lists the courses of the bought study pass saved under SELECTED_STUDYPASS. */
public class StudyPassPurchasedCoursesActivity extends AppCompatActivity {
}
