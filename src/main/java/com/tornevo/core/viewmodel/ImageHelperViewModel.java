/*
 * Reads a file's bytes from a content URI or a local file, posts them raw with an extension to the
 * upload endpoint, and hands the "url" in the answer to a callback. uploadImage takes the
 * extension from the URI's last path segment and feeds uploadByApi. A video doubt goes as a string
 * map and is answered through the nested Answer callback. Every failure path, whether unreadable
 * input, a failed call, an unsuccessful status, or missing data or url, ends in the same
 * upload-failed toast on the application context.
 */
package com.tornevo.core.viewmodel;

import android.net.Uri;
import android.widget.Toast;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;
import com.tornevo.core.model.DataResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import api.ApiClient;
import app.listeners.MessageSubmitCallback;
import app.ui.callbacks.DoubtActionCallbacks;
import co.robin.owyfj.R;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Uploads the files users send to the app's server. */
public class ImageHelperViewModel extends ViewModel {
    /** Uploads the picked file (uri) or the recorded one (file) with its extension; the callback gets its address. */
    public void uploadByApi(MessageSubmitCallback callback, String extension, Uri uri, File file) {
        byte[] bytes;
        // The uri wins when both are given, and the file is read only when uri is null. A null
        // file makes the FileInputStream constructor throw NullPointerException, which the catch
        // takes along with IOException.
        try (InputStream in = uri != null ? Appx.context.getContentResolver().openInputStream(uri) : new FileInputStream(file)) {
            // The whole file is read into memory before the upload, and try-with-resources closes
            // the stream on every exit.
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException | NullPointerException e) {
            uploadFailed();
            return;
        }
        // Always sent as octet-stream whatever the file is; the extension travels as a separate
        // argument to upload.
        RequestBody body = RequestBody.create(bytes, MediaType.parse("application/octet-stream"));
        ApiClient.getInstance().getApiService().upload(extension, body).enqueue(new Callback<DataResponse<Map<String, String>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, String>>> call, Response<DataResponse<Map<String, String>>> response) {
                DataResponse<Map<String, String>> answer = response.body();
                // Each check guards the next: error responses can have a null body, and the data
                // map or its "url" entry can be missing.
                if (response.isSuccessful() && answer != null && answer.getData() != null && answer.getData().get("url") != null) {
                    callback.onFileUploaded(answer.getData().get("url"));
                } else {
                    uploadFailed();
                }
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, String>>> call, Throwable t) {
                uploadFailed();
            }
        });
    }

    // Uploads the file behind the uri, with its name's extension; the callbacks hear its address on the server.
    public void uploadImage(DoubtActionCallbacks callbacks, Uri uri) {
        // String.valueOf turns a null segment into "null", which has no dot, so the extension is
        // then empty. "photo.jpg" gives ".jpg" with the dot, and "a.b.png" gives ".png".
        String name = String.valueOf(uri.getLastPathSegment());
        uploadByApi(callbacks::onImagePicked, name.contains(".") ? name.substring(name.lastIndexOf('.')) : "", uri, null);
    }

    // Sends a photographed question (Base64 JPEG) as the user's video doubt.
    public void uploadVideoDoubt(String userId, String imageBase64) {
        Map<String, String> body = new HashMap<>();
        body.put("user_id", userId);
        body.put("image", imageBase64);
        // Answer turns an unsuccessful status, a null body or null data into the upload-failed
        // toast instead of the success one.
        ApiClient.getInstance().getApiService().addVideoDoubt(body).enqueue(new Answer() {
            @Override
            void onAnswer(Map<String, Object> record) {
                Toast.makeText(Appx.context, R.string.video_doubt_uploaded, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static, so both the anonymous upload callback and the static nested Answer can call it.
     */
    private static void uploadFailed() {
        Toast.makeText(Appx.context, R.string.upload_failed, Toast.LENGTH_SHORT).show();
    }

    /** Hands on the record the server answered; a failed call or an error answer says the upload failed. */
    abstract static class Answer implements Callback<DataResponse<Map<String, Object>>> {
        abstract void onAnswer(Map<String, Object> record);

        @Override
        public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
            DataResponse<Map<String, Object>> body = response.body();
            // Needs a 2xx status and non-null data; anything short of that counts as a failed
            // upload.
            if (response.isSuccessful() && body != null && body.getData() != null) onAnswer(body.getData());
            else uploadFailed();
        }

        @Override
        public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
            uploadFailed();
        }
    }
}
