package app.listener;

import java.util.List;
import java.util.Map;

/** Receives a list the server answered (empty when the call failed). */
public interface RecordsListener {
    void showRecords(List<Map<String, Object>> records);
}
