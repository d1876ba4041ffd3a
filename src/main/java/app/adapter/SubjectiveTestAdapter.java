package app.adapter;

import android.content.Context;

import com.tornevo.core.model.TestSubjectiveModel;

import java.util.List;

/** Lists subjective tests; a tap opens the test unless it needs the course bought (courseFlag "0"). */
public class SubjectiveTestAdapter extends DispatchedListAdapter<TestSubjectiveModel> {
    public final Context context;
    public final String courseFlag;
    public final Listener listener;
    // The network time the tests' dates are read against (0 while unknown).
    public long ntpTime;

    public interface Listener {
        void openTest(TestSubjectiveModel test);
    }

    public SubjectiveTestAdapter(Context context, String courseFlag, Listener listener, List<TestSubjectiveModel> items) {
        super(items, 3);
        this.context = context;
        this.courseFlag = courseFlag;
        this.listener = listener;
    }

    public void addAll(List<TestSubjectiveModel> page) {
        int start = items.size();
        items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }
}
