/*
 * Looks up the PDF viewer's progress, error, fallback and floating button views under a root at
 * construction time and keeps them as plain Views.
 */
package app.databinding;

import android.view.View;

import co.robin.owyfj.R;

/** The PDF viewer's buttons and states (activity_pdf_viewer). */
public final class PdfViewerBinding {
    public final View rootLayout;
    public final View progressBar;
    public final View errorImage;
    public final View errorText;
    public final View fallbackButton;
    public final View actionButton;
    public final View floatingButton;
    public final View secondaryFloatingButton;

    /**
     * No cast happens, so any view class fits each field; an id missing from the layout leaves
     * that field null.
     */
    public PdfViewerBinding(View root) {
        rootLayout = root;
        progressBar = root.findViewById(R.id.pdf_progress);
        errorImage = root.findViewById(R.id.pdf_error_image);
        errorText = root.findViewById(R.id.pdf_error_text);
        fallbackButton = root.findViewById(R.id.pdf_fallback);
        actionButton = root.findViewById(R.id.pdf_action);
        floatingButton = root.findViewById(R.id.pdf_floating);
        secondaryFloatingButton = root.findViewById(R.id.pdf_secondary_floating);
    }
}
