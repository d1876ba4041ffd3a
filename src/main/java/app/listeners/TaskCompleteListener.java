/*
 * Completion callback for Play services Tasks whose target object is cast according to mode. Mode
 * 0 records a Google sign-out in a fragment's shared preferences, and mode 1 notifies
 * MainActivity. Any other mode publishes the fetched FCM token to both AppSession and a
 * MutableLiveData. A target of the wrong type for its mode throws ClassCastException on
 * completion.
 */
package app.listeners;

import androidx.lifecycle.MutableLiveData;

import com.tornevo.core.activity.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.logging.Logger;
import app.utils.AppSession;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int mode;
    public final Object target;

    public TaskCompleteListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0:
                TaskCompleteListener.onGoogleSignOut((TestCourseFragment) target);
                break;
            case 1:
                ((MainActivity) target).onTaskComplete();
                break;
            default:
                TaskCompleteListener.onTokenFetched((MutableLiveData) target, task);
                break;
        }
    }

    private static void onGoogleSignOut(TestCourseFragment fragment) {
        fragment.sharedPreferences.edit().putBoolean("GOOGLE_SIGN_IN", false).apply();
        Logger.debug("Google SignOut Success:");
    }

    private static void onTokenFetched(MutableLiveData token, Task task) {
        Intrinsics.checkNotNullParameter(token, "$token");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task is only logged here. getResult then throws for it, and the catch below
        // leaves the token empty, which is still stored and published.
        if (!task.isSuccessful()) {
            Logger.debug("Fetching FCM registration token failed" + task.getException());
        }
        String fcmToken = "";
        try {
            Object result = task.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getResult(...)");
            fcmToken = (String) result;
            Logger.debug("New Token received");
        } catch (Exception e) {
            // token stays empty when it could not be fetched
        }
        AppSession.getInstance().setFcmToken(fcmToken);
        // LiveData.setValue must be called on the main thread.
        token.setValue(fcmToken);
    }
}
