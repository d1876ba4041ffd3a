package app.listener;

/** Told whether the pincode asked about is served. */
public interface PincodeListener {
    void onPincodeVerified(String pincode, boolean served);
}
