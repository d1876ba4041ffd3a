/*
 * Callback that hands a loaded folder's contents to whoever requested them.
 */
package app.listener;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

/** Receives a folder's contents. */
public interface FolderContentsListener {
    void onFolderContentsLoaded(List<AllRecordModel> contents);
}
