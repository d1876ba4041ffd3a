package app.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.tornevo.core.Appx;

/**
 * The app's helpers. The first commit imports this class from several packages (app.util, utils,
 * common, a4, app.common); it exists once, here, and those callers point at it.
 */
public class AppUtils {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static String getString(int id) {
        return Appx.context.getString(id);
    }

    // Android 13 reads images with READ_MEDIA_IMAGES; before that with READ_EXTERNAL_STORAGE.
    private static String storagePermission() {
        return Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    public static boolean hasStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, storagePermission()) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestStoragePermission(ActivityResultLauncher<String> launcher) {
        launcher.launch(storagePermission());
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, null));
    }
}
