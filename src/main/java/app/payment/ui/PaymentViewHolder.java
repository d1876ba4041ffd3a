package app.payment.ui;

import android.view.View;
import android.widget.TextView;

import app.databinding.PaymentDialogBinding;
import co.robin.owyfj.R;

/** The payment sheet's choice rows (two options, each with its icon) and the step they lead on to. */
public class PaymentViewHolder {
    public final OptionBinding firstOptionBinding;
    public final OptionBinding secondOptionBinding;
    public final View actionView;

    public PaymentViewHolder(PaymentDialogBinding binding) {
        firstOptionBinding = new OptionBinding(binding.firstOption);
        secondOptionBinding = new OptionBinding(binding.secondOption);
        actionView = binding.showPayments;
    }

    /** One option row (payment_option): its icon and label. */
    public static class OptionBinding {
        public final View root;
        public final View iconView;
        public final TextView optionText;

        public OptionBinding(View root) {
            this.root = root;
            iconView = root.findViewById(R.id.option_icon);
            optionText = root.findViewById(R.id.option_text);
        }
    }
}
