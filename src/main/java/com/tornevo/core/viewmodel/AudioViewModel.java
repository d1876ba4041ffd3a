/*
 * Loads a course's audio lessons as raw records into a LiveData that the screen observes, through
 * the shared RecordsFetcher.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;
import java.util.Map;

/** A course's audio lessons. */
public class AudioViewModel extends ViewModel {
    public final MutableLiveData<List<Map<String, Object>>> audioList = new MutableLiveData<>();

    public void fetchAudioList(String courseId) {
        // Each call asks again and replaces the list held.
        RecordsFetcher.fetch("audios", audioList::setValue, "course_id", courseId);
    }
}
