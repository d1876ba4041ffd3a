package app.utils;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;

import java.util.List;
import java.util.Locale;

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

    public static boolean isEmptyString(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }

    // The list has been scrolled down to its end (a list that fits its view is at its top).
    public static boolean isAtBottom(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(-1) && !recyclerView.canScrollVertically(1);
    }

    // Opens the address in the browser (or the app that handles it); a blank address opens nothing.
    public static void openLink(String url, Context context) {
        if (isEmptyString(url)) return;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, url, Toast.LENGTH_SHORT).show();
        }
    }

    // The id as the server takes it: trimmed, and empty when there is none.
    public static String normalizeUserId(String userId) {
        return userId == null ? "" : userId.trim();
    }

    public static String getResourceString(int id) {
        return Appx.context.getString(id);
    }

    public static String capitalize(String text) {
        if (isEmptyString(text)) return text;
        String trimmed = text.trim();
        return trimmed.substring(0, 1).toUpperCase(Locale.getDefault()) + trimmed.substring(1);
    }
}
