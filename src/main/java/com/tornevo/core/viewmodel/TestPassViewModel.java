/*
 * Fetches the signed-in user's test pass subscriptions through RecordsFetcher, filtered by the
 * user id from the login preferences; an empty id is still sent.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.Appx;

import app.listener.RecordsListener;
import helpers.LoginManager;

/** The user's test pass subscriptions. */
public class TestPassViewModel extends ViewModel {
    public void getTestPassSubscription(RecordsListener listener) {
        RecordsFetcher.fetch("test_pass_subscriptions", listener, "user_id", new LoginManager(Appx.context).getUserId());
    }
}
