package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the doubt saved under SELECTED_DOUBT with its comments. Its screen is not in this code. */
public class DoubtCommentActivity extends AppCompatActivity {
}
