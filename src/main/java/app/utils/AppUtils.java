package app.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import com.tornevo.core.Appx;
import com.tornevo.core.model.DataResponse;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PaymentDetailsModel;

import app.ui.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.SettingsModel;

import app.payment.ui.AppConfig;
import helpers.LoginManager;
import network.NetworkUtils;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import api.ApiClient;
import app.logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.databinding.PaymentDialogBinding;

/**
 * The app's helpers, shared by the screens, adapters and listeners.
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
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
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

    public static boolean isBlank(String text) {
        return isEmptyString(text);
    }

    // Opens the WhatsApp link among the social links; without one, says that help is not available there.
    public static void openWhatsAppHelp(Context context, List<com.tornevo.core.model.SocialLinkModel> links) {
        for (com.tornevo.core.model.SocialLinkModel link : links) {
            if (link.getName() != null && link.getName().toLowerCase(Locale.ROOT).contains("whatsapp")) {
                openLink(link.getUrl(), context);
                return;
            }
        }
        Toast.makeText(context, co.robin.owyfj.R.string.whatsapp_help_unavailable, Toast.LENGTH_SHORT).show();
    }

    // The video quality the user chose last, kept for the next video.
    public static void setSelectedQuality(String quality) {
        Appx.context.getSharedPreferences(app.ui.BaseFragment.APP_PREFS, Context.MODE_PRIVATE).edit().putString("SELECTED_QUALITY", quality).apply();
    }

    // The list screens have a search bar (a build setting, as AppConfig's).
    public static boolean isSearchEnabled() {
        return true;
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

    public static boolean isNullOrEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    // The app's own preferences (its saved lists and flags).
    public static SharedPreferences getAppPreferences(Context context) {
        return context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE);
    }

    // A size as written for people ("100 MB", "1.5 GB", "512 KB", "20 B") in bytes, by powers of 1024.
    public static long sizeToBytes(String size) {
        String[] parts = size.trim().toUpperCase(Locale.ROOT).split("\\s+|(?<=\\d)(?=[A-Z])");
        int power = Arrays.asList("B", "KB", "MB", "GB", "TB").indexOf(parts.length > 1 ? parts[1] : "B");
        return (long) (Double.parseDouble(parts[0]) * Math.pow(1024, Math.max(power, 0)));
    }

    // True when the list can scroll no further down.
    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }

    // Tells the server that the user sets out to buy; a failed call is only logged.
    public static void sendPurchaseNotification(Context context, PurchaseNotificationModel notification) {
        ApiClient.getInstance().getApiService().sendPurchaseNotification(notification).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
                if (!response.isSuccessful()) Logger.error("Purchase notification refused: " + response.code());
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                Logger.error(t);
            }
        });
    }

    public static boolean isPayNowHidden() {
        return false;
    }

    /** Fills the payment sheet's item and price lines; mode 1 prices the item with its test pass (uhsPrice) where one is given. */
    public static void setPaymentDetails(PaymentDialogBinding binding, PaymentDetailsModel details, String name, String currency, int mode) {
        binding.titleText.setText(name);
        binding.priceText.setText(currency + (mode == 1 && !isEmptyString(details.getUhsPrice()) ? details.getUhsPrice() : details.getPriceKicker()));
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    // A new, empty JPEG file in the app's pictures folder, for the camera to write into.
    public static File createImageFile(Context context) throws IOException {
        return File.createTempFile("JPEG_" + System.currentTimeMillis() + "_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isConnected(context);
    }

    public static boolean isOnline(Context context) {
        return NetworkUtils.isConnected(context);
    }

    public static String getStringRes(int id) {
        return Appx.context.getString(id);
    }

    // A user who has not signed in has no user id.
    public static boolean isGuestUser() {
        return isEmptyString(new LoginManager(Appx.context).getUserId());
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null || activity.getCurrentFocus() == null) return;
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    // The loader a screen shows while it prepares its content.
    public static ProgressDialog createLoadingDialog(FragmentActivity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        return dialog;
    }

    // A scrollable tab strip keeps each tab at least a quarter of the screen wide.
    public static int getTabMinWidth(TabLayout tabLayout) {
        return tabLayout.getResources().getDisplayMetrics().widthPixels / 4;
    }

    /**
     * Which tabs a purchased course shows in the default order: live, test (with a test) and
     * recorded always; the paid-course settings turn the others on; the members-only ones need a
     * signed-in buyer; a course not bought starts with its demo.
     */
    public static PurchasedTabOrderingClass buildTabOrdering(String testId, String isPurchased, CourseModel course) {
        SettingsModel.PaidCourse paid = AppConfig.instance.getSettings().getPaidCourse();
        boolean member = "1".equals(isPurchased) && !isGuestUser();
        PurchasedTabOrderingClass ordering = new PurchasedTabOrderingClass();
        ordering.demoAsFirst = "0".equals(isPurchased);
        ordering.vodAsFirst = course != null && "1".equals(course.getVodAsFirst());
        ordering.liveAndUpcoming = true;
        ordering.test = !isEmptyString(testId) && !"0".equals(testId);
        ordering.recorded = true;
        ordering.recordedUpcoming = "1".equals(paid.getPC_RECORDED_UPCOMING());
        ordering.onlyUpcoming = "1".equals(paid.getPC_ONLY_UPCOMING());
        ordering.telegram = member && "1".equals(paid.getPC_TELEGRAM());
        ordering.allDoubts = member && "1".equals(paid.getPC_ALL_DOUBTS());
        ordering.myDoubts = member && "1".equals(paid.getPC_MY_DOUBTS());
        ordering.feed = "1".equals(paid.getPC_FEED());
        ordering.liveDoubts = "1".equals(paid.getPC_LIVE_DOUBTS());
        ordering.videoDoubts = "1".equals(paid.getPC_VIDEO_DOUBTS());
        ordering.quiz = "1".equals(paid.getPC_QUIZ());
        ordering.groups = "1".equals(paid.getPC_GROUPS());
        return ordering;
    }

    // The course's price as a plain number: an EMI price ("EMI - 499") without its prefix.
    public static String getCoursePrice(CourseModel course) {
        return course.getPrice().replace("EMI - ", "").trim();
    }

    // The file's extension without the dot ("pdf"), from its type or else its name; "" when neither tells.
    public static String getExtensionFromUri(Context context, Uri uri) {
        String extension = android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        if (extension == null) extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString());
        return extension == null ? "" : extension.toLowerCase(Locale.ROOT);
    }
}
