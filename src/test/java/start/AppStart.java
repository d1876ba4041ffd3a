package start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The app's start, with Robolectric as the Android host: launches the launcher activity (or the
 * activity given as -Dstart.activity, with extras as -Dstart.extras="--es key value --ei key 1
 * --ez key true", as Android's am start takes them), taps the views or main-menu items given as
 * -Dstart.tap=id,id, prints the texts its screen shows and writes a
 * screenshot where Robolectric has native graphics (x86_64). Run by the Maven profile "start" (see
 * README), not by the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, name.startsWith(".") ? context.getPackageName() + name : name);
        String[] extras = System.getProperty("start.extras", "").trim().split("\\s+");
        for (int i = 0; i + 2 < extras.length; i += 3) {
            if (extras[i].equals("--ei")) intent.putExtra(extras[i + 1], Integer.parseInt(extras[i + 2]));
            else if (extras[i].equals("--ez")) intent.putExtra(extras[i + 1], Boolean.parseBoolean(extras[i + 2]));
            else intent.putExtra(extras[i + 1], extras[i + 2]);
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Lets answers from the server (on OkHttp's threads) reach the main thread, and the screen's
        // delayed posts run as the time passes.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        shadowOf(getMainLooper()).idle();
        // -Dstart.tap=id,id: taps each view in turn as a user would; an id no view shows is a
        // main-menu item, chosen from the main menu.
        for (String tap : System.getProperty("start.tap", "").split(",")) {
            if (tap.isEmpty()) continue;
            int id = context.getResources().getIdentifier(tap, "id", context.getPackageName());
            View view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                view.performClick();
            } else {
                ((MainActivity) activity).openDrawer();
                ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
            }
            System.out.println("Tapped " + tap + ".");
            for (int i = 0; i < 30; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getName() + ". The screen shows:");
        printTexts(root);
        runSteps(activity);
        if (!"NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            System.out.println("No screenshot: Robolectric has no native graphics on this machine.");
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        PixelCopy.request(activity.getWindow(), bitmap, result -> { }, new Handler(getMainLooper()));
        shadowOf(getMainLooper()).idle();
        File file = new File(System.getProperty("start.screenshot", "target/start/screen.png")).getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * What a user does next, as -Dstart.steps="tap Buy; type SAVE10; tap Apply": "tap T" clicks the
     * first shown view whose text is T, or its nearest clickable ancestor when it is not clickable
     * itself (as a touch reaches a row or tab), "type T" enters T in the first shown text field. The
     * top window (a dialog that shows, else the activity) is searched; after each step its texts, any
     * new toast and the screen the step opened ("Opens" and its class, or a link's action and address)
     * are printed.
     */
    private static void runSteps(Activity activity) throws InterruptedException {
        String steps = System.getProperty("start.steps", "").trim();
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        while (application.getNextStartedActivity() != null) { }
        for (String step : steps.isEmpty() ? new String[0] : steps.split("\\s*;\\s*")) {
            int toasts = ShadowToast.shownToastCount();
            boolean type = step.startsWith("type ");
            View view = find(top(activity), type ? null : step.substring(4));
            if (view == null) throw new AssertionError("Nothing on the screen for: " + step);
            if (type) ((EditText) view).setText(step.substring(5));
            else {
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                view.performClick();
            }
            for (int i = 0; i < 20; i++) {
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(100);
            }
            System.out.println("After \"" + step + "\" the screen shows:");
            printTexts(top(activity));
            if (ShadowToast.shownToastCount() > toasts) System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            for (Intent opened; (opened = application.getNextStartedActivity()) != null; ) {
                System.out.println(opened.getComponent() != null ? "Opens " + opened.getComponent().getClassName()
                        : "Opens " + opened.getAction() + " " + opened.getData());
            }
        }
    }

    private static View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : activity.getWindow()).getDecorView();
    }

    // The first shown view with this text (a text field when text is null).
    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (text == null ? view instanceof EditText : view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // In the order the screen shows them, top to bottom (a chat's list lays out from the bottom up).
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            children.sort(Comparator.comparingInt(View::getTop));
            for (View child : children) printTexts(child);
        }
    }
}
