package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestPdfModel;

import app.ui.OmrResultFragment;

/**
 * Click listener shared by several screens; {@link #action} selects the handler, {@link #owner}
 * and {@link #data} are the two values that handler works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object data;
    public final int action;

    public ActionClickListener(final Object owner, final Object data, final int action) {
        this.owner = owner;
        this.data = data;
        this.action = action;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.action) {
            case 10:
                // A picker dialog's gallery button: the same step as the dispatcher's gallery case.
                new OnClickDispatcher(this.owner, this.data, 15).onClick(view);
                break;
            case 14: {
                // The OMR result's solution PDF opens in the PDF viewer.
                final OmrResultFragment omrResultFragment = (OmrResultFragment) this.owner;
                final TestPdfModel testPdfModel = (TestPdfModel) this.data;
                final Intent intent = new Intent(omrResultFragment.requireContext(), PdfViewerActivity.class);
                intent.putExtra("url", testPdfModel.getSolutionPdf());
                intent.putExtra("title", testPdfModel.getTitle());
                omrResultFragment.startActivity(intent);
                break;
            }
        }
    }
}
