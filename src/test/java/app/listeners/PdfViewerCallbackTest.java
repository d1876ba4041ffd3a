/*
 * Runs the PDF viewer activity against a local mock server and checks what it shows once the
 * download ends. It looks at the progress and loading views, three buttons chosen by the save flag
 * and by isSaved, the cached copy of the file, and the page count behind its pager. The dispatcher
 * serves the two-page document only at /notes.pdf and answers 404 for every other path, which
 * drives the failure test. Each check first waits with waitFor, because the download runs off the
 * test thread.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static testing.TestServer.waitFor;

import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.tornevo.core.activity.NewPDFViewerActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import co.robin.owyfj.R;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import testing.TestServer;

/**
 * The PDF viewer downloads its document and sets up its pages and buttons by the save flag, or says it failed.
 * PdfRenderer is native code that the JVM host lacks; in its place the test counts the file's page objects.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PdfViewerCallbackTest.PageCountingRenderer.class)
public class PdfViewerCallbackTest {
    /**
     * The Config on the class makes Robolectric use this shadow's constructor and getPageCount in
     * place of PdfRenderer's own for these tests.
     */
    @Implements(PdfRenderer.class)
    public static class PageCountingRenderer {
        private int pages;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            // ISO-8859-1 maps each byte to exactly one char, so any binary bytes survive the
            // conversion and the text search matches raw bytes.
            String text = new String(new FileInputStream(input.getFileDescriptor()).readAllBytes(), StandardCharsets.ISO_8859_1);
            // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one
            // equals the number of markers. The document below gives 2, and /Type/Pages/Kids does
            // not match the marker because of its s.
            pages = text.split("/Type/Page/", -1).length - 1;
        }

        @Implementation
        protected int getPageCount() {
            return pages;
        }
    }

    /**
     * A minimal document with a catalog, a page tree and two page objects. The cached-file check
     * also compares the downloaded bytes against this string.
     */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R 4 0 R]/Count 2>>endobj\n"
            + "3 0 obj<</Type/Page/Parent 2 0 R>>endobj\n4 0 obj<</Type/Page/Parent 2 0 R>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    private final MockWebServer server = new MockWebServer();
    @Rule public final TestServer testServer = new TestServer(server);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return request.getPath().equals("/notes.pdf") ? new MockResponse().setBody(PDF) : new MockResponse().setResponseCode(404);
            }
        });
    }

    private NewPDFViewerActivity open(String path, String saveFlag) {
        // saveFlag may be null, which the last loaded case uses to open the viewer with no usable
        // flag.
        Intent intent = new Intent(context, NewPDFViewerActivity.class).putExtra("url", server.url(path).toString()).putExtra("save_flag", saveFlag);
        // Not laid out: the pages are counted, never drawn.
        return Robolectric.buildActivity(NewPDFViewerActivity.class, intent).create().start().resume().get();
    }

    /**
     * Joins the save, download and action button visibilities, in that order. VISIBLE is 0 and
     * GONE is 8, so visible, gone, visible gives "080".
     */
    private static String shown(NewPDFViewerActivity activity) {
        return "" + activity.binding.saveButton.getVisibility() + activity.binding.downloadButton.getVisibility() + activity.binding.actionButton.getVisibility();
    }

    @Test
    public void loadedDocumentIsPagedAndItsButtonsFollowTheSaveFlag() throws Exception {
        // A save flag of "1" shows all three buttons once loading ends.
        NewPDFViewerActivity saveable = open("/notes.pdf", "1");
        // The progress bar turning GONE marks that the load has finished.
        waitFor(() -> saveable.binding.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, saveable.binding.loadingImage.getVisibility());
        assertEquals("" + View.VISIBLE + View.VISIBLE + View.VISIBLE, shown(saveable));
        // The download is written byte for byte to document.pdf in the cache directory.
        assertEquals(PDF, new String(Files.readAllBytes(new File(saveable.getCacheDir(), "document.pdf").toPath())));
        // The pager's first child is the ViewPager2, whose adapter item count comes from the
        // shadow's page count, here 2.
        assertEquals(2, ((ViewPager2) saveable.binding.pdfViewPager.getChildAt(0)).getAdapter().getItemCount());

        // A save flag of "0" hides only the download button.
        NewPDFViewerActivity saveOnly = open("/notes.pdf", "0");
        waitFor(() -> saveOnly.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("" + View.VISIBLE + View.GONE + View.VISIBLE, shown(saveOnly));

        NewPDFViewerActivity saved = open("/notes.pdf", "0");
        // isSaved is set right after open, while the download is still in flight, so the later
        // button setup also hides save.
        saved.isSaved = true;
        waitFor(() -> saved.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("" + View.GONE + View.GONE + View.VISIBLE, shown(saved));

        // With no flag, only the action button shows, the same as a saved document.
        NewPDFViewerActivity noFlag = open("/notes.pdf", null);
        waitFor(() -> noFlag.binding.progressBar.getVisibility() == View.GONE);
        assertEquals("" + View.GONE + View.GONE + View.VISIBLE, shown(noFlag));
    }

    @Test
    public void failedDownloadSaysSoAndKeepsTheLoadingViews() throws Exception {
        NewPDFViewerActivity activity = open("/missing.pdf", "1");
        waitFor(() -> context.getString(R.string.error_loading_pdf).equals(ShadowToast.getTextOfLatestToast()));
        // On a 404 the error toast shows, the progress bar stays visible and the save button stays
        // hidden.
        assertEquals(View.VISIBLE, activity.binding.progressBar.getVisibility());
        assertEquals(View.GONE, activity.binding.saveButton.getVisibility());
    }
}
