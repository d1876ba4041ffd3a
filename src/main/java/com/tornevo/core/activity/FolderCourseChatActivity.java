/*
 * When the activity is constructed, registers a launcher that asks for one runtime permission and
 * hands the grant result to ActivityEventHandler with case 5.
 */
package com.tornevo.core.activity;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.ActivityEventHandler;

/** A folder course's chat; it asks for storage before attachments. */
public class FolderCourseChatActivity extends AppCompatActivity {
    /**
     * Registration sits in a field initializer because registerForActivityResult throws once the
     * activity has reached STARTED.
     */
    public final ActivityResultLauncher<String> storagePermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityEventHandler(this, 5));
}
