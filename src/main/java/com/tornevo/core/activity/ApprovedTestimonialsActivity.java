package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a testimonial (extra "testimonial"). Its screen is not in this code. */
public class ApprovedTestimonialsActivity extends AppCompatActivity {
}
