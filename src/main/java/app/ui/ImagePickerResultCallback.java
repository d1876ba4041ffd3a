/*
 * Handles three activity results for AttachmentPickerFragment, chosen by kind. Kinds 0 and 1
 * receive a storage or camera permission answer and only show a toast when it is refused. Any
 * other kind receives a Boolean photo result. On true it opens CropImageActivity on the file at
 * takePhotoPath, with auto zoom and guidelines on, and the crop returns to the fragment's
 * onActivityResult under request code 203.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ImagePickerResultCallback implements ActivityResultCallback {
    public final int kind;
    public final AttachmentPickerFragment owner;

    public ImagePickerResultCallback(AttachmentPickerFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(Object result) {
        AttachmentPickerFragment fragment;
        Boolean granted;
        switch (this.kind) {
            case 0:
                fragment = this.owner;
                // The cast and the unboxing in !granted expect a non-null Boolean; a null result
                // throws NullPointerException.
                granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!granted) {
                    // A granted permission shows nothing and
                    // starts nothing.
                    Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
                }

                return;
            case 1:
                fragment = this.owner;
                granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!granted) {
                    Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                fragment = this.owner;
                granted = (Boolean) result;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws before the unboxing below when the result is null.
                Intrinsics.checkNotNull(granted);
                if (granted) {
                    // takePhotoPath must be set before this result arrives; an unset path throws
                    // UninitializedPropertyAccessException.
                    String path = fragment.takePhotoPath;
                    if (path == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePhotoPath");
                        throw null;
                    }
                    File photoFile = new File(path);
                    Uri photoUri = Uri.fromFile(photoFile);
                    Intrinsics.checkNotNullExpressionValue(photoUri, "fromFile(this)");
                    CropImageOptions options = new CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    Context context = fragment.requireContext();
                    // validate() checks the option values and throws IllegalArgumentException on
                    // an invalid one, before any Intent is built.
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(context, CropImageActivity.class);
                    // The source Uri and the options are nested in one Bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE, the layout CropImageActivity reads its input from.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleKt.bundleOf(new Pair<>("CROP_IMAGE_EXTRA_SOURCE", photoUri), new Pair<>("CROP_IMAGE_EXTRA_OPTIONS", options)));
                    fragment.startActivityForResult(intent, 203);
                } else {
                    Toast.makeText(fragment.requireActivity(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }

        }
    }
}
