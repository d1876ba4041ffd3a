/*
 * A single View.OnClickListener is shared by many screens: each instance pairs an owner object
 * with an integer case, and onClick casts the owner to the type that case expects and runs that
 * screen's click handling. The cases cover OTP verification, opening a test-series payment dialog,
 * toggling the solution language, validating a password change, switching the app language with an
 * activity restart, launching a solution video, fetching a test section, dismissing dialogs,
 * forwarding clicks from chat message rows and a forward seek on a player view. Any index outside
 * 0 to 13 falls through to the offline-test confirmation. The only state is the two final fields,
 * so one instance can serve repeated clicks.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomIncomingMessageViewHolder;
import com.tornevo.core.utils.CustomOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.youtube.YTubePlayerView;

import app.utils.AppUtils;
import app.databinding.PaymentDialogBinding;
import helpers.ToastUtils;
import app.payment.ui.AppConfig;
import app.payment.ui.DialogHolder;
import app.payment.ui.PaymentDialogFragment;
import app.payment.ui.PlayBillingHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/* Shared click listener; caseIndex selects which handler runs for the owner object. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it must match the runtime type of owner, or the cast in that
     * branch throws ClassCastException when the view is clicked.
     */
    public final int caseIndex;
    /**
     * The screen, holder or dialog the click acts on; onClick reads and mutates its fields
     * directly.
     */
    public final Object owner;

    public ClickDispatcher(Object owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ProfileFragment profileFragment = (ProfileFragment) this.owner;
                // An OTP that AppUtils reports as null or empty stops here with an error state and
                // a toast, and no verification request is sent.
                boolean otpEmpty = AppUtils.isNullOrEmpty(profileFragment.binding.otpView.getOTP());
                if (otpEmpty) {
                    profileFragment.binding.otpView.showError();
                    Toast.makeText(profileFragment.getContext(), "Invalid OTP", Toast.LENGTH_SHORT).show();
                } else {
                    // The identifier text is read at click time, and the fragment itself is passed
                    // as the third argument.
                    profileFragment.loginViewModel.verifyOTPV2(profileFragment.loginModel.identifier.getText().toString(), profileFragment.binding.otpView.getOTP(), profileFragment);
                }
                break;
            case 1:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) this.owner;
                // Throws if the owner is null, before any purchase logic runs.
                Intrinsics.checkNotNullParameter(quizTestSeriesFragment, "this$0");
                // When purchases are disabled, only a toast is shown and the test-series model is
                // never touched.
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(quizTestSeriesFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                } else {
                    QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                    if (quizTestSeriesDataModel == null) {
                        // testSeriesModel is re-read and null-checked before each getter; if it
                        // was never set, the first check throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String quizId = quizTestSeriesDataModel.getId();
                    // Id, title, logo and offer price must be non-null or a NullPointerException
                    // is thrown; price without GST, price and price kicker are passed on unchecked
                    // and may be null.
                    Intrinsics.checkNotNullExpressionValue(quizId, "getId(...)");
                    PurchaseType purchaseType = PurchaseType.TestSeries;
                    QuizTestSeriesDataModel titleSeries = quizTestSeriesFragment.testSeriesModel;
                    if (titleSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String title = titleSeries.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    QuizTestSeriesDataModel logoSeries = quizTestSeriesFragment.testSeriesModel;
                    if (logoSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String logo = logoSeries.getLogo();
                    Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                    QuizTestSeriesDataModel offerPriceSeries = quizTestSeriesFragment.testSeriesModel;
                    if (offerPriceSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String offerPrice = offerPriceSeries.getOfferPrice();
                    Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                    QuizTestSeriesDataModel priceWithoutGstSeries = quizTestSeriesFragment.testSeriesModel;
                    if (priceWithoutGstSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String priceWithoutGst = priceWithoutGstSeries.getPriceWithoutGst();
                    QuizTestSeriesDataModel priceSeries = quizTestSeriesFragment.testSeriesModel;
                    if (priceSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    String price = priceSeries.getPrice();
                    QuizTestSeriesDataModel priceKickerSeries = quizTestSeriesFragment.testSeriesModel;
                    if (priceKickerSeries != null) {
                        String quizPriceKicker = priceKickerSeries.getPriceKicker();
                        // Falls back to an empty string when no price plan has been stored under
                        // this key.
                        String selectedPricePlanId = quizTestSeriesFragment.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                        // Apart from the model fields and the stored plan id, every other argument
                        // is a fixed zero, empty string, null or false.
                        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(quizId, purchaseType, title, logo, offerPrice, priceWithoutGst, price, quizPriceKicker, 0, 0, "", null, "", null, false, null, null, selectedPricePlanId, "", 0, "0", "0");
                        // A new binding is inflated on each click and stored on the fragment
                        // before the dialog is built, replacing any earlier one.
                        quizTestSeriesFragment.paymentsBinding = PaymentDialogBinding.inflate(quizTestSeriesFragment.getLayoutInflater());
                        Context context = quizTestSeriesFragment.context;
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        PlayBillingHelper playBillingHelper = quizTestSeriesFragment.playBillingHelper;
                        // playBillingHelper must have been assigned before the click, otherwise
                        // this branch throws UninitializedPropertyAccessException.
                        if (playBillingHelper != null) {
                            PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(context, playBillingHelper);
                            PaymentDialogBinding paymentDialogBinding = quizTestSeriesFragment.paymentsBinding;
                            if (paymentDialogBinding != null) {
                                CustomPaymentViewModel customPaymentViewModel = quizTestSeriesFragment.customPaymentViewModel;
                                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                                // The fragment is passed as both the fourth and the fifth
                                // argument, and the last argument is null.
                                paymentDialogFragment.showPaymentDialog(paymentDialogBinding, dialogPaymentModel, customPaymentViewModel, quizTestSeriesFragment, quizTestSeriesFragment, null);
                                break;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                }
                break;
            case 2:
                SolutionFragment solutionFragment = (SolutionFragment) this.owner;
                Toast.makeText(solutionFragment.context, solutionFragment.context.getResources().getString(R.string.solution_language_switch), Toast.LENGTH_SHORT).show();
                // The stored flag is flipped, so repeated clicks alternate between false and true,
                // with false when the key is absent.
                boolean solutionLanguageChanged = solutionFragment.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
                solutionFragment.editor.putBoolean("CHANGE_SOLUTION_LANGUAGE", !solutionLanguageChanged);
                // commit writes synchronously, so the new value is stored before the section
                // fragments below are refreshed.
                solutionFragment.editor.commit();
                BaseFragment firstSection = solutionFragment.firstSectionFragment;
                // Each of the first three sections is refreshed only if it exists and is cast to
                // SolutionPageFragment; a section of another type throws ClassCastException.
                if (firstSection != null) {
                    ((SolutionPageFragment) firstSection).refreshLanguage();
                }
                BaseFragment secondSection = solutionFragment.secondSectionFragment;
                if (secondSection != null) {
                    ((SolutionPageFragment) secondSection).refreshLanguage();
                }
                BaseFragment thirdSection = solutionFragment.thirdSectionFragment;
                if (thirdSection != null) {
                    ((SolutionPageFragment) thirdSection).refreshLanguage();
                }
                SolutionPageFragment solutionPageFragment = solutionFragment.fourthSectionFragment;
                // The fourth section is refreshed only when it exists and is also flagged as
                // enabled.
                if (solutionPageFragment != null && solutionFragment.fourthSectionEnabled) {
                    solutionPageFragment.refreshLanguage();
                    break;
                }
                break;
            case 3:
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.owner;
                // All three inputs are copied into the fragment's fields before validation, so
                // changePassword sees the current text.
                changePasswordFragment.oldPassword = changePasswordFragment.binding.oldPasswordInput.getText().toString();
                changePasswordFragment.newPassword = changePasswordFragment.binding.newPasswordInput.getText().toString();
                changePasswordFragment.confirmPassword = changePasswordFragment.binding.confirmPasswordInput.getText().toString();
                // In reset mode the old password is ignored: new and confirm must both be
                // non-empty and equal, and any failure, including an empty field, shows the
                // mismatch message.
                if (changePasswordFragment.resetMode) {
                    if (!AppUtils.isNullOrEmpty(changePasswordFragment.newPassword) && !AppUtils.isNullOrEmpty(changePasswordFragment.confirmPassword) && changePasswordFragment.newPassword.equals(changePasswordFragment.confirmPassword)) {
                        changePasswordFragment.changePassword();
                        break;
                    } else {
                        ToastUtils.showToast(changePasswordFragment.activity, R.string.new_passwords_not_matched, changePasswordFragment.activity, Toast.LENGTH_LONG);
                        break;
                    }
                } else if (changePasswordFragment.oldPassword.isEmpty() || changePasswordFragment.newPassword.isEmpty() || changePasswordFragment.confirmPassword.isEmpty() || !changePasswordFragment.confirmPassword.equals(changePasswordFragment.newPassword)) {
                    // The message depends on which check failed: with old "a", new "b" and confirm
                    // "c", all fields are filled, so the mismatch toast is shown; if old is empty,
                    // the empty-field toast is shown instead.
                    if (!changePasswordFragment.oldPassword.isEmpty() && !changePasswordFragment.newPassword.isEmpty() && !changePasswordFragment.confirmPassword.isEmpty()) {
                        ToastUtils.showToast(changePasswordFragment.activity, R.string.new_passwords_not_matched, changePasswordFragment.activity, Toast.LENGTH_LONG);
                        break;
                    } else {
                        ToastUtils.showToast(changePasswordFragment.activity, R.string.field_is_empty, changePasswordFragment.activity, Toast.LENGTH_LONG);
                        break;
                    }
                } else {
                    changePasswordFragment.changePassword();
                    break;
                }
            case 4:
                LanguageSwitchFragment languageSwitchFragment = (LanguageSwitchFragment) this.owner;
                // Only "en" and "hi" are toggled; any other stored language is left unchanged, but
                // the activity still restarts below.
                if ("en".equals(languageSwitchFragment.settingViewModel.getLanguage())) {
                    languageSwitchFragment.settingViewModel.setLanguage("hi");
                } else if ("hi".equals(languageSwitchFragment.settingViewModel.getLanguage())) {
                    languageSwitchFragment.settingViewModel.setLanguage("en");
                }
                // The intent is taken before finish so the same activity can be started again with
                // its original intent and pick up the language setting.
                Intent intent = ((Activity) languageSwitchFragment.activityContext).getIntent();
                languageSwitchFragment.requireActivity().finish();
                languageSwitchFragment.getActivity().startActivity(intent);
                break;
            case 5:
                SubjectiveFragment subjectiveFragment = (SubjectiveFragment) this.owner;
                // A null owner fails here with NullPointerException rather than later in the
                // intent building.
                Objects.requireNonNull(subjectiveFragment);
                Intent playerIntent = new Intent(subjectiveFragment.context, CustomExoPlayerActivity.class);
                String solutionsVideo = subjectiveFragment.subjectiveTest.getSolutionsVideo();
                String videoTitle = subjectiveFragment.subjectiveTest.getTitle();
                // The video reference and the title travel together in a single bundle under the
                // "model" extra.
                playerIntent.putExtra("model", new CustomExoPlayerBundle(solutionsVideo, videoTitle));
                subjectiveFragment.hostActivity.startActivity(playerIntent);
                break;
            case 6:
                TestActivity sectionTestActivity = ((TestSectionFragment) this.owner).testActivity;
                // The progress dialog is shown before the fetch starts, and the activity is passed
                // as the fetch's argument.
                sectionTestActivity.progressDialog.show();
                sectionTestActivity.testViewModel.fetchTestSection(sectionTestActivity);
                break;
            case 7:
                DialogHolder dialogHolder = (DialogHolder) this.owner;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                // Closes the holder's dialog without any other action.
                dialogHolder.dialog.dismiss();
                break;
            // Cases 8 to 11 forward a click on a child view to the whole message row: callOnClick
            // runs whatever click listener is set on itemView, so the row and this child view
            // respond the same way.
            case 8:
                RecyclerView.ViewHolder adminOutgoingHolder = (AdminChatOutgoingMessageViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(adminOutgoingHolder, "this$0");
                adminOutgoingHolder.itemView.callOnClick();
                break;
            case 9:
                RecyclerView.ViewHolder broadcastIncomingHolder = (BroadcastCustomIncomingMessageViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(broadcastIncomingHolder, "this$0");
                broadcastIncomingHolder.itemView.callOnClick();
                break;
            case 10:
                RecyclerView.ViewHolder incomingHolder = (CustomIncomingMessageViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(incomingHolder, "this$0");
                incomingHolder.itemView.callOnClick();
                break;
            case 11:
                RecyclerView.ViewHolder outgoingHolder = (CustomOutgoingMessageViewHolder) this.owner;
                Intrinsics.checkNotNullParameter(outgoingHolder, "this$0");
                outgoingHolder.itemView.callOnClick();
                break;
            case 12:
                // The owner is cast to LoadingDialog and dismissed as a plain Dialog.
                Dialog loadingDialog = (LoadingDialog) this.owner;
                loadingDialog.dismiss();
                break;
            case 13:
                YTubePlayerView playerView = (YTubePlayerView) this.owner;
                // The seek overlay is made visible, and ActionRunnable case 13 is posted on it
                // 400 ms later.
                playerView.overlayView.setVisibility(View.VISIBLE);
                playerView.overlayView.postDelayed(new ActionRunnable(playerView, 13), 400L);
                // The seek runs after the delayed runnable is already posted.
                playerView.seek("+");
                break;
            default:
                // Any case index not matched above ends up here, so the owner must be an
                // OfflineTestFragment.
                OfflineTestFragment offlineTestFragment = (OfflineTestFragment) this.owner;
                // The confirmation is handled first, then the dialog is cancelled; cancel, unlike
                // dismiss, also triggers any cancel listener on the dialog.
                offlineTestFragment.handleDialogConfirm();
                Dialog dialog = offlineTestFragment.dialog;
                // A fragment without a dialog still gets the confirmation handled.
                if (dialog != null) {
                    dialog.cancel();
                    break;
                }
                break;
        }
    }
}
