package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Orders the printed books of the course it is given. Its screen is not in this code. */
public class BookOrderDetailActivity extends AppCompatActivity {
}
