package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows an order's invoice; its screen is not in this code (its back arrow closes it). */
public class ViewInvoiceActivity extends AppCompatActivity {
    public static int companionValue;
}
