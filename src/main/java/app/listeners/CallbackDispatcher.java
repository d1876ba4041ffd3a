/*
 * Routes callbacks from several Android and library listener interfaces to one of many screens, so
 * that many activities and fragments share one dispatcher class, each instance tied to a single
 * screen. Each instance pairs a target object with a caseId. Each callback casts the target to the
 * screen type for that case, then reads or updates that screen's public fields, view bindings and
 * view models directly. The refresh, error, image-load, activity-result and load-complete
 * callbacks switch on caseId, with the last branch as a catch-all, while the spinner and
 * bottom-navigation callbacks ignore caseId and assume one fixed target type. Construction must
 * therefore pair each target with the case number matching both its type and the interfaces it is
 * registered for, or the cast fails when the callback runs.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.robin.owyfj.R;

import com.tornevo.core.activity.AadhaarActivity;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.activity.AudioActivity;
import com.tornevo.core.activity.BroadcastActivity;
import com.tornevo.core.activity.FolderLevelCoursesActivity;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PaidCourseConceptActivity;
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.TestOmrMainActivity;
import com.tornevo.core.activity.TopGainerOrLooserActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.fragment.MarketFragmentFinance;
import com.tornevo.core.model.DynamicLinkModel;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.snackbar.Snackbar;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.Objects;

import config.SecurityConfig;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import ui.AllCoursesFragment;
import ui.ChatFragment;
import ui.ClassCoursesFragment;
import app.ui.DailyCaFragment;
import app.ui.DashboardFragment;
import app.ui.DoubtsFragment;
import app.ui.FeedFragment;
import ui.FolderSubscriptionsFragment;
import ui.FreeContentFragment;
import ui.FreeCourseFragment;
import ui.GdCoursesFragment;
import ui.HelpFragment;
import ui.JobAlertsFragment;
import ui.LiveAndUpcomingFragment;
import ui.LiveTestSeriesFragment;
import ui.MyPurchasesFragment;
import ui.NavigationLiveClassesFragment;
import ui.NotificationFragment;
import ui.RefreshableContentFragment;
import ui.RefreshableListFragment;
import ui.ShortsFragment;
import ui.SpecialClassesFragment;
import ui.TeacherCoursesFragment;
import app.ui.TestFragment;
import ui.TestSeriesFragment;
import ui.TestSeriesListFragment;
import app.ui.TimetableFragment;
import ui.WebViewFragment;
import app.utils.AppUtils;

/**
 * Implements seven listener interfaces at once, but an instance only works for the interfaces
 * whose methods handle its caseId or whose default branch matches its target type; registering it
 * anywhere else ends in a ClassCastException.
 */
public final class CallbackDispatcher implements ActivityResultCallback, OnErrorListener, SwipeRefreshLayout.OnRefreshListener, NavigationBarView.OnItemSelectedListener, ImageLoader, OnLoadCompleteListener, MaterialSpinner.OnItemSelectedListener {
    // Selects which target type and callback body is used
    public final int caseId;
    /**
     * The screen, an activity or fragment, that the callbacks act on; it is held as Object and
     * cast inside each method, so its real type is checked only when a callback runs.
     */
    public final Object target;

    /**
     * Takes the target first and the case number second; nothing is validated here, so a
     * mismatched pair is accepted and fails only on the first callback.
     */
    public CallbackDispatcher(Object target, int i) {
        this.caseId = i;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Case 0 handles a camera result for the Aadhaar screen; every other caseId falls to the
        // permission handling of the test course fragment.
        switch (this.caseId) {
            case 0:
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
                // Unboxing a null result would throw a NullPointerException, so the caller must
                // deliver a non-null Boolean.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    // The extension is set on the activity before cropping starts, so it is
                    // already in place when the crop result comes back.
                    aadhaarActivity.fileExtension = ".jpg";
                    String takenPhotoPath = aadhaarActivity.takePhotoPath;
                    // takePhotoPath must be non-null here, because new File(null) throws a
                    // NullPointerException.
                    Uri uriFromFile = Uri.fromFile(new File(takenPhotoPath));
                    // The crop options turn on auto zoom and show guidelines, and validate() is
                    // run on them before they are packed into the intent.
                    com.theartofdev.edmodo.cropper.CropImageOptions options = new com.theartofdev.edmodo.cropper.CropImageOptions();
                    options.autoZoomEnabled = true;
                    options.guidelines = CropImageView.Guidelines.ON;
                    options.validate();
                    options.validate();
                    Intent intent = new Intent();
                    intent.setClass(aadhaarActivity, CropImageActivity.class);
                    // The source URI and the options are nested in one Bundle under
                    // CROP_IMAGE_EXTRA_BUNDLE, which is the key layout CropImageActivity reads its
                    // input from.
                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", BundleKt.bundleOf(new Pair<>("CROP_IMAGE_EXTRA_SOURCE", uriFromFile), new Pair<>("CROP_IMAGE_EXTRA_OPTIONS", options)));
                    // The crop result returns to the activity's onActivityResult with request code
                    // 203, so the handler there must check that same number.
                    aadhaarActivity.startActivityForResult(intent, 203);
                } else {
                    // A false result leaves fileExtension and every other field of the activity
                    // unchanged; the user sees only a short toast.
                    Toast.makeText(aadhaarActivity, "Failed to take a photo", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                TestCourseFragment testCourseFragment = (TestCourseFragment) this.target;
                // The Boolean result decides between generating a share link and showing the
                // storage-permission toast.
                boolean storageGrantedResult = ((Boolean) obj).booleanValue();
                if (storageGrantedResult) {
                    DynamicLinkModel dynamicLinkModel = testCourseFragment.dynamicLinkModel;
                    // When no link model is stored on the fragment, a granted permission does
                    // nothing at all.
                    if (dynamicLinkModel != null) {
                        // The fragment itself is handed to the view model together with the stored
                        // link model.
                        testCourseFragment.dynamicLinkViewModel.generateDynamicLink(testCourseFragment, dynamicLinkModel);
                    }
                } else {
                    Toast.makeText(testCourseFragment.requireContext(), AppUtils.getString(R.string.storage_premisison_req), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        // Ignores caseId, so any dispatcher registered on a spinner must wrap a StreamingActivity.
        StreamingActivity streamingActivity = (StreamingActivity) this.target;
        // Position i indexes both qualityLabels and qualityUrls, so the two lists must hold
        // matching entries in the same order; for example, choosing position 1 saves label 1 and
        // plays URL 1.
        AppUtils.setSelectedQuality(streamingActivity.qualityLabels.get(i));
        // The second argument to playUrl is true for every spinner selection.
        streamingActivity.playUrl(streamingActivity.qualityUrls.get(i).getUrl(), true);
    }

    @Override
    public final void onError(Throwable loadError) {
        // Case 9 is the PDF viewer; every other caseId is treated as the OMR test screen.
        switch (this.caseId) {
            case 9:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) this.target;
                // When a fallback exists, the error is handed to the fallback button's click
                // handler, and nothing is hidden, shown or logged here.
                if (pdfViewerActivity.hasFallback) {
                    pdfViewerActivity.binding.fallbackButton.callOnClick();
                    break;
                } else {
                    // Without a fallback, the error state is built in a fixed order: the controls
                    // are hidden, the error views shown, a snackbar with the invalid-URL text
                    // displayed, and then a log line written.
                    pdfViewerActivity.binding.actionButton.setVisibility(View.GONE);
                    pdfViewerActivity.binding.floatingButton.setVisibility(View.GONE);
                    pdfViewerActivity.binding.secondaryFloatingButton.setVisibility(View.GONE);
                    pdfViewerActivity.binding.progressBar.setVisibility(View.GONE);
                    // The buttons and progress bar above are set to View.GONE; the visibility set
                    // here is View.VISIBLE. Only the error image and text stay on screen.
                    pdfViewerActivity.binding.errorImage.setVisibility(View.VISIBLE);
                    pdfViewerActivity.binding.errorText.setVisibility(View.VISIBLE);
                    Snackbar.make(pdfViewerActivity.binding.rootLayout, pdfViewerActivity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
                    // Only loadError.toString() is logged, so the stack trace is not kept.
                    app.logging.Logger.log("PDF LOAD ERROR : %s", loadError.toString());
                    // Return and break end the switch the same way here, since nothing follows it
                    // in the method.
                    return;
                }
            default:
                // On this screen only the loading overlay is hidden; unlike case 9, there is no
                // fallback and no error image.
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.target;
                testOmrMainActivity.binding.loadingView.setVisibility(View.GONE);
                // The snackbar is anchored to the binding's relative container and shows the same
                // invalid-URL string used for the PDF viewer.
                Snackbar.make(testOmrMainActivity.binding.getRelativeContainer(), testOmrMainActivity.getResources().getString(R.string.invalid_url), Snackbar.LENGTH_LONG).show();
                app.logging.Logger.log("PDF LOAD ERROR : %s", loadError.toString());
                return;
        }
    }

    @Override
    public final void loadImage(ImageView imageView, String messageImageUrl, Object payload) {
        // Case 1 loads chat images for the admin chat activity; every other caseId uses the chat
        // fragment.
        switch (this.caseId) {
            case 1:
                AdminUserChatActivity adminUserChatActivity = (AdminUserChatActivity) this.target;
                // A null or empty URL loads nothing and leaves the ImageView as it is; otherwise
                // Glide ties the request to the activity's lifecycle and, with
                // DiskCacheStrategy.ALL, caches both the fetched data and the decoded image on
                // disk.
                if (!AppUtils.isNullOrEmpty(messageImageUrl)) {
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(adminUserChatActivity).load(messageImageUrl).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(imageView);
                }
                break;
            default:
                ChatFragment chatFragment = (ChatFragment) this.target;
                if (!AppUtils.isNullOrEmpty(messageImageUrl)) {
                    // Here Glide uses its default disk cache strategy, and the request follows the
                    // fragment's lifecycle rather than an activity's.
                    com.bumptech.glide.Glide.with(chatFragment).load(messageImageUrl).into(imageView);
                }
                break;
        }
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        // Each case reloads the data of one screen; any id not listed falls to the default branch,
        // the navigation live classes fragment.
        switch (this.caseId) {
            case 2:
                AudioActivity audioActivity = (AudioActivity) this.target;
                // Reloads by the activity's stored courseId, so that id must already be set when
                // the user pulls to refresh.
                audioActivity.audioViewModel.fetchAudioList(audioActivity.courseId);
                break;
            case 4:
                FreeCourseRecordActivity freeCourseRecordActivity = (FreeCourseRecordActivity) this.target;
                freeCourseRecordActivity.loadData();
                break;
            case 7:
                PaidCourseConceptActivity paidCourseConceptActivity = (PaidCourseConceptActivity) this.target;
                // The concept list is scoped by course, subject and topic ids, and the activity
                // itself is passed in as well.
                paidCourseConceptActivity.courseViewModel.getAllConcepts(paidCourseConceptActivity.courseId, paidCourseConceptActivity.subjectId, paidCourseConceptActivity.topicId, paidCourseConceptActivity);
                break;
            case 8:
                PaidCourseRecordActivity paidCourseRecordActivity = (PaidCourseRecordActivity) this.target;
                // Uses the same ids as case 7 plus conceptId.
                paidCourseRecordActivity.courseViewModel.getAllRecorded(paidCourseRecordActivity.courseId, paidCourseRecordActivity.subjectId, paidCourseRecordActivity.topicId, paidCourseRecordActivity.conceptId, paidCourseRecordActivity);
                break;
            case 12:
                TopGainerOrLooserActivity topGainerOrLooserActivity = (TopGainerOrLooserActivity) this.target;
                // Objects.equals is null-safe: only the exact string "Top Gainers" fetches
                // gainers, while a null, differently cased or other listType fetches losers; both
                // fetches receive true.
                if (Objects.equals(topGainerOrLooserActivity.listType, "Top Gainers")) {
                    topGainerOrLooserActivity.fetchTopGainers(true);
                } else {
                    topGainerOrLooserActivity.fetchTopLosers(true);
                }
                break;
            case 15:
                TestSeriesFragment testSeriesFragment = (TestSeriesFragment) this.target;
                // The pager is reset and the stored query cleared before the fetch, and the fetch
                // then asks explicitly for offset 0 with an empty query.
                testSeriesFragment.paginationListener.reset();
                testSeriesFragment.searchQuery = "";
                // The search field and its clear icon are changed only when search is enabled; the
                // stored query is cleared in both cases.
                if (AppUtils.isSearchEnabled()) {
                    testSeriesFragment.binding.searchEditText.setText("");
                    testSeriesFragment.binding.clearSearchIcon.setVisibility(View.GONE);
                }
                testSeriesFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesFragment, 0, "");
                break;
            case 16:
                TeacherCoursesFragment teacherCoursesFragment = (TeacherCoursesFragment) this.target;
                String selectedTeacherId = teacherCoursesFragment.teacherId;
                // This check has three outcomes. With teacherId set and courseParam null, courses
                // are fetched by teacher. With teacherId set and courseParam non-empty, they are
                // fetched by courseParam alone. In any other case, for example a null teacherId or
                // an empty courseParam, nothing is fetched.
                if (selectedTeacherId != null && teacherCoursesFragment.courseParam == null) {
                    teacherCoursesFragment.courseViewModel.fetchAllCoursesByTeacherId(teacherCoursesFragment, selectedTeacherId);
                } else if (selectedTeacherId != null && teacherCoursesFragment.courseParam != null && !teacherCoursesFragment.courseParam.isEmpty()) {
                    teacherCoursesFragment.courseViewModel.fetchAllCoursesByParam(teacherCoursesFragment, teacherCoursesFragment.courseParam);
                }
                break;
            case 18:
                AllCoursesFragment allCoursesFragment = (AllCoursesFragment) this.target;
                allCoursesFragment.courseViewModel.fetchAllCourses(allCoursesFragment);
                break;
            case 19:
                TestSeriesListFragment testSeriesListFragment = (TestSeriesListFragment) this.target;
                // Always reloads from 0 with an empty query; unlike case 15, this case has no
                // pager reset and no search state.
                testSeriesListFragment.testSeriesViewModel.fetchAllTestSeries(testSeriesListFragment, 0, "");
                break;
            case 21:
                DailyCaFragment dailyCaFragment = (DailyCaFragment) this.target;
                dailyCaFragment.loadDailyData();
                break;
            case 22:
                FreeContentFragment freeContentFragment = (FreeContentFragment) this.target;
                // Free content is scoped by courseId and parentId, with the fragment passed
                // between them.
                freeContentFragment.courseViewModel.getFreeContent(freeContentFragment.courseId, freeContentFragment, freeContentFragment.parentId);
                break;
            case 23:
                RefreshableListFragment refreshableListFragment = (RefreshableListFragment) this.target;
                refreshableListFragment.loadData();
                break;
            case 24:
                LiveAndUpcomingFragment liveAndUpcomingFragment = (LiveAndUpcomingFragment) this.target;
                // The list is cleared before the fetch, so the refreshed results start from an
                // empty list.
                liveAndUpcomingFragment.resetList();
                liveAndUpcomingFragment.videoViewModel.getLiveAndUpcomingVideos(liveAndUpcomingFragment.courseId, liveAndUpcomingFragment);
                break;
            case 25:
                ((GdCoursesFragment) this.target).courseViewModel.getAllGDCourses(true);
                break;
            case 26:
                LiveTestSeriesFragment liveTestSeriesFragment = (LiveTestSeriesFragment) this.target;
                // The fragment's own liveTestListener, not the fragment itself, is passed to the
                // fetch.
                liveTestSeriesFragment.testSeriesViewModel.fetchLiveTestSeries(liveTestSeriesFragment.liveTestListener);
                break;
            case 27:
                RefreshableContentFragment refreshableContentFragment = (RefreshableContentFragment) this.target;
                refreshableContentFragment.loadContent();
                break;
            case 28:
                ClassCoursesFragment classCoursesFragment = (ClassCoursesFragment) this.target;
                // Fetches by the fragment's classId and passes its courseListener rather than the
                // fragment.
                classCoursesFragment.courseViewModel.fetchMyCoursesByClass(classCoursesFragment.courseListener, classCoursesFragment.classId);
                break;
            default:
                NavigationLiveClassesFragment navigationLiveClassesFragment = (NavigationLiveClassesFragment) this.target;
                // The refreshing flag is set before the fetch from 0, so it is already true by the
                // time the fetch starts or reports back.
                navigationLiveClassesFragment.isRefreshing = true;
                navigationLiveClassesFragment.liveClassViewModel.fetchNavigationLiveClasses(navigationLiveClassesFragment.liveClassListener, 0);
                break;
        }
    }

    @Override // com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        // Ignores caseId, so the target must be a MainActivity. Ids are compared one by one in a
        // fixed order. Each matching branch returns true, which lets the bar show that item as
        // selected; an id that matches none returns false at the end.
        MainActivity mainActivity = (MainActivity) this.target;
        // Home, my courses, downloads, zone and subscriptions are delegated to MainActivity
        // helpers that receive the menu item.
        if (menuItem.getItemId() == R.id.navigation_home) {
            mainActivity.openBottomNavHome(menuItem);
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_shorts) {
            // Most fragment branches follow one order: check the item, create the fragment into
            // currentFragment, begin a transaction stored in fragmentTransaction, replace the
            // content container and commit. commit() runs asynchronously, so the new fragment is
            // not yet attached when this method returns.
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new ShortsFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            // Tags are either literal strings or class simple names, and any findFragmentByTag
            // lookup elsewhere must use exactly the same string.
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, ShortsFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_feed) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new FeedFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "FeedFragment");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_special_classes) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new SpecialClassesFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "MyCourseFragment");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_my_courses) {
            mainActivity.openBottomNavMyCourses(menuItem);
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_purchases) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new MyPurchasesFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "MyPurchases");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_profile) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The profile fragment receives the container id in its arguments under the key
            // "container", set before the transaction is committed.
            Bundle bundle = new Bundle();
            bundle.putInt("container", R.id.content);
            mainActivity.currentFragment = new TestFragment();
            mainActivity.currentFragment.setArguments(bundle);
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            androidx.fragment.app.FragmentTransaction transaction = mainActivity.fragmentTransaction;
            Fragment fragment = mainActivity.currentFragment;
            // A newly created fragment has no tag yet, so getTag() returns null here and the
            // fragment is added without a tag.
            transaction.replace(R.id.content, fragment, fragment.getTag());
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_markets) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new MarketFragmentFinance();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "MyPurchases");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_downloads) {
            mainActivity.openBottomNavDownloads(menuItem);
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_free_course) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new FreeCourseFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, FreeCourseFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_zone) {
            mainActivity.openBottomNavZone(menuItem);
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_notifications) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new NotificationFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "NotificationFragment");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_subscriptions) {
            mainActivity.openBottomNavSubscriptions(menuItem);
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_folder_subscriptions) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            // currentFragment is not reassigned here, so after this replace it still points at the
            // fragment shown before.
            mainActivity.fragmentTransaction.replace(R.id.content, new FolderSubscriptionsFragment(), FolderSubscriptionsFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new HelpFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "HelpFragment");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_whatsapp_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Checks the item and opens the help chat with the social links from appConfig; the
            // content area is not changed.
            AppUtils.openWhatsAppHelp(mainActivity, mainActivity.appConfig.getSocialLinks());
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_chat) {
            // Chat and broadcast start a new activity without checking the item, but still return
            // true.
            mainActivity.startActivity(new Intent(mainActivity, (Class<?>) AdminUserChatActivity.class));
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_timetable) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new TimetableFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, TimetableFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            // FLAG_SECURE is added after the timetable is shown, and only when screenshot or
            // screen-recording blocking is configured.
            if (SecurityConfig.screenshotsDisabled || SecurityConfig.screenRecordingDisabled) {
                // FLAG_SECURE: block screenshots and screen recording
                mainActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
            // No branch in this method clears FLAG_SECURE, so once set it stays on the window
            // after another item is chosen.
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_discuss) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The stored fragment is what newInstance(false, false, false, "-1") returns when
            // called on a new DoubtsFragment.
            mainActivity.currentFragment = new DoubtsFragment().newInstance(false, false, false, "-1");
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, DoubtsFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_code_lab) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // When codeLabUrl is null or empty, a fixed default editor URL is loaded instead; both
            // web branches use the same "WebViewFragment" tag.
            mainActivity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(mainActivity.codeLabUrl) ? "https://editor.example/code-editor123" : mainActivity.codeLabUrl);
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "WebViewFragment");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_code_help) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // Follows the same fallback rule as the code lab branch, using codeHelpUrl and its own
            // default.
            mainActivity.currentFragment = WebViewFragment.newInstance(AppUtils.isNullOrEmpty(mainActivity.codeHelpUrl) ? "https://editor.example/code-fixer123" : mainActivity.codeHelpUrl);
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, "WebViewFragment");
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_broadcast) {
            mainActivity.startActivity(new Intent(mainActivity, (Class<?>) BroadcastActivity.class));
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_folder_filter) {
            // The current courseFilter is written under NEW_COURSE_FILTER before the dashboard is
            // created; apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            mainActivity.prefs.edit().putString("NEW_COURSE_FILTER", mainActivity.courseFilter).apply();
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            mainActivity.currentFragment = new DashboardFragment();
            androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
            mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
            mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, DashboardFragment.class.getSimpleName());
            mainActivity.fragmentTransaction.commit();
            return true;
        }
        if (menuItem.getItemId() == R.id.navigation_folder_level) {
            mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
            // The item is checked but the content area keeps its fragment, since a separate
            // activity is started instead.
            mainActivity.startActivity(new Intent(mainActivity, (Class<?>) FolderLevelCoursesActivity.class));
            return true;
        }
        // Job alerts is the last known id; any other id, including ids from another menu, returns
        // false so the bar does not mark it as selected.
        if (menuItem.getItemId() != R.id.navigation_job_alerts) {
            return false;
        }
        mainActivity.bottomNavigationView.getMenu().findItem(menuItem.getItemId()).setChecked(true);
        mainActivity.currentFragment = new JobAlertsFragment();
        androidx.fragment.app.FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        mainActivity.fragmentTransaction = fragmentManager.beginTransaction();
        mainActivity.fragmentTransaction.replace(R.id.content, mainActivity.currentFragment, JobAlertsFragment.class.getSimpleName());
        mainActivity.fragmentTransaction.commit();
        return true;
    }

    /**
     * Hides the loading container and shows the start and end icons of the player controls. Case 6
     * is NewStreamingActivity, 13 is WebViewPlayerActivity, and every other id is
     * WebViewPlayerActivityNew; all three need a playerLayout binding of type
     * VideoPlayerBinding.
     */
    @Override
    public final void loadComplete(int nbPages) {
        // nbPages is not used, and only the target type differs between the branches, so any
        // change to these visibility steps has to be made in all three.
        switch (this.caseId) {
            case 6:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target;
                newStreamingActivity.binding.playerLayout.primaryView.setVisibility(View.GONE);
                newStreamingActivity.binding.playerLayout.actionView.setVisibility(View.VISIBLE);
                newStreamingActivity.binding.playerLayout.titleView.setVisibility(View.VISIBLE);
                break;
            case 13:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) this.target;
                webViewPlayerActivity.binding.playerLayout.primaryView.setVisibility(View.GONE);
                webViewPlayerActivity.binding.playerLayout.actionView.setVisibility(View.VISIBLE);
                webViewPlayerActivity.binding.playerLayout.titleView.setVisibility(View.VISIBLE);
                break;
            default:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                webViewPlayerActivityNew.binding.playerLayout.primaryView.setVisibility(View.GONE);
                webViewPlayerActivityNew.binding.playerLayout.actionView.setVisibility(View.VISIBLE);
                webViewPlayerActivityNew.binding.playerLayout.titleView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
