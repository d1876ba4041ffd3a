package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Opens the test series a slide or pop-up points at (extras "type", "id"). */
public class SliderTestSeriesActivity extends AppCompatActivity {
}
