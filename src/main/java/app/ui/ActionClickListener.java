/*
 * Routes clicks from many screens through one View.OnClickListener. Each instance holds up to
 * three objects and an integer action, and onClick casts the objects to the types that action
 * expects before calling into the fragment, dialog, view model or activity involved. The handlers
 * continue a purchase, show a test result, open a chat attachment or a help screen, or serve the
 * video doubts screen for codes from VIDEO_DOUBT_ACTIONS up; any other code opens a YouTube link.
 * The three constructors only fill the four fields, so nothing is checked until the click arrives.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import co.robin.owyfj.R;

import com.tornevo.core.activity.BookOrderDetailActivity;
import com.tornevo.core.activity.DoubtActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.HelpActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.BrokerBodyModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.TestOmrTestStatus;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.youtube.PlayerUiController;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.payment.ui.DialogHolder;
import app.listeners.ChatMessageClickListener;
import app.utils.AppUtils;
import common.HelpDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Shared click listener; the action code selects which handler runs on the held objects.
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The roles and types of owner, target and payload depend on action, and each case casts them.
     * An instance built with objects that don't match its code fails with ClassCastException only
     * when clicked, and slots a case doesn't read may be null.
     */
    public final Object owner;
    public final Object target;
    public final Object payload;
    public final int action;
    // VideoDoubtsFragment's action codes start here, past the other owners' codes.
    public static final int VIDEO_DOUBT_ACTIONS = 10;

    /**
     * Stores the four values as given; the action number alone decides how the other three are
     * read.
     */
    public ActionClickListener(Object owner, Object target, Object payload, int action) {
        this.action = action;
        this.owner = owner;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                CourseFragment ref = (CourseFragment) owner;
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // bookOption is written before continuePurchase runs, so that call sees 1; the
                // sheet is closed in between.
                ref.bookOption = 1;
                dialog.dismiss();
                ref.continuePurchase();
                break;
            }
            case 1: {
                BaseFragment ref = (BaseFragment) owner;
                BrokerBodyModel model = (BrokerBodyModel) target;
                Dialog dialog = (Dialog) payload;
                String brokerId = ref.brokerBinding.brokerIdInput.getText().toString();
                // A blank ID keeps the dialog open and only shows a toast. Otherwise the ID is
                // stored on the model before the dialog closes, and the broker purchase request is
                // sent with that model.
                if (!AppUtils.isBlank(brokerId)) {
                    model.setBrokerId(brokerId);
                    dialog.dismiss();
                    ref.purchaseViewModel.addPurchaseThroughBrokerId(ref, model);
                } else {
                    Toast.makeText(ref.brokerBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                TestPdfModel testPdfModel = (TestPdfModel) owner;
                TestSeriesFragment ref = (TestSeriesFragment) target;
                Dialog dialog = (Dialog) payload;
                // Intrinsics.areEqual is null-safe, so a null or any value other than "1" shows
                // the error toast; the dialog is dismissed in both branches.
                if (Intrinsics.areEqual("1", testPdfModel.getShowResult())) {
                    // The test status is set to ENDED before the result screen is shown.
                    ref.testOmrViewModel.setTestStatus(TestOmrTestStatus.ENDED);
                    ref.showTestResult(testPdfModel);
                } else {
                    Toast.makeText(ref.context, ref.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }
            case 3: {
                TestTitleModel testTitleModel = (TestTitleModel) owner;
                TestSeriesShareFragment ref = (TestSeriesShareFragment) target;
                Dialog dialog = (Dialog) payload;
                // This is the same check as in the test PDF case; here an allowed result fetches
                // the attempt through the view model, passing the fragment's listener.
                if (Intrinsics.areEqual("1", testTitleModel.getShowResult())) {
                    ref.testSeriesViewModel.getTestAttempt(ref.testTitleFragmentListener, testTitleModel);
                } else {
                    Toast.makeText(ref.context, ref.getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
                break;
            }
            case 4: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                BookSelectionFragment ref = (BookSelectionFragment) owner;
                CourseModel courseModel = (CourseModel) payload;
                dialog.dismiss();
                // This sets option 0, where cases 0 and 5 set 1; the dialog is closed before the
                // purchase continues with the given course.
                ref.bookOption = 0;
                ref.continuePurchase(courseModel);
                break;
            }
            case 5: {
                VideoCourseDetailFragment ref = (VideoCourseDetailFragment) owner;
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                CourseModel courseModel = (CourseModel) payload;
                ref.bookOption = 1;
                dialog.dismiss();
                // The fragment is told of the choice before the order detail screen opens with the
                // course and frompaid set to "1".
                ref.onBookOptionSelected();
                Bundle bundle = new Bundle();
                bundle.putSerializable("courseModel", courseModel);
                bundle.putString("frompaid", "1");
                Intent intent = new Intent(ref.requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                ref.startActivity(intent);
                break;
            }
            case 6: {
                ImageView close = (ImageView) owner;
                DialogHolder ref = (DialogHolder) target;
                AllRecordModel model = (AllRecordModel) payload;
                // callOnClick runs whatever listener the close view has, and only then does the
                // selected record go to the holder.
                close.callOnClick();
                ref.onRecordSelected(model);
                break;
            }
            case 7: {
                ChatMessageClickListener ref = (ChatMessageClickListener) owner;
                AdminChatIncomingMessageViewHolder viewHolder = (AdminChatIncomingMessageViewHolder) target;
                AUUIChatModel message = (AUUIChatModel) payload;
                View itemView = viewHolder.itemView;
                // For incoming messages the click is only reported; unlike case 8, nothing is
                // opened.
                ref.onMessageClick(itemView, message);
                break;
            }
            case 8: {
                ChatMessageClickListener ref = (ChatMessageClickListener) owner;
                AdminChatOutgoingMessageViewHolder viewHolder = (AdminChatOutgoingMessageViewHolder) target;
                AUUIChatModel message = (AUUIChatModel) payload;
                View itemView = viewHolder.itemView;
                ref.onMessageClick(itemView, message);
                // The click is reported first. An attachment opens only when both type and URL are
                // non-blank, and the type is compared ignoring case, so "PDF" or "Video" match too
                // while any other type opens nothing.
                if (!AppUtils.isBlank(message.getType()) && !AppUtils.isBlank(message.getUrl())) {
                    if (StringsKt.equals(message.getType(), "video", true)) {
                        Intent intent = new Intent(viewHolder.itemView.getContext(), CustomExoPlayerActivity.class);
                        String url = message.getUrl();
                        String userComment = message.getUserComment();
                        // The player receives the URL and the user comment together in one bundle
                        // object.
                        intent.putExtra("model", new CustomExoPlayerBundle(url, userComment));
                        viewHolder.itemView.getContext().startActivity(intent);
                    } else if (StringsKt.equals(message.getType(), "pdf", true)) {
                        Intent intent = new Intent(viewHolder.itemView.getContext(), PdfViewerActivity.class);
                        String url = message.getUrl();
                        intent.putExtra("url", url);
                        intent.putExtra("title", message.getUserComment());
                        viewHolder.itemView.getContext().startActivity(intent);
                    }
                }
                break;
            }
            case 9: {
                Dialog dialog = (HelpDialog) owner;
                Activity activity = (Activity) target;
                Context context = (Context) payload;
                dialog.dismiss();
                // The activity, when present, is used as the Intent's context, but in both
                // branches the passed context starts HelpActivity, after the dialog is dismissed.
                if (activity != null) {
                    context.startActivity(new Intent(activity, HelpActivity.class));
                } else {
                    context.startActivity(new Intent(context, HelpActivity.class));
                }
                break;
            }
            // VideoDoubtsFragment's actions: 0 its user's doubts, 1 a photo from the gallery, 2 upload.
            case VIDEO_DOUBT_ACTIONS: {
                VideoDoubtsFragment fragment = (VideoDoubtsFragment) owner;
                fragment.startActivity(new Intent(fragment.requireContext(), DoubtActivity.class).putExtra("isMyDoubt", true));
                break;
            }
            case VIDEO_DOUBT_ACTIONS + 1: {
                VideoDoubtsFragment fragment = (VideoDoubtsFragment) owner;
                fragment.galleryLauncher.launch(new Intent(Intent.ACTION_PICK).setType("image/*"));
                break;
            }
            case VIDEO_DOUBT_ACTIONS + 2: {
                // The cropped photo, as onActivityResult saved it, goes to the server.
                VideoDoubtsFragment fragment = (VideoDoubtsFragment) owner;
                // The provider is scoped to the fragment, so repeated uploads reuse the same view
                // model instance while the fragment lives.
                new ViewModelProvider(fragment).get(ImageHelperViewModel.class)
                        .uploadVideoDoubt(fragment.userId, fragment.prefs.getString("SAVED_IMAGE_BASE64", ""));
                break;
            }
            // Every other action code lands here, with owner read as a video id.
            default: {
                String videoId = (String) owner;
                PlayerUiController ref = (PlayerUiController) target;
                Uri uri = Uri.parse("http://www.youtube.com/watch?v=" + videoId + "#t=" + ref.youtubePlayerSeekBar.getSeekBar().getProgress());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // If no app can handle the link, or starting it fails in another way, the
                // exception is caught and the click ends without opening anything.
                try {
                    ref.rootView.getContext().startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }

    // VideoDoubtsFragment's clicks.
    public ActionClickListener(VideoDoubtsFragment fragment, int action) {
        // Adds the offset, so action 0, 1 or 2 becomes 10, 11 or 12; owner is the fragment and the
        // other two slots are null.
        this(fragment, null, null, VIDEO_DOUBT_ACTIONS + action);
    }

    /**
     * Sets the fields directly with action 4, the dialog as target and the fragment as owner,
     * which matches the casts in that case.
     */
    public ActionClickListener(BottomSheetDialog dialog, BookSelectionFragment fragment, CourseModel courseModel) {
        action = 4;
        target = dialog;
        owner = fragment;
        payload = courseModel;
    }
}
