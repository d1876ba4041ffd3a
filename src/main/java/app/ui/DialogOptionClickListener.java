/*
 * Handles a tap on one of two options in a picker dialog for AttachmentPickerFragment: type 0
 * starts a photo capture, and any other type starts an audio pick. Both paths dismiss the dialog
 * first. Each then either requests the missing permission and stops, or launches one of the
 * fragment's activity result launchers. Those launchers must be set on the fragment before the
 * dialog is tapped, or the access throws.
 */
package app.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.content.FileProvider;

import co.robin.owyfj.R;

import java.io.File;
import java.io.IOException;

import app.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DialogOptionClickListener implements View.OnClickListener {

    /**
     * 0 selects the camera path; every other value selects audio.
     */
    public final int type;
    public final Dialog dialog;
    public final AttachmentPickerFragment fragment;

    public DialogOptionClickListener(Dialog dialog, AttachmentPickerFragment fragment, int type) {
        this.type = type;
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
            Dialog dialog = this.dialog;
            AttachmentPickerFragment fragment = this.fragment;
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Dismissed before any check, so the dialog closes even when nothing gets launched.
            dialog.dismiss();
            // Without camera permission, this tap only requests it; the capture is not started.
            if (!AppUtils.hasCameraPermission(fragment.requireActivity())) {
                androidx.activity.result.ActivityResultLauncher cameraPermissionLauncher = fragment.cameraPermission;
                if (cameraPermissionLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                    throw null;
                }
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA);
                break;
            } else if (new Intent(MediaStore.ACTION_IMAGE_CAPTURE).resolveActivity(fragment.activity.getPackageManager()) != null) {
                File imageFile = null;
                try {
                    // If creating the file throws, imageFile stays null and nothing is launched.
                    imageFile = AppUtils.createImageFile(fragment.activity);
                } catch (IOException iOException) {
                }
                if (imageFile != null) {
                    String path = imageFile.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(path, "getAbsolutePath(...)");
                    // The file path is stored on the fragment before launch, while the camera is
                    // given a content URI for the same file.
                    fragment.takePhotoPath = path;
                    // The authority is the app's package name plus ".provider", and it must match
                    // the FileProvider declared for the app.
                    Uri uri = FileProvider.getUriForFile(fragment.activity, fragment.activity.getApplicationContext().getPackageName() + ".provider", imageFile);
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(...)");
                    androidx.activity.result.ActivityResultLauncher takePictureLauncher = fragment.takePicture;
                    if (takePictureLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                        throw null;
                    }
                    takePictureLauncher.launch(uri);
                    break;
                }
            }
            break;
            default:
                Dialog audioDialog = this.dialog;
                AttachmentPickerFragment audioFragment = this.fragment;
                Intrinsics.checkNotNullParameter(audioDialog, "$dialog");
                Intrinsics.checkNotNullParameter(audioFragment, "this$0");
                audioDialog.dismiss();
                // Missing storage permission triggers a request through AppUtils and ends this
                // tap.
                if (!AppUtils.hasStoragePermission(audioFragment.requireActivity())) {
                    androidx.activity.result.ActivityResultLauncher storagePermissionLauncher = audioFragment.storagePermission;
                    if (storagePermissionLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(storagePermissionLauncher);
                    break;
                } else {
                    Intent intent = new Intent();
                    intent.setType("audio/*");
                    intent.setAction(Intent.ACTION_PICK);
                    androidx.activity.result.ActivityResultLauncher audioPickerLauncher = audioFragment.audioLauncher;
                    if (audioPickerLauncher == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioLauncher");
                        throw null;
                    }
                    audioPickerLauncher.launch(Intent.createChooser(intent, AppUtils.getString(R.string.select_audio)));
                    break;
                }
        }
    }
}
