package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

import app.databinding.WebViewPlayerBinding;
import app.dispatch.ActivityEventHandler;
import ui.DownloadHost;

/** Lists a video's download qualities, and shows a downloaded PDF in its player layout. */
public class VideoDownloadActivity extends AppCompatActivity implements DownloadHost {
    public static final int REQUEST_CODE = 100;
    // The player layout (web_view_player), whose controls show once the PDF has loaded.
    public WebViewPlayerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewPlayerBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
    }

    public void showPdf(File file) {
        ((PDFView) binding.playerLayout.bodyView).fromFile(file).onLoad(new ActivityEventHandler(this, 0)).load();
    }
}
