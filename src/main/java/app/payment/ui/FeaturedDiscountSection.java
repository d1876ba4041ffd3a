/*
 * Shows the featured discounts as a horizontal list in the payment dialog and applies the discount
 * that is tapped. When a list arrives, onFeaturedDiscountsLoaded builds an adapter and gives it
 * this object as its callback, so taps can come back to onFeaturedDiscountClicked. That method
 * sends the coupon through the same view model request that a typed coupon uses.
 */
package app.payment.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.DiscountRequestModel;
import com.tornevo.core.model.FeaturedDiscountDataModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import java.util.List;

import app.adapter.FeaturedDiscountAdapter;

import app.databinding.PaymentDialogBinding;

import listener.FeaturedDiscountCallback;
import app.listener.PaymentDiscountListener;

import app.utils.AppUtils;

public final class FeaturedDiscountSection implements FeaturedDiscountCallback {

    public final DialogPaymentModel dialogModel;

    public final CustomPaymentViewModel viewModel;

    public final PaymentDialogFragment owner;

    public final PaymentDiscountListener discountListener;

    public final PaymentDialogBinding paymentsBinding;

    @Override
    public final void onFeaturedDiscountClicked(FeaturedDiscountDataModel data) {
        // The coupon code comes from the tapped item. The rest matches the typed-coupon request:
        // an empty second field, the item type key as a string and the item id. The result goes to
        // the discount listener.
        this.viewModel.applyDiscount(this.discountListener, new DiscountRequestModel(data.getCouponCode(), "", String.valueOf(this.dialogModel.getItemType().getKey()), this.dialogModel.getItemId()));
    }

    @Override
    public final void onFeaturedDiscountsLoaded(List<FeaturedDiscountDataModel> list) {
        // A filled list is shown with a new adapter and layout manager, replacing any earlier
        // ones. The return keeps it from reaching the hide step below.
        if (!AppUtils.isEmptyList(list)) {
            this.paymentsBinding.featuredDiscountsList.setVisibility(View.VISIBLE);
            FeaturedDiscountAdapter featuredDiscountAdapter = new FeaturedDiscountAdapter(this, list);
            // Reads the owner's context, so the fragment must be attached when the list arrives.
            this.paymentsBinding.featuredDiscountsList.setLayoutManager(new LinearLayoutManager(this.owner.context, RecyclerView.HORIZONTAL, false));
            this.paymentsBinding.featuredDiscountsList.setAdapter(featuredDiscountAdapter);
            return;
        }
        // Reached when AppUtils reports the list empty; the section is removed from the layout
        // entirely.
        this.paymentsBinding.featuredDiscountsList.setVisibility(View.GONE);
    }

    public FeaturedDiscountSection(PaymentDialogBinding paymentDialogBinding, PaymentDialogFragment paymentDialogFragment, CustomPaymentViewModel customPaymentViewModel, PaymentDiscountListener paymentDiscountListener, DialogPaymentModel dialogPaymentModel) {
        super();
        this.paymentsBinding = paymentDialogBinding;
        this.owner = paymentDialogFragment;
        this.viewModel = customPaymentViewModel;
        this.discountListener = paymentDiscountListener;
        this.dialogModel = dialogPaymentModel;
    }
}
