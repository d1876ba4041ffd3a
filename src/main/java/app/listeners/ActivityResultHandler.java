/*
 * Routes the results of two activity-result registrations on the sign-up activity: a camera
 * permission request and an image pick. One class serves both, and the mode passed to the
 * constructor decides how the untyped result is cast, so a handler built with the wrong mode fails
 * with a ClassCastException. A picked image goes on to the cropper screen, and the crop result
 * returns to the activity through startActivityForResult, not through this handler.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class ActivityResultHandler implements ActivityResultCallback {
    /**
     * Mode 0 treats the result as a Boolean, and every other value treats it as an ActivityResult,
     * so there is no invalid mode.
     */
    public final int mode;
    public final SignUpWithDropdownExtraFieldsActivity activity;

    public ActivityResultHandler(SignUpWithDropdownExtraFieldsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 receives the camera permission result, any other mode a picked image to crop
    @Override
    public void onActivityResult(Object result) {
        switch (mode) {
            case 0:
                // Unboxing throws NullPointerException on a null result and ClassCastException on
                // a non-Boolean one.
                boolean isPermissionGranted = (boolean) result;
                if (!isPermissionGranted) {
                    Toast.makeText(activity, "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                    ActivityResultLauncher<String> cameraPermission = activity.cameraPermission;
                    // A denial shows the toast and asks for camera permission again straight away,
                    // unless the user chose not to be asked again: the system then denies at once.
                    if (activity.shouldShowRequestPermissionRationale("android.permission.CAMERA"))
                        cameraPermission.launch("android.permission.CAMERA");
                }
                break;
            default:
                // A cancelled pick can come back with no data intent, and it returns silently,
                // unlike a missing URI below, which shows a toast.
                ActivityResult it = (ActivityResult) result;
                Intent intent = it.getData();
                if (intent == null)
                    return;
                Uri selectedUri = intent.getData();
                if (selectedUri != null) {
                    // Auto zoom and guidelines are the only settings changed from the default
                    // options.
                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent cropIntent = new Intent();
                    cropIntent.setClass(activity, CropImageActivity.class);
                    // The source URI and the options travel in a nested bundle under plain string
                    // keys, so a mistyped key is not caught at compile time.
                    Bundle bundle =
                            BundleKt.bundleOf(
                                    new Pair<>("CROP_IMAGE_EXTRA_SOURCE",
                                    selectedUri),
                                    new Pair<>("CROP_IMAGE_EXTRA_OPTIONS",
                                    options));
                    cropIntent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The activity's onActivityResult must check request code 203 to pick up the
                    // cropped image.
                    activity.startActivityForResult(cropIntent, 203);
                } else {
                    Toast.makeText(activity, "Failed to get the photo", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
