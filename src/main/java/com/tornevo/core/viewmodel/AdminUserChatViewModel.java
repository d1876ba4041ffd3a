/*
 * Keeps the signed-in user's side of the admin chat on the app's server. It registers or looks up
 * the user, loads past messages once into LiveData, and posts new messages. initializeUser learns
 * whether the admin blocked the user, and postMessage stamps that flag on each text, so
 * initializeUser should run first. Every failed send ends in the same toast through the shared
 * SendAnswer callback.
 */
package com.tornevo.core.viewmodel;

import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.ServerValue;
import com.tornevo.core.Appx;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.DataResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.ApiClient;
import app.data.ChatRepositoryProvider;
import app.ui.PrefUtils;
import app.utils.DateUtils;
import co.robin.owyfj.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The signed-in user's chat with the admin, kept on the app's server. */
public class AdminUserChatViewModel extends ViewModel {
    /**
     * Created on the first getPreviousChats call and then kept. Later calls return the same
     * LiveData and do not ask the server again.
     */
    private MutableLiveData<List<AUUIChatModel>> previousChats;
    /**
     * Stays false until the chat-user lookup answers. A newly registered user is never looked up,
     * so it stays false for them.
     */
    private boolean userBlocked;

    public void setReadStatus() {
        // Marks the chat as read for the current user through the chat repository, using the
        // app-wide context.
        ChatRepositoryProvider.getInstance(Appx.context).markAsRead(PrefUtils.getUserId());
    }

    /** A new user (no messages yet) gets a chat record; a known one's record says whether the admin blocked them. */
    public void initializeUser(boolean newUser) {
        if (newUser) {
            Map<String, String> user = new HashMap<>();
            user.put("user_id", PrefUtils.getUserId());
            user.put("name", PrefUtils.getName());
            user.put("email", PrefUtils.getEmail());
            user.put("phone", PrefUtils.getPhone());
            user.put("avatar", PrefUtils.getAvatar());
            // A newly added chat user always starts unblocked.
            user.put("blocked", "0");
            ApiClient.getInstance().getApiService().addChatUser(user).enqueue(new SendAnswer());
            // A new user has no record to look up yet, so the method stops here.
            return;
        }
        ApiClient.getInstance().getApiService().getChatUser(PrefUtils.getUserId()).enqueue(new ListAnswer<Map<String, Object>>() {
            @Override
            void onList(List<Map<String, Object>> list) {
                // Only the first record counts, and its blocked value is compared as text. A value
                // whose text is "1" marks the user blocked, while an empty list leaves them
                // unblocked.
                userBlocked = !list.isEmpty() && "1".equals(String.valueOf(list.get(0).get("blocked")));
            }
        });
    }

    public boolean isUserBlocked() {
        return userBlocked;
    }

    /** The chat's messages as the server holds them, oldest first (asked once). */
    public LiveData<List<AUUIChatModel>> getPreviousChats() {
        if (previousChats == null) {
            previousChats = new MutableLiveData<>();
            ApiClient.getInstance().getApiService().getChats(PrefUtils.getUserId()).enqueue(new ListAnswer<AUUIChatModel>() {
                @Override
                void onList(List<AUUIChatModel> list) {
                    // setValue needs the main thread, which is where Retrofit delivers its
                    // callbacks on Android.
                    previousChats.setValue(list);
                }
            });
        }
        return previousChats;
    }

    /** Sends a text message from the user. */
    public void postMessage(String text) {
        // Each text carries the user's id, trimmed name, email and phone, the blocked flag as "1"
        // or "0", a formatted local time and Firebase's server-timestamp placeholder.
        sendMessage(new AdminUserChatModel(PrefUtils.getUserId(), PrefUtils.getName().trim(), text, userBlocked ? "1" : "0",
                DateUtils.formatTime(System.currentTimeMillis()), ServerValue.TIMESTAMP, PrefUtils.getEmail(),
                PrefUtils.getPhone(), "0", "", "", ""));
    }

    public void sendMessage(AdminUserChatModel message) {
        // The user id is sent beside the message, so any message passed in goes to the current
        // user's chat.
        ApiClient.getInstance().getApiService().sendChat(PrefUtils.getUserId(), message).enqueue(new SendAnswer());
    }

    /** Tells the user when the server did not take what was sent. */
    private static class SendAnswer implements Callback<DataResponse<Map<String, Object>>> {
        @Override
        public void onResponse(Call<DataResponse<Map<String, Object>>> call, Response<DataResponse<Map<String, Object>>> response) {
            // A non-2xx answer is routed to onFailure with a null Throwable, so refusals and
            // network errors end in the same toast.
            if (!response.isSuccessful()) onFailure(call, null);
        }

        @Override
        public void onFailure(Call<DataResponse<Map<String, Object>>> call, Throwable t) {
            // The class is static and holds no screen, so the toast uses the app-wide context.
            Toast.makeText(Appx.context, R.string.message_not_sent, Toast.LENGTH_SHORT).show();
        }
    }
}
