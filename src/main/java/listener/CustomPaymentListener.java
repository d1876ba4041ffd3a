package listener;

/** Hears how a payment ended: paid or not, with the gateway's message. */
public interface CustomPaymentListener {
    void onPaymentResult(boolean paid, String message);
}
