// Stand-in for record-view's RecordPermissionHandler (library not served): asked before recording starts.
package com.devlomi.record_view;

public interface RecordPermissionHandler {
    boolean isPermissionGranted();
}
