/*
 * Turns one click into one of many screen actions, chosen by the integer kind fixed at
 * construction and applied to a target object whose expected type depends on that kind. onClick
 * first casts target to the type its branch needs, so every caller must pair a kind with a
 * matching object, or the click throws ClassCastException. Most branches forward the click to
 * another view, dismiss a dialog, go back or show a toast. Others pass a list item to an adapter
 * listener, share an article link, reset a search, open a course screen, or, for kind 27, check an
 * address form field by field before passing the order to the purchase flow of the host activity
 * that the fragment's arguments name.
 */
package app.listeners;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseDetailActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FitAppSliderCourseActivity;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.activity.VideoDoubtPlayerActivity;
import com.tornevo.core.activity.ViewInvoiceActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.StoreOrderModel;
import com.tornevo.core.viewmodel.CustomPaymentViewModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.snackbar.Snackbar;

import java.util.Objects;

import adapter.ArticleAdapter;
import app.adapter.CaModelAdapter;
import app.adapter.ChapterAdapter;
import adapter.ContentAdapter;
import adapter.ExamSpecialAdapter;
import adapter.FaqAdapter;
import adapter.LiveClassAdapter;
import adapter.LiveVideoViewHolder;
import adapter.QuizQuestionsAdapter;
import adapter.ReminderAdapter;
import adapter.SeriesAdapter;
import adapter.SpecialItemListener;
import adapter.VideoStatusAdapter;
import androidx.core.content.ContextCompat;
import app.databinding.AadhaarBinding;
import app.databinding.CourseItemBinding;
import app.databinding.LockedItemBinding;
import app.databinding.PaymentDialogBinding;
import app.databinding.PlayerOptionsBinding;
import app.databinding.ThemeCardBinding;
import app.databinding.ThemeRelativeBinding;
import app.helper.FragmentHelper;
import kotlin.jvm.internal.Intrinsics;
import app.common.ProgressBarBinding;
import app.logging.Logger;
import network.NetworkUtils;
import app.payment.ui.AppConfig;
import app.payment.ui.PaymentDialogFragment;
import app.payment.ui.PlayBillingHelper;
import state.RatingState;
import app.ui.BaseFragment;
import app.ui.CourseListFragment;
import app.ui.PincodeFragment;
import app.ui.ScrollChangedListener;
import app.ui.SearchFragment;
import app.ui.SolutionFragment;
import app.utils.AppUtils;
import app.utils.FormValidator;

/**
 * Has no state beyond its two final fields, so a given instance runs the same branch against the
 * same object on every click.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case. Any other value,
     * negative ones included, reaches the default branch, which expects a CourseListFragment.
     */
    private final int kind;
    /**
     * The object the chosen branch acts on. It is typed as Object, so the pairing of kind and
     * target is checked only by the cast at click time, not when the handler is built.
     */
    private final Object target;

    /**
     * Stores both arguments without checking them. A null target passes the cast and then fails on
     * the first field access, or on the not-null check in branches that have one.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view v is never read. The result depends only on kind and target, so one
        // handler can be attached to any view.
        switch (this.kind) {
            case 0: {
                // Only closes the activity's bottom sheet. The activity itself stays open.
                UpTeacherDetailsActivity self = (UpTeacherDetailsActivity) this.target;
                self.bottomSheet.dismiss();
                break;
            }
            case 1: {
                VideoDoubtPlayerActivity self = (VideoDoubtPlayerActivity) this.target;
                Intrinsics.checkNotNullParameter(self, "this$0");
                // One RatingState is shared by the rating bar listener and the submit listener, so
                // submit reads the star value the user last chose in this dialog. A new state and
                // a new dialog are made on every click.
                final RatingState sharedRating = new RatingState();
                ProgressBarBinding h = ProgressBarBinding.inflate(self.getLayoutInflater());
                Dialog dialog = new Dialog(self);
                dialog.setContentView(h.getRoot());
                // A tap outside the dialog does not close it, so the user has to submit. The back
                // key still follows the dialog's default cancel behaviour.
                dialog.setCanceledOnTouchOutside(false);
                ((RatingBar) h.ratingBar).setOnRatingBarChangeListener(new ScrollChangedListener(sharedRating, 2));
                ((Button) h.submitButton).setOnClickListener(new RatingSubmitClickListener(self, sharedRating, dialog, 11));
                // Shown only after both listeners are attached, so no rating change can happen
                // before the shared state is being tracked.
                dialog.show();
                break;
            }
            case 2: {
                ViewInvoiceActivity self = (ViewInvoiceActivity) this.target;
                // Behaves as if the system back key was pressed, with whatever back handling the
                // activity defines.
                self.onBackPressed();
                break;
            }
            case 3: {
                WebViewActivity self = (WebViewActivity) this.target;
                // Same as the invoice case, but for the web view screen.
                self.onBackPressed();
                break;
            }
            case 4: {
                QuizQuestionsAdapter.ViewHolder self = (QuizQuestionsAdapter.ViewHolder) this.target;
                QuizQuestionsAdapter adapter = self.adapter;
                Context context = adapter.context;
                int containerId = adapter.containerId;
                // The question is looked up by the holder's current position at click time, not by
                // the position it was bound at. The solution fragment therefore matches what is on
                // screen even after items above it move.
                QuizQuestionsModel model = self.adapter.questions.get(self.getPosition());
                // The fragment is loaded into the container id the adapter holds, tagged
                // "FullSolutionFragment", so code elsewhere can find it by that tag.
                FragmentHelper.loadFragment(context, containerId, new SolutionFragment(model), "FullSolutionFragment");
                break;
            }
            case 5: {
                ArticleAdapter.ViewHolder self = (ArticleAdapter.ViewHolder) this.target;
                ArticleAdapter adapter = self.adapter;
                // The article is shared only when write-storage permission is already granted.
                // Otherwise the permission is requested and nothing is shared, so the user has to
                // tap again after granting it.
                if (ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // The share text is built as the header line, the title in quotes, a newline,
                    // the PDF link, a newline and a closing string. For title T and link L it
                    // reads: header, then ` "T" `, a newline, L, a newline, then the closing text.
                    StringBuilder text = new StringBuilder();
                    // The match ignores case, so "daily" or "DAILY" also selects the daily header.
                    // Any other period, whatever its value, gets the monthly header, and only the
                    // daily one is formatted with an extra argument.
                    if (adapter.period.equalsIgnoreCase("Daily")) {
                        text.append(adapter.context.getResources().getString(R.string.daily_article_l, "Sample Academy"));
                    } else {
                        text.append(adapter.context.getResources().getString(R.string.monthly_article_l));
                    }
                    text.append(" \"");
                    text.append(adapter.articles.get(self.getPosition()).getTitle());
                    text.append("\" \n");
                    text.append(adapter.articles.get(self.getPosition()).getPdfLink());
                    text.append("\n");
                    text.append(adapter.context.getResources().getString(R.string.download_the));
                    // Both the link and the finished text are logged before the share sheet opens.
                    Logger.log("Link - %s", adapter.articles.get(self.getPosition()).getPdfLink());
                    Logger.log("text - %s", text.toString());
                    AppUtils.shareText(adapter.context, text.toString());
                } else {
                    // Request code 9 is what the activity's permission result callback will
                    // receive for this request.
                    ActivityCompat.requestPermissions(adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
                }
                break;
            }
            case 6: {
                CaModelAdapter.ViewHolder self = (CaModelAdapter.ViewHolder) this.target;
                // The button is disabled before the listener check, so it stays off for the full
                // delay even when no listener runs.
                self.button.setEnabled(false);
                // Re-enable the button after a short delay to block repeated taps
                new Handler().postDelayed(() -> self.button.setEnabled(true), 2500L);
                // The listener is skipped when none is set, or when the holder has no adapter
                // position, for example while it is being removed. That stops items.get from being
                // called with -1.
                if (self.adapter.listener != null && self.getPosition() != RecyclerView.NO_POSITION) {
                    CaModelAdapter adapter = self.adapter;
                    // Passes the item at the holder's current position, read again here instead of
                    // cached, to the adapter's listener.
                    adapter.listener.onItemClick(adapter.items.get(self.getPosition()));
                }
                break;
            }
            case 7: {
                ExamSpecialAdapter.ViewHolder self = (ExamSpecialAdapter.ViewHolder) this.target;
                ExamSpecialAdapter adapter = self.adapter;
                SpecialItemListener listener = adapter.listener;
                // With no listener set, the click is silently ignored.
                if (listener != null) {
                    listener.onItemClick(adapter.items.get(self.getPosition()));
                }
                break;
            }
            case 8: {
                ChapterAdapter.ViewHolder self = (ChapterAdapter.ViewHolder) this.target;
                // callOnClick runs the card's own click listener directly, without the sound and
                // accessibility event that performClick would add. A tap anywhere on this view
                // acts like a tap on the card.
                self.views.cardView.callOnClick();
                break;
            }
            case 9: {
                LockedItemBinding self = (LockedItemBinding) this.target;
                // Fails at once if the binding is null, before any view is touched.
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // Forwards to viewText's listener. Kinds 9 and 10 do exactly the same thing and
                // are kept apart only by their number.
                self.viewText.callOnClick();
                break;
            }
            case 10: {
                LockedItemBinding self = (LockedItemBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                self.viewText.callOnClick();
                break;
            }
            case 11: {
                CourseItemBinding self = (CourseItemBinding) this.target;
                // Routes the click to the TextView held in eighthChildView, running its listener
                // through callOnClick.
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                ((TextView) self.eighthChildView).callOnClick();
                break;
            }
            case 12: {
                ProgressBarBinding self = (ProgressBarBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // The binding's root view supplies the context both for the Intent and for
                // starting the preference category screen.
                self.getRoot().getContext().startActivity(new Intent(self.getRoot().getContext(), (Class<?>) PreferenceCategoryActivity.class));
                break;
            }
            case 13: {
                VideoStatusAdapter self = (VideoStatusAdapter) this.target;
                Context statusAdapterContext = self.context;
                // The same short "not live" message as kind 25, but read from this adapter's own
                // context.
                Toast.makeText(statusAdapterContext, statusAdapterContext.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            }
            case 14: {
                PlayerOptionsBinding self = (PlayerOptionsBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // Unlike the callOnClick cases, performClick also plays the click sound and sends
                // the accessibility event for the linear root.
                self.getLinearRoot().performClick();
                break;
            }
            case 15: {
                ThemeCardBinding self = (ThemeCardBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // Kinds 15 and 16 are identical: both re-dispatch the click to the card binding's
                // root.
                self.getRoot().performClick();
                break;
            }
            case 16: {
                ThemeCardBinding self = (ThemeCardBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                self.getRoot().performClick();
                break;
            }
            case 17: {
                ThemeRelativeBinding self = (ThemeRelativeBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // Re-dispatches to the relative layout root, the way kind 14 does for the linear
                // root.
                self.getRelativeRoot().performClick();
                break;
            }
            case 18: {
                PlayerOptionsBinding self = (PlayerOptionsBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                // Uses the same binding type as kind 14 but clicks the card root instead of the
                // linear root.
                self.getCardRoot().performClick();
                break;
            }
            case 19: {
                AadhaarBinding self = (AadhaarBinding) this.target;
                Intrinsics.checkNotNullParameter(self, "$this_apply");
                ((LinearLayout) self.layout).callOnClick();
                break;
            }
            case 20: {
                ContentAdapter.ViewHolder self = (ContentAdapter.ViewHolder) this.target;
                ContentAdapter adapter = self.adapter;
                SpecialItemListener contentListener = adapter.listener;
                if (contentListener != null) {
                    // Same pattern as kind 7: a null listener means the click is ignored, and
                    // otherwise the item at the current position is passed on.
                    contentListener.onItemClick(adapter.items.get(self.getPosition()));
                }
                break;
            }
            case 21: {
                // The click is forwarded with performClick on the series card, so the card's own
                // click feedback also runs.
                SeriesAdapter.ViewHolder self = (SeriesAdapter.ViewHolder) this.target;
                ((CardView) self.views.card).performClick();
                break;
            }
            case 22: {
                LiveVideoViewHolder self = (LiveVideoViewHolder) this.target;
                // Only dismisses the dialog the holder keeps. The holder and its item are left as
                // they are.
                self.dialog.dismiss();
                break;
            }
            case 23: {
                ReminderAdapter.ViewHolder self = (ReminderAdapter.ViewHolder) this.target;
                // Hands the click to the listener on actionView.
                self.actionView.callOnClick();
                break;
            }
            case 24: {
                // Expand or collapse the answer and flip the arrow icon
                FaqAdapter.ViewHolder self = (FaqAdapter.ViewHolder) this.target;
                // Only GONE counts as collapsed, so an
                // INVISIBLE answer takes the collapse path and becomes GONE.
                if (self.answerLayout.getVisibility() == View.GONE) {
                    // Showing the answer and swapping the arrow happen together, so the arrow
                    // always matches the state this branch just set.
                    self.answerLayout.setVisibility(View.VISIBLE);
                    // The four arguments are the start, top, end and bottom drawables. Zero means
                    // none, so only the end-side arrow changes.
                    self.questionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0);
                } else {
                    self.answerLayout.setVisibility(View.GONE);
                    self.questionView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0);
                }
                break;
            }
            case 25: {
                LiveClassAdapter.ViewHolder self = (LiveClassAdapter.ViewHolder) this.target;
                Context liveClassContext = self.adapter.context;
                // The same toast as kind 13, with the context taken from the live class adapter.
                Toast.makeText(liveClassContext, liveClassContext.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                break;
            }
            case 26: {
                SearchFragment self = (SearchFragment) this.target;
                // When there is no active query, the click does nothing, so the keyboard is not
                // toggled for nothing.
                if (!self.searchQuery.equals("")) {
                    ((InputMethodManager) self.context.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    // The query is cleared before it is read back into searchText, so the fetch
                    // below runs with an empty query and reloads the unfiltered list.
                    self.searchQuery = "";
                    ((EditText) self.binding.searchEdit).setText("");
                    ((ImageView) self.binding.clearIcon).setVisibility(View.GONE);
                    // The presenter is reset before the fetch, so the results of the new request
                    // are not mixed with those of the earlier query.
                    self.presenter.reset();
                    String searchText = self.searchQuery;
                    // Requests test series with 0 and the now-empty query. This replaces the
                    // filtered results.
                    self.viewModel.fetchAllTestSeries(self, 0, searchText);
                    ((ImageView) self.binding.clearIcon).setFocusable(false);
                }
                break;
            }
            case 27: {
                // Validate the address form, then continue the purchase in the host activity
                PincodeFragment self = (PincodeFragment) this.target;
                // The form is handled only after the pincode is verified. Otherwise a toast asks
                // for verification and no field is read.
                if (self.isPincodeVerified) {
                    // Field values are read raw and untrimmed, so a name made only of spaces
                    // passes the empty check below.
                    String phone = self.binding.phone.getText().toString();
                    String phone2 = self.binding.alternatePhone.getText().toString();
                    String careOf = self.binding.careOf.getText().toString();
                    String post = self.binding.post.getText().toString();
                    String pinCode = self.binding.pincodeInput.getText().toString();
                    String address = self.binding.address.getText().toString();
                    String city = self.binding.city.getText().toString();
                    String landmark = self.binding.landmark.getText().toString();
                    String name = self.binding.name.getText().toString();
                    // Connectivity is checked before any validation, so offline users see only the
                    // no-internet message and not field errors.
                    if (NetworkUtils.isConnected(self.context)) {
                        // Checks run in a fixed order: name, care-of, phone, alternate phone,
                        // address, post, session email, city, landmark, state. Only the first
                        // failure is shown, as a long snackbar, and nothing after it runs.
                        if (name.equalsIgnoreCase("")) {
                            Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show();
                        } else if (!careOf.equalsIgnoreCase("") || self.binding.careOf.getVisibility() == View.GONE) {
                            if (FormValidator.isValidMobile(phone)) {
                                // The alternate phone passes if it is a valid mobile number, if it
                                // is empty by the validator's test, or if its field is hidden.
                                // Only a filled, invalid visible number is rejected.
                                if (FormValidator.isValidMobile(phone2) || !FormValidator.isNotEmpty(phone2) || self.binding.alternatePhone.getVisibility() == View.GONE) {
                                    if (!address.equalsIgnoreCase("")) {
                                        // Post is required only while its field is visible, in the
                                        // same way as care-of.
                                        if (post.equalsIgnoreCase("") && self.binding.post.getVisibility() != View.GONE) {
                                            Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show();
                                        } else if (FormValidator.isValidEmail(self.userSession.getEmail().trim())) {
                                            if (!city.equalsIgnoreCase("")) {
                                                // Landmark is required only while its layout is
                                                // visible. The check uses landmarkLayout, not the
                                                // input itself.
                                                if (landmark.equalsIgnoreCase("") && self.binding.landmarkLayout.getVisibility() != View.GONE) {
                                                    Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.invalid_landmark), Snackbar.LENGTH_LONG).show();
                                                } else if (!self.selectedState.equals("State")) {
                                                    // The order model is filled only after every check
                                                    // passes. Color and size are set to empty strings,
                                                    // and the quantity is always "1".
                                                    self.orderModel.setName(name);
                                                    self.orderModel.setAddress(address);
                                                    self.orderModel.setLandmark(landmark);
                                                    self.orderModel.setPhone(phone);
                                                    self.orderModel.setPhone2(phone2);
                                                    self.orderModel.setCareOf(careOf);
                                                    self.orderModel.setPost(post);
                                                    self.orderModel.setCity(city);
                                                    self.orderModel.setColor("");
                                                    self.orderModel.setSize("");
                                                    self.orderModel.setState(self.selectedState);
                                                    self.orderModel.setQuantity("1");
                                                    // User id and email come from the session, so the
                                                    // order belongs to the signed-in account, not to the
                                                    // typed name.
                                                    self.orderModel.setUserId(self.userSession.getUserId());
                                                    // The pincode is stored as typed in the input. The
                                                    // verification flag above does not re-check its
                                                    // text.
                                                    self.orderModel.setPinCode(pinCode);
                                                    self.orderModel.setEmail(self.userSession.getEmail());
                                                    Logger.log("Model: %s", self.orderModel.toString());
                                                    // The callback receives the filled model before the
                                                    // purchase switch, so it is set even when purchases
                                                    // are disabled and no payment starts.
                                                    self.callback.setSelectedBookUserModel(self.orderModel);
                                                    // The "activity" argument names the host screen and
                                                    // picks the purchase path below. courseModel may be
                                                    // null when that argument was never supplied.
                                                    String activityName = self.arguments.getString("activity");
                                                    Logger.log("Activity: %s", activityName);
                                                    CourseModel courseModel = (CourseModel) self.arguments.getSerializable("courseModel");
                                                    // When purchases are disabled, only a toast appears.
                                                    // The fragment stays open, and the validated form is
                                                    // kept.
                                                    if (AppConfig.isPurchaseDisabled()) {
                                                        Toast.makeText(self.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                                                    } else {
                                                        // A missing "activity" argument throws here instead
                                                        // of inside the string switch.
                                                        Objects.requireNonNull(activityName);
                                                        // Names must match exactly, case included. Any name
                                                        // not listed falls to the default branch, which
                                                        // casts the host to SliderCourseActivity.
                                                        switch (activityName) {
                                                            // The course id must parse as an integer. The price
                                                            // must parse as a whole number before it is
                                                            // multiplied by 100, so "499" becomes 49900, while
                                                            // "499.00" throws NumberFormatException.
                                                            case "FitAppSliderCourseActivity": {
                                                                ((FitAppSliderCourseActivity) self.getHostActivity()).startPayment(Integer.parseInt(courseModel.getId()),
                                                                        1,
                                                                        courseModel.getCourseName(),
                                                                        // startPayment takes the amount in paise, as the
                                                                        // slider sheet's own buy passes it.
                                                                        Integer.parseInt(AppUtils.getCoursePrice(courseModel)) * 100,
                                                                        0,
                                                                        1,
                                                                        new PaymentDetailsModel(
                                                                                courseModel.getPriceKicker(),
                                                                                courseModel.getPriceWithoutGst(),
                                                                                courseModel.getUhsPrice(),
                                                                                courseModel.getCourseThumbnail()
                                                                        )
                                                                );
                                                                // The address fragment is removed only after the
                                                                // payment call returns, so the host is back in view
                                                                // while payment continues.
                                                                androidx.fragment.app.FragmentManager fragmentManager = self.getHostActivity().getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                            case "BookOrderDetailActivity": {
                                                                BookOrderDetailActivity bookOrderDetailActivity = (BookOrderDetailActivity) self.getHostActivity();
                                                                StoreOrderModel storeOrderModel = self.orderModel;
                                                                // fromCart picks between paying for the whole cart
                                                                // and paying for the single course in courseModel.
                                                                boolean fromCart = self.arguments.getBoolean("fromCart");
                                                                Intrinsics.checkNotNullParameter(storeOrderModel, "storeOrderModel");
                                                                if (fromCart) {
                                                                    // A cart order uses fixed placeholder values with
                                                                    // PurchaseType.Cart's key and the label "Cart
                                                                    // Items", because no single course applies.
                                                                    CustomOrderModel customOrderModel = new CustomOrderModel(0, "0", PurchaseType.Cart.getKey(), "", "0", "0", "Cart Items", "", null, 256, null);
                                                                    CustomPaymentViewModel customPaymentViewModel = bookOrderDetailActivity.customPaymentViewModel;
                                                                    FolderCourseViewModel folderCourseViewModel = bookOrderDetailActivity.folderCourseViewModel;
                                                                    // A lateinit view model that was never set throws
                                                                    // UninitializedPropertyAccessException here, not a
                                                                    // plain NullPointerException later.
                                                                    if (folderCourseViewModel == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("folderCourseViewModel");
                                                                        throw null;
                                                                    }
                                                                    // The address saved is the model
                                                                    // folderCourseViewModel holds as selected, not
                                                                    // self.orderModel read directly.
                                                                    customPaymentViewModel.saveAddressDetails(bookOrderDetailActivity, bookOrderDetailActivity, folderCourseViewModel.getSelectedBookUserModel(), customOrderModel, false);
                                                                } else {
                                                                    DialogPaymentModel dialogPaymentModel;
                                                                    String courseTypeFlag = bookOrderDetailActivity.courseTypeFlag;
                                                                    // A course type flag equal to "1" selects
                                                                    // PurchaseType.Course. Null or any other value
                                                                    // selects FolderCourse. Apart from that, the two
                                                                    // branches build the same payment model.
                                                                    if (courseTypeFlag == null || !Intrinsics.areEqual(courseTypeFlag, "1")) {
                                                                        // Both course branches require courseModel. A
                                                                        // missing "courseModel" argument throws here.
                                                                        Intrinsics.checkNotNull(courseModel);
                                                                        String id = courseModel.getId();
                                                                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                                                        PurchaseType purchaseType = PurchaseType.FolderCourse;
                                                                        String courseName = courseModel.getCourseName();
                                                                        Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                                                                        String courseThumbnail = courseModel.getCourseThumbnail();
                                                                        Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                                                        String priceText = bookOrderDetailActivity.getPriceText(courseModel, storeOrderModel);
                                                                        String priceWithoutGst = courseModel.getPriceWithoutGst();
                                                                        String mrp = courseModel.getMrp();
                                                                        String priceKicker = courseModel.getPriceKicker();
                                                                        String test_series_id = courseModel.getTest_series_id();
                                                                        Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                                                                        // The price plan id is the one last saved in
                                                                        // preferences, or an empty string if none was saved.
                                                                        String pricePlanId = bookOrderDetailActivity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                                                        String uhsPrice = courseModel.getUhsPrice();
                                                                        Intrinsics.checkNotNullExpressionValue(uhsPrice, "getUhsPrice(...)");
                                                                        dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, priceText, priceWithoutGst, mrp, priceKicker, 0, 1, test_series_id, null, "", null, false, null, null, pricePlanId, uhsPrice, 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode());
                                                                    } else {
                                                                        Intrinsics.checkNotNull(courseModel);
                                                                        String id = courseModel.getId();
                                                                        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                                                                        PurchaseType purchaseType = PurchaseType.Course;
                                                                        String courseName = courseModel.getCourseName();
                                                                        Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                                                                        String courseThumbnail = courseModel.getCourseThumbnail();
                                                                        Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                                                                        String priceText = bookOrderDetailActivity.getPriceText(courseModel, storeOrderModel);
                                                                        String priceWithoutGst = courseModel.getPriceWithoutGst();
                                                                        String mrp = courseModel.getMrp();
                                                                        String priceKicker = courseModel.getPriceKicker();
                                                                        String test_series_id = courseModel.getTest_series_id();
                                                                        Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                                                                        String pricePlanId = bookOrderDetailActivity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                                                        String uhsPrice = courseModel.getUhsPrice();
                                                                        Intrinsics.checkNotNullExpressionValue(uhsPrice, "getUhsPrice(...)");
                                                                        dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, priceText, priceWithoutGst, mrp, priceKicker, 0, 1, test_series_id, null, "", null, false, null, null, pricePlanId, uhsPrice, 0, courseModel.getTestPassCompulsory(), courseModel.getDisableDiscountCode());
                                                                    }
                                                                    // A new payment dialog binding is inflated into the
                                                                    // activity's field on every purchase, replacing any
                                                                    // earlier one.
                                                                    bookOrderDetailActivity.paymentsBinding = PaymentDialogBinding.inflate(bookOrderDetailActivity.getLayoutInflater());
                                                                    PlayBillingHelper playBillingHelper = bookOrderDetailActivity.playBillingHelper;
                                                                    if (playBillingHelper == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                                                                        throw null;
                                                                    }
                                                                    // The dialog fragment gets the activity and its
                                                                    // billing helper. A helper that was never set throws
                                                                    // just above, before the dialog is built.
                                                                    PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(bookOrderDetailActivity, playBillingHelper);
                                                                    PaymentDialogBinding paymentDialogBinding = bookOrderDetailActivity.paymentsBinding;
                                                                    if (paymentDialogBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                                                                        throw null;
                                                                    }
                                                                    CustomPaymentViewModel customPaymentViewModel = bookOrderDetailActivity.customPaymentViewModel;
                                                                    Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                                                                    // The activity is passed twice, in two listener or
                                                                    // host roles, along with the order model. Neither
                                                                    // the cart path nor this one removes the address
                                                                    // fragment.
                                                                    paymentDialogFragment.showPaymentDialog(paymentDialogBinding, dialogPaymentModel, customPaymentViewModel, bookOrderDetailActivity, bookOrderDetailActivity, storeOrderModel);
                                                                }
                                                                break;
                                                            }
                                                            // Starts the course purchase with 0, 1 and the
                                                            // filled order model, then removes this fragment.
                                                            case "CategorizedCourseActivity": {
                                                                ((CategorizedCourseActivity) self.getHostActivity()).buyCourse(courseModel, 0, 1, self.orderModel);
                                                                androidx.fragment.app.FragmentManager fragmentManager = self.getHostActivity().getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                            // Same call and removal as the categorized course
                                                            // branch, but on its own activity type.
                                                            case "ExampurStyleCourseActivity": {
                                                                ((ExampurStyleCourseActivity) self.getHostActivity()).buyCourse(courseModel, 0, 1, self.orderModel);
                                                                androidx.fragment.app.FragmentManager fragmentManager = self.getHostActivity().getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                            // This host's buyCourse takes only the course and
                                                            // the order. The address fragment is left in place.
                                                            case "FolderCourseDetailActivity":
                                                                ((FolderCourseDetailActivity) self.getHostActivity()).buyCourse(courseModel, self.orderModel);
                                                                break;
                                                            // Same as the folder detail branch: buy with course
                                                            // and order, and no fragment removal.
                                                            case "FolderNewCourseDetailActivity":
                                                                ((FolderNewCourseDetailActivity) self.getHostActivity()).buyCourse(courseModel, self.orderModel);
                                                                break;
                                                            case "CourseDetailActivity": {
                                                                // This path uses the activity's own course field. It
                                                                // ignores the courseModel argument.
                                                                CourseDetailActivity courseDetailActivity = (CourseDetailActivity) self.getHostActivity();
                                                                StoreOrderModel storeOrderModel = self.orderModel;
                                                                String id = courseDetailActivity.course.getId();
                                                                PurchaseType purchaseType = PurchaseType.Course;
                                                                String courseName = courseDetailActivity.course.getCourseName();
                                                                String courseThumbnail = courseDetailActivity.course.getCourseThumbnail();
                                                                // With no order model, the "EMI - " prefix is
                                                                // stripped from the course price text, so "EMI -
                                                                // 999" becomes "999". With an order model, the price
                                                                // comes from AppUtils.getCoursePrice instead.
                                                                String price = storeOrderModel == null ? courseDetailActivity.course.getPrice().replace("EMI - ", "") : AppUtils.getCoursePrice(courseDetailActivity.course);
                                                                String priceWithoutGst = courseDetailActivity.course.getPriceWithoutGst();
                                                                String mrp = courseDetailActivity.course.getMrp();
                                                                String priceKicker = courseDetailActivity.course.getPriceKicker();
                                                                String test_series_id = courseDetailActivity.course.getTest_series_id();
                                                                // The price plan id is read from preferences,
                                                                // defaulting to empty, as in the book order path.
                                                                String pricePlanId = courseDetailActivity.preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                                                                String uhsPrice = courseDetailActivity.course.getUhsPrice();
                                                                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, courseName, courseThumbnail, price, priceWithoutGst, mrp, priceKicker, 0, 1, test_series_id, null, "", null, false, null, null, pricePlanId, uhsPrice, 0, courseDetailActivity.course.getTestPassCompulsory(), courseDetailActivity.course.getDisableDiscountCode());
                                                                // A new payment binding is inflated on every
                                                                // purchase, as in the book order branch. Here no
                                                                // field is checked for null before use.
                                                                courseDetailActivity.paymentsBinding = PaymentDialogBinding.inflate(courseDetailActivity.getLayoutInflater());
                                                                PlayBillingHelper playBillingHelper = courseDetailActivity.playBillingHelper;
                                                                PaymentDialogFragment paymentDialogFragment = new PaymentDialogFragment(courseDetailActivity, playBillingHelper);
                                                                PaymentDialogBinding paymentDialogBinding = courseDetailActivity.paymentsBinding;
                                                                CustomPaymentViewModel customPaymentViewModel = courseDetailActivity.customPaymentViewModel;
                                                                paymentDialogFragment.showPaymentDialog(paymentDialogBinding, dialogPaymentModel, customPaymentViewModel, courseDetailActivity, courseDetailActivity, storeOrderModel);
                                                                // The fragment is removed after the payment dialog
                                                                // is requested.
                                                                androidx.fragment.app.FragmentManager fragmentManager = self.getHostActivity().getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                            // Same buy-then-remove sequence as the other
                                                            // buyCourse hosts.
                                                            case "MainActivity": {
                                                                ((MainActivity) self.getHostActivity()).buyCourse(courseModel, 0, 1, self.orderModel);
                                                                androidx.fragment.app.FragmentManager fragmentManager = self.getHostActivity().getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                            // Same buy-then-remove sequence, on the course list
                                                            // activity.
                                                            case "CourseActivity": {
                                                                ((CourseActivity) self.getHostActivity()).buyCourse(courseModel, 0, 1, self.orderModel);
                                                                androidx.fragment.app.FragmentManager fragmentManager = self.getHostActivity().getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                            default: {
                                                                // Any other host is treated as the slider course screen
                                                                ((SliderCourseActivity) self.getHostActivity()).showCourse(0, 1, self.orderModel);
                                                                ((SliderCourseActivity) self.getHostActivity()).sliderContainer.setVisibility(View.VISIBLE);
                                                                // The slider container is made visible before this
                                                                // fragment is removed, so the course view is on
                                                                // screen once the form goes away.
                                                                androidx.fragment.app.FragmentManager fragmentManager = ((SliderCourseActivity) self.getHostActivity()).getSupportFragmentManager();
                                                                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                                                                transaction.remove(self);
                                                                transaction.commit();
                                                                break;
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Shown when the state still equals the placeholder.
                                                    Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show();
                                                }
                                            } else {
                                                // City is required no matter which fields are
                                                // visible.
                                                Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show();
                                            }
                                        } else {
                                            // The message asks for an email, although the value
                                            // checked comes from the session, not a form field.
                                            Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show();
                                        }
                                    } else {
                                        // Address is always required, with no visibility
                                        // exception.
                                        Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show();
                                    }
                                } else {
                                    // Reached only for a visible, non-empty alternate number that
                                    // fails validation.
                                    Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_enter_your_alternate_phone_number_validation), Snackbar.LENGTH_LONG).show();
                                }
                            } else {
                                // The main phone is always validated, whatever the field's
                                // visibility.
                                Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show();
                            }
                        } else {
                            // Reached only when care-of is visible and empty.
                            Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show();
                        }
                    } else {
                        // The offline message. No field has been checked at this point.
                        Snackbar.make(self.binding.getRoot(), self.getResourcesSafe().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show();
                        break;
                    }
                } else {
                    // The pincode must be verified in this fragment before the form is read.
                    Toast.makeText(self.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            }
            case 28: {
                BaseFragment self = (BaseFragment) this.target;
                // Only switches to the loading look. Nothing in this branch brings the content
                // back.
                self.binding.contentLayout.setVisibility(View.GONE);
                // Hides the content and shows the progress bar.
                self.binding.progressBar.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                // Open the course in the folder or slider screen
                CourseListFragment self = (CourseListFragment) this.target;
                Intent intent;
                // A non-folder course opens the slider screen with the id and fromCourse set to
                // true. A folder course opens the new folder detail screen with only the id.
                if (!self.isFolder) {
                    intent = new Intent(self.context, (Class<?>) SliderCourseActivity.class);
                    intent.putExtra("id", self.courseId);
                    intent.putExtra("fromCourse", true);
                } else {
                    intent = new Intent(self.context, (Class<?>) FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", self.courseId);
                }
                // Started through the fragment, so the new screen opens on top of the fragment's
                // host activity.
                self.startActivity(intent);
                break;
            }
        }
    }
}
