package app.adapter;

import com.tornevo.core.model.EncryptedRecordModel;

import java.util.List;

/** Lists the encrypted recordings on the device; a tap hands one to the listener. */
public class EncryptedRecordsAdapter extends DispatchedListAdapter<EncryptedRecordModel> {
    public final RecordListener listener;

    public interface RecordListener {
        void onRecordSelected(EncryptedRecordModel record);
    }

    public EncryptedRecordsAdapter(RecordListener listener, List<EncryptedRecordModel> items) {
        super(items, 11);
        this.listener = listener;
    }
}
