/*
 * Checks the video-doubt screen, opened in its own activity with an "isPurchased" extra, by
 * pressing its buttons and feeding back the results Android would give: permission answers, camera
 * and gallery results, and a cropped image written to disk. The helpers follow one order: a
 * permission request is answered first, then the next started screen is taken past the permission
 * entries, then the crop result is delivered. The test then checks the saved image, the upload
 * request's JSON body and the toasts. A user id is put in the login preferences before each test.
 */
package app.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.TestServer.waitFor;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.VideoDoubtActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

@RunWith(RobolectricTestRunner.class)
public class VideoDoubtsFragmentTest {
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();
    private VideoDoubtActivity activity;
    private VideoDoubtsFragment fragment;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's folders for the process; each test has new folders.
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
        // The upload test expects this id as "user_id" in the request body.
        context.getSharedPreferences(BaseFragment.LOGIN_PREFS, 0).edit().putString("userId", "7").commit();
    }

    private void open(String isPurchased) {
        Intent intent = new Intent(context, VideoDoubtActivity.class).putExtra("isPurchased", isPurchased);
        activity = Robolectric.buildActivity(VideoDoubtActivity.class, intent).setup().get();
        // The screen's fragment sits in the activity's root content view.
        fragment = (VideoDoubtsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private void answerPermission(String permission, boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Only the first requested permission is checked and answered; the built result holds one
        // entry.
        assertEquals(permission, request.requestedPermissions[0]);
        // Granting in the shadow application makes later permission checks see the grant; a
        // refusal leaves the permission ungranted.
        if (granted) shadowOf(activity.getApplication()).grantPermissions(permission);
        // The system's answer to the request, as Android hands it to the activity.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Activity's hidden dispatch method is called by reflection with the request's code, so
        // the answer reaches the fragment as a real permission reply would.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
        // Idles so work posted by the permission callback runs before the test goes on.
        shadowOf(getMainLooper()).idle();
    }

    // The next screen started for a result, past the system's permission requests.
    private ShadowActivity.IntentForResult nextStarted() {
        ShadowActivity.IntentForResult started;
        do {
            started = shadowOf(activity).getNextStartedActivityForResult();
        } while (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction()));
        return started;
    }

    // The crop screen the fragment started hands back a real image, as the cropper does.
    private void crop() throws Exception {
        ShadowActivity.IntentForResult started = nextStarted();
        assertEquals(CropImageActivity.class.getName(), started.intent.getComponent().getClassName());
        File file = new File(context.getCacheDir(), "cropped.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4×4 ARGB bitmap stored as PNG gives the fragment an image it can decode and turn
            // into the Base64 it saves.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The crop result's data is the file's Uri, delivered for the same intent the fragment
        // started.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void isLockedAndDimmedOnlyWhenNotPurchased() {
        open("0");
        assertEquals(View.VISIBLE, fragment.binding.lock.getVisibility());
        // With "0" the lock shows and the layout is at 0.6 alpha; opening again with "1" builds a
        // new activity with no lock and full opacity.
        assertEquals(0.6f, fragment.binding.layout.getAlpha(), 0.001);
        open("1");
        assertEquals(View.GONE, fragment.binding.lock.getVisibility());
        assertEquals(1.0f, fragment.binding.layout.getAlpha(), 0.001);
    }

    @Test
    public void takesAPhotoAfterTheCameraPermissionThenCropsAndPreviewsIt() throws Exception {
        open("1");
        // Storage access is asked for as the screen opens; a refusal only says so.
        answerPermission(Manifest.permission.READ_MEDIA_IMAGES, false);
        assertEquals("Need Storage Permission to upload images", ShadowToast.getTextOfLatestToast());

        fragment.binding.takePhoto.performClick();
        answerPermission(Manifest.permission.CAMERA, true);
        ShadowActivity.IntentForResult camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera is told to write to the Uri the fragment prepared, so the result below
        // carries no data.
        assertEquals(fragment.photoUri, camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // RESULT_OK with null data; the photo is expected at photoUri, and the fragment then
        // starts the crop screen.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        crop();
        assertEquals(View.VISIBLE, fragment.binding.preview.getVisibility());
        assertEquals(View.GONE, fragment.binding.optionsLayout.getVisibility());
        // The cropped image is kept as Base64 in the fragment's preferences under this key.
        assertFalse(fragment.prefs.getString("SAVED_IMAGE_BASE64", "").isEmpty());

        // Retry hides the preview and brings the capture options back.
        fragment.binding.retry.performClick();
        assertEquals(View.GONE, fragment.binding.preview.getVisibility());
        assertEquals(View.VISIBLE, fragment.binding.optionsLayout.getVisibility());
    }

    @Test
    public void aRefusedCameraOrAFailedPhotoSaysSo() {
        open("1");
        fragment.binding.takePhoto.performClick();
        answerPermission(Manifest.permission.CAMERA, false);
        assertEquals("Need Camera Permission to upload images", ShadowToast.getTextOfLatestToast());

        fragment.binding.takePhoto.performClick();
        answerPermission(Manifest.permission.CAMERA, true);
        ShadowActivity.IntentForResult camera = nextStarted();
        // A cancelled camera result is reported as a failed photo.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("Failed to take a photo", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void picksFromTheGalleryCropsAndUploadsThePhoto() throws Exception {
        open("1");
        fragment.binding.pickFromGallery.performClick();
        // nextStarted also skips the storage request made when the screen opened.
        ShadowActivity.IntentForResult gallery = nextStarted();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        assertEquals("image/*", gallery.intent.getType());
        // Hands back a content Uri as the picked image; the fragment then starts the crop screen,
        // which crop answers.
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        shadowOf(getMainLooper()).idle();
        crop();

        // Queued before the click so the upload gets this success answer.
        server.enqueue(new MockResponse().setBody("{\"data\":{}}"));
        fragment.binding.upload.performClick();
        // Blocks until the upload reaches the server.
        RecordedRequest request = server.takeRequest();
        assertEquals("/video_doubts", request.getPath());
        String body = request.getBody().readUtf8();
        assertTrue(body.contains("\"user_id\":\"7\""));
        assertTrue(body.contains("\"image\":\"" + fragment.prefs.getString("SAVED_IMAGE_BASE64", "").replace("=", "\\u003d") + "\""));
        waitForToast("Your doubt is uploaded");

        // The second upload of the same image gets a 500 and so the failure toast.
        server.enqueue(new MockResponse().setResponseCode(500));
        fragment.binding.upload.performClick();
        waitForToast("Upload failed, please try again");
    }

    private static void waitForToast(String text) throws InterruptedException {
        // The toast comes after a background response, so the test waits for it before asserting.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myDoubtsOpensTheUsersDoubtsAndHowToExplains() {
        open("1");
        fragment.binding.myDoubts.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DoubtActivity.class.getName(), opened.getComponent().getClassName());
        // My doubts opens the doubt screen flagged to show the user's own doubts.
        assertTrue(opened.getBooleanExtra("isMyDoubt", false));

        fragment.binding.howTo.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // How-to shows an AlertDialog whose message is the steps string resource.
        assertEquals(context.getString(R.string.video_doubt_steps),
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
