/*
 * Registers five activity-result launchers as fields, so they exist before the fragment is
 * created, as registerForActivityResult requires. The two permission requests and the camera
 * result go to ImagePickerResultCallback, told apart by 0, 1 and 2. The gallery and audio pickers
 * store the chosen Uri in pickedImage or pickedAudio.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Lets the user attach a photo (taken, then cropped), an image from the gallery or an audio file.
 */
public class AttachmentPickerFragment extends BaseFragment {
    public Uri pickedImage;
    public Uri pickedAudio;
    // Where the camera writes the photo that is then cropped.
    public String takePhotoPath;

    public final ActivityResultLauncher<String> storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerResultCallback(this, 0));
    public final ActivityResultLauncher<String> cameraPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerResultCallback(this, 1));
    public final ActivityResultLauncher<Uri> takePicture = registerForActivityResult(new ActivityResultContracts.TakePicture(), new ImagePickerResultCallback(this, 2));

    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // A cancelled pick or one with no data leaves the earlier pickedImage in place.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            pickedImage = result.getData().getData();
        }
    });

    public final ActivityResultLauncher<Intent> audioLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        // The same rule holds here: only a successful result with data replaces pickedAudio.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            pickedAudio = result.getData().getData();
        }
    });
}
