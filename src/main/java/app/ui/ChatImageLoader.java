/*
 * Serves one AdminUserChatFragment in two roles: it loads the chat's images and it gates the
 * record button on a permission. Glide is tied to the fragment, so a load stops when the fragment
 * goes away. The RECORD_AUDIO request goes through the fragment rather than the activity, so the
 * answer comes back to the fragment's onRequestPermissionsResult.
 */
package app.ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.devlomi.record_view.RecordPermissionHandler;
import com.stfalcon.chatkit.commons.ImageLoader;

import app.utils.AppUtils;

/**
 * Loads the chat's pictures, and lets recording start only with the microphone permission (asking
 * for it when missing; the next hold records).
 */
public class ChatImageLoader implements ImageLoader, RecordPermissionHandler {
    private final AdminUserChatFragment fragment;

    public ChatImageLoader(AdminUserChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void loadImage(ImageView imageView, String url, Object payload) {
        // A null or empty URL skips Glide entirely, and the view is left as it is.
        if (!AppUtils.isNullOrEmpty(url)) {
            Glide.with(fragment).load(url).into(imageView);
        }
    }

    @Override
    public boolean isPermissionGranted() {
        if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Returning false keeps this press from recording. Once the user grants the permission,
        // the check above passes on a later press.
        fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 0);
        return false;
    }
}
