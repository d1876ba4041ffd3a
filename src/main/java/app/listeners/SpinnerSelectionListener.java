/*
 * Keeps the sign-up activity's selectedDropdownItem in step with its dropdown spinner and hides
 * the soft keyboard whenever an item is chosen.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.activity.NewOTPSignUpDropdownAcitivty;

import app.utils.AppUtils;
import app.databinding.SignUpBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NewOTPSignUpDropdownAcitivty activity;

    public SpinnerSelectionListener(NewOTPSignUpDropdownAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        AppUtils.hideKeyboard(activity);
        SignUpBinding signUpBinding = activity.binding;
        if (signUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text comes from the spinner's current selection rather than from the position
        // argument, so it is that item's toString value.
        activity.selectedDropdownItem = signUpBinding.dropdownSpinner.getSelectedItem().toString();
    }

    /**
     * Clearing the selection leaves the previous selectedDropdownItem in place.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parentView) {
    }
}
