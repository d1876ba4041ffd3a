/*
 * Click handler for the OTP sign-in screen. Mode 0 validates the typed phone number, then requests
 * an OTP through the auth view model and shows a progress dialog. Any other mode starts
 * SignInActivity with an "otp" extra set to true.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.OTPSignInActivity;
import com.tornevo.core.activity.SignInActivity;

import app.utils.AppUtils;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class OtpSignInClickListener implements View.OnClickListener {
    public final int mode;
    public final OTPSignInActivity activity;

    public OtpSignInClickListener(OTPSignInActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                OtpSignInClickListener.sendOtp(activity);
                break;
            default:
                OtpSignInClickListener.openSignIn(activity);
                break;
        }
    }

    private static void sendOtp(OTPSignInActivity activity) {
        activity.phoneNumber = activity.binding.phoneField.getText().toString();
        String phone = activity.phoneNumber;
        Intrinsics.checkNotNullParameter(phone, "s");
        // Accepts ten digits starting with 6 to 9. These may be preceded by a single 0, or by 91
        // with an optional + or up to two leading zeros and an optional dash. For example,
        // "+91-9876543210" and "09876543210" both match.
        boolean validPhone = (!AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches());
        // The submitted flag is set before the check, so it is true even when the number is
        // rejected.
        activity.isPhoneSubmitted = true;
        if (!validPhone) {
            Toast.makeText(activity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.authViewModel.getOTP(activity.phoneNumber, activity);
        activity.progressDialog.setMessage("Sending OTP...");
        // Touches outside the dialog do not dismiss it.
        activity.progressDialog.setCanceledOnTouchOutside(false);
        activity.progressDialog.show();
    }

    private static void openSignIn(OTPSignInActivity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        intent.putExtra("otp", true);
        activity.startActivity(intent);
    }
}
