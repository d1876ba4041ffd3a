package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Lists the courses of the bought study pass saved under SELECTED_STUDYPASS. Its screen is not in this code. */
public class StudyPassPurchasedCoursesActivity extends AppCompatActivity {
}
