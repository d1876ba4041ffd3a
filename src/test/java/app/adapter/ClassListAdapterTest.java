/*
 * Checks, on Robolectric against a local mock server, that tapping the first class in
 * YoutubeClassActivity2's list opens PdfViewerActivity with that class's PDF link and title.
 */
package app.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubeClassActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ApiClient;
import co.robin.owyfj.R;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class ClassListAdapterTest {
    @Test
    public void tappingAFreeClassOpensItsPdf() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // One class whose pdf_link and title are exactly what the assertions below expect to
            // find in the opened intent.
            server.enqueue(new MockResponse().setBody("{\"data\":[{\"title\":\"T\",\"pdf_link\":\"http://x/y.pdf\"}]}"));
            server.start();
            Context context = RuntimeEnvironment.getApplication();
            // commit writes synchronously, so the activity built next already reads the mock
            // server's address as its base URL.
            context.getSharedPreferences(ApiClient.SETTINGS, 0).edit().putString(ApiClient.BASE_URL_KEY, server.url("/").toString()).commit();

            Intent start = new Intent(context, YoutubeClassActivity2.class).putExtra("examid", "7");
            YoutubeClassActivity2 activity = Robolectric.buildActivity(YoutubeClassActivity2.class, start).setup().get();
            RecyclerView list = activity.findViewById(R.id.eBook_rcv);
            // The answer arrives asynchronously, so run queued main-looper work and wait up to
            // about 5 seconds (100 tries of 50 ms) until the list shows a row.
            for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
                shadowOf(getMainLooper()).idle();
                Thread.sleep(50);
            }
            list.getChildAt(0).performClick();

            // getNextStartedActivity returns the intent that the click started.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals("http://x/y.pdf", opened.getStringExtra("url"));
            assertEquals("T", opened.getStringExtra("title"));
        }
    }
}
