/*
 * Lists TestPdfModel items with the paged list's rows and appending, adding nothing of its own.
 */
package app.adapter;

import com.tornevo.core.model.TestPdfModel;

import java.util.List;

/** Lists previous papers. */
public class PaperAdapter extends PagedListAdapter<TestPdfModel> {
    public PaperAdapter(List<TestPdfModel> items) {
        super(items);
    }
}
