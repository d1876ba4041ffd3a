package com.tornevo.core.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;

import app.dispatch.ActivityEventHandler;

/**
 * Takes a photo of an identity card, or picks its file (a picture goes to the cropper, a PDF is
 * shown in place): where the camera wrote it and the extension it is saved under.
 */
public class AadhaarActivity extends AppCompatActivity {
    public String takePhotoPath;
    public String fileExtension;
    public Uri pdfUri;
    public Binding binding;
    // Picks the card's file ("*/*"); the picked Uri goes to ActivityEventHandler's case 1.
    public final ActivityResultLauncher<String> filePicker = registerForActivityResult(new ActivityResultContracts.GetContent(), new ActivityEventHandler(this, 1));

    // The upload button's row, the picture's preview and the PDF's layout with its view.
    public static class Binding {
        public final LinearLayout uploadLayout;
        public final ImageView imagePreview;
        public final RelativeLayout pdfLayout;
        public final PDFView pdfView;

        Binding(AppCompatActivity activity) {
            uploadLayout = new LinearLayout(activity);
            imagePreview = new ImageView(activity);
            pdfLayout = new RelativeLayout(activity);
            pdfView = new PDFView(activity, null);
            pdfLayout.addView(pdfView);
            pdfLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new Binding(this);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(binding.uploadLayout);
        root.addView(binding.imagePreview);
        root.addView(binding.pdfLayout);
        setContentView(root);
    }
}
