package start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tornevo.core.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.io.FileOutputStream;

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
        // Lets answers from the server (on OkHttp's threads) reach the main thread.
        for (int i = 0; i < 30; i++) {
            shadowOf(getMainLooper()).idle();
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
                shadowOf(getMainLooper()).idle();
                Thread.sleep(100);
            }
        }
        View root = activity.getWindow().getDecorView();
        System.out.println("Started " + type.getName() + ". The screen shows:");
        printTexts(root);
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

    private static void printTexts(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
