/*
 * Turns dp into pixels by the screen density, rounded: 16 dp at density 2.5 gives 40.
 */
package app.utils;

import android.content.Context;

/** Screen-size helpers. */
public class DisplayUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
