/*
 * The view model comes from a ViewModelProvider scoped to this fragment, so it survives
 * configuration changes. Folder contents arrive through the FolderContentsListener callback and
 * replace the held list.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.FolderCourseBinding;
import app.listener.FolderContentsListener;

/** A folder of a course, searchable. */
public class FolderCourseFragment extends Fragment implements FolderContentsListener {
    public FolderCourseBinding binding;
    public FolderCourseViewModel folderCourseViewModel;
    public String parentFolderId;
    public String courseId;
    public List<AllRecordModel> contents = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);
    }

    @Override
    public void onFolderContentsLoaded(List<AllRecordModel> contents) {
        // The caller's list is kept as is, with no copy. Later changes to it show here, and a null
        // argument leaves contents null.
        this.contents = contents;
    }
}
