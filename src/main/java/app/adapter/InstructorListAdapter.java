package app.adapter;

import com.tornevo.core.model.TestPdfModel;

import java.util.List;

/** Lists a test's PDFs; tapping one hands it to the listener to open. */
public class InstructorListAdapter extends DispatchedListAdapter<TestPdfModel> {
    public final Listener listener;
    // The network time the tests' dates are read against (0 while unknown).
    public long ntpTime;

    public interface Listener {
        void openPdf(TestPdfModel pdf, boolean fromList);
    }

    public InstructorListAdapter(Listener listener, List<TestPdfModel> items) {
        super(items, 2);
        this.listener = listener;
    }
}
