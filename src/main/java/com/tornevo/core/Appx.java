package com.tornevo.core;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;

import app.payment.ui.TopicSubscriptionManager;

public class Appx extends Application {
    public static Appx instance;
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Firebase from the settings in res/values/firebase.xml; then the free items' push topics.
        FirebaseApp.initializeApp(this);
        new TopicSubscriptionManager(this).subscribeToNonPaidItems();
    }
}
