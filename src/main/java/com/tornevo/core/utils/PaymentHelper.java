package com.tornevo.core.utils;

import android.app.ProgressDialog;
import android.content.Context;

/** A payment in progress: its progress dialog shows while the gateway answers. */
public class PaymentHelper {
    public final ProgressDialog progressDialog;

    public PaymentHelper(Context context) {
        progressDialog = new ProgressDialog(context);
    }
}
