package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Takes a photo of an identity card: where the camera wrote it and the extension it is saved under. Its screen is not in this code. */
public class AadhaarActivity extends AppCompatActivity {
    public String takePhotoPath;
    public String fileExtension;
}
