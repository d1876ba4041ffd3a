/*
 * Reads the title, URL and save flag from the intent, then downloads the URL with an OkHttp call
 * into one cache file, document.pdf. A successful download is reported to PdfViewerCallback
 * through onDocumentLoaded. A bad URL, a non-success status or an I/O error is reported through
 * onFailure. Each load overwrites the same file, so only one document is cached at a time.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import app.databinding.NewPdfViewerBinding;
import app.listeners.PdfViewerCallback;
import co.robin.owyfj.R;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import pdf.PdfLoadListener;

/**
 * Shows a PDF (extras "url", "title", "save_flag"): downloads it to the cache, then pages through it.
 */
public class NewPDFViewerActivity extends AppCompatActivity {
    public NewPdfViewerBinding binding;
    public String saveFlag;
    public boolean isSaved;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NewPdfViewerBinding.bind(getLayoutInflater().inflate(R.layout.activity_new_pdf_viewer, null, false));
        setContentView(binding.root);
        saveFlag = getIntent().getStringExtra("save_flag");
        setTitle(getIntent().getStringExtra("title"));
        load(getIntent().getStringExtra("url"), new PdfViewerCallback(this));
    }

    // The listener hears on the main thread.
    private void load(String url, PdfLoadListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        File file = new File(getCacheDir(), "document.pdf");
        Request request;
        try {
            // A malformed URL makes the builder throw IllegalArgumentException, and a missing
            // "url" extra gives a null that fails here. Either is reported at once on the calling
            // thread, with no network call.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException | NullPointerException e) {
            listener.onFailure(e);
            return;
        }
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the response, and with it the body stream, on every
                // path, including the thrown status error.
                try (Response answer = response) {
                    // A 404, for example, becomes IOException("HTTP 404") and takes the same path
                    // as a network error.
                    if (!answer.isSuccessful()) throw new IOException("HTTP " + answer.code());
                    // REPLACE_EXISTING lets a new download overwrite the file left by an earlier
                    // one, instead of failing because the file already exists.
                    Files.copy(answer.body().byteStream(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    main.post(() -> listener.onDocumentLoaded(file.getName(), file));
                } catch (IOException e) {
                    // This calls the callback's own onFailure, so a failed response is posted to
                    // the main thread the same way as a network failure.
                    onFailure(call, e);
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onFailure(e));
            }
        });
    }
}
