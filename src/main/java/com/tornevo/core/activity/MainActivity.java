package com.tornevo.core.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.tornevo.core.model.CourseModel;

import app.ui.BaseFragment;
import co.robin.owyfj.R;

public class MainActivity extends AppCompatActivity {
    public BottomNavigationView bottomNavigationView;
    public SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences(BaseFragment.LOGIN_PREFS, MODE_PRIVATE);
        setContentView(R.layout.activity_main);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
    }

    public void openCourse(CourseModel course) {
        startActivity(new Intent(this, CourseDetailActivity.class).putExtra("course", new Gson().toJson(course)));
    }
}
