/*
 * Drives the sign-up screen's profile photo through one long scenario under Robolectric: the
 * camera permission request and its two kinds of denial, the image picker with cancelled, empty
 * and real results, then the cropper's failure and success. Each step either clicks the profile
 * image or feeds a result to the activity's shadow. The next helper skips permission-request
 * intents, so only real activity launches are compared. All steps share one activity, so their
 * order matters; for example, the permission must be granted before a click can open the picker.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.SignUpWithDropdownExtraFieldsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import co.robin.owyfj.R;

/** The sign-up photo: camera permission (denied, then asked again unless denied for good), the picked image sent to cropping, and the crop's result. */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultHandlerTest {
    /**
     * Compared with the first requested permission name, and the same string keys
     * shouldShowRequestPermissionRationale on the shadow package manager.
     */
    private static final String CAMERA = "android.permission.CAMERA";

    // The next activity started for a result, past the permission requests.
    private static ShadowActivity.IntentForResult next(ShadowActivity shadow) {
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        // Robolectric records requestPermissions as a started-for-result intent with this action.
        // Without the loop, a permission request queued by a click would come back in place of the
        // picker or cropper. Once nothing else is queued it returns null, which the cancelled-pick
        // check relies on.
        while (started != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
            started = shadow.getNextStartedActivityForResult();
        }
        return started;
    }

    @Test
    public void deniedCameraAsksAgainAndAPickedImageIsCroppedAndShown() throws Exception {
        // setup() runs create, start and resume, so profileImage exists and is clickable before
        // the first click.
        SignUpWithDropdownExtraFieldsActivity activity = Robolectric.buildActivity(SignUpWithDropdownExtraFieldsActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        activity.profileImage.performClick();
        // With no grant yet, the click must ask for the camera rather than open the picker.
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertEquals(CAMERA, request.requestedPermissions[0]);
        // As the system answers: the request is over, then the result arrives.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, true);
        // If this flag stayed true, the Activity would treat the earlier request as still running
        // and would not start the re-ask checked below.
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());
        // With the rationale flag true, the handler both toasts and asks again, so the latest
        // request is a fresh one for the camera.
        request = shadow.getLastRequestedPermission();
        assertEquals(CAMERA, request.requestedPermissions[0]);
        // Denied for good ("don't ask again"): the toast shows and nothing is asked any more.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(CAMERA, false);
        ReflectionHelpers.setField(activity, "mHasCurrentPermissionsRequest", false);
        activity.onRequestPermissionsResult(request.requestCode, new String[] {CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        // assertSame shows no new request was recorded: the last one is still the object from the
        // re-ask above.
        assertSame(request, shadow.getLastRequestedPermission());

        // Granting up front lets the next click go past the permission step straight to the
        // picker.
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        activity.profileImage.performClick();
        Intent picker = next(shadow).intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A cancelled pick does nothing; a pick without an image says so.
        shadow.receiveResult(picker, Activity.RESULT_CANCELED, null);
        // The cancelled result started nothing, so nothing is queued beyond permission intents.
        assertNull(next(shadow));
        activity.profileImage.performClick();
        picker = next(shadow).intent;
        // An OK result whose intent carries no data URI counts as a failed pick.
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent());
        assertEquals("Failed to get the photo", ShadowToast.getTextOfLatestToast());

        // A real 4x4 PNG in the cache dir gives the picker result a file URI that can actually be
        // read.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(photo);
        activity.profileImage.performClick();
        picker = next(shadow).intent;
        shadow.receiveResult(picker, Activity.RESULT_OK, new Intent().setData(uri));
        ShadowActivity.IntentForResult crop = next(shadow);
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        // The cropper is started for a result with this request code, so its answer comes back
        // through the crop branch.
        assertEquals(203, crop.requestCode);
        Bundle bundle = crop.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        assertEquals(uri, bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE"));
        assertNotNull(bundle.getSerializable("CROP_IMAGE_EXTRA_OPTIONS"));

        // A result code that is neither OK nor cancelled reaches the not-cropped toast.
        shadow.receiveResult(crop.intent, 204, new Intent());
        assertEquals(activity.getString(R.string.photo_not_cropped), ShadowToast.getTextOfLatestToast());
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Only the OK crop result with a data URI loads the image, so a non-null drawable shows
        // the view was set.
        assertNotNull(activity.profileImage.getDrawable());
    }
}
