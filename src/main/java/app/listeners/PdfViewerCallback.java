/*
 * Handles the PDF loader's events for the viewer activity. Once a document file is ready, it
 * attaches a page adapter for that file's path, hides the loading indicators and sets which action
 * buttons appear from the activity's saveFlag and isSaved fields. A load failure only shows a
 * toast and leaves the indicators visible, and page changes are ignored.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import co.robin.owyfj.R;

import com.tornevo.core.activity.NewPDFViewerActivity;

import adapters.PdfPagerAdapter;
import app.logging.Logger;
import pdf.PdfLoadListener;

import java.io.File;

public final class PdfViewerCallback implements PdfLoadListener {
    public final NewPDFViewerActivity activity;

    public PdfViewerCallback(NewPDFViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDocumentLoaded(String name, File file) {
        Logger.log(file.getPath());
        // The adapter gets the file's path, not the file object.
        PdfPagerAdapter adapter = new PdfPagerAdapter(activity, file.getPath());
        activity.binding.pdfViewPager.setAdapter(adapter);
        activity.binding.loadingImage.setVisibility(View.GONE);
        activity.binding.progressBar.setVisibility(View.GONE);
        // Save button: only for save flags "1" and "0", and hidden once isSaved is set
        if (("1".equals(activity.saveFlag) || "0".equals(activity.saveFlag)) && !activity.isSaved) {
            activity.binding.saveButton.setVisibility(View.VISIBLE);
        } else {
            activity.binding.saveButton.setVisibility(View.GONE);
        }
        activity.binding.actionButton.setVisibility(View.VISIBLE);
        // Download appears only for flag "1". Flag "0" shows save without download, and any other
        // value, including null, shows neither.
        if ("1".equals(activity.saveFlag)) {
            activity.binding.downloadButton.setVisibility(View.VISIBLE);
        } else {
            activity.binding.downloadButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The loading image and progress bar stay visible after a failure.
        Toast.makeText(activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageChanged(int page, int total) {

    }
}
