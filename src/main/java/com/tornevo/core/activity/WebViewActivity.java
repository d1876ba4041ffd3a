/*
 * Keeps the page address from the "url" extra when the screen is created; url is null if the
 * caller left the extra out.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Shows a web page (extras "url", "goBack"). */
public class WebViewActivity extends AppCompatActivity {
    public String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
    }
}
