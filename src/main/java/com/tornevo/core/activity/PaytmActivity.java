/*
 * Turns each Paytm SDK callback into one outcome: showOutcome passes it to
 * CustomPaymentListener.showResult and then finishes the activity, so every callback ends this
 * screen. Only a transaction response whose STATUS is TXN_SUCCESS counts as paid. Every other
 * callback reports failure with the SDK's message or a string resource.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/** Pays through Paytm and shows how the payment ended. */
public class PaytmActivity extends AppCompatActivity implements PaytmPaymentTransactionCallback {
    private void showOutcome(boolean paid, String message) {
        CustomPaymentListener.showResult(this, paid, message);
        finish();
    }

    @Override
    public void onTransactionResponse(Bundle response) {
        // Calling equals on the literal keeps this null-proof: a response with no STATUS reads as
        // unpaid instead of throwing.
        showOutcome("TXN_SUCCESS".equals(response.getString("STATUS")), response.getString("RESPMSG"));
    }

    @Override
    public void networkNotAvailable() {
        // These callbacks bring no message of their own, so a string resource supplies the text.
        showOutcome(false, getString(R.string.no_response_from_server));
    }

    @Override
    public void clientAuthenticationFailed(String errorMessage) {
        showOutcome(false, errorMessage);
    }

    @Override
    public void someUIErrorOccurred(String errorMessage) {
        showOutcome(false, errorMessage);
    }

    @Override
    public void onErrorLoadingWebPage(int errorCode, String errorMessage, String failingUrl) {
        showOutcome(false, errorMessage);
    }

    @Override
    public void onBackPressedCancelTransaction() {
        showOutcome(false, getString(R.string.payment_cancelled));
    }

    @Override
    public void onTransactionCancel(String errorMessage, Bundle response) {
        showOutcome(false, errorMessage);
    }
}
