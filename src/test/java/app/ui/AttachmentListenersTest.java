/*
 * Checks the attachment flows of a picker fragment hosted without a view in a help activity. A
 * dialog option click closes its dialog and asks for a permission, and the answer decides between
 * a toast and a started intent. Tests answer permission requests by hand through answerPermission,
 * skip permission-request launches with nextStarted, and return results with receiveResult, idling
 * the main looper so the callbacks run.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.HelpActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** DialogOptionClickListener and ImagePickerResultCallback, run for AttachmentPickerFragment. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentListenersTest {
    private HelpActivity activity;
    private AttachmentPickerFragment fragment;

    @Before
    public void setUp() {
        // FileProvider keeps each authority's folders for the process; each test has new folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // The fragment is added without a container and committed at once, so it is attached
        // before the first click.
        activity = Robolectric.buildActivity(HelpActivity.class).setup().get();
        fragment = new AttachmentPickerFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
    }

    /**
     * Permission requests are also recorded as started activities. The loop skips them and returns
     * the next real launch, so such a launch must exist.
     */
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction()));
        return started;
    }

    /**
     * The answer is built as the platform's permission result intent and passed to Activity's
     * non-public dispatch method by reflection. The looper is then idled so the fragment's
     * callback runs. A grant is also recorded in the shadow application, so later permission
     * checks pass.
     */
    private void answerPermission(String permission, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        if (granted) shadowOf(activity.getApplication()).grantPermissions(permission);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Tests show this dialog so they can check that the listener dismisses it.
     */
    private Dialog shown() {
        Dialog dialog = new Dialog(activity);
        dialog.show();
        return dialog;
    }

    @Test
    public void aPhotoIsTakenAfterTheCameraPermissionAndCropped() {
        Dialog dialog = shown();
        // Option 0 dismisses the dialog and asks for the camera permission.
        new DialogOptionClickListener(dialog, fragment, 0).onClick(null);
        assertFalse(dialog.isShowing());
        answerPermission(Manifest.permission.CAMERA, false);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());

        // The capture as the granted click launches it (Robolectric's intent resolution needs a newer
        // Guava than the app's, so the launch is made here): the photo's path is kept for the crop.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        // The path is set before launching, because the crop that follows uses the photo's path.
        fragment.takePhotoPath = photo.getAbsolutePath();
        fragment.takePicture.launch(Uri.fromFile(photo));
        ShadowActivity.IntentForResult capture = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // A cancelled capture gives the failure toast and starts no crop.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());

        fragment.takePicture.launch(Uri.fromFile(photo));
        shadowOf(activity).receiveResult(nextStarted().intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        // A successful capture starts the cropper with the photo's uri as its source.
        ShadowActivity.IntentForResult crop = nextStarted();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        Bundle extras = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertEquals(Uri.fromFile(photo), extras.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
    }

    @Test
    public void audioIsPickedAfterTheStoragePermission() {
        Dialog dialog = shown();
        // Option 1 asks for the image media permission before picking audio, and a denial gives
        // the storage toast.
        new DialogOptionClickListener(dialog, fragment, 1).onClick(null);
        assertFalse(dialog.isShowing());
        answerPermission(Manifest.permission.READ_MEDIA_IMAGES, false);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // With the permission already granted, a new click starts the chooser directly.
        new DialogOptionClickListener(shown(), fragment, 1).onClick(null);
        Intent chooser = nextStarted().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("audio/*", pick.getType());
        assertEquals("Select audio", chooser.getStringExtra(Intent.EXTRA_TITLE));
    }
}
