/*
 * Two launchers of VideoDoubtsFragment share this class. Kind 0 receives an ActivityResult
 * carrying the picked image's URI. Any other kind receives a Boolean telling whether the camera
 * wrote its photo to fragment.photoUri, so photoUri must be set before the camera is launched.
 * Both paths end in crop, which starts the crop screen for a result from the fragment.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleKt;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import kotlin.Pair;

/**
 * VideoDoubtsFragment's images: 0 the gallery's pick, 1 the camera's photo. Either is cropped; the
 * crop comes back to the fragment's onActivityResult.
 */
public final class ImageResultCallback implements ActivityResultCallback {
    public final VideoDoubtsFragment fragment;
    public final int kind;

    public ImageResultCallback(VideoDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (kind == 0) {
            // The cast requires the kind 0 launcher to deliver an ActivityResult.
            ActivityResult picked = (ActivityResult) result;
            // A cancel or a result without a URI does nothing, and no toast is shown.
            if (picked.getResultCode() == Activity.RESULT_OK && picked.getData() != null && picked.getData().getData() != null) {
                crop(picked.getData().getData());
            }
        } else if (Boolean.TRUE.equals(result)) {
            // photoUri is read when the result arrives, after the camera has written to it.
            crop(fragment.photoUri);
        } else {
            Toast.makeText(fragment.requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
        }
    }

    private void crop(Uri image) {
        CropImageOptions options = new CropImageOptions();
        options.guidelines = CropImageView.Guidelines.ON;
        // The options are checked before they are sent to the crop screen.
        options.validate();
        Intent intent = new Intent(fragment.requireContext(), CropImageActivity.class);
        // The crop screen reads its source and options from a bundle stored under these keys.
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleKt.bundleOf(new Pair<>("CROP_IMAGE_EXTRA_SOURCE", image), new Pair<>("CROP_IMAGE_EXTRA_OPTIONS", options)));
        // Starting from the fragment sends the crop back to its onActivityResult, where it is
        // matched by the library's request code.
        fragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE);
    }
}
