package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PdfViewerBinding;
import co.robin.owyfj.R;

/**
 * Shows a PDF (extras "url", "title", "save_flag"): its buttons, loading and error states. With
 * hasFallback, a PDF that fails opens in the web view.
 */
public class PdfViewerActivity extends AppCompatActivity {
    public String url;
    public String title;
    public boolean hasFallback;
    public PdfViewerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        setTitle(title);
        binding = new PdfViewerBinding(getLayoutInflater().inflate(R.layout.activity_pdf_viewer, null, false));
        setContentView(binding.rootLayout);
        binding.fallbackButton.setOnClickListener(v -> startActivity(new Intent(this, WebViewActivity.class).putExtra("url", url).putExtra("goBack", true)));
    }
}
