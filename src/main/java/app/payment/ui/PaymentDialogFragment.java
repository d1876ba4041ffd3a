/*
 * Builds one bottom-sheet payment flow for a single item and wires each button of the binding to a
 * listener class that gets this object, the sheet and the view model. showPaymentDialog must run
 * first: it puts the binding into the sheet, points dismissListener at the host, and fills in the
 * price and coupon parts. For a store order, proceedToPayment takes the same order, details and
 * binding as its second step: it swaps the book rows for the payment methods and shows the sheet
 * again. The sheet is made once in the constructor and shared by both steps.
 */
package app.payment.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;

import app.databinding.PaymentDialogBinding;
import app.listener.PaymentDiscountListener;
import app.ui.BaseFragment;
import app.utils.AppUtils;
import co.robin.owyfj.R;
import listener.CustomPaymentListener;

/**
 * The payment sheet: an item's price, its coupons (typed or suggested by the server), the book
 * choices of a store order and the payment methods. The host hears the sheet's steps through its
 * PaymentDiscountListener (it shows the sheet once told it is built) and the payment's outcome
 * through its CustomPaymentListener.
 */
public class PaymentDialogFragment {
    public final Context context;
    public final SharedPreferences preferences;
    public final PlayBillingHelper playBillingHelper;
    public final BottomSheetDialog sheet;
    /**
     * Null until showPaymentDialog sets it to forward to the host's onPaymentDismissed.
     */
    public DismissListener dismissListener;

    public interface DismissListener {
        void onDismiss();
    }

    public PaymentDialogFragment(Context context, PlayBillingHelper playBillingHelper) {
        this.context = context;
        this.playBillingHelper = playBillingHelper;
        // Opens the same private preferences file that BaseFragment screens use, so values written
        // by either side are seen by the other.
        preferences = context.getSharedPreferences(BaseFragment.APP_PREFS, Context.MODE_PRIVATE);
        sheet = new BottomSheetDialog(context);
    }

    public void showPaymentDialog(PaymentDialogBinding binding, DialogPaymentModel dialogModel, CustomPaymentViewModel viewModel,
                                  PaymentDiscountListener discountListener, CustomPaymentListener paymentListener, StoreOrderModel storeOrder) {
        // The order and the details both start from the model's price; the details' other three
        // fields start as empty strings.
        CustomOrderModel order = new CustomOrderModel(dialogModel.getItemId(), dialogModel.getItemName(), dialogModel.getPrice(), "0");
        PaymentDetailsModel details = new PaymentDetailsModel(dialogModel.getPrice(), "", "", "");
        sheet.setContentView(binding.getRoot());
        // The method reference binds this discountListener now, so later dismissals reach the host
        // given to this call.
        dismissListener = discountListener::onPaymentDismissed;
        // The final 0 is the no-test-pass case; proceedToPayment passes 1 here when the test pass
        // is chosen.
        AppUtils.setPaymentDetails(binding, details, dialogModel.getItemName(), context.getString(R.string.currency), 0);
        // The toggle only reveals the coupon entry; nothing here hides it again.
        binding.couponToggle.setOnClickListener(v -> binding.discountLayout.setVisibility(View.VISIBLE));
        binding.applyCoupon.setOnClickListener(new ApplyCouponClickListener(binding, this, viewModel, discountListener, dialogModel, 0));
        viewModel.getFeaturedDiscounts(new FeaturedDiscountSection(binding, this, viewModel, discountListener, dialogModel));
        PaymentViewHolder holder = new PaymentViewHolder(binding);
        // BaseFragment.openPaymentSheet passes null here, so its sheets skip the book rows and
        // forward item-row taps as case 2.
        if (storeOrder != null) {
            // A book order is paid once the book is chosen, with or without the test pass.
            binding.bookOptions.setVisibility(View.VISIBLE);
            binding.showPayments.setVisibility(View.GONE);
            holder.firstOptionBinding.optionText.setText(R.string.book_only);
            holder.secondOptionBinding.optionText.setText(R.string.book_with_test_pass);
            // The icon and the whole row are both wired, so a tap on either one picks the option.
            holder.firstOptionBinding.iconView.setOnClickListener(new BookSelectionClickListener(sheet, this, viewModel, order, storeOrder,
                    details, dialogModel, binding, discountListener, paymentListener));
            holder.secondOptionBinding.iconView.setOnClickListener(new BookSelectionWithTestPassClickListener(sheet, this, viewModel, order,
                    storeOrder, details, dialogModel, binding, discountListener, paymentListener));
            holder.firstOptionBinding.root.setOnClickListener(new ViewClickForwarder(holder, 0));
            holder.secondOptionBinding.root.setOnClickListener(new ViewClickForwarder(holder, 1));
        } else {
            binding.itemRow.setOnClickListener(new ViewClickForwarder(holder, 2));
        }
        binding.showPayments.setOnClickListener(new ShowPaymentsClickListener(binding, 0));
        // proceedToPayment later replaces this listener with one built for the order after its
        // test-pass flag is set.
        binding.payNow.setOnClickListener(new InitiatePaymentClickListener(sheet, order, this, viewModel, paymentListener));
        // AppConfig decides whether the secondary payment button is shown at all.
        binding.secondaryPayment.setVisibility(AppConfig.isSecondaryPaymentHidden() ? View.GONE : View.VISIBLE);
        // The sheet is closed first, then the same order and payment listener go to Play billing.
        binding.secondaryPayment.setOnClickListener(v -> {
            sheet.dismiss();
            playBillingHelper.purchase(order, paymentListener);
        });
        binding.close.setOnClickListener(new DismissSheetClickListener(this, sheet, 0));
        sheet.show();
        // The host is told only after the sheet is shown and every listener is in place.
        discountListener.onFragmentCreated();
    }

    /** After the book choice: the order carries it, and the sheet opens again on the payment methods. */
    public void proceedToPayment(CustomPaymentViewModel viewModel, CustomOrderModel order, StoreOrderModel storeOrder,
                                 PaymentDetailsModel details, DialogPaymentModel dialogModel, PaymentDialogBinding binding,
                                 PaymentDiscountListener discountListener, CustomPaymentListener paymentListener, boolean withTestPass) {
        // The flag is kept as the string "1" or "0", not as a boolean.
        order.setTestPassSelected(withTestPass ? "1" : "0");
        AppUtils.setPaymentDetails(binding, details, dialogModel.getItemName(), context.getString(R.string.currency), withTestPass ? 1 : 0);
        binding.bookOptions.setVisibility(View.GONE);
        binding.paymentsLayout.setVisibility(View.VISIBLE);
        binding.payNow.setOnClickListener(new InitiatePaymentClickListener(order, this, sheet, viewModel, paymentListener));
        // The same sheet object from the first step is shown again, now on the payment methods.
        sheet.show();
    }
}
