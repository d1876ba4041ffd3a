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
    public void onTransactionResponse(Bundle inResponse) {
        showOutcome("TXN_SUCCESS".equals(inResponse.getString("STATUS")), inResponse.getString("RESPMSG"));
    }

    @Override
    public void networkNotAvailable() {
        showOutcome(false, getString(R.string.no_response_from_server));
    }

    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        showOutcome(false, inErrorMessage);
    }

    @Override
    public void someUIErrorOccurred(String inErrorMessage) {
        showOutcome(false, inErrorMessage);
    }

    @Override
    public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
        showOutcome(false, inErrorMessage);
    }

    @Override
    public void onBackPressedCancelTransaction() {
        showOutcome(false, getString(R.string.payment_cancelled));
    }

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        showOutcome(false, inErrorMessage);
    }
}
