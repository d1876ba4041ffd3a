/*
 * Handles the buy button in a course purchase bottom sheet by closing the sheet and passing a
 * course id, name, price in hundredths and the model's price details to the activity's
 * startPayment. The mode set at construction picks the flow: mode 0 pays for the clicked model,
 * and any other value pays for the activity's selectedCourse. Both flows read the price from
 * selectedCourse, so it must be set before a click.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseBuyClickListener implements View.OnClickListener {
    public final int mode;
    public final FitAppSliderCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CourseBuyClickListener(FitAppSliderCourseActivity activity, BottomSheetDialog dialog, CourseModel model, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects the clicked-course flow, and every other mode value falls to the
        // selected-course flow.
        switch (mode) {
            case 0:
                CourseBuyClickListener.payForClickedCourse(activity, dialog, model);
                break;
            default:
                CourseBuyClickListener.payForSelectedCourse(activity, dialog, model);
                break;
        }
    }

    private static void payForClickedCourse(FitAppSliderCourseActivity activity, BottomSheetDialog dialog, CourseModel model) {
        // priceMode is reset before startPayment reads it back as an argument, while the price
        // type passed is a literal 0.
        activity.priceMode = 0;
        dialog.dismiss();
        // Ids and prices are strings parsed with Integer.parseInt, so a value such as "499.00"
        // throws NumberFormatException, while a price of "499" is sent as 49900.
        activity.startPayment(
                Integer.parseInt(model.getId()),
                1,
                model.getCourseName(),
                Integer.parseInt(activity.selectedCourse.getPrice()) * 100,
                0,
                activity.priceMode,
                new PaymentDetailsModel(
                        model.getPriceKicker(),
                        model.getPriceWithoutGst(),
                        model.getUhsPrice(),
                        model.getCourseThumbnail()
                )
        );
    }

    private static void payForSelectedCourse(FitAppSliderCourseActivity activity, BottomSheetDialog dialog, CourseModel model) {
        dialog.dismiss();
        // Only priceType is set here, so priceMode keeps whatever value the activity last held.
        activity.priceType = 1;
        activity.startPayment(
                Integer.parseInt(activity.selectedCourse.getId()),
                1,
                activity.selectedCourse.getCourseName(),
                Integer.parseInt(activity.selectedCourse.getPrice()) * 100,
                activity.priceType,
                activity.priceMode,
                new PaymentDetailsModel(
                        model.getPriceKicker(),
                        model.getPriceWithoutGst(),
                        model.getUhsPrice(),
                        model.getCourseThumbnail()
                )

        );
    }
}
