/*
 * A sign-up screen whose profile photo goes through two launchers and a crop result. A tap opens
 * the content picker when the camera permission is granted, and otherwise requests that
 * permission. The launchers' results go to ActivityResultHandler cases 0 and 1. The cropped image
 * returns through onActivityResult, which decodes it into profileImage or shows a toast.
 */
package com.tornevo.core.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.theartofdev.edmodo.cropper.CropImage;

import app.listeners.ActivityResultHandler;
import co.robin.owyfj.R;

/**
 * Sign-up with extra fields and a profile photo: tapping the photo asks for the camera, picks an
 * image, crops it and shows it.
 */
public class SignUpWithDropdownExtraFieldsActivity extends AppCompatActivity {
    /**
     * Registered in field initializers, before the activity starts, because
     * registerForActivityResult throws if called once the lifecycle has reached STARTED.
     */
    public final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultHandler(this, 0));
    public final ActivityResultLauncher<Intent> imagePicker =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultHandler(this, 1));
    public ImageView profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_photo);
        profileImage = findViewById(R.id.profile_image);
        profileImage.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                imagePicker.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"));
            } else {
                // The grant or denial goes to ActivityResultHandler case 0; nothing here opens the
                // picker after that.
                cameraPermission.launch(Manifest.permission.CAMERA);
            }
        });
    }

    // The cropped photo comes back under request code 203.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to super; only the crop result is handled here.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) return;
        CropImage.ActivityResult result = CropImage.getActivityResult(data);
        // A cancelled crop, a null result or a failed stream open all fall through to the same
        // toast. Only a stream that opens returns early.
        if (resultCode == RESULT_OK && result != null) {
            // try-with-resources closes the stream even when decoding throws.
            try (InputStream in = getContentResolver().openInputStream(result.getUri())) {
                profileImage.setImageBitmap(BitmapFactory.decodeStream(in));
                return;
            } catch (IOException e) {
                // told below
            }
        }
        Toast.makeText(this, R.string.photo_not_cropped, Toast.LENGTH_SHORT).show();
    }
}
