package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the doubt saved under SELECTED_DOUBT with its comments. */
public class DoubtCommentActivity extends AppCompatActivity {
}
