package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import co.robin.owyfj.R;

/** Lets the user attach an image from the gallery; its screen is not in this code. */
public class AttachmentPickerFragment extends BaseFragment {
    public Uri pickedImage;

    public final ActivityResultLauncher<String> storagePermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
        if (!granted) {
            Toast.makeText(context, R.string.storage_permission_denied, Toast.LENGTH_SHORT).show();
        }
    });

    public final ActivityResultLauncher<Intent> galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            pickedImage = result.getData().getData();
        }
    });
}
