/*
 * Keeps the device's push-topic subscriptions with Firebase Cloud Messaging, and with Pushy when
 * registered and enabled, in step with a list of courses. The topic lists are recorded in shared
 * preferences as Gson JSON. updateCourseSubscriptions turns courses into topic names, unsubscribes
 * stored topics whose course is gone, saves the new list under a caller-chosen key and then
 * resubscribes from that key. subscribeTopics and unsubscribeTopics read and rewrite three record
 * lists, stored under FIREBASE_SLUGS, SUBSCRIBED_FIREBASE_SLUGS and SUBSCRIBED_PUSHY_SLUGS. Pushy
 * calls are handed to new background threads.
 */
package app.payment.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.tornevo.core.model.CourseModel;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.pushy.sdk.Pushy;

import kotlin.collections.CollectionsKt;


import app.logging.Logger;

import app.tasks.MultiTaskRunnable;

import kotlin.text.StringsKt;

import app.utils.AppSession;
import app.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TopicSubscriptionManager {

    public SharedPreferences preferences;

    public AppSession slugManager;

    /**
     * Gson type for a list of strings. It is built once from the token subclass and used for every
     * stored list this class reads.
     */
    public final Type listType;

    public final Context context;

    public TopicSubscriptionManager(Context context) {
        super();
        this.context = context;
        this.preferences = AppUtils.getAppPreferences(context);
        this.slugManager = AppSession.getInstance();
        Type type = new SlugListToken().getType();
        this.listType = type;
    }

    /**
     * The type is fixed to "COURSE", so only the first branch runs. It subscribes the single
     * all-courses topic, logged under the "-np-course-all" identifier.
     */
    public final void subscribeToNonPaidItems() {
        String type = "COURSE";
        Logger.log("Subscribing to Non Paid Item ".concat(type));
        ArrayList freeTopics = new ArrayList();
        if (Intrinsics.areEqual(type, "COURSE")) {
            freeTopics.add("com.example.app-np-course-all");
            subscribeTopics("-np-course-all", freeTopics);
        } else if (Intrinsics.areEqual(type, "TEST_SERIES")) {
            freeTopics.add("com.example.app-np-test-series-all");
            subscribeTopics("-np-test-series-all", freeTopics);
        }
    }

    /**
     * Subclassing TypeToken keeps the generic list type at runtime despite erasure, so Gson can
     * rebuild a list of strings.
     */
    private final class SlugListToken extends TypeToken<List<? extends String>> {

    }

    /**
     * An unmatched type leaves the list empty, and unsubscribeTopics then returns without touching
     * anything.
     */
    public final void unsubscribeFromNonPaidItem(String type) {
        Logger.log("Unsubscribing to Non Paid Item " + type);
        ArrayList freeTopics = new ArrayList();
        if (Intrinsics.areEqual(type, "COURSE")) {
            freeTopics.add("com.example.app-np-course-all");
        } else if (Intrinsics.areEqual(type, "TEST_SERIES")) {
            freeTopics.add("com.example.app-np-test-series-all");
        }
        unsubscribeTopics(freeTopics);
    }

    /**
     * Each course yields two topics, the prefix plus slug and that plus "-room_" and the id. For
     * example, slug "maths" with id 7 gives "com.example.app-maths" and
     * "com.example.app-maths-room_7". name is the preference key holding the previous list.
     */
    public final void updateCourseSubscriptions(List<? extends CourseModel> list, String name) {
        ArrayList<String> newSlugs = new ArrayList();
        for (CourseModel course : list) {
            newSlugs.add(new StringBuilder("com.example.app-").append(course.getCourseSlug()).toString());
            newSlugs.add("com.example.app-" + course.getCourseSlug() + "-room_" + course.getId());

        }
        // When nothing is stored, getString gives null and Gson turns null into null. A first run
        // therefore skips the cleanup and only saves and subscribes.
        ArrayList<String> oldSlugs = (ArrayList<String>) new Gson().fromJson(this.preferences.getString(name, null), this.listType);
        if (!AppUtils.isNullOrEmpty(oldSlugs)) {
            // Stored slugs that no longer belong to any course
            List oldList = new ArrayList();
            List topicList = new ArrayList();
            // newSlugs is empty only when the course list is empty; then every stored entry is
            // treated as stale, room topics included.
            if (AppUtils.isNullOrEmpty(newSlugs)) {
                oldList.addAll(oldSlugs);
            } else {
                for (String oldSlug : oldSlugs) {
                    if (!newSlugs.contains(oldSlug)) {
                        // Room topics are not picked directly. They are collected below through
                        // their course slug, which they contain, so a course's room topic goes
                        // only when its base slug does.
                        if (!StringsKt.contains(oldSlug, "room", false)) {
                            oldList.add(oldSlug);
                        }
                    }
                }
            }
            if (oldList.size() > 0) {
                Iterator it = oldList.iterator();
                while (it.hasNext()) {
                    String staleSlug = (String) it.next();
                    // Every stored topic derived from a stale slug, its room topics included
                    ArrayList staleTopics = new ArrayList();
                    for (Object storedEntry : oldSlugs) {
                        String storedSlug = (String) storedEntry;
                        // Matching is by substring, so any stored topic that contains the stale
                        // slug anywhere is collected.
                        if (StringsKt.contains(storedSlug, staleSlug, false)) {
                            staleTopics.add(storedEntry);
                        }
                    }
                    ArrayList addResults = new ArrayList(staleTopics.size());
                    Iterator staleIterator = staleTopics.iterator();
                    while (staleIterator.hasNext()) {
                        addResults.add(Boolean.valueOf(topicList.add((String) staleIterator.next())));
                    }
                }
            }
            // Runs even when nothing was stale; an empty list makes unsubscribeTopics return at
            // once.
            unsubscribeTopics(topicList);
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        String i = new Gson().toJson(newSlugs);
        // The new list replaces the old one before resubscribing, so resubscribeTopics reads
        // exactly the topics just built.
        edit.putString(name, i).apply();
        resubscribeTopics(name);
    }

    public final void resubscribeTopics(String name) {
        // A missing key or an empty stored list means there is nothing to subscribe.
        List<String> topics = (List<String>) new Gson().fromJson(this.preferences.getString(name, null), this.listType);
        if (!AppUtils.isNullOrEmpty(topics)) {

            List<String> stringList = CollectionsKt.toMutableList(topics);
            subscribeTopics(name, stringList);
        }
    }

    /**
     * identifier only labels the log; topics holds the full topic names.
     */
    public final void subscribeTopics(String identifier, List<String> topics) {

        List<String> firebaseSlugs = this.getFirebaseSlugs();
        List<String> subscribedSlugs = this.getSubscribedFirebaseSlugs();
        List<String> subscribedTopics = this.getSubscribedPushySlugs();
        List<String> pushyTopics = new ArrayList<>();
        if (!AppUtils.isNullOrEmpty(topics)) {
            Logger.log("Subscribing - " + identifier);
            for (String topic : topics) {
                Logger.log(topic);
                // The Firebase subscribe call is sent for every topic, even one already recorded.
                // The record only decides the log message and keeps the list free of duplicates.
                FirebaseMessaging.getInstance().subscribeToTopic(topic);
                if (!subscribedSlugs.contains(topic)) {
                    subscribedSlugs.add(topic);
                    Logger.log("Firebase Subscribed Successfully");
                } else {
                    Logger.log("Firebase Already Subscribed");
                }

                // Pushy topics are gathered only while the device is registered with Pushy and the
                // helper reports it enabled. Otherwise the Pushy record is neither changed nor
                // saved.
                if (Pushy.isRegistered(this.context) && PushyHelper.isPushyEnabled()) {
                    pushyTopics.add(topic);
                    if (!subscribedTopics.contains(topic)) {
                        subscribedTopics.add(topic);
                        Logger.log("Pushy Topic Added to Subscription Successfully");
                    } else {
                        Logger.log("Pushy Already Subscribed");
                    }

                }
                // FIREBASE_SLUGS accumulates every topic passed in, without duplicates, until
                // unsubscribeTopics removes it.
                if (!firebaseSlugs.contains(topic)) {
                    firebaseSlugs.add(topic);
                }
                Logger.log("-------------------------------");
            }
            // The records are written once per call, after the loop, each as a whole JSON list.
            this.preferences.edit().putString("FIREBASE_SLUGS", new Gson().toJson(firebaseSlugs)).apply();
            this.preferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", new Gson().toJson(subscribedSlugs)).apply();

            if (Pushy.isRegistered(this.context) && PushyHelper.isPushyEnabled()) {
                List pendingPushyTopics = pushyTopics;
                if (!AppUtils.isNullOrEmpty(pendingPushyTopics)) {
                    String[] topicArray = (String[]) pendingPushyTopics.toArray(new String[0]);
                    // Pushy subscriptions run off the calling thread
                    if (PushyHelper.isPushyEnabled()) {
                        // The topic array and context go to a new thread with the argument 25; the
                        // unsubscribe path passes 5.
                        new Thread(new MultiTaskRunnable(topicArray, this.context, 25)).start();
                    }

                    Logger.log("Pushy List Subscription Successful");
                }

                this.preferences.edit().putString("SUBSCRIBED_PUSHY_SLUGS", new Gson().toJson(subscribedTopics)).apply();
            }

            int size = firebaseSlugs.size();
            int subscribedCount = subscribedSlugs.size();
            // Logs the three record sizes separated by spaces, for example "4 4 2".
            String stringBuilder = size + " " + subscribedCount + " " + subscribedTopics.size();
            Logger.log(stringBuilder);
        }
    }

    public final void unsubscribeTopics(List<String> topics) {
        // Null or empty input changes nothing, neither the records nor the services.
        if (!AppUtils.isNullOrEmpty(topics)) {

            List<String> firebaseSlugs = this.getFirebaseSlugs();
            List<String> subscribedSlugs = this.getSubscribedFirebaseSlugs();
            List<String> subscribedTopics = this.getSubscribedPushySlugs();

            List<String> pushyTopics = new ArrayList();
            for (String topic : topics) {
                Logger.log("Unsubscribing - " + topic);
                // The Firebase unsubscribe call is sent only for topics recorded as subscribed,
                // and the record entry is removed with it.
                if (subscribedSlugs.contains(topic)) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
                    subscribedSlugs.remove(topic);
                }

                if (Pushy.isRegistered(this.context) && PushyHelper.isPushyEnabled()) {
                    if (subscribedTopics.contains(topic)) {
                        pushyTopics.add(topic);
                        subscribedTopics.remove(topic);
                    }
                }
                // Removed from FIREBASE_SLUGS whether or not it was recorded as subscribed.
                firebaseSlugs.remove(topic);
                Logger.log("-------------------------------");
            }
            this.preferences.edit().putString("FIREBASE_SLUGS", new Gson().toJson(firebaseSlugs)).apply();
            this.preferences.edit().putString("SUBSCRIBED_FIREBASE_SLUGS", new Gson().toJson(subscribedSlugs)).apply();

            if (Pushy.isRegistered(this.context) && PushyHelper.isPushyEnabled()) {
                List pendingPushyTopics = pushyTopics;
                if (!AppUtils.isNullOrEmpty(pendingPushyTopics)) {
                    String[] topicArray = (String[]) pendingPushyTopics.toArray(new String[0]);

                    if (PushyHelper.isPushyEnabled()) {
                        new Thread(new MultiTaskRunnable(topicArray, this.context, 5)).start();
                    }

                }

                this.preferences.edit().putString("SUBSCRIBED_PUSHY_SLUGS", new Gson().toJson(subscribedTopics)).apply();
            }

        }
    }

    /**
     * Returns a new empty ArrayList when the key is missing or holds an empty list, so callers can
     * add to the result. Otherwise it returns the list Gson built from the stored JSON.
     */
    public final List<String> getFirebaseSlugs() {
        List<String> topics = new Gson().fromJson(this.preferences.getString("FIREBASE_SLUGS", null), this.listType);
        return AppUtils.isNullOrEmpty(topics) ? new ArrayList<>() : topics;
    }

    /**
     * Same missing-or-empty rule as getFirebaseSlugs, applied to the SUBSCRIBED_FIREBASE_SLUGS
     * record.
     */
    public final List<String> getSubscribedFirebaseSlugs() {
        List<String> topics = new Gson().fromJson(this.preferences.getString("SUBSCRIBED_FIREBASE_SLUGS", null), this.listType) ;
        return AppUtils.isNullOrEmpty(topics) ? new ArrayList<>() : topics;
    }

    /**
     * Same missing-or-empty rule, applied to the SUBSCRIBED_PUSHY_SLUGS record.
     */
    public final List<String> getSubscribedPushySlugs() {
        List<String> topics = new Gson().fromJson(this.preferences.getString("SUBSCRIBED_PUSHY_SLUGS", null), this.listType);
        return AppUtils.isNullOrEmpty(topics) ? new ArrayList<>() : topics;
    }


}
