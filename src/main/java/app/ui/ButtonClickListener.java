package app.ui;

import android.Manifest;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

import app.utils.AppUtils;
import co.robin.owyfj.R;

/** VideoDoubtsFragment's clicks: 0 how to ask, 1 take a photo, 2 retry. */
public final class ButtonClickListener implements View.OnClickListener {
    public final VideoDoubtsFragment fragment;
    public final int selector;

    public ButtonClickListener(VideoDoubtsFragment fragment, int selector) {
        this.fragment = fragment;
        this.selector = selector;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                new AlertDialog.Builder(fragment.requireContext())
                        .setTitle(R.string.how_to_ask_video_doubt)
                        .setMessage(R.string.video_doubt_steps)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                break;
            case 1:
                // Without camera permission this asks for it; the photo is taken once it is granted.
                if (AppUtils.hasCameraPermission(fragment.requireContext())) takePhoto(fragment);
                else fragment.cameraPermission.launch(Manifest.permission.CAMERA);
                break;
            default:
                fragment.binding.preview.setVisibility(View.GONE);
                fragment.binding.optionsLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    // The camera writes into a new file of the app's; its uri is kept for the crop that follows.
    static void takePhoto(VideoDoubtsFragment fragment) {
        File file;
        try {
            file = AppUtils.createImageFile(fragment.requireContext());
        } catch (IOException e) {
            Toast.makeText(fragment.requireContext(), "Failed to take a photo", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.photoUri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".provider", file);
        fragment.cameraLauncher.launch(fragment.photoUri);
    }
}
