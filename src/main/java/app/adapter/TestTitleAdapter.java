package app.adapter;

import android.content.Context;

import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/** Lists a series' PDFs; a tap opens the PDF unless it needs the course bought. */
public class TestTitleAdapter extends DispatchedListAdapter<TestTitleModel> {
    public final Context context;
    public final String courseFlag;

    public TestTitleAdapter(Context context, String courseFlag, List<TestTitleModel> items) {
        super(items, 4);
        this.context = context;
        this.courseFlag = courseFlag;
    }
}
