package pdf;

import java.io.File;

/** What a PDF screen hears while its document downloads and is paged through. */
public interface PdfLoadListener {
    void onDocumentLoaded(String name, File file);

    void onFailure(Exception e);

    void onPageChanged(int page, int total);
}
