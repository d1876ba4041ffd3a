/*
 * A single Runnable carries twenty-one unrelated UI actions, chosen by the integer kind and
 * applied to the object in target. Most branches cast target to the type they need, so a target of
 * the wrong type for its kind throws ClassCastException only when run() reaches the cast. Several
 * branches page a RecyclerView adapter forward: they drop the adapter's last row, clear the
 * owner's loading flag and append the next slice of the owner's full list, starting at the
 * adapter's current count. Three branches fetch network time over NTP and store it on an adapter.
 * The rest show or hide player parts, notify listeners, throw a message, commit a store, or reach
 * private library members through reflection.
 */
package app.ui;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.helper.CustomDefaultTimeBar;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.NewTestQuestionCombinedModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.utils.PaymentHelper;
import com.tornevo.core.youtube.YTubePlayerController;
import com.tornevo.core.youtube.YTubePlayerView;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.androidbrowserhelper.trusted.LauncherActivity;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.NetworkObserver;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

import app.payment.ui.AppConfig;
import app.utils.AppUtils;
import app.adapter.CourseListAdapter;
import app.adapter.InstructorListAdapter;
import app.adapter.PaperAdapter;
import app.adapter.QuestionAdapter;
import app.adapter.SubjectiveTestAdapter;
import app.adapter.TestSeriesListAdapter;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import app.data.SyncStateWatcher;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(). Values 0 to 19 each have their own case, and any other value,
     * negative ones included, runs the default SyncStateWatcher branch.
     */
    public final int kind;
    /**
     * Receiver of the action, whose required type depends on kind: for example a
     * CourseListFragment for 0 and a String for 17. It is checked only when run() executes, never
     * here.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order; nothing is validated at
     * construction.
     */
    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each case ends in a return or a throw, so no branch falls through into the next one.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Pages the course list: drops the adapter's last row, then appends up to 10
                    // more courses from allItems, beginning at the new item count.
                    CourseListFragment fragment = (CourseListFragment) this.target;
                    CourseListAdapter adapter = fragment.courseAdapter;
                    // Expects at least one row. With 11 rows this removes index 10 and the count
                    // falls to 10, which becomes the start of the next slice below.
                    adapter.items.remove(adapter.getItemCount() - 1);
                    RecyclerView recyclerView = fragment.binding.root;
                    // AdapterUpdater with kind 1 is queued on the RecyclerView rather than run
                    // inline, so it runs only after this runnable returns, by which time the rows
                    // below have been appended.
                    recyclerView.post(new AdapterUpdater(fragment, 1));
                    fragment.isLoading = Boolean.FALSE;
                    // end is one past the last index of a 10-item page. Example: 20 rows after the
                    // removal and 35 courses give end 30, so courses 20 to 29 are added; with 25
                    // courses the else branch adds 20 to 24.
                    int end = fragment.courseAdapter.getItemCount() + 10;
                    // When allItems.size() equals end, the else branch adds the same 10 items. If
                    // the adapter already holds more rows than allItems, subList throws
                    // IndexOutOfBoundsException, and nothing in this branch catches it.
                    if (fragment.allItems.size() > end) {
                        Logger.log("Adding 10 more");
                        CourseListAdapter pageAdapter = fragment.courseAdapter;
                        int start = pageAdapter.getItemCount();
                        pageAdapter.addCourses(fragment.allItems.subList(start, end));
                    } else {
                        Logger.log("Final add %s", fragment.allItems.size());
                        CourseListAdapter pageAdapter = fragment.courseAdapter;
                        int start = pageAdapter.getItemCount();
                        pageAdapter.addCourses(fragment.allItems.subList(start, fragment.allItems.size()));
                    }

                    return;
                }
            case 1:
                {
                    // Builds one CategoryHolder for each cached exam category that earns its own
                    // section, then refreshes the shared adapter updater and lays the categories
                    // out.
                    HomeNavigator navigator = (HomeNavigator) this.target;
                    Iterator iterator = navigator.viewModel.getCourseCategoriesFromCache().iterator();

                    // The nested do-while loops form a chain of skips. A category is passed over
                    // when its name is "For All" or "My Courses" in any letter case, when
                    // addedCategories already has it, or when AppUtils.isEmpty reports its course
                    // list empty. Only a category that clears all four tests reaches the put
                    // below.
                    while (true) {
                        CourseCategoryItem item;
                        do {
                            do {
                                do {
                                    do {
                                        // The loop exits only here, so update() and
                                        // populateCategories() run once, after every cached
                                        // category has been seen, even when none was added.
                                        if (!iterator.hasNext()) {
                                            HomeNavigator.adapterUpdater.update();
                                            navigator.populateCategories();
                                            return;
                                        }

                                        item = (CourseCategoryItem) iterator.next();
                                    } while (item.getExamCategory().equalsIgnoreCase("For All"));
                                } while (item.getExamCategory().equalsIgnoreCase("My Courses"));
                            } while (navigator.addedCategories.contains(item.getExamCategory()));
                        } while (AppUtils.isEmpty(navigator.viewModel.getCategoryCourses(item.getExamCategory())));

                        // Recording the name in the same pass means a name seen again later in the
                        // cache, or added by an earlier run, is skipped, so this loop puts at most
                        // one holder per name.
                        navigator.categoryMap.put(item.getExamCategory(), new CategoryHolder(item.getExamCategory()));
                        navigator.addedCategories.add(item.getExamCategory());
                    }
                }
            case 2:
                {
                    // Fetches the time from the configured NTP server and stores it on the
                    // instructor adapter as ntpTime in Java epoch milliseconds, or 0 on any
                    // failure.
                    TestSeriesFragment fragment = (TestSeriesFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    InstructorListAdapter adapter = fragment.recyclerAdapter;
                    // The adapter is checked before the network request, so an unset adapter
                    // throws UninitializedPropertyAccessException and no request is sent.
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    // Network time from NTP, 0 when the request fails
                    long ntpTime;
                    NTPUDPClient client = new NTPUDPClient();
                    try {
                        // The 5000 ms timeout bounds each socket wait, so together with the
                        // blocking name lookup this holds the calling thread for up to several
                        // seconds.
                        client.setDefaultTimeout(5000);
                        TimeInfo response = client.getTime(InetAddress.getByName(AppConfig.getTimeServer()), AppConfig.getTimePort());
                        // computeDetails works out offset and round-trip delay, but neither is
                        // read. The stored value is the server's receive timestamp, which
                        // getTime() converts from NTP format to milliseconds since 1970.
                        response.computeDetails();
                        long time = response.getMessage().getReceiveTimeStamp().getTime();
                        ntpTime = time;
                    } catch (Exception e) {
                        // Any exception, such as an unknown host or a timeout, leaves ntpTime at
                        // 0, which is the only sign of failure readers of adapter.ntpTime get.
                        ntpTime = 0L;
                    } finally {
                        // The socket is closed on failure too.
                        client.close();
                    }

                    adapter.ntpTime = ntpTime;
                    return;
                }
            case 3:
                {
                    // Pages the quiz questions: drops the last row, then appends the next slice of
                    // questions together with the same index range of secondQuestions, so the two
                    // lists stay aligned by position.
                    QuizQuestionFragment fragment = (QuizQuestionFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    // Every step sits inside this try. An unset adapter throws
                    // UninitializedPropertyAccessException and an out-of-range subList throws
                    // IndexOutOfBoundsException; both are logged and dropped. A failure before
                    // isLoading is cleared leaves it at its old value.
                    try {
                        QuestionAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        adapter.items.remove(adapter.getItemCount() - 1);
                        // After the removal the count equals the removed row's index: with 11
                        // rows, row 10 is removed and notifyItemRemoved(10) is sent.
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        fragment.isLoading = false;
                        QuestionAdapter countAdapter = fragment.adapter;
                        if (countAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        // Pages hold 10 questions. With 20 rows and 35 entries in each list, end
                        // is 30 and the first branch adds 20 to 29 from both lists. With only 25
                        // second questions, the second branch adds questions 20 to 29 with an
                        // empty second list.
                        int end = countAdapter.getItemCount() + 10;
                        if (fragment.questions.size() > end && fragment.secondQuestions.size() > end) {
                            QuestionAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            List<NewTestQuestionCombinedModel> firstPage = fragment.questions.subList(pageAdapter.getItemCount(), end);
                            List<NewTestQuestionCombinedModel> second = fragment.secondQuestions;
                            QuestionAdapter offsetAdapter = fragment.adapter;
                            if (offsetAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addItems(firstPage, second.subList(offsetAdapter.getItemCount(), end));
                        } else if (fragment.questions.size() > end) {
                            QuestionAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addItems(fragment.questions.subList(pageAdapter.getItemCount(), end), new ArrayList<>());
                        } else if (!AppUtils.isEmpty(fragment.secondQuestions)) {
                            QuestionAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            List<NewTestQuestionCombinedModel> firstPage = fragment.questions.subList(pageAdapter.getItemCount(), fragment.questions.size());
                            List<NewTestQuestionCombinedModel> second = fragment.secondQuestions;
                            QuestionAdapter offsetAdapter = fragment.adapter;
                            if (offsetAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addItems(firstPage, second.subList(offsetAdapter.getItemCount(), fragment.secondQuestions.size()));
                        } else {
                            QuestionAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addItems(fragment.questions.subList(pageAdapter.getItemCount(), fragment.questions.size()), new ArrayList<>());
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }

                    return;
                }
            case 4:
                {
                    // Same NTP fetch as kind 2, here stored on the subjective test adapter, with
                    // the adapter check again before any network call.
                    TestSeriesDetailFragment fragment = (TestSeriesDetailFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SubjectiveTestAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    // Network time from NTP, 0 when the request fails
                    long ntpTime;
                    NTPUDPClient client = new NTPUDPClient();
                    try {
                        client.setDefaultTimeout(5000);
                        TimeInfo response = client.getTime(InetAddress.getByName(AppConfig.getTimeServer()), AppConfig.getTimePort());
                        response.computeDetails();
                        long time = response.getMessage().getReceiveTimeStamp().getTime();
                        ntpTime = time;
                    } catch (Exception e) {
                        ntpTime = 0L;
                    } finally {
                        client.close();
                    }

                    adapter.ntpTime = ntpTime;
                    return;
                }
            case 5:
                {
                    // Pages the test series list 15 entries at a time. recyclerList holds the raw
                    // entries, and toItems converts each slice before addAll.
                    TestSeriesBuyFragment fragment = (TestSeriesBuyFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TestSeriesListAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    // Nothing in this branch is caught. An unset adapter or list, or a slice start
                    // past the list's end, throws out of run().
                    adapter.items.remove(adapter.getItemCount() - 1);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    fragment.isLoading = false;
                    TestSeriesListAdapter countAdapter = fragment.adapter;
                    if (countAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    // Example: 30 rows after the removal and 50 entries give end 45, so entries 30
                    // to 44 are converted and added; with 40 entries the else branch adds 30 to
                    // 39.
                    int end = countAdapter.getItemCount() + 15;
                    List list = fragment.recyclerList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }

                    if (list.size() > end) {
                        TestSeriesListAdapter pageAdapter = fragment.adapter;
                        if (pageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }

                        List source = fragment.recyclerList;
                        if (source == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }

                        pageAdapter.addAll(fragment.toItems(source.subList(pageAdapter.getItemCount(), end)));
                    } else {
                        TestSeriesListAdapter pageAdapter = fragment.adapter;
                        if (pageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }

                        List source = fragment.recyclerList;
                        if (source == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }

                        // The slice runs from the current count to the list's size, so the last
                        // page may hold fewer than 15 entries, or none when the adapter has caught
                        // up.
                        int start = pageAdapter.getItemCount();
                        List sizeSource = fragment.recyclerList;
                        if (sizeSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }

                        pageAdapter.addAll(fragment.toItems(source.subList(start, sizeSource.size())));
                    }

                    return;
                }
            case 6:
                {
                    // Pages trending news the same way as kind 5, with 15 per page, but adds the
                    // TestSubjectiveModel slice as it is, without conversion.
                    TrendingNewsFragment fragment = (TrendingNewsFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    SubjectiveTestAdapter adapter = fragment.recyclerAdapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    adapter.items.remove(adapter.getItemCount() - 1);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    fragment.isLoading = false;
                    SubjectiveTestAdapter countAdapter = fragment.recyclerAdapter;
                    if (countAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    // Example: 15 rows after the removal and 20 entries give end 30, so the else
                    // branch adds entries 15 to 19.
                    int end = countAdapter.getItemCount() + 15;
                    List<TestSubjectiveModel> list = fragment.recyclerList;
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                        throw null;
                    }

                    if (list.size() > end) {
                        SubjectiveTestAdapter pageAdapter = fragment.recyclerAdapter;
                        if (pageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }

                        List<TestSubjectiveModel> source = fragment.recyclerList;
                        if (source == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }

                        pageAdapter.addAll(source.subList(pageAdapter.getItemCount(), end));
                    } else {
                        SubjectiveTestAdapter pageAdapter = fragment.recyclerAdapter;
                        if (pageAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                            throw null;
                        }

                        List<TestSubjectiveModel> source = fragment.recyclerList;
                        if (source == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }

                        int start = pageAdapter.getItemCount();
                        List<TestSubjectiveModel> sizeSource = fragment.recyclerList;
                        if (sizeSource == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("recyclerList");
                            throw null;
                        }

                        pageAdapter.addAll(source.subList(start, sizeSource.size()));
                    }

                    return;
                }
            case 7:
                {
                    // Same NTP fetch as kinds 2 and 4, stored on the quiz test series adapter; 0
                    // again stands for a failed request.
                    QuizTestSeriesFragment fragment = (QuizTestSeriesFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    TestSeriesListAdapter adapter = fragment.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                        throw null;
                    }

                    // Network time from NTP, 0 when the request fails
                    long ntpTime;
                    NTPUDPClient client = new NTPUDPClient();
                    try {
                        client.setDefaultTimeout(5000);
                        TimeInfo response = client.getTime(InetAddress.getByName(AppConfig.getTimeServer()), AppConfig.getTimePort());
                        response.computeDetails();
                        long time = response.getMessage().getReceiveTimeStamp().getTime();
                        ntpTime = time;
                    } catch (Exception e) {
                        ntpTime = 0L;
                    } finally {
                        client.close();
                    }

                    adapter.ntpTime = ntpTime;
                    return;
                }
            case 8:
                {
                    // Pages the paper list 10 at a time inside a try, so any exception, an unset
                    // adapter included, is logged instead of thrown.
                    PaperListFragment fragment = (PaperListFragment) this.target;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    try {
                        PaperAdapter adapter = fragment.adapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        adapter.items.remove(adapter.getItemCount() - 1);
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        fragment.isLoading = false;
                        PaperAdapter countAdapter = fragment.adapter;
                        if (countAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }

                        // Example: 10 rows after the removal and 14 papers give end 20, so the
                        // last branch adds papers 10 to 13.
                        int end = countAdapter.getItemCount() + 10;
                        if (fragment.items.size() > end) {
                            PaperAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addAll(fragment.items.subList(pageAdapter.getItemCount(), end));
                        } else if (fragment.items.size() > end) {
                            PaperAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addAll(fragment.items.subList(pageAdapter.getItemCount(), end));
                        } else {
                            PaperAdapter pageAdapter = fragment.adapter;
                            if (pageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }

                            pageAdapter.addAll(fragment.items.subList(pageAdapter.getItemCount(), fragment.items.size()));
                        }
                    } catch (Exception e) {
                        Logger.error(e);
                    }

                    return;
                }
            case 9:
                {
                    CustomDefaultTimeBar timeBar = (CustomDefaultTimeBar) this.target;
                    Intrinsics.checkNotNullParameter(timeBar, "this$0");
                    timeBar.setScrubbing(false);
                    return;
                }
            case 10:
                ((PaymentHelper) this.target).progressDialog.show();
                return;
            case 11:
                {
                    YTubePlayerController controller = (YTubePlayerController) this.target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    controller.seekTo(0.0F);
                    return;
                }
            case 12:
                {
                    WebView webView = (WebView) this.target;
                    // Each javascript: URL runs its script in the page already loaded and sets
                    // display to inline on the first element with those class names. If no element
                    // matches, the script fails inside the page, and the second call still runs.
                    webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-button ytp-settings-button')[0].style.display='inline'; })()");
                    webView.loadUrl("javascript:(function() { document.getElementsByClassName('ytp-fullscreen-button ytp-button')[0].style.display='inline'; })()");
                    return;
                }
            case 13:
                {
                    View controls = ((YTubePlayerView) this.target).overlayView;
                    // The controls are hidden and take no layout space.
                    controls.setVisibility(View.GONE);
                    return;
                }
            case 14:
                {
                    DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector) this.target;
                    // Reports the player released to every listener, then releases the listeners.
                    collector.release();
                    return;
                }
            case 15:
                {
                    // A failed lookup, or an exception from the method itself, comes back from
                    // callPrivate as IllegalStateException.
                    DashMediaSource mediaSource = (DashMediaSource) this.target;
                    // Loads the manifest again (DashMediaSource's refresh). The library keeps
                    // startLoadingManifest private and offers no public form of it.
                    callPrivate(DashMediaSource.class, "startLoadingManifest", mediaSource);
                    return;
                }
            case 16:
                // Marks the browser as launched (the launch's completion). LauncherActivity keeps
                // mBrowserWasLaunched private and offers no public setter.
                try {
                    // getDeclaredField searches LauncherActivity only, not its superclasses.
                    Field launched = LauncherActivity.class.getDeclaredField("mBrowserWasLaunched");
                    launched.setAccessible(true);
                    // target must be a LauncherActivity. Any other object makes setBoolean throw
                    // IllegalArgumentException, which is not a ReflectiveOperationException and so
                    // escapes without the IllegalStateException wrapper.
                    launched.setBoolean(this.target, true);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                return;
            case 17:
                {
                    String message = (String) this.target;
                    // Fails on whichever thread runs this runnable, with the target string as the
                    // message; a non-String target fails earlier with ClassCastException.
                    throw new RuntimeException(message);
                }
            case 18:
                {
                    YouTubePlayerBridge controller = (YouTubePlayerBridge) this.target;
                    Intrinsics.checkNotNullParameter(controller, "this$0");
                    // Every registered listener is given the current instance through onReady. The
                    // bridge keeps its listener owner private, so sendReady() posts that same loop
                    // to the main thread.
                    controller.sendReady();
                    return;
                }
            case 19:
                {
                    NetworkObserver registry = (NetworkObserver) this.target;
                    Intrinsics.checkNotNullParameter(registry, "this$0");
                    Iterator iterator = registry.getListeners().iterator();

                    // Each listener from getListeners() receives onNetworkAvailable in the
                    // collection's iteration order, on the thread running this runnable.
                    while (iterator.hasNext()) {
                        NetworkObserver.Listener callback = (NetworkObserver.Listener) iterator.next();
                        callback.onNetworkAvailable();
                    }

                    return;
                }
            default:
                {
                    SyncStateWatcher watcher = (SyncStateWatcher) this.target;
                    Intrinsics.checkNotNullParameter(watcher, "this$0");
                    // Waits for any holder of the lock before reading the state
                    synchronized (watcher.lock) {
                    }
                    // Both commits run on this thread, true first and then false, after the lock
                    // has been released. Their results are captured by the lambda and delivered
                    // together to onCommitted on the handler's thread.
                    boolean first = watcher.store.commit(true);
                    boolean second = watcher.store.commit(false);
                    watcher.handler.post(() -> watcher.onCommitted(first, second));
                    return;
                }
        }
    }

    /**
     * Calls a no-argument method declared on type itself, private ones included; getDeclaredMethod
     * with no parameter types neither searches superclasses nor matches overloads that take
     * arguments. Every reflective failure, including an exception thrown by the method and wrapped
     * in InvocationTargetException, is rethrown as IllegalStateException.
     */
    private static void callPrivate(Class<?> type, String name, Object target) {
        try {
            Method method = type.getDeclaredMethod(name);
            method.setAccessible(true);
            method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
