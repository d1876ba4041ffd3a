/*
 * Routes view clicks from many screens through one View.OnClickListener. Each instance pairs an
 * owner object with an integer selector. onClick switches on the selector, casts the owner to the
 * type that value expects, and runs that screen's action inline, reading and writing the owner's
 * fields directly. The actions open dialogs and activities, validate forms before handing them to
 * view models, build payment and share payloads, page through questions and forward clicks.
 * Selector and owner type must be chosen together; a mismatch fails with ClassCastException only
 * when the view is clicked.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ActionClickListener;
import app.databinding.CourseListBinding;
import app.databinding.FolderCourseBinding;
import app.databinding.OfflineTestFormBinding;
import app.databinding.PaymentDialogBinding;
import app.listeners.DialogButtonListener;
import app.listeners.DialogClickListener;
import app.payment.ui.AppConfig;
import app.payment.ui.DialogHolder;
import app.payment.ui.PaymentDialogFragment;
import app.payment.ui.PlayBillingHelper;
import app.text.StringFormatter;
import app.utils.AppUtils;
import app.utils.FormValidator;

import co.robin.owyfj.R;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.OfflineTestFormActivity;
import com.tornevo.core.activity.SearchSharesActivity;
import com.tornevo.core.activity.SubjectiveTopScorerActivity;
import com.tornevo.core.activity.TestActivity;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.OfflineTestFormModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.RequestFormPostModel;
import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.RequestFormViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.youtube.YTubePlayerView;
import com.devlomi.record_view.RecordView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;

import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One instance is bound to one view, and both fields are final, so the action is fixed at
 * construction. The class holds no other state, so each click reruns its branch from the owner's
 * current field values.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 20 have their own cases, and any other int,
     * negative ones included, takes the default branch.
     */
    public final int selector;
    /**
     * The screen or view object the branch acts on. It is typed as Object, so nothing checks it
     * against the selector until onClick casts it. A null owner passes the cast and then fails at
     * the first null check or field read in its branch.
     */
    public final Object owner;

    /**
     * Each case ends in a return or a throw, so no branch falls through into the next. The view
     * argument is never read, so the action depends only on owner and selector.
     */
    @Override
    public final void onClick(View view) {
        // The selector decides which owner type this listener was created for.
        switch (selector) {
            // A new Dialog is built on every click rather than kept on the fragment, so nothing
            // from an earlier dialog carries over. The transparent window background leaves only
            // the image_dialog layout visible, without the default dialog frame.
            case 0:
                DoubtsFragment doubtsFragment = (DoubtsFragment) owner;
                // checkNotNullParameter throws if the cast owner is null, with this$0 as the
                // parameter name in the message, before any dialog work starts.
                Intrinsics.checkNotNullParameter(doubtsFragment, "this$0");
                Context dialogContext = doubtsFragment.requireContext();
                Dialog dialog = new Dialog(dialogContext);
                dialog.setCancelable(true);
                Window window = dialog.getWindow();
                // getWindow is checked before use, so a null window throws NullPointerException
                // here rather than inside the background call.
                Intrinsics.checkNotNull(window);
                window.setBackgroundDrawableResource(android.R.color.transparent);
                // setContentView must run before the findViewById calls below. Those lookups
                // search the content set here; without it they would find nothing and the
                // setOnClickListener calls would throw.
                dialog.setContentView(R.layout.image_dialog);
                // Camera and audio share DialogOptionClickListener with selectors 0 and 1, gallery
                // uses ActionClickListener with 10, and close uses DialogClickListener with 2.
                // Every listener is handed this dialog, and the three picker options also get the
                // fragment.
                dialog.findViewById(R.id.camera).setOnClickListener(new DialogOptionClickListener(dialog, doubtsFragment, 0));
                dialog.findViewById(R.id.gallery).setOnClickListener(new ActionClickListener(dialog, doubtsFragment, 10));
                dialog.findViewById(R.id.choose_audio).setOnClickListener(new DialogOptionClickListener(dialog, doubtsFragment, 1));
                dialog.findViewById(R.id.close).setOnClickListener(new DialogClickListener(dialog, 2));
                // show comes last, so every option has its listener before the user can tap it.
                // setCancelable(true) above also lets the back key cancel the dialog without
                // choosing an option.
                dialog.show();
                return;
            case 1:
                // Clears the search box, then reloads the folder listing for the fragment's
                // current parentFolderId and courseId. If binding is unassigned, the click throws
                // before anything is cleared. If folderCourseViewModel is unassigned, the text is
                // cleared but nothing is reloaded.
                FolderCourseFragment folderCourseFragment = (FolderCourseFragment) owner;
                Intrinsics.checkNotNullParameter(folderCourseFragment, "this$0");
                FolderCourseBinding folderCourseBinding = folderCourseFragment.binding;
                if (folderCourseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    // Never reached, because the call above always throws. It lets the branch end
                    // without assigning a value, as Java's flow rules require. The same pattern
                    // follows every throwUninitializedPropertyAccessException in this method.
                    throw null;
                }
                folderCourseBinding.searchInput.getText().clear();
                FolderCourseViewModel folderCourseViewModel = folderCourseFragment.folderCourseViewModel;
                if (folderCourseViewModel != null) {
                    // The 0 and the trailing null are fixed for this button, so every refresh from
                    // it differs only in the two ids read from the fragment at click time.
                    folderCourseViewModel.getFolderCoursesContentsV2(folderCourseFragment, 0, folderCourseFragment.parentFolderId, folderCourseFragment.courseId, null);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                    throw null;
                }
            case 2:
                // Starts SearchSharesActivity from the fragment's stored activity field rather
                // than requireActivity. If that field was never assigned, the click throws
                // UninitializedPropertyAccessException and no screen opens.
                MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) owner;
                Intrinsics.checkNotNullParameter(marketFragmentFinance, "this$0");
                FragmentActivity fragmentActivity = marketFragmentFinance.activity;
                if (fragmentActivity != null) {
                    marketFragmentFinance.startActivity(new Intent(fragmentActivity, SearchSharesActivity.class));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activity");
                    throw null;
                }
            case 3:
                PlaceholderFragment placeholderFragment = (PlaceholderFragment) owner;
                Objects.requireNonNull(placeholderFragment);
                throw null;
            case 4:
                // Buy-now flow for a test series. It checks the global purchase switch, logs an
                // analytics event, then either opens the offline test form or shows the payment
                // dialog. Each read of testSeriesModel fetches the field again and checks it
                // again. An unassigned model therefore throws at the first read, before any event
                // is logged.
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) owner;
                Intrinsics.checkNotNullParameter(testSeriesFragment, "this$0");
                // The switch is checked first. With purchases disabled the user sees only the
                // toast: no event is logged and neither the form nor the payment dialog opens.
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The AppEventsLogger is created only when all three resource strings are
                // non-empty. Otherwise it stays null and the logging call below is skipped, and
                // the purchase flow continues either way.
                AppEventsLogger logger = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : AppEventsLogger.newLogger(Appx.instance);
                // The event bundle carries three string keys: id, type fixed to Test-Series, and
                // title. It is built even when the logger is null and is then simply unused.
                Bundle facebookAnalyticBundle = new Bundle();
                TestSeriesModel testSeriesModel = testSeriesFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                facebookAnalyticBundle.putString("id", testSeriesModel.getId());
                facebookAnalyticBundle.putString("type", "Test-Series");
                TestSeriesModel titleSeries = testSeriesFragment.testSeriesModel;
                if (titleSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                facebookAnalyticBundle.putString("title", titleSeries.getTitle());
                if (logger != null) {
                    // The event is logged before the offline check, so it is recorded for
                    // offline-form series as well as for paid checkout.
                    logger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", facebookAnalyticBundle);
                }
                TestSeriesModel offlineCheckSeries = testSeriesFragment.testSeriesModel;
                if (offlineCheckSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Only the exact string 1 selects the offline form. Null or empty is ruled out
                // first, so equals is never called on null. Any other value, such as 0 or 2, falls
                // through to the payment dialog.
                if (!AppUtils.isNullOrEmpty(offlineCheckSeries.getOfflineTest())) {
                    TestSeriesModel offlineFlagSeries = testSeriesFragment.testSeriesModel;
                    if (offlineFlagSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    if (offlineFlagSeries.getOfflineTest().equals("1")) {
                        TestSeriesViewModel testSeriesViewModel = testSeriesFragment.testSeriesViewModel;
                        if (testSeriesViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        }
                        TestSeriesModel offlineFormSeries = testSeriesFragment.testSeriesModel;
                        if (offlineFormSeries == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        // The series is stored on the view model before the activity starts. The
                        // method returns right after, so no payment dialog is built for an offline
                        // series.
                        testSeriesViewModel.setOfflineTestSeries(offlineFormSeries);
                        testSeriesFragment.startActivity(new Intent(testSeriesFragment.requireActivity(), OfflineTestFormActivity.class));
                        return;
                    }
                }
                CourseListBinding courseListBinding = testSeriesFragment.binding;
                if (courseListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // On the payment path the swipe-refresh area is shown and frameLayout hidden
                // before the dialog is built. This layout change therefore stays even if a later
                // step throws.
                courseListBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                CourseListBinding frameListBinding = testSeriesFragment.binding;
                if (frameListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                frameListBinding.frameLayout.setVisibility(View.GONE);
                TestSeriesModel paymentIdSeries = testSeriesFragment.testSeriesModel;
                if (paymentIdSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // id, title, logo and offer price go through checkNotNullExpressionValue, so a
                // null from any of those getters throws NullPointerException. priceWithoutGst,
                // price and priceKicker are not checked and can reach the payment model as null.
                String id = paymentIdSeries.getId();
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                PurchaseType purchaseType = PurchaseType.TestSeries;
                TestSeriesModel paymentTitleSeries = testSeriesFragment.testSeriesModel;
                if (paymentTitleSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = paymentTitleSeries.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                TestSeriesModel logoSeries = testSeriesFragment.testSeriesModel;
                if (logoSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String logo = logoSeries.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                TestSeriesModel offerPriceSeries = testSeriesFragment.testSeriesModel;
                if (offerPriceSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String offerPrice = offerPriceSeries.getOfferPrice();
                Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                TestSeriesModel priceWithoutGstSeries = testSeriesFragment.testSeriesModel;
                if (priceWithoutGstSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String priceWithoutGst = priceWithoutGstSeries.getPriceWithoutGst();
                TestSeriesModel priceSeries = testSeriesFragment.testSeriesModel;
                if (priceSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String price = priceSeries.getPrice();
                TestSeriesModel priceKickerSeries = testSeriesFragment.testSeriesModel;
                if (priceKickerSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String priceKicker = priceKickerSeries.getPriceKicker();
                // Read from the fragment's prefs on every click, so it reflects the plan most
                // recently saved under COURSE_SELECTED_PRICE_PLAN_ID. When nothing is saved it is
                // the empty string.
                String storedPlanId = testSeriesFragment.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                TestSeriesModel discountCodeSeries = testSeriesFragment.testSeriesModel;
                if (discountCodeSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // The model takes 22 positional arguments. The first eight are the series values
                // in order, the rest are fixed defaults, with the stored plan id in slot 18 and
                // the series' disable-discount-code value last. Inserting or moving an argument
                // shifts every later slot, so edits must keep this order.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, storedPlanId, "", 0, "0", discountCodeSeries.getDisableDiscountCode());
                // A new PaymentDialogBinding is inflated and stored on the fragment on every
                // click, replacing any earlier one. The fragment always holds the binding of the
                // latest dialog.
                testSeriesFragment.paymentsBinding = PaymentDialogBinding.inflate(testSeriesFragment.getLayoutInflater());
                Context context = testSeriesFragment.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                PlayBillingHelper playBillingHelper = testSeriesFragment.playBillingHelper;
                if (playBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                // A new PaymentDialogFragment is made on each click from the fragment's context
                // and billing helper. The helper must already be assigned, or the click stops here
                // with UninitializedPropertyAccessException.
                PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(context, playBillingHelper);
                // paymentsBinding was assigned just above, so this check guards only the field
                // read and does not fail in this flow.
                PaymentDialogBinding paymentDialogBinding = testSeriesFragment.paymentsBinding;
                if (paymentDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                CustomPaymentViewModel customPaymentViewModel = testSeriesFragment.customPaymentViewModel;
                Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                // The fragment fills two parameter slots of showPaymentDialog, and the last
                // argument is null. customPaymentViewModel is checked just before, so a null view
                // model throws before the dialog is shown.
                paymentDialogFragment.showPaymentDialog(paymentDialogBinding, dialogPaymentModel, customPaymentViewModel, testSeriesFragment, testSeriesFragment, null);
                return;
            case 5:
                // Runs the same steps as selector 4, in the same order, for
                // TestSeriesDetailFragment. These are the purchase switch, the event, the offline
                // form when the offline value is 1, and otherwise the layout change and the
                // payment dialog with the same 22-argument model. The two branches share no code,
                // so a change to one flow must be copied into the other to keep them alike.
                TestSeriesDetailFragment testSeriesDetailFragment = (TestSeriesDetailFragment) owner;
                Intrinsics.checkNotNullParameter(testSeriesDetailFragment, "this$0");
                if (AppConfig.isPurchaseDisabled()) {
                    Toast.makeText(testSeriesDetailFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                AppEventsLogger detailLogger = (AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) ? null : AppEventsLogger.newLogger(Appx.instance);
                Bundle detailAnalyticBundle = new Bundle();
                TestSeriesModel detailSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                detailAnalyticBundle.putString("id", detailSeries.getId());
                detailAnalyticBundle.putString("type", "Test-Series");
                TestSeriesModel detailTitleSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailTitleSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                detailAnalyticBundle.putString("title", detailTitleSeries.getTitle());
                if (detailLogger != null) {
                    detailLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", detailAnalyticBundle);
                }
                TestSeriesModel detailOfflineCheckSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailOfflineCheckSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // As in selector 4, a null or empty offline value skips straight to the payment
                // path without reaching equals.
                if (!AppUtils.isNullOrEmpty(detailOfflineCheckSeries.getOfflineTest())) {
                    TestSeriesModel detailOfflineFlagSeries = testSeriesDetailFragment.testSeriesModel;
                    if (detailOfflineFlagSeries == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                        throw null;
                    }
                    if (detailOfflineFlagSeries.getOfflineTest().equals("1")) {
                        TestSeriesViewModel detailSeriesViewModel = testSeriesDetailFragment.testSeriesViewModel;
                        if (detailSeriesViewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                            throw null;
                        }
                        TestSeriesModel detailOfflineFormSeries = testSeriesDetailFragment.testSeriesModel;
                        if (detailOfflineFormSeries == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                            throw null;
                        }
                        detailSeriesViewModel.setOfflineTestSeries(detailOfflineFormSeries);
                        testSeriesDetailFragment.startActivity(new Intent(testSeriesDetailFragment.requireActivity(), OfflineTestFormActivity.class));
                        return;
                    }
                }
                CourseListBinding detailListBinding = testSeriesDetailFragment.binding;
                if (detailListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailListBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                CourseListBinding detailFrameBinding = testSeriesDetailFragment.binding;
                if (detailFrameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                detailFrameBinding.frameLayout.setVisibility(View.GONE);
                TestSeriesModel detailPaymentIdSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailPaymentIdSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailSeriesId = detailPaymentIdSeries.getId();
                Intrinsics.checkNotNullExpressionValue(detailSeriesId, "getId(...)");
                PurchaseType detailPurchaseType = PurchaseType.TestSeries;
                TestSeriesModel detailPaymentTitleSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailPaymentTitleSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailTitle = detailPaymentTitleSeries.getTitle();
                Intrinsics.checkNotNullExpressionValue(detailTitle, "getTitle(...)");
                TestSeriesModel detailLogoSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailLogoSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailLogo = detailLogoSeries.getLogo();
                Intrinsics.checkNotNullExpressionValue(detailLogo, "getLogo(...)");
                TestSeriesModel detailOfferPriceSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailOfferPriceSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailOfferPrice = detailOfferPriceSeries.getOfferPrice();
                Intrinsics.checkNotNullExpressionValue(detailOfferPrice, "getOfferPrice(...)");
                TestSeriesModel detailPriceWithoutGstSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailPriceWithoutGstSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailPriceWithoutGst = detailPriceWithoutGstSeries.getPriceWithoutGst();
                TestSeriesModel detailPriceSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailPriceSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailPrice = detailPriceSeries.getPrice();
                TestSeriesModel detailPriceKickerSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailPriceKickerSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String detailPriceKicker = detailPriceKickerSeries.getPriceKicker();
                String detailPricePlanId = testSeriesDetailFragment.prefs.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                TestSeriesModel detailDiscountCodeSeries = testSeriesDetailFragment.testSeriesModel;
                if (detailDiscountCodeSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                // Same argument order as selector 4, so the plan id from prefs sits in slot 18
                // here too and the disable-discount-code value comes last.
                DialogPaymentModel detailPaymentModel = new DialogPaymentModel(detailSeriesId, detailPurchaseType, detailTitle, detailLogo, detailOfferPrice, detailPriceWithoutGst, detailPrice, detailPriceKicker, 0, 0, "", null, "", null, false, null, null, detailPricePlanId, "", 0, "0", detailDiscountCodeSeries.getDisableDiscountCode());
                // The detail fragment keeps its own paymentsBinding, replaced on every click just
                // as selector 4 replaces the list fragment's.
                testSeriesDetailFragment.paymentsBinding = PaymentDialogBinding.inflate(testSeriesDetailFragment.getLayoutInflater());
                Context detailContext = testSeriesDetailFragment.context;
                Intrinsics.checkNotNullExpressionValue(detailContext, "context");
                PlayBillingHelper detailBillingHelper = testSeriesDetailFragment.playBillingHelper;
                if (detailBillingHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                    throw null;
                }
                PaymentDialogFragment detailPaymentDialog = new PaymentDialogFragment(detailContext, detailBillingHelper);
                PaymentDialogBinding detailPaymentBinding = testSeriesDetailFragment.paymentsBinding;
                if (detailPaymentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                CustomPaymentViewModel detailPaymentViewModel = testSeriesDetailFragment.customPaymentViewModel;
                Intrinsics.checkNotNullExpressionValue(detailPaymentViewModel, "customPaymentViewModel");
                detailPaymentDialog.showPaymentDialog(detailPaymentBinding, detailPaymentModel, detailPaymentViewModel, testSeriesDetailFragment, testSeriesDetailFragment, null);
                return;
            case 6:
                TestSeriesShareFragment testSeriesShareFragment = (TestSeriesShareFragment) owner;
                Intrinsics.checkNotNullParameter(testSeriesShareFragment, "this$0");
                // testSeriesModel must be assigned and its title non-null. Otherwise the click
                // throws before any text is built or shared.
                TestSeriesModel shareSeries = testSeriesShareFragment.testSeriesModel;
                if (shareSeries == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String shareTitle = shareSeries.getTitle();
                Intrinsics.checkNotNullExpressionValue(shareTitle, "getTitle(...)");
                // The share text is the test_series_get string, then the title in quotes, then a
                // "from" line, a newline and the download_the string. Example: for the title
                // "Algebra Set", it reads [get] "Algebra Set" [from line], then [download line] on
                // the next line. The StringsKt.contains result on the title picks prev_paper_from instead of
                // test_series_from.
                String shareMessage = new StringBuilder().append(testSeriesShareFragment.getResources().getString(R.string.test_series_get)).append(" \"")
                        .append(shareTitle).append("\" ")
                        .append(StringsKt.contains(shareTitle, "PREVIOUS", false)
                                ? testSeriesShareFragment.getResources().getString(R.string.prev_paper_from, "Example Academy")
                                : testSeriesShareFragment.getResources().getString(R.string.test_series_from, "Example Academy")).append('\n')
                        .append(testSeriesShareFragment.requireActivity().getResources().getString(R.string.download_the)).toString();
                // The PREVIOUS test is case-sensitive because the third argument is false. A title
                // PREVIOUS YEAR SET takes prev_paper_from, while Previous Year Set takes
                // test_series_from. Both from-strings receive the same single format argument.
                AppUtils.shareText(testSeriesShareFragment.getActivity(), shareMessage);
                return;
            case 7:
                // Validates the offline test form field by field in a fixed order and stops at the
                // first failure with a toast naming it. The typed values are copied into formModel
                // and formValid is set only when every check passes. The post below therefore
                // never sends a partly checked form.
                OfflineTestFormFragment offlineTestFormFragment = (OfflineTestFormFragment) owner;
                Intrinsics.checkNotNullParameter(offlineTestFormFragment, "this$0");
                // Starts false and is set true in only one place, at the end of the innermost
                // branch. Every early failure, including the returns for tehsil and enrolled,
                // leaves it false.
                boolean formValid = false;
                OfflineTestFormBinding nameCheckBinding = offlineTestFormFragment.binding;
                if (nameCheckBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checks run in this order: name, mobile, confirm mobile, mobile match, email,
                // care-of, date of birth, exam, language 1, language 2, exam centre city, address,
                // district, tehsil, enrolled, then option. Only the first failing field is
                // reported. A form with a bad name and a bad email shows just Invalid Name.
                if (!FormValidator.isValidName(StringsKt.trim(nameCheckBinding.nameInput.getText().toString()).toString())) {
                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Name", Toast.LENGTH_SHORT).show();
                } else {
                    OfflineTestFormBinding mobileCheckBinding = offlineTestFormFragment.binding;
                    if (mobileCheckBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!FormValidator.isValidMobile(StringsKt.trim(mobileCheckBinding.mobileInput.getText().toString()).toString())) {
                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Mobile Number", Toast.LENGTH_SHORT).show();
                    } else {
                        OfflineTestFormBinding confirmCheckBinding = offlineTestFormFragment.binding;
                        if (confirmCheckBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (!FormValidator.isValidMobile(StringsKt.trim(confirmCheckBinding.confirmMobileInput.getText().toString()).toString())) {
                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                        } else {
                            OfflineTestFormBinding mobileMatchBinding = offlineTestFormFragment.binding;
                            if (mobileMatchBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            String mobile = StringFormatter.trimmedText(mobileMatchBinding.mobileInput);
                            OfflineTestFormBinding confirmMatchBinding = offlineTestFormFragment.binding;
                            if (confirmMatchBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // areEqual compares the mobile string with the trimmed confirm text
                            // using equals. Even if both pass the format checks, mobile 9876543210
                            // with confirm 9876543201 fails here because the strings differ.
                            if (!Intrinsics.areEqual(mobile, StringsKt.trim(confirmMatchBinding.confirmMobileInput.getText().toString()).toString())) {
                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Mobile number doesn't match", Toast.LENGTH_SHORT).show();
                            } else {
                                OfflineTestFormBinding emailCheckBinding = offlineTestFormFragment.binding;
                                if (emailCheckBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                if (!FormValidator.isValidEmail(StringsKt.trim(emailCheckBinding.emailInput.getText().toString()).toString())) {
                                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Email", Toast.LENGTH_SHORT).show();
                                } else {
                                    OfflineTestFormBinding careOfCheckBinding = offlineTestFormFragment.binding;
                                    if (careOfCheckBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    if (!FormValidator.isNotEmpty(StringsKt.trim(careOfCheckBinding.careOfInput.getText().toString()).toString())) {
                                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid CareOf", Toast.LENGTH_SHORT).show();
                                    } else {
                                        OfflineTestFormBinding dateOfBirthCheckBinding = offlineTestFormFragment.binding;
                                        if (dateOfBirthCheckBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        if (!FormValidator.isNotEmpty(StringsKt.trim(dateOfBirthCheckBinding.dateOfBirthInput.getText().toString()).toString())) {
                                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Date of Birth", Toast.LENGTH_SHORT).show();
                                        } else {
                                            OfflineTestFormModel offlineTestFormModel = offlineTestFormFragment.formModel;
                                            if (offlineTestFormModel == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                throw null;
                                            }
                                            // Exam, both languages and exam centre city are read
                                            // from formModel, not from text inputs. They must have
                                            // been stored in the model before the click for these
                                            // checks to pass.
                                            if (!FormValidator.isNotEmpty(offlineTestFormModel.getSelectedExam())) {
                                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam", Toast.LENGTH_SHORT).show();
                                            } else {
                                                OfflineTestFormModel language1Model = offlineTestFormFragment.formModel;
                                                if (language1Model == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                    throw null;
                                                }
                                                if (!FormValidator.isNotEmpty(language1Model.getLanguage1())) {
                                                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 1", Toast.LENGTH_SHORT).show();
                                                } else {
                                                    OfflineTestFormModel language2Model = offlineTestFormFragment.formModel;
                                                    if (language2Model == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                        throw null;
                                                    }
                                                    if (!FormValidator.isNotEmpty(language2Model.getLanguage2())) {
                                                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Language 2", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        OfflineTestFormModel cityModel = offlineTestFormFragment.formModel;
                                                        if (cityModel == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                            throw null;
                                                        }
                                                        if (!FormValidator.isNotEmpty(cityModel.getExamCenterCity())) {
                                                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Exam Center City", Toast.LENGTH_SHORT).show();
                                                        } else {
                                                            OfflineTestFormBinding addressCheckBinding = offlineTestFormFragment.binding;
                                                            if (addressCheckBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                            if (!FormValidator.isNotEmpty(StringsKt.trim(addressCheckBinding.addressInput.getText().toString()).toString())) {
                                                                Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Address", Toast.LENGTH_SHORT).show();
                                                            } else {
                                                                OfflineTestFormModel districtModel = offlineTestFormFragment.formModel;
                                                                if (districtModel == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                    throw null;
                                                                }
                                                                // District is tested the other way round. A
                                                                // non-empty district continues into the checks
                                                                // below, and the matching else near the end shows
                                                                // Invalid District.
                                                                if (FormValidator.isNotEmpty(districtModel.getDistrict())) {
                                                                    OfflineTestFormBinding tehsilLayoutBinding = offlineTestFormFragment.binding;
                                                                    if (tehsilLayoutBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Tehsil is required only while its layout is
                                                                    // visible. A hidden or gone layout skips the
                                                                    // check. A failure returns at once, so formValid
                                                                    // stays false and nothing is posted.
                                                                    if (tehsilLayoutBinding.tehsilLayout.getVisibility() == View.VISIBLE) {
                                                                        OfflineTestFormModel tehsilModel = offlineTestFormFragment.formModel;
                                                                        if (tehsilModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        if (!FormValidator.isNotEmpty(tehsilModel.getTehsil())) {
                                                                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Tehsil", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                    }
                                                                    OfflineTestFormBinding enrolledLayoutBinding = offlineTestFormFragment.binding;
                                                                    if (enrolledLayoutBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Enrolled follows the same visibility rule as
                                                                    // tehsil. It is checked only when enrolledLayout is
                                                                    // visible, and a missing value returns at once.
                                                                    if (enrolledLayoutBinding.enrolledLayout.getVisibility() == View.VISIBLE) {
                                                                        OfflineTestFormModel enrolledModel = offlineTestFormFragment.formModel;
                                                                        if (enrolledModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        if (!FormValidator.isNotEmpty(enrolledModel.getEnrolled())) {
                                                                            Toast.makeText(offlineTestFormFragment.requireActivity(), "Enrolled Data is missing", Toast.LENGTH_SHORT).show();
                                                                            return;
                                                                        }
                                                                    }
                                                                    OfflineTestFormModel optionModel = offlineTestFormFragment.formModel;
                                                                    if (optionModel == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                        throw null;
                                                                    }
                                                                    // A selected option is the last condition. Without
                                                                    // it the Invalid Option toast shows and none of the
                                                                    // typed values are copied into the model.
                                                                    if (FormValidator.isNotEmpty(optionModel.getSelectedOption())) {
                                                                        OfflineTestFormModel fullNameModel = offlineTestFormFragment.formModel;
                                                                        if (fullNameModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding nameCopyBinding = offlineTestFormFragment.binding;
                                                                        if (nameCopyBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        // Only typed fields are copied here: name, mobile,
                                                                        // email, care-of and address, each trimmed. The
                                                                        // model's selection fields were already in place and
                                                                        // were checked above.
                                                                        fullNameModel.setFullName(StringsKt.trim(nameCopyBinding.nameInput.getText().toString()).toString());
                                                                        OfflineTestFormModel mobileModel = offlineTestFormFragment.formModel;
                                                                        if (mobileModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding mobileCopyBinding = offlineTestFormFragment.binding;
                                                                        if (mobileCopyBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        mobileModel.setMobile(StringsKt.trim(mobileCopyBinding.mobileInput.getText().toString()).toString());
                                                                        OfflineTestFormModel emailModel = offlineTestFormFragment.formModel;
                                                                        if (emailModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding emailCopyBinding = offlineTestFormFragment.binding;
                                                                        if (emailCopyBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        emailModel.setEmail(StringsKt.trim(emailCopyBinding.emailInput.getText().toString()).toString());
                                                                        OfflineTestFormModel careOfModel = offlineTestFormFragment.formModel;
                                                                        if (careOfModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding careOfCopyBinding = offlineTestFormFragment.binding;
                                                                        if (careOfCopyBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        careOfModel.setCareOf(StringsKt.trim(careOfCopyBinding.careOfInput.getText().toString()).toString());
                                                                        OfflineTestFormModel addressModel = offlineTestFormFragment.formModel;
                                                                        if (addressModel == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("formModel");
                                                                            throw null;
                                                                        }
                                                                        OfflineTestFormBinding addressCopyBinding = offlineTestFormFragment.binding;
                                                                        if (addressCopyBinding == null) {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                        addressModel.setAddress(StringsKt.trim(addressCopyBinding.addressInput.getText().toString()).toString());
                                                                        formValid = true;
                                                                    } else {
                                                                        Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid Option", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                } else {
                                                                    Toast.makeText(offlineTestFormFragment.requireActivity(), "Invalid District", Toast.LENGTH_SHORT).show();
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The post sits outside the nested checks and runs only on success. The fragment
                // is passed with the model, and formModel and viewModel must both be assigned or
                // the click throws here.
                if (formValid) {
                    TestSeriesViewModel formViewModel = offlineTestFormFragment.viewModel;
                    if (formViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    OfflineTestFormModel submitModel = offlineTestFormFragment.formModel;
                    if (submitModel != null) {
                        formViewModel.postOfflineTestData(submitModel, offlineTestFormFragment);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("formModel");
                        throw null;
                    }
                }
                return;
            case 8:
                ProductOrderFragment productOrderFragment = (ProductOrderFragment) owner;
                // Only the trimmed length is checked. 560001 with surrounding spaces passes, while
                // five or seven characters show the snackbar. The trimmed text is read again for
                // the call, so the value sent is the one just measured.
                if (productOrderFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    productOrderFragment.viewModel.verifyPincode(productOrderFragment.binding.pincodeInput.getText().toString().trim(), productOrderFragment);
                    return;
                } else {
                    Snackbar.make(productOrderFragment.binding.getRoot(), "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                    return;
                }
            case 9:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) owner;
                Objects.requireNonNull(productDetailFragment);
                // Builds the order payload from the detail fragment's current colors, sizes, price
                // and status, plus the product's installment amount and id. It then switches to a
                // new ProductOrderFragment that receives the payload as its arguments.
                ProductDataItem productDataItem = new ProductDataItem();
                ProductOrderFragment orderFragment = new ProductOrderFragment();
                Bundle bundle = new Bundle();
                productDataItem.setColors(productDetailFragment.colors);
                productDataItem.setSizes(productDetailFragment.sizes);
                productDataItem.setPrice(productDetailFragment.price);
                productDataItem.setInstallmentAmount(productDetailFragment.product.getInstallmentAmount());
                productDataItem.setId(productDetailFragment.product.getId());
                productDataItem.setStatus(productDetailFragment.status);
                // Two entries are stored: order, holding the reduced item, and originalProduct,
                // holding the full product object. Both are stored as Serializable values in the
                // arguments bundle.
                bundle.putSerializable("order", productDataItem);
                bundle.putSerializable("originalProduct", productDetailFragment.product);
                orderFragment.setArguments(bundle);
                FragmentManager fragmentManager = productDetailFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction orderTransaction = fragmentManager.beginTransaction();
                // replace removes whatever fragment sits in R.id.frame. No back-stack entry is
                // added, so the back button does not reverse this transaction.
                orderTransaction.replace(R.id.frame, orderFragment, null);
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, where commit would throw. A change made that late can be lost
                // if the activity is later restored.
                orderTransaction.commitAllowingStateLoss();
                return;
            case 10:
                ProfileFragment profileFragment = (ProfileFragment) owner;
                // Any active network entry counts as online here. With none, the branch skips to
                // the No Internet Connection alert below without reading the form.
                if (Boolean.valueOf(((ConnectivityManager) profileFragment.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null)) {
                    String name = profileFragment.binding.nameInput.getText().toString().trim();
                    Intrinsics.checkNotNullParameter(name, "s");
                    boolean inputValid;
                    if (AppUtils.isNullOrEmpty(name)) {
                        Toast.makeText(profileFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                        inputValid = false;
                    } else {
                        String phone = profileFragment.binding.phoneInput.getText().toString().trim();
                        Intrinsics.checkNotNullParameter(phone, "s");
                        // The phone must match this pattern: an optional prefix of +91, 91, 091 or
                        // 0091 with an optional dash, or a single leading 0, then a digit from 6
                        // to 9 and nine more digits. 9876543210, +91-9876543210 and 09876543210
                        // pass. 5876543210 fails on its first digit, and 987654321 fails on
                        // length.
                        if (!AppUtils.isNullOrEmpty(phone) && Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(phone).matches()) {
                            inputValid = true;
                        } else {
                            Toast.makeText(profileFragment.getActivity(), AppUtils.getString(R.string.please_enter_your_phone_number_validation), Toast.LENGTH_SHORT).show();
                            inputValid = false;
                        }
                    }
                    if (inputValid) {
                        // When the entered phone differs from the stored one, loading is shown and
                        // an OTP is requested for the new number. When it is unchanged, the
                        // profile is updated directly without an OTP.
                        if (!profileFragment.loginManager.getPhone().equals(profileFragment.binding.phoneInput.getText().toString().trim())) {
                            profileFragment.showLoading();
                            profileFragment.loginViewModel.getOTPV2(profileFragment.binding.phoneInput.getText().toString().trim(), profileFragment);
                        } else {
                            profileFragment.updateProfile();
                        }
                    }
                    return;
                }
                FragmentActivity profileActivity = profileFragment.getActivity();
                AlertDialog.Builder builder = new AlertDialog.Builder(profileActivity);
                builder.setMessage("No Internet Connection");
                // The alert is cancelable and has a single Ok button, and the click ends after
                // showing it.
                builder.setCancelable(true).setPositiveButton("Ok", DialogButtonListener.OK_BUTTON).create().show();
                return;
            case 11:
                QuizTestSeriesFragment quizTestSeriesFragment = (QuizTestSeriesFragment) owner;
                Intrinsics.checkNotNullParameter(quizTestSeriesFragment, "this$0");
                QuizTestSeriesDataModel quizTestSeriesDataModel = quizTestSeriesFragment.testSeriesModel;
                if (quizTestSeriesDataModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String quizSeriesTitle = quizTestSeriesDataModel.getTitle();
                Intrinsics.checkNotNullExpressionValue(quizSeriesTitle, "getTitle(...)");
                // Built like selector 6's text but without the PREVIOUS choice: the get string,
                // the quoted title, quiz_from, a newline and download_the. For the title Daily
                // Quiz it reads [get] "Daily Quiz" [quiz_from], then [download_the] on the next
                // line. quiz_from is loaded with no format arguments.
                String quizShareMessage = quizTestSeriesFragment.requireActivity().getResources().getString(R.string.test_series_get) + " \"" + quizSeriesTitle + "\" "
                        + quizTestSeriesFragment.requireActivity().getResources().getString(R.string.quiz_from) + "\n"
                        + quizTestSeriesFragment.requireActivity().getResources().getString(R.string.download_the);
                AppUtils.shareText(quizTestSeriesFragment.getActivity(), quizShareMessage);
                return;
            case 12:
                RequestFormFragment requestFormFragment = (RequestFormFragment) owner;
                // Each field fails on null, empty or blank text. isEmpty covers null and length 0,
                // and the trim check catches text made only of spaces. The checks run exam,
                // subject, topic, comment, and the first failure goes to showError and ends the
                // click.
                if (TextUtils.isEmpty(requestFormFragment.binding.examInput.getText()) || requestFormFragment.binding.examInput.getText().toString().trim().length() == 0) {
                    requestFormFragment.showError("Exam Field is Missing");
                    return;
                }
                if (TextUtils.isEmpty(requestFormFragment.binding.subjectInput.getText()) || requestFormFragment.binding.subjectInput.getText().toString().trim().length() == 0) {
                    requestFormFragment.showError("Subject Field is Missing");
                    return;
                }
                if (TextUtils.isEmpty(requestFormFragment.binding.topicInput.getText()) || requestFormFragment.binding.topicInput.getText().toString().trim().length() == 0) {
                    requestFormFragment.showError("Topic Field is Missing");
                    return;
                }
                if (TextUtils.isEmpty(requestFormFragment.binding.commentInput.getText()) || requestFormFragment.binding.commentInput.getText().toString().trim().length() == 0) {
                    requestFormFragment.showError("Comment Field is Missing");
                    return;
                }
                // The keyboard is hidden only after all four fields pass, just before posting.
                AppUtils.hideKeyboard(requestFormFragment.getActivity());
                RequestFormViewModel requestFormViewModel = requestFormFragment.requestFormViewModel;
                String requestType = requestFormFragment.requestType;
                // These reads are not trimmed, so a subject typed as " Physics " is posted with
                // its spaces.
                String exam = requestFormFragment.binding.examInput.getText().toString();
                String comment = requestFormFragment.binding.commentInput.getText().toString();
                String subject = requestFormFragment.binding.subjectInput.getText().toString();
                String topic = requestFormFragment.binding.topicInput.getText().toString();
                String planName = requestFormFragment.loginManager.getPlanName();
                // requestType and the plan name come from the fragment and its login manager, not
                // from the form. The model takes its values in the order type, exam, comment,
                // subject, topic, plan name, which differs from the order of the checks above.
                requestFormViewModel.postRequest(requestFormFragment, new RequestFormPostModel(requestType, exam, comment, subject, topic, planName));
                return;
            case 13:
                TestQuestionFragment testQuestionFragment = (TestQuestionFragment) owner;
                Objects.requireNonNull(testQuestionFragment);
                try {
                    // Scrolls to the top first, then advances to the next question. The cast
                    // yields null only when the field is null, and the check below skips the
                    // scroll in that case.
                    View scrollContainer = testQuestionFragment.binding.scrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) scrollContainer;
                    if (nestedScrollView != null) {
                        nestedScrollView.scrollTo(0, 0);
                    }
                    // Looks up index currentIndex + 1 before changing any state. If that lookup
                    // throws, for example past the last question, the catch logs it and
                    // currentIndex, currentQuestion and currentSolution stay as they were, though
                    // the scroll to the top has already happened.
                    TestQuestionModel testQuestionModel = testQuestionFragment.questions.get(testQuestionFragment.currentIndex + 1);
                    // The solution is the first element of solutions accepted by a FilterPredicate
                    // built from the next question, or null when none is accepted.
                    TestQuestionSolutionModel testQuestionSolutionModel = (TestQuestionSolutionModel) Iterables.tryFind(testQuestionFragment.solutions, new FilterPredicate(testQuestionModel, 1)).orNull();
                    testQuestionFragment.currentQuestion = testQuestionModel;
                    testQuestionFragment.currentSolution = testQuestionSolutionModel;
                    // A missing solution is replaced by an empty TestQuestionSolutionModel, so
                    // currentSolution is never null when showQuestion runs.
                    if (testQuestionSolutionModel == null) {
                        testQuestionFragment.currentSolution = new TestQuestionSolutionModel();
                    }
                    // The index moves only after both current fields are set. showQuestion runs
                    // last, so it sees the new question, solution and index together.
                    testQuestionFragment.currentIndex++;
                    testQuestionFragment.showQuestion();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 14:
                SubjectiveFragment subjectiveFragment = (SubjectiveFragment) owner;
                Objects.requireNonNull(subjectiveFragment);
                Context subjectiveContext = subjectiveFragment.getContext();
                Intent topScorerIntent = new Intent(subjectiveContext, SubjectiveTopScorerActivity.class);
                // The extra key is id and carries the subjective test's id. subjectiveTest must be
                // set, or the click throws NullPointerException before the activity starts.
                topScorerIntent.putExtra("id", subjectiveFragment.subjectiveTest.getId());
                subjectiveFragment.startActivity(topScorerIntent);
                return;
            case 15:
                AnswerScriptFragment answerScriptFragment = (AnswerScriptFragment) owner;
                Objects.requireNonNull(answerScriptFragment);
                Intent pdfPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                pdfPickerIntent.setType("application/pdf");
                pdfPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                // The chooser lists apps that can supply an openable PDF. The pick comes back to
                // this fragment's onActivityResult under request code 100, and the result handling
                // must use that same code.
                answerScriptFragment.startActivityForResult(Intent.createChooser(pdfPickerIntent, "Select Answer Script"), 100);
                return;
            case 16:
                TestSectionFragment testSectionFragment = (TestSectionFragment) owner;
                // Online, it shows the activity's progress dialog and then asks the test view
                // model to fetch the section, passing the activity. Offline, it stops the refresh
                // spinner and replaces the content with the no-internet message.
                if (AppUtils.isOnline(testSectionFragment.getContext())) {
                    TestActivity testActivity = testSectionFragment.testActivity;
                    testActivity.progressDialog.show();
                    testActivity.testViewModel.fetchTestSection(testActivity);
                    return;
                }
                ((SwipeRefreshLayout) testSectionFragment.binding.swipeRefreshLayout).setRefreshing(false);
                ((TextView) testSectionFragment.binding.messageText).setText(AppUtils.getString(R.string.no_internet_));
                // Title and content are hidden and the message shown, so only the no-internet text
                // stays on screen.
                testSectionFragment.binding.titleText.setVisibility(View.GONE);
                testSectionFragment.binding.messageText.setVisibility(View.VISIBLE);
                testSectionFragment.binding.contentLayout.setVisibility(View.GONE);
                return;
            case 17:
                DialogHolder dialogHolder = (DialogHolder) owner;
                Intrinsics.checkNotNullParameter(dialogHolder, "this$0");
                // Closes the holder's dialog; nothing else on the holder changes.
                dialogHolder.dialog.dismiss();
                return;
            case 18:
                AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) owner;
                Intrinsics.checkNotNullParameter(adminChatIncomingMessageViewHolder, "this$0");
                // callOnClick directly invokes the listener already set on contentView, so a tap
                // here acts like a tap on the content. If contentView has no listener, nothing
                // happens.
                adminChatIncomingMessageViewHolder.contentView.callOnClick();
                return;
            case 19:
                final YTubePlayerView yTubePlayerView = (YTubePlayerView) owner;
                // The overlay is shown first, the runnable is posted on the overlay to run after
                // 400 ms, and then seek is called with "-". The overlay is therefore visible at
                // the moment of the seek.
                yTubePlayerView.overlayView.setVisibility(View.VISIBLE);
                yTubePlayerView.overlayView.postDelayed(new PagingLoadRunnable(yTubePlayerView, 11), 400L);
                yTubePlayerView.seek("-");
                return;
            case 20:
                final RecordView recordView = (RecordView) owner;
                // record-view's own cancel view: the recording in progress is dropped (basket
                // animation, time limit, reset) and the listener, when set, hears onCancel.
                recordView.cancelRecord();
                return;
            default:
                // Every selector not listed above ends here, so owner must be a PickerDialog for those
                // values.
                PickerDialog pickerDialog = (PickerDialog) owner;
                // clearPick and markLeft run before dismiss, while the dialog is still showing.
                pickerDialog.clearPick();
                pickerDialog.markLeft();
                pickerDialog.dismiss();
                return;
        }
    }

    /**
     * The argument order is owner first, then selector. Any selector outside 0 to 20 goes to the
     * default branch, which casts owner to PickerDialog.
     */
    public ClickListener(Object owner, int selector) {
        // Only the two final fields are set and nothing is checked, so a wrong owner type shows up
        // only when the view is clicked.
        this.selector = selector;
        this.owner = owner;
    }
}
