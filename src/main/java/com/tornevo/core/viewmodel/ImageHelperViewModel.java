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
import java.util.Map;

import api.ApiClient;
import app.listeners.MessageSubmitCallback;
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
        try (InputStream in = uri != null ? Appx.context.getContentResolver().openInputStream(uri) : new FileInputStream(file)) {
            bytes = Okio.buffer(Okio.source(in)).readByteArray();
        } catch (IOException e) {
            uploadFailed();
            return;
        }
        RequestBody body = RequestBody.create(bytes, MediaType.parse("application/octet-stream"));
        ApiClient.getInstance().getApiService().upload(extension, body).enqueue(new Callback<DataResponse<Map<String, String>>>() {
            @Override
            public void onResponse(Call<DataResponse<Map<String, String>>> call, Response<DataResponse<Map<String, String>>> response) {
                DataResponse<Map<String, String>> answer = response.body();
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

    private static void uploadFailed() {
        Toast.makeText(Appx.context, R.string.upload_failed, Toast.LENGTH_SHORT).show();
    }
}
