/*
 * Wraps two chat calls to the app's API through Retrofit. One gives a message count through
 * LiveData; the other sends a read mark without waiting for a result. One shared instance is
 * created lazily.
 */
package app.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.DataResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.logging.Logger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The chats kept on the app's server (reached through ApiClient, so no context is kept). */
public class ChatRepositoryProvider {
    private static ChatRepositoryProvider instance;

    /**
     * Synchronized so that threads racing on first use still get a single instance. The context
     * argument is not used.
     */
    public static synchronized ChatRepositoryProvider getInstance(Context context) {
        if (instance == null) instance = new ChatRepositoryProvider();
        return instance;
    }

    /** The number of messages in the user's chat, once the server answers (nothing when it fails). */
    public LiveData<Long> getMessageCount(String userId) {
        // Returned empty at once. It gets a value only when the response succeeds with a non-null
        // body and data; for example, eight chats give 8.
        MutableLiveData<Long> count = new MutableLiveData<>();
        ApiClient.getInstance().getApiService().getChats(userId).enqueue(new Callback<DataResponse<List<AUUIChatModel>>>() {
            @Override
            public void onResponse(Call<DataResponse<List<AUUIChatModel>>> call, Response<DataResponse<List<AUUIChatModel>>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                    count.setValue((long) response.body().getData().size());
                }
            }

            // A failure leaves the LiveData without a value, so observers see nothing rather than
            // zero.
            @Override
            public void onFailure(Call<DataResponse<List<AUUIChatModel>>> call, Throwable t) {
            }
        });
        return count;
    }

    /** Marks the user's chat read at the server's time. */
    public void markAsRead(String userId) {
        Map<String, Object> mark = new HashMap<>();
        mark.put("chat_id", userId);
        // ServerValue.TIMESTAMP is Firebase's server-time placeholder, put into the map as it is.
        mark.put("read_at", ServerValue.TIMESTAMP);
        ApiClient.getInstance().getApiService().markChatRead(mark).enqueue(new Callback<DataResponse<Map<String, Object>>>() {
            // Success is not checked; only failures are logged.
            @Override
            public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
            }

            @Override
            public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
                Logger.error(t);
            }
        });
    }
}
