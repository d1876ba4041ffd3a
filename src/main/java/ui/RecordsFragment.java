package ui;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listener.RecordsListener;

/** A list screen: it keeps the records the server last answered. */
public class RecordsFragment extends Fragment implements RecordsListener {
    public List<Map<String, Object>> records = new ArrayList<>();

    @Override
    public void showRecords(List<Map<String, Object>> records) {
        this.records = records;
    }
}
