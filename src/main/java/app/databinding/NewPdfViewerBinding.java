/*
 * Looks up the PDF viewer's pager, loading image, progress bar and three floating action buttons
 * inside a given root, once, when the binding is made.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import es.voghdev.pdfviewpager.library.VerticalPdfViewPager;

import co.robin.owyfj.R;

/** Binding for the PDF viewer (activity_new_pdf_viewer). */
public final class NewPdfViewerBinding {
    public final View root;
    public final VerticalPdfViewPager pdfViewPager;
    public final ImageView loadingImage;
    public final ProgressBar progressBar;
    public final ExtendedFloatingActionButton saveButton;
    public final ExtendedFloatingActionButton actionButton;
    public final ExtendedFloatingActionButton downloadButton;

    /**
     * Each lookup returns null if its id is missing from the layout, and a view of another class
     * throws ClassCastException when assigned to its typed field.
     */
    private NewPdfViewerBinding(View root) {
        this.root = root;
        this.pdfViewPager = root.findViewById(R.id.pdf_view_pager);
        this.loadingImage = root.findViewById(R.id.loading_image);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.saveButton = root.findViewById(R.id.save_button);
        this.actionButton = root.findViewById(R.id.action_button);
        this.downloadButton = root.findViewById(R.id.download_button);
    }

    /**
     * The only entry point, as the constructor is private; call it after the layout has been
     * inflated.
     */
    public static NewPdfViewerBinding bind(View root) {
        return new NewPdfViewerBinding(root);
    }
}
