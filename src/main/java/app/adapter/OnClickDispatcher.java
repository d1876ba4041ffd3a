/*
 * Routes taps from list rows, dialogs and fragments across many screens through one
 * View.OnClickListener. The constructor stores an integer action plus two untyped values, and
 * onClick casts those values to the types that action expects before running that screen's
 * handler. Each action number must be paired with the matching owner and data types, because a
 * mismatch shows up only as a ClassCastException at click time. Handlers start another activity
 * with extras, hand the item to a listener or host interface, save a Gson-serialized model to
 * SharedPreferences before navigating, or dismiss a dialog first.
 */
package app.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import co.robin.owyfj.R;

import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CustomExoPlayerActivity;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.activity.FullImageViewActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderTestSeriesActivity;
import com.tornevo.core.activity.StudyPassActivity;
import com.tornevo.core.activity.StudyPassPurchasedCoursesActivity;
import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.activity.TeachersActivity;
import com.tornevo.core.activity.TestSubjectiveActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.EncryptedRecordModel;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.InstructorDataItem;
import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.TeacherPaidCourseModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestSubjectiveResultModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.model.VideoDoubtUserDataModel;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.stfalcon.chatkit.utils.RoundedImageView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.databinding.ImageViewHolderRef;
import app.databinding.ViewHolderRef;
import app.logging.Logger;
import app.payment.ui.AppConfig;
import app.ui.AttachmentPickerFragment;
import app.ui.BaseFragment;
import app.ui.CourseFragment;
import app.ui.DashboardFragment;
import app.ui.PopUpFragment;
import app.ui.QuizFragment;
import app.ui.ScoreFragment;
import app.ui.SearchFragment;
import app.ui.SearchListFragment;
import app.ui.SubjectiveResultFragment;
import app.ui.SubjectiveSolutionFragment;
import app.ui.TestListFragment;
import app.ui.TestResultsFragment;
import app.ui.UpsellFragment;
import app.utils.AppUtils;

/**
 * Click listener shared by many screens; {@link #action} selects the handler,
 * {@link #owner} and {@link #data} are the two values that handler works on.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: values 0 through 28 have their own handlers, and any other
     * value takes the default branch.
     */
    public final int action;
    /**
     * Type depends on action. Usually this is the adapter or fragment and data is the clicked
     * item, but actions 0, 15, 22, 23 and 27 put the item or dialog first and the adapter,
     * fragment or view holder second.
     */
    public final Object owner;
    public final Object data;

    /**
     * The argument order is owner, data, action, which differs from the field order. Nothing is
     * checked here; the casts happen only when the view is clicked.
     */
    public OnClickDispatcher(final Object owner, final Object data, final int action) {
        this.action = action;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        // Each branch casts owner and data itself, so a branch never sees values meant for another
        // action.
        switch (this.action) {
            case 0: {
                // Action 0: owner is the study pass item and data is its adapter, which supplies
                // the activity and the purchased flag.
                final StudyPassDataModel item = (StudyPassDataModel) this.owner;
                final StudyPassAdapter studyPassAdapter = (StudyPassAdapter) this.data;
                // Fails fast when either value is null, before any preference is written or screen
                // started.
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(studyPassAdapter, "this$0");
                // An empty or null API URL stops here with a toast, so nothing is stored and no
                // screen opens.
                if (!AppUtils.isNullOrEmpty(item.getApiUrl())) {
                    final MainActivity activity = studyPassAdapter.activity;
                    final boolean purchased = studyPassAdapter.purchased;
                    Objects.requireNonNull(activity);
                    // Normalizes the URL to end with a slash, so a value like a/b becomes a/b/ and
                    // a/b/ is left alone. This changes the item object itself, so the JSON saved
                    // below and later readers of this item see the slash.
                    if (!item.getApiUrl().endsWith("/")) {
                        item.setApiUrl(item.getApiUrl() + "/");
                    }
                    // The selected pass is saved as JSON under SELECTED_STUDYPASS before the next
                    // activity starts. apply updates the in-memory preferences at once, so the
                    // started screen can read it back from the same prefs.
                    final SharedPreferences.Editor edit = activity.prefs.edit();
                    final Gson gson = new Gson();
                    edit.putString("SELECTED_STUDYPASS", gson.toJson(item)).apply();
                    // The adapter's purchased flag picks the destination: the purchased-courses
                    // list when true, the study pass screen otherwise.
                    if (purchased) {
                        activity.startActivity(new Intent((Context) activity, StudyPassPurchasedCoursesActivity.class));
                        break;
                    }
                    activity.startActivity(new Intent((Context) activity, StudyPassActivity.class));
                    break;
                } else {
                    Toast.makeText(studyPassAdapter.activity, "Base Url is Empty", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 1: {
                final TeachersAdapter teachersAdapter = (TeachersAdapter) this.owner;
                final InstructorDataItem instructorDataItem = (InstructorDataItem) this.data;
                // Requires the adapter's activity to be a TeachersActivity; any other activity
                // type throws ClassCastException here.
                final TeachersActivity context = (TeachersActivity) teachersAdapter.activity;
                final String id = instructorDataItem.getId();
                Objects.requireNonNull(context);
                final Intent intent = new Intent((Context) context, TeacherDetailsActivity.class);
                // The details screen receives only the instructor id under teacher_id, not the
                // whole item.
                intent.putExtra("teacher_id", id);
                context.startActivity(intent);
                break;
            }
            case 2: {
                final InstructorListAdapter instructorListAdapter = (InstructorListAdapter) this.owner;
                final TestPdfModel testPdfModel = (TestPdfModel) this.data;
                // Delegates to the adapter's listener, always passing true as the second argument
                // of openPdf.
                instructorListAdapter.listener.openPdf(testPdfModel, true);
                break;
            }
            case 3: {
                final SubjectiveTestAdapter subjectiveTestAdapter = (SubjectiveTestAdapter) this.owner;
                final TestSubjectiveModel testSubjectiveModel = (TestSubjectiveModel) this.data;
                Objects.requireNonNull(subjectiveTestAdapter);
                // Blocks only when the test is not free ("0") and the course flag is non-null and
                // equals "0". A null course flag lets the test open. For example, free flag "0"
                // with course flag null reaches openTest, while the same test with course flag "0"
                // shows the purchase toast.
                if ("0".equals(testSubjectiveModel.getFreeFlag()) && subjectiveTestAdapter.courseFlag != null && subjectiveTestAdapter.courseFlag.equals("0")) {
                    Toast.makeText(subjectiveTestAdapter.context, "You have to purchase the course to attempt this test", Toast.LENGTH_SHORT).show();
                    // Returning here ends onClick just as break would; the listener is never
                    // called for a locked test.
                    return;
                }
                subjectiveTestAdapter.listener.openTest(testSubjectiveModel);
                break;
            }
            case 4: {
                final TestTitleAdapter testTitleAdapter = (TestTitleAdapter) this.owner;
                final TestTitleModel testTitleModel = (TestTitleModel) this.data;
                Objects.requireNonNull(testTitleAdapter);
                // Unlike action 3, a null course flag counts as not purchased. A non-free PDF
                // opens only when the course flag is non-null and not "0"; free PDFs always open.
                if ("0".equals(testTitleModel.getFreeFlag())) {
                    if (testTitleAdapter.courseFlag == null || "0".equals(testTitleAdapter.courseFlag)) {
                        Toast.makeText(testTitleAdapter.context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Logs the model's toString before building the intent.
                Logger.log(testTitleModel.toString());
                final Context adapterContext = testTitleAdapter.context;
                // The viewer receives title, save_flag and url taken straight from the model; null
                // values are passed through as extras unchanged.
                final Intent pdfIntent = new Intent(adapterContext, PdfViewerActivity.class);
                pdfIntent.putExtra("title", testTitleModel.getTitle());
                pdfIntent.putExtra("save_flag", testTitleModel.getSaveFlag());
                pdfIntent.putExtra("url", testTitleModel.getPdfUrl());
                testTitleAdapter.context.startActivity(pdfIntent);
                break;
            }
            case 5: {
                final ViewHolderRef viewHolderRef = (ViewHolderRef) this.owner;
                final TestimonialsDataModel testimonialData = (TestimonialsDataModel) this.data;
                // Action 5: owner is the binding whose root view supplies the context, and data is
                // the testimonial.
                Intrinsics.checkNotNullParameter(viewHolderRef, "$this_apply");
                Intrinsics.checkNotNullParameter(testimonialData, "$testimonialData");
                final Context testimonialContext = viewHolderRef.root.getContext();
                final Intent testimonialIntent = new Intent(testimonialContext, ApprovedTestimonialsActivity.class);
                // The whole testimonial model travels as an extra, which putExtra allows only
                // because the model type is Parcelable or Serializable.
                testimonialIntent.putExtra("testimonial", testimonialData);
                viewHolderRef.root.getContext().startActivity(testimonialIntent);
                break;
            }
            case 6: {
                final TopGainersAdapter topGainerAdapter = (TopGainersAdapter) this.owner;
                final TopGainerX topGainerX = (TopGainerX) this.data;
                Intrinsics.checkNotNullParameter(topGainerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(topGainerX, "$indexes");
                // Actions 6 to 8 only check for nulls and hand the clicked item to the adapter's
                // listener or host, which decides what opens.
                topGainerAdapter.listener.openIndexes(topGainerX);
                break;
            }
            case 7: {
                final TopLoosersAdapter topLooserAdapter = (TopLoosersAdapter) this.owner;
                final TopLooser indexes = (TopLooser) this.data;
                Intrinsics.checkNotNullParameter(topLooserAdapter, "this$0");
                Intrinsics.checkNotNullParameter(indexes, "$indexes");
                // Same pattern as action 6, for the falling-index list.
                topLooserAdapter.listener.openIndexes(indexes);
                break;
            }
            case 8: {
                final TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) this.owner;
                final TrendingNew trendingNew = (TrendingNew) this.data;
                Intrinsics.checkNotNullParameter(trendingNewsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(trendingNew, "$indexes");
                // The trending item goes to the adapter's host rather than to a listener.
                trendingNewsAdapter.host.openTrendingNews(trendingNew);
                break;
            }
            case 9: {
                // Action 9: the fragment supplies both a host and a listener, and data is the
                // course model.
                final VideoDoubtsFragment videoDoubtsFragment = (VideoDoubtsFragment) this.owner;
                final TeacherPaidCourseModel teacherPaidCourseModel = (TeacherPaidCourseModel) this.data;
                Objects.requireNonNull(videoDoubtsFragment);
                // String.valueOf lets the paid check work whether getIsPaid returns a number or a
                // string. For example, 1 or "1" opens the test series, while 0 or null takes the
                // else branch.
                if ("1".equals(String.valueOf(teacherPaidCourseModel.getIsPaid()))) {
                    // Passes the course id, its test series id and the paid flag as the string
                    // "1".
                    videoDoubtsFragment.host.openTestSeries(teacherPaidCourseModel.getId(), teacherPaidCourseModel.getTestSeriesId(), String.valueOf(teacherPaidCourseModel.getIsPaid()));
                } else {
                    // The course is recorded through the listener before the paid-courses dialog
                    // is shown, so the dialog can use that selection.
                    videoDoubtsFragment.listener.selectCourse(teacherPaidCourseModel);
                    videoDoubtsFragment.host.showPaidCoursesDialog();
                }
                break;
            }
            case 10: {
                // Action 10: owner is the binding whose root view gives the context, and data is
                // the user whose photo is shown full screen.
                final ImageViewHolderRef imageViewHolderRef = (ImageViewHolderRef) this.owner;
                final VideoDoubtUserDataModel videoDoubtUserDataModel = (VideoDoubtUserDataModel) this.data;
                Intrinsics.checkNotNullParameter(imageViewHolderRef, "$this_apply");
                final Context photoCardContext = imageViewHolderRef.root.getContext();
                final Intent photoIntent = new Intent(photoCardContext, FullImageViewActivity.class);
                photoIntent.putExtra("image", videoDoubtUserDataModel.getPhoto());
                imageViewHolderRef.root.getContext().startActivity(photoIntent);
                break;
            }
            case 11: {
                final EncryptedRecordsAdapter encryptedRecordsAdapter = (EncryptedRecordsAdapter) this.owner;
                final EncryptedRecordModel encryptedRecordModel = (EncryptedRecordModel) this.data;
                Intrinsics.checkNotNullParameter(encryptedRecordsAdapter, "this$0");
                final EncryptedRecordsAdapter.RecordListener listener = encryptedRecordsAdapter.listener;
                // Throws when the record is null, so onRecordSelected never receives null.
                Intrinsics.checkNotNull(encryptedRecordModel);
                listener.onRecordSelected(encryptedRecordModel);
                break;
            }
            case 12: {
                final ClassListAdapter classListAdapter = (ClassListAdapter) this.owner;
                final FreeClassModel freeClassModel = (FreeClassModel) this.data;
                Objects.requireNonNull(classListAdapter);
                // Action 12 opens the free class PDF with its link, title and save flag, like
                // action 4 but with no purchase check.
                final Context classContext = classListAdapter.context;
                final Intent classPdfIntent = new Intent(classContext, PdfViewerActivity.class);
                classPdfIntent.putExtra("url", freeClassModel.getPdf_link());
                classPdfIntent.putExtra("title", freeClassModel.getTitle());
                classPdfIntent.putExtra("save_flag", freeClassModel.getSave_flag());
                classListAdapter.context.startActivity(classPdfIntent);
                break;
            }
            case 13: {
                final CourseFragment courseFragment = (CourseFragment) this.owner;
                final CourseModel courseModel = (CourseModel) this.data;
                final Activity activity = courseFragment.getActivity();
                // Only three host activity types can open a course; under any other host the
                // course is not opened.
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourse(courseModel);
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(courseModel);
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(courseModel);
                }
                // The host activity is finished whichever branch above ran, including when none
                // matched.
                activity.finish();
                break;
            }
            case 14: {
                final BaseFragment linkFragment = (BaseFragment) this.owner;
                final Dialog dialog = (Dialog) this.data;
                Objects.requireNonNull(linkFragment);
                // The dialog is dismissed before the URL is checked, so it closes even when the
                // URL is empty.
                dialog.dismiss();
                final String url = AppConfig.getUrl();
                if (!AppUtils.isNullOrEmpty(url)) {
                    final Uri parse = Uri.parse(url);
                    // Opens the configured URL with a generic view intent, so the system chooses
                    // which app handles it.
                    linkFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                    break;
                }
                // Empty or null URLs only produce a toast.
                Toast.makeText(linkFragment.context, "Url is empty", Toast.LENGTH_SHORT).show();
                break;
            }
            case 15: {
                final Dialog attachmentDialog = (Dialog) this.owner;
                final AttachmentPickerFragment attachmentPickerFragment = (AttachmentPickerFragment) this.data;
                Intrinsics.checkNotNullParameter(attachmentDialog, "$dialog");
                Intrinsics.checkNotNullParameter(attachmentPickerFragment, "this$0");
                // The picker dialog is dismissed first on both paths.
                attachmentDialog.dismiss();
                // Without storage permission this tap only requests it; the gallery does not open,
                // so the user must tap again after granting.
                if (!AppUtils.hasStoragePermission(attachmentPickerFragment.requireActivity())) {
                    final ActivityResultLauncher storagePermission = attachmentPickerFragment.storagePermission;
                    if (storagePermission == null) {
                        // Throws UninitializedPropertyAccessException if the permission launcher
                        // was never assigned; the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("storagePermission");
                        throw null;
                    }
                    AppUtils.requestStoragePermission(storagePermission);
                    break;
                } else {
                    final Intent galleryIntent = new Intent();
                    // Asks for any image type with the pick action, wrapped in a chooser titled
                    // with the select-image string.
                    galleryIntent.setType("image/*");
                    galleryIntent.setAction("android.intent.action.PICK");
                    final ActivityResultLauncher<Intent> galleryLauncher = attachmentPickerFragment.galleryLauncher;
                    if (galleryLauncher != null) {
                        galleryLauncher.launch(Intent.createChooser(galleryIntent, AppUtils.getString(R.string.select_image)));
                        break;
                    }
                    // Reached only when the gallery launcher was never assigned; it throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("galleryLauncher");
                    throw null;
                }
            }
            case 16: {
                final DashboardFragment dashboardFragment = (DashboardFragment) this.owner;
                final CourseModel upsellCourse = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(dashboardFragment, "this$0");
                Intrinsics.checkNotNullParameter(upsellCourse, "$courseModel");
                // The upsell dialog must already be assigned, even when it is not showing;
                // otherwise this throws.
                final Dialog upSellDialog = dashboardFragment.upSellDialog;
                if (upSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                // The field is read a second time after the isShowing check; only a showing dialog
                // is dismissed.
                if (upSellDialog.isShowing()) {
                    final Dialog shownUpSellDialog = dashboardFragment.upSellDialog;
                    if (shownUpSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownUpSellDialog.dismiss();
                }
                final SharedPreferences.Editor dashboardPrefsEditor = dashboardFragment.prefs.edit();
                final Gson dashboardGson = new Gson();
                // The fragment's upsell list is saved as JSON under COURSE_UPSELL_ITEMS before
                // startCourse runs. Action 17 writes the same key, so whichever ran last is what
                // gets stored.
                dashboardPrefsEditor.putString("COURSE_UPSELL_ITEMS", dashboardGson.toJson(dashboardFragment.upSellItems)).apply();
                dashboardFragment.startCourse(upsellCourse);
                break;
            }
            case 17: {
                final UpsellFragment upsellFragment = (UpsellFragment) this.owner;
                final CourseModel upsellFragmentCourse = (CourseModel) this.data;
                Intrinsics.checkNotNullParameter(upsellFragment, "this$0");
                Intrinsics.checkNotNullParameter(upsellFragmentCourse, "$courseModel");
                // Action 17 follows the same steps as action 16 on UpsellFragment: require the
                // dialog, dismiss it if showing, save the upsell list, then start the course.
                final Dialog fragmentUpSellDialog = upsellFragment.upSellDialog;
                if (fragmentUpSellDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }
                if (fragmentUpSellDialog.isShowing()) {
                    final Dialog shownFragmentUpSellDialog = upsellFragment.upSellDialog;
                    if (shownFragmentUpSellDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    shownFragmentUpSellDialog.dismiss();
                }
                final SharedPreferences.Editor upsellPrefsEditor = upsellFragment.prefs.edit();
                final Gson upsellGson = new Gson();
                upsellPrefsEditor.putString("COURSE_UPSELL_ITEMS", upsellGson.toJson(upsellFragment.upSellItems)).apply();
                upsellFragment.startCourse(upsellFragmentCourse);
                break;
            }
            case 18: {
                final SearchFragment searchFragment = (SearchFragment) this.owner;
                final View clickedView = (View) this.data;
                // Acts only when the result list is non-empty: it clears the query and hides the
                // keyboard using the clicked view's window token. With an empty list the tap does
                // nothing.
                if (!searchFragment.searchList.isEmpty()) {
                    searchFragment.setSearchQuery("");
                    final InputMethodManager inputMethodManager = (InputMethodManager) searchFragment.context.getSystemService("input_method");
                    inputMethodManager.hideSoftInputFromWindow(clickedView.getWindowToken(), 0);
                    break;
                }
                break;
            }
            case 19: {
                final SearchListFragment searchListFragment = (SearchListFragment) this.owner;
                final View tappedView = (View) this.data;
                // Same behavior as action 18, on the list-style search fragment.
                if (!searchListFragment.searchList.isEmpty()) {
                    searchListFragment.setSearchQuery("");
                    final InputMethodManager listInputMethodManager = (InputMethodManager) searchListFragment.context.getSystemService("input_method");
                    listInputMethodManager.hideSoftInputFromWindow(tappedView.getWindowToken(), 0);
                    break;
                }
                break;
            }
            case 20: {
                final QuizFragment quizFragment = (QuizFragment) this.owner;
                final Dialog submitDialog = (Dialog) this.data;
                Objects.requireNonNull(quizFragment);
                // The confirmation dialog closes before the quiz is submitted.
                submitDialog.dismiss();
                quizFragment.quizView.submitQuiz();
                break;
            }
            case 21: {
                final PopUpFragment popUpFragment = (PopUpFragment) this.owner;
                final PopUpModel popUpItem = (PopUpModel) this.data;
                // The popup closes before its type is read, so it is dismissed even when no branch
                // below matches.
                popUpFragment.dialog.dismiss();
                // The type flag must be a decimal integer string, because Integer.parseInt throws
                // NumberFormatException otherwise. Values other than 1 to 4 open nothing.
                switch (Integer.parseInt(popUpItem.getTypeFlag())) {
                    case 1: {
                        final FragmentActivity hostActivity = popUpFragment.hostActivity;
                        final Intent courseIntent = new Intent((Context) hostActivity, SliderCourseActivity.class);
                        // Type 1 opens the course slider with the type, id and url, and marks the
                        // launch as not coming from a notification.
                        courseIntent.putExtra("type", popUpItem.getTypeFlag());
                        courseIntent.putExtra("id", popUpItem.getId());
                        courseIntent.putExtra("url", popUpItem.getUrl());
                        courseIntent.putExtra("is_notification", false);
                        popUpFragment.startActivity(courseIntent);
                        break;
                    }
                    case 2: {
                        final FragmentActivity testSeriesHost = popUpFragment.hostActivity;
                        final Intent testSeriesIntent = new Intent((Context) testSeriesHost, SliderTestSeriesActivity.class);
                        testSeriesIntent.putExtra("type", popUpItem.getTypeFlag());
                        testSeriesIntent.putExtra("id", popUpItem.getId());
                        // Type 2 sends the same fields as type 1 except url.
                        testSeriesIntent.putExtra("is_notification", false);
                        popUpFragment.startActivity(testSeriesIntent);
                        break;
                    }
                    case 3: {
                        final FragmentActivity videoHost = popUpFragment.hostActivity;
                        final Intent videoIntent = new Intent((Context) videoHost, YoutubePlayer2Activity.class);
                        videoIntent.putExtra("title", popUpItem.getTitle());
                        videoIntent.putExtra("url", popUpItem.getUrl());
                        videoIntent.putExtra("is_notification", false);
                        // Type 3 plays the video from its url and title, flagged as coming from a
                        // slider.
                        videoIntent.putExtra("is_slider", true);
                        popUpFragment.startActivity(videoIntent);
                        break;
                    }
                    case 4: {
                        // Type 4 opens the course screen with no extras.
                        popUpFragment.startActivity(new Intent((Context) popUpFragment.hostActivity, CourseActivity.class));
                        break;
                    }
                }
                break;
            }
            case 22: {
                final TestTitleModel listTestTitle = (TestTitleModel) this.owner;
                final TestListFragment testListFragment = (TestListFragment) this.data;
                Intrinsics.checkNotNullParameter(listTestTitle, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testListFragment, "this$0");
                // Results are fetched only when show_result is exactly "1"; areEqual returns false
                // for null, so a null flag shows the error toast.
                if (Intrinsics.areEqual("1", listTestTitle.getShowResult())) {
                    final TestSeriesViewModel testSeriesViewModel = testListFragment.testSeriesViewModel;
                    if (testSeriesViewModel != null) {
                        // Passes the fragment along with the test so the view model can report the
                        // attempt back to it.
                        testSeriesViewModel.getTestAttempt(testListFragment, listTestTitle);
                        break;
                    }
                    // Throws when the view model field was never assigned.
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                } else {
                    Toast.makeText(testListFragment.context, testListFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 23: {
                final TestTitleModel resultTestTitle = (TestTitleModel) this.owner;
                final TestResultsFragment testResultsFragment = (TestResultsFragment) this.data;
                Intrinsics.checkNotNullParameter(resultTestTitle, "$testTitleModel");
                Intrinsics.checkNotNullParameter(testResultsFragment, "this$0");
                // Same rule as action 22: results load only when show_result is "1".
                if (Intrinsics.areEqual("1", resultTestTitle.getShowResult())) {
                    final TestSeriesViewModel resultsViewModel = testResultsFragment.testSeriesViewModel;
                    if (resultsViewModel != null) {
                        resultsViewModel.getTestAttempt(testResultsFragment, resultTestTitle);
                        break;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                    throw null;
                } else {
                    Toast.makeText(testResultsFragment.context, testResultsFragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            case 24: {
                final ScoreFragment scoreFragment = (ScoreFragment) this.owner;
                final TestTitleModel scoredTest = (TestTitleModel) this.data;
                Objects.requireNonNull(scoreFragment);
                final String title = scoredTest.getTitle();
                // Builds the share text as greeting, a blank line, then the score as score/total
                // (for example 7 and 10 give 7/10), the test title in quotes, the formatted
                // ending, a download line with the app name, and a store link built from the
                // package name. Every string comes from the activity's resources, so getActivity
                // must be non-null.
                final String string = scoreFragment.getActivity().getResources().getString(R.string.hi) + "\n\n" + scoreFragment.getActivity().getResources().getString(R.string.quiz_share_l) + " " + scoreFragment.testResult.score + "/" + scoreFragment.testResult.total + " " + scoreFragment.getActivity().getResources().getString(R.string.quiz_share_score) + " \"" + title + "\" " + scoreFragment.getActivity().getResources().getString(R.string.test_share_end, new Object[]{"Sample Academy"}) + "\n\n" + scoreFragment.getActivity().getResources().getString(R.string.download_the) + " " + scoreFragment.getActivity().getResources().getString(R.string.app_name) + " " + scoreFragment.getActivity().getResources().getString(R.string.app) + "\n\nhttps://play.google.com/store/apps/details?id=" + scoreFragment.getActivity().getPackageName();
                // Hands the finished text to the shared share helper, using the fragment's
                // activity as context.
                AppUtils.shareText(scoreFragment.getActivity(), string);
                break;
            }
            case 25: {
                final SubjectiveSolutionFragment subjectiveSolutionFragment = (SubjectiveSolutionFragment) this.owner;
                final TestSubjectiveModel solutionTest = (TestSubjectiveModel) this.data;
                Objects.requireNonNull(subjectiveSolutionFragment);
                final TestSubjectiveActivity solutionActivity = subjectiveSolutionFragment.activity;
                final Intent solutionIntent = new Intent((Context) solutionActivity, PdfViewerActivity.class);
                // The URL comes from the clicked model, but the title comes from the view model's
                // selected test. save_flag is always "1".
                solutionIntent.putExtra("url", solutionTest.getSolutionsPdf2());
                solutionIntent.putExtra("title", subjectiveSolutionFragment.viewModel.getSelectedTestSubjective().getTitle());
                solutionIntent.putExtra("save_flag", "1");
                subjectiveSolutionFragment.activity.startActivity(solutionIntent);
                break;
            }
            case 26: {
                final SubjectiveResultFragment subjectiveResultFragment = (SubjectiveResultFragment) this.owner;
                final TestSubjectiveResultModel testSubjectiveResultModel = (TestSubjectiveResultModel) this.data;
                Objects.requireNonNull(subjectiveResultFragment);
                final TestSubjectiveActivity resultActivity = subjectiveResultFragment.activity;
                final Intent resultPdfIntent = new Intent((Context) resultActivity, PdfViewerActivity.class);
                // As with action 25, the PDF link comes from the result model and the title from
                // the view model's selected test.
                resultPdfIntent.putExtra("url", testSubjectiveResultModel.getResultPdfLink());
                resultPdfIntent.putExtra("title", subjectiveResultFragment.viewModel.getSelectedTestSubjective().getTitle());
                resultPdfIntent.putExtra("save_flag", "1");
                subjectiveResultFragment.activity.startActivity(resultPdfIntent);
                break;
            }
            case 27: {
                final AUUIChatModel message = (AUUIChatModel) this.owner;
                final AdminChatIncomingMessageViewHolder viewHolder = (AdminChatIncomingMessageViewHolder) this.data;
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                // Both the type and the URL must be non-empty; otherwise the tap does nothing.
                if (!AppUtils.isNullOrEmpty(message.getType()) && !AppUtils.isNullOrEmpty(message.getUrl())) {
                    // The type is compared ignoring case, so "Video" and "VIDEO" both open the
                    // player.
                    if (StringsKt.equals(message.getType(), "video", true)) {
                        final Context videoContext = viewHolder.itemView.getContext();
                        final Intent playerIntent = new Intent(videoContext, CustomExoPlayerActivity.class);
                        final String url2 = message.getUrl();
                        Intrinsics.checkNotNull(url2);
                        final String userComment = message.getUserComment();
                        // The video path requires a non-null user comment and throws without one,
                        // while the pdf path below passes the comment through even when it is
                        // null.
                        Intrinsics.checkNotNullExpressionValue(userComment, "getUserComment(...)");
                        playerIntent.putExtra("model", new CustomExoPlayerBundle(url2, userComment));
                        viewHolder.itemView.getContext().startActivity(playerIntent);
                        break;
                    }
                    // Any type other than video or pdf is ignored.
                    if (StringsKt.equals(message.getType(), "pdf", true)) {
                        final Context pdfContext = viewHolder.itemView.getContext();
                        final Intent chatPdfIntent = new Intent(pdfContext, PdfViewerActivity.class);
                        final String pdfUrl = message.getUrl();
                        Intrinsics.checkNotNull(pdfUrl);
                        chatPdfIntent.putExtra("url", pdfUrl);
                        chatPdfIntent.putExtra("title", message.getUserComment());
                        viewHolder.itemView.getContext().startActivity(chatPdfIntent);
                        break;
                    }
                    break;
                } else {
                    break;
                }
            }
            case 28: {
                final RoundedImageView imageView = (RoundedImageView) this.owner;
                final AdapterFolderCourseChatModel chatMessage = (AdapterFolderCourseChatModel) this.data;
                Intrinsics.checkNotNullParameter(chatMessage, "$message");
                final Context imageContext = imageView.getContext();
                final Intent fullImageIntent = new Intent(imageContext, FullImageViewActivity.class);
                fullImageIntent.putExtra("image", chatMessage.getImage());
                // Unlike action 10, this full-image view is asked to show a download option.
                fullImageIntent.putExtra("showDownload", true);
                imageView.getContext().startActivity(fullImageIntent);
                break;
            }
            default: {
                // Any action outside 0 to 28 lands here and casts owner and data to the chat
                // adapter and its Wrapper, reading the wrapped item as an IMessage.
                final MessagesListAdapter messagesListAdapter = (MessagesListAdapter) this.owner;
                final MessagesListAdapter.Wrapper holder = (MessagesListAdapter.Wrapper) this.data;
                Objects.requireNonNull(messagesListAdapter);
                final com.stfalcon.chatkit.commons.models.IMessage clickedMessage = (com.stfalcon.chatkit.commons.models.IMessage) holder.item;
                break;
            }
        }
    }
}
