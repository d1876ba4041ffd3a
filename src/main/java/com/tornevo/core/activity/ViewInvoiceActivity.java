package com.tornevo.core.activity;

import androidx.appcompat.app.AppCompatActivity;

/** Shows an order's invoice (its back arrow closes it). */
public class ViewInvoiceActivity extends AppCompatActivity {
}
