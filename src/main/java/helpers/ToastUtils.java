package helpers;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    // Shows the message on the activity's UI thread, as callers may be on a network callback.
    public static void showToast(Context context, int messageId, Activity activity, int duration) {
        activity.runOnUiThread(() -> Toast.makeText(context, messageId, duration).show());
    }
}
