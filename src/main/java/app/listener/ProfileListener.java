package app.listener;

/** Told whether the server took the profile step asked of it (an OTP sent, a profile saved). */
public interface ProfileListener {
    void onOtpSent(boolean sent);

    void onProfileUpdated(boolean saved);

    void onOtpVerified(boolean verified);
}
