/*
 * Handles a tap on a course item in one of two ways, fixed by the action value given at
 * construction: it either hands the course to the installment screen, or it announces a purchase
 * and then starts buying the course through the owning fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import app.utils.AppUtils;

public final class CourseActionListener implements View.OnClickListener {
    public final CourseFragment fragment;
    public final CourseModel model;
    // 0 opens the installment screen, any other value starts a course purchase
    public final int actionType;

    public CourseActionListener(CourseFragment fragment, CourseModel model, int action) {
        this.fragment = fragment;
        this.model = model;
        this.actionType = action;
    }

    @Override
    public final void onClick(View view) {
        if (actionType == 0) {
            CourseFragment courseFragment = this.fragment;
            CourseModel courseModel = this.model;
            // The course reaches the installment screen as JSON in the fragment's preferences, not
            // as an intent extra, and apply() makes the value readable at once before the activity
            // starts.
            courseFragment.prefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
            courseFragment.startActivity(new Intent(courseFragment.activity, CourseInstallmentActivity.class));
        } else {
            CourseFragment purchaseFragment = this.fragment;
            CourseModel courseToBuy = this.model;
            // The purchase notification is sent before purchaseCourse is called, and the purchase
            // type key is passed to it as a string.
            AppUtils.sendPurchaseNotification(purchaseFragment.context, new PurchaseNotificationModel(courseToBuy.getCourseName(), courseToBuy.getId(), courseToBuy.getCourseThumbnail(), courseToBuy.getPrice(), courseToBuy.getPriceWithoutGst(), courseToBuy.getMrp(), courseToBuy.getTest_series_id(), PurchaseType.Course));
            purchaseFragment.purchaseCourse(courseToBuy, courseToBuy.getId(), String.valueOf(PurchaseType.Course.getKey()));
        }
    }
}
