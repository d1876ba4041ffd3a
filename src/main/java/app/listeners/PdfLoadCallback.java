/*
 * Receives progress, ready and failure events for a PDF load on the web-view player activity.
 * Progress events fill the player's progress bar and a percentage label. A ready file is rendered
 * in the player's PDFView, and a failure shows a short error toast. Each binding access throws
 * UninitializedPropertyAccessException if the activity's binding is not yet set.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import co.robin.owyfj.R;

import com.tornevo.core.activity.WebViewPlayerActivity;
import com.github.barteksc.pdfviewer.PDFView;

import app.databinding.WebViewPlayerBinding;
import app.interfaces.PdfLoadListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class PdfLoadCallback implements PdfLoadListener {
    public final WebViewPlayerActivity activity;

    public PdfLoadCallback(WebViewPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int progress, int max) {
        WebViewPlayerBinding webViewPlayerBinding = this.activity.binding;
        if (webViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) webViewPlayerBinding.playerLayout.extraView).setMax(max);
        WebViewPlayerBinding progressBinding = this.activity.binding;
        if (progressBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ProgressBar) progressBinding.playerLayout.extraView).setProgress(progress);
        // Float division before rounding gives a whole percent: 37 of 200 is 18.5, which rounds to
        // 19. With max 0 and progress 0 the quotient is NaN, which Math.round turns into 0.
        int percent = Math.round((((float) progress) / ((float) max)) * 100);
        WebViewPlayerBinding percentBinding = this.activity.binding;
        if (percentBinding != null) {
            ((TextView) percentBinding.playerLayout.cardView).setText(percent + " %");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onFileReady(String dataSource, File file) {
        WebViewPlayerActivity webViewPlayerActivity = this.activity;
        WebViewPlayerBinding webViewPlayerBinding = webViewPlayerActivity.binding;
        if (webViewPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The configurator chain must end with load(), because the onLoad callback and annotation
        // rendering only apply when set before it.
        PDFView.Configurator configurator = ((PDFView) webViewPlayerBinding.playerLayout.bodyView).fromFile(file);
        configurator.onLoad(new CallbackDispatcher(webViewPlayerActivity, 13));
        configurator.enableAnnotationRendering(true);
        configurator.load();
    }

    @Override
    public final void onFailure(Exception e) {
        // The exception is not shown or logged.
        Toast.makeText(this.activity, R.string.error_loading_pdf, Toast.LENGTH_SHORT).show();
    }
}
