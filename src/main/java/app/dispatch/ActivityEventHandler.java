/*
 * Routes callbacks from several Android listener interfaces to one of many screens, using a host
 * object and an integer kind fixed at construction. Each callback switches on kind, casts host to
 * the activity, fragment or view that kind belongs to, and drives that screen's public fields,
 * view models, adapters and bindings directly. A kind that no case in a method names falls to that
 * method's default branch. A host whose type does not match the branch's cast throws
 * ClassCastException there, so each instance's host and kind must agree with the callbacks it is
 * registered for. The two final fields are its only state.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.robin.owyfj.R;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.FolderCourseChatActivity;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseTopicActivity;
import com.tornevo.core.activity.PreviousLiveActivity;
import com.tornevo.core.activity.QuickLinksActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TestPassActivity;
import com.tornevo.core.activity.TestSectionActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import app.utils.AppUtils;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import app.payment.ui.AppConfig;

import app.adapter.ChapterAdapter;
import app.adapter.NewCourseAdapter;
import app.adapter.QuickLinksAdapter;
import app.adapter.CourseAdapter;
import app.adapter.GridCourseAdapter;
import app.adapter.PreviousLiveAdapter;

import app.ui.BaseFragment;
import app.ui.DanceLiveFragment;
import app.ui.LiveUpcomingFragment;
import app.ui.DashboardFragment;
import ui.FreeCourseFragment;
import ui.ChatFragment;
import app.ui.TestSeriesFragment;
import app.ui.FreeTestSeriesFragment;
import ui.TestSeriesListFragment;
import app.ui.FeedFragment;
import app.ui.CourseFragment2;
import app.ui.LiveFragment;
import app.ui.TestFragment;

import java.util.Objects;

/*
 * Shared callback object for several screens; {@code kind} selects which host's handler runs.
 */
public final class ActivityEventHandler implements InputConnectionCompat.OnCommitContentListener, androidx.activity.result.ActivityResultCallback, com.devlomi.record_view.RecordPermissionHandler, OnLoadCompleteListener,
        MaterialSpinner.OnItemSelectedListener, SwipeRefreshLayout.OnRefreshListener, com.stfalcon.chatkit.commons.ImageLoader {
    /**
     * Selects the branch in every switching callback; the same value must lead to a cast that fits
     * host in each callback this instance is registered for.
     */
    private final int kind;
    /**
     * The screen whose members the callbacks act on; held as Object and cast per branch.
     */
    private final Object host;

    /**
     * Neither argument is checked here, so a host that does not match kind only fails later, when
     * a callback runs its cast.
     */
    public ActivityEventHandler(Object host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * Always treats host as AdminUserChatActivity, whatever kind is, and returns true only when
     * audio recording is already allowed.
     */
    @Override
    public final boolean isPermissionGranted() {
        AdminUserChatActivity chatActivity = (AdminUserChatActivity) this.host;
        boolean hasPermission = ContextCompat.checkSelfPermission(chatActivity, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
        if (!hasPermission) {
            // Asks for the permission with request code 0 and reports false for this call; the
            // user's answer is delivered to the activity, not here, so only a later call can
            // return true.
            ActivityCompat.requestPermissions(chatActivity, new String[]{"android.permission.RECORD_AUDIO"}, 0);
            return false;
        }
        return true;
    }

    /**
     * The page count is not used; only visibility changes once the document has loaded.
     */
    @Override
    public final void loadComplete(int nbPages) {
        switch (kind) {
            case 11:
                TestOmrMainActivity omrActivity = (TestOmrMainActivity) this.host;
                omrActivity.binding.loadingView.setVisibility(View.GONE);
                return;
            default:
                // Every kind other than 11 lands here: the primary view is hidden and the action
                // and title views are shown.
                VideoDownloadActivity downloadActivity = (VideoDownloadActivity) this.host;
                downloadActivity.binding.playerLayout.primaryView.setVisibility(View.GONE);
                downloadActivity.binding.playerLayout.actionView.setVisibility(View.VISIBLE);
                downloadActivity.binding.playerLayout.titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Always casts host to BroadcastActivity, which Glide uses as its lifecycle owner.
     */
    @Override
    public final void loadImage(ImageView view, String url, Object payload) {
        BroadcastActivity broadcastActivity = (BroadcastActivity) this.host;
        // With a null or empty url nothing is loaded and the view keeps whatever it showed before.
        if (AppUtils.isNullOrEmpty(url)) {
            return;
        }
        com.bumptech.glide.Glide.with(broadcastActivity).load(url).into(view);
    }

    /**
     * Re-fetches the host screen's data. Several branches first clear their adapter's list and
     * reset paging state, so stale rows do not stay on screen while the new request runs.
     */
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 6:
                FreeCourseTopicActivity freeTopicActivity = (FreeCourseTopicActivity) this.host;
                freeTopicActivity.refreshData();
                break;
            case 8:
                PaidCourseTopicActivity paidTopicActivity = (PaidCourseTopicActivity) this.host;
                paidTopicActivity.viewModel.getAllTopics(paidTopicActivity.courseId, paidTopicActivity.subjectId, paidTopicActivity);
                break;
            case 9:
                PreviousLiveActivity previousLiveActivity = (PreviousLiveActivity) this.host;
                PreviousLiveAdapter previousLiveAdapter = previousLiveActivity.previousLiveAdapter;
                // The adapter may not exist yet on this screen, so clearing is skipped in that
                // case while the fetch still runs.
                if (previousLiveAdapter != null) {
                    previousLiveAdapter.items.clear();
                    previousLiveAdapter.notifyDataSetChanged();
                }
                // Resets the end-of-list flag so paging can continue after the list restarts from
                // the first request.
                previousLiveActivity.isLastPage = false;
                if (!AppConfig.hidePreviousLive()) {
                    LiveUpcomingViewModel liveUpcomingViewModel = previousLiveActivity.liveUpcomingViewModel;
                    // Fails fast with NullPointerException if the view model was never set, before
                    // the call below would.
                    Objects.requireNonNull(liveUpcomingViewModel);
                    liveUpcomingViewModel.getPreviousLiveVideos(previousLiveActivity.courseId, previousLiveActivity.isNewCourseLive, previousLiveActivity, "0");
                }
                break;
            case 10:
                QuickLinksActivity quickLinksActivity = (QuickLinksActivity) this.host;
                QuickLinksAdapter quickLinksAdapter = quickLinksActivity.quickLinksAdapter;
                // Unlike the previous-live case, this adapter is not null-checked, so it must
                // already exist when a refresh fires.
                quickLinksAdapter.listModelList.clear();
                quickLinksAdapter.notifyDataSetChanged();
                quickLinksActivity.quickLinksViewModel.getQuickLinks(quickLinksActivity, 0);
                break;
            case 12:
                TestPassActivity testPassActivity = (TestPassActivity) this.host;
                testPassActivity.testPassViewModel.getTestPassSubscription(testPassActivity);
                break;
            case 13:
                TestSectionActivity testSectionActivity = (TestSectionActivity) this.host;
                testSectionActivity.viewModel.fetchTestSectionList(testSectionActivity.testId);
                break;
            case 15:
                ChatFragment chatFragment = (ChatFragment) this.host;
                chatFragment.refreshData();
                break;
            case 16:
                CourseFragment2 courseFragment = (CourseFragment2) this.host;
                courseFragment.refreshData();
                break;
            case 17:
                FreeCourseFragment freeCourseFragment = (FreeCourseFragment) this.host;
                freeCourseFragment.freeCourseViewModel.fetchFreeCourseList(freeCourseFragment.freeCourseListener);
                break;
            case 18:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.host;
                testSeriesFragment.testSeriesViewModel.fetchTestSeriesByCourseID(testSeriesFragment, testSeriesFragment.courseId, testSeriesFragment.selectedType);
                break;
            case 19:
                LiveFragment liveFragment = (LiveFragment) this.host;
                liveFragment.refreshData();
                break;
            case 21:
                DanceLiveFragment danceLiveFragment = (DanceLiveFragment) this.host;
                danceLiveFragment.viewModel.fetchDanceLiveClasses(danceLiveFragment, 0, danceLiveFragment.categoryId);
                break;
            case 22:
                FeedFragment feedFragment = (FeedFragment) this.host;
                ChapterAdapter feedAdapter = feedFragment.feedAdapter;
                feedAdapter.listModelList.clear();
                feedAdapter.notifyDataSetChanged();
                // After a preference change the flag is cleared in shared preferences before the
                // preference-aware feed request is sent; otherwise the plain feed request is sent.
                // Both start from offset 0.
                if (feedFragment.preferenceChanged) {
                    feedFragment.sharedPreferences.edit().putBoolean("prefernce_updated", false).apply();
                    // A null or empty classId is sent as "-1", and the third argument is true in
                    // exactly that case; for example an empty classId gives "-1" and true.
                    feedFragment.feedViewModel.getFeedOnPrefernceChanges(AppUtils.isNullOrEmpty(feedFragment.classId) ? "-1" : feedFragment.classId, feedFragment, AppUtils.isNullOrEmpty(feedFragment.classId), 0, feedFragment.feedType);
                    break;
                } else {
                    feedFragment.feedViewModel.getFeed(AppUtils.isNullOrEmpty(feedFragment.classId) ? "-1" : feedFragment.classId, feedFragment, AppUtils.isNullOrEmpty(feedFragment.classId), 0, feedFragment.feedType);
                    break;
                }
            case 24:
                DashboardFragment dashboardFragment = (DashboardFragment) this.host;
                // Paging restarts at 0 to match the fetch of page 0 below.
                dashboardFragment.pageNumber = 0;
                // Only one adapter is cleared: grid view wins over the new UI, and the plain
                // course adapter is used only when both flags are false.
                if (dashboardFragment.useGridView) {
                    GridCourseAdapter gridCourseAdapter = dashboardFragment.gridCourseAdapter;
                    gridCourseAdapter.courseList.clear();
                    gridCourseAdapter.notifyDataSetChanged();
                } else if (dashboardFragment.useNewUi) {
                    NewCourseAdapter newCourseAdapter = dashboardFragment.newUICourseAdapter;
                    newCourseAdapter.courseList.clear();
                    newCourseAdapter.notifyDataSetChanged();
                } else {
                    CourseAdapter courseAdapter = dashboardFragment.courseAdapter;
                    courseAdapter.courseList.clear();
                    courseAdapter.notifyDataSetChanged();
                }
                dashboardFragment.folderCourseViewModel.getFolderCourses(dashboardFragment, 0);
                break;
            case 25:
                FreeTestSeriesFragment freeTestSeriesFragment = (FreeTestSeriesFragment) this.host;
                freeTestSeriesFragment.viewModel.fetchFreeTestSeries(freeTestSeriesFragment);
                break;
            case 26:
                TestFragment testFragment = (TestFragment) this.host;
                testFragment.refreshData();
                break;
            case 28:
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.host;
                testSeriesListFragment.refreshData();
                break;
            default:
                // Covers every kind not named above, so any other value must be paired with a
                // LiveUpcomingFragment host.
                LiveUpcomingFragment liveUpcomingFragment = (LiveUpcomingFragment) this.host;
                if (liveUpcomingFragment.isNewCourseLive) {
                    liveUpcomingFragment.liveUpcomingViewModel.getNewCourseLive(liveUpcomingFragment.courseId, liveUpcomingFragment);
                } else {
                    liveUpcomingFragment.liveUpcomingViewModel.getLiveUpcomingClass(liveUpcomingFragment.courseId, liveUpcomingFragment);
                }
                // Previous live videos are fetched in addition to the current list only when the
                // app configuration does not hide them.
                if (!AppConfig.hidePreviousLive()) {
                    liveUpcomingFragment.liveUpcomingViewModel.getPreviousLiveVideos(liveUpcomingFragment.courseId, liveUpcomingFragment.isNewCourseLive, liveUpcomingFragment, "0");
                    break;
                }
                break;
        }
    }

    /**
     * The result's type depends on kind: kind 1 expects a Uri, while kind 5 and the default expect
     * a Boolean permission answer.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 1:
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.host;
                Uri uri = (Uri) result;
                // A null Uri, as when the picker returns nothing, gives the failure toast at the
                // end of this branch.
                if (uri != null) {
                    String extension = AppUtils.getExtensionFromUri(aadhaarActivity, uri);
                    // The extension is stored on the activity before it is validated, so the field
                    // is set even when the file is then rejected.
                    aadhaarActivity.fileExtension = extension;
                    // jpg and png go on to the cropper below, pdf is shown in place
                    int hashCode = extension.hashCode();
                    // Each hash match is confirmed with equals, so a different string that shares
                    // the hash still gets the unsupported toast. The match is exact, so AppUtils
                    // must return the extension in exactly the compared form.
                    if (hashCode == 105441) {
                        if (!extension.equals("jpg")) {
                            Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    } else if (hashCode == 110834) {
                        if (extension.equals("pdf")) {
                            aadhaarActivity.binding.pdfLayout.setVisibility(View.VISIBLE);
                            aadhaarActivity.binding.uploadLayout.setVisibility(View.GONE);
                            aadhaarActivity.binding.imagePreview.setVisibility(View.GONE);
                            aadhaarActivity.binding.pdfView.setVisibility(View.VISIBLE);
                            // The uri is kept on the activity next to fileExtension, and the PDF
                            // is rendered in the inline viewer instead of going through the
                            // cropper.
                            aadhaarActivity.pdfUri = uri;
                            PDFView pdfView = aadhaarActivity.binding.pdfView;
                            pdfView.fromUri(uri).load();
                            return;
                        }
                        Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (hashCode != 111145 || !extension.equals("png")) {
                        Toast.makeText(aadhaarActivity, "Unsupported file type", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Crop options turn on auto zoom and guidelines before validation.
                    com.theartofdev.edmodo.cropper.CropImageOptions cropOptions = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    cropOptions.autoZoomEnabled = true;
                    cropOptions.guidelines = CropImageView.Guidelines.ON;
                    cropOptions.validate();
                    cropOptions.validate();
                    Intent intent = new Intent();
                    intent.setClass(aadhaarActivity, CropImageActivity.class);
                    // CropImageActivity reads its source uri and options from a bundle nested
                    // under this extra, so both pairs must use these keys.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE",
                            BundleKt.bundleOf(new Pair<>("CROP_IMAGE_EXTRA_SOURCE", uri), new Pair<>("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)));
                    // The cropped image comes back through the activity's own result handling
                    // under request code 203, not through this callback.
                    aadhaarActivity.startActivityForResult(intent, 203);
                    return;
                } else {
                    Toast.makeText(aadhaarActivity, "Failed to get the file", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 5:
                FolderCourseChatActivity folderChatActivity = (FolderCourseChatActivity) this.host;
                // A null Boolean would throw NullPointerException when unboxed on the next line.
                Boolean storageGranted = (Boolean) result;
                if (!storageGranted.booleanValue()) {
                    Toast.makeText(folderChatActivity, AppUtils.getString(R.string.storage_permission_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            default:
                // The default branch treats host as a BaseFragment and result as a Boolean, which
                // also must not be null.
                BaseFragment shareLinkFragment = (BaseFragment) this.host;
                Boolean linkPermissionGranted = (Boolean) result;
                if (linkPermissionGranted.booleanValue()) {
                    DynamicLinkModel dynamicLinkModel = shareLinkFragment.dynamicLinkModel;
                    // Without a pending link model, a granted permission does nothing further.
                    if (dynamicLinkModel != null) {
                        shareLinkFragment.dynamicLinkViewModel.generateDynamicLink(shareLinkFragment.commonParams, dynamicLinkModel);
                        return;
                    }
                    return;
                }
                // A denial only shows a toast; the pending link model is left as it was.
                Toast.makeText(shareLinkFragment.getContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Switches the stream on the host when the user picks an entry in the quality spinner.
     */
    @Override
    public final void onItemSelected(MaterialSpinner spinner, int position, long id, Object item) {
        switch (kind) {
            case 4:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.host;
                // The spinner position is mapped to a quality by the activity, and the stream is
                // changed to it.
                exoLiveActivity.changeQuality(exoLiveActivity.getQuality(position));
                return;
            default:
                NewStreamingActivity streamingActivity = (NewStreamingActivity) this.host;
                // Only an entry labelled exactly "Low Quality" plays url; any other label plays
                // url2. Objects.equals lets a null entry fall through to url2 without throwing.
                if (Objects.equals(streamingActivity.videoQualities.get(position), "Low Quality")) {
                    streamingActivity.playVideo(streamingActivity.url, true);
                    return;
                } else {
                    streamingActivity.playVideo(streamingActivity.url2, true);
                    return;
                }
        }
    }

    /**
     * Hands keyboard-committed content to the host view's receive-content handling; host must be a
     * View, whatever kind is.
     */
    public final boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle bundle) {
        View view = (View) this.host;
        // Read access is requested only on API 25 and up when the keyboard sets the grant flag; if
        // the request throws, the content is refused with false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            // the content permission has to be granted before the content is handed on
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) contentInfo.unwrap();
            // The caller's bundle is copied rather than changed, and a missing bundle gets a new
            // empty one before the platform content info is added.
            bundle = bundle == null ? new Bundle() : new Bundle(bundle);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The content uri is wrapped as a single clip item under the keyboard's description, with
        // the link uri and extras carried alongside.
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat.Builder builder = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(bundle);
        // performReceiveContent returns whatever part the view did not consume, so true means
        // every item was accepted and false means some was left over.
        return ViewCompat.performReceiveContent(view, builder.build()) == null;
    }
}
