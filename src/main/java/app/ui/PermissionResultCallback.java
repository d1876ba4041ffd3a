/*
 * Turns a permission answer into the next step for the fragment, showing any toast in the
 * fragment's context, so the fragment must still be attached when the answer arrives.
 */
package app.ui;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

/** VideoDoubtsFragment's permission answers: 0 storage, 1 camera (a granted camera takes the photo). */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final VideoDoubtsFragment fragment;
    public final int kind;

    public PermissionResultCallback(VideoDoubtsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Any kind other than 0 follows the camera branch, so a kind of 2 would also take the
        // photo when granted.
        if (kind == 0) {
            if (!granted) Toast.makeText(fragment.requireContext(), "Need Storage Permission to upload images", Toast.LENGTH_SHORT).show();
        } else if (granted) {
            ButtonClickListener.takePhoto(fragment);
        } else {
            Toast.makeText(fragment.requireContext(), "Need Camera Permission to upload images", Toast.LENGTH_SHORT).show();
        }
    }
}
