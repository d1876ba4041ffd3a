/*
 * Holds two untyped arguments and an integer kind; run() casts the arguments to the types that
 * kind expects and does one small job with them. The jobs are: rethrowing a fragment violation,
 * scheduling a profile write, forwarding database, constraint, worker, audio, video, network and
 * player events, storing an App Check token, fetching a messaging token, logging or sampling
 * performance data, changing push topic subscriptions, or downloading one file slice. Which
 * argument holds which object depends on the kind, so a caller must pair each kind with the
 * argument order its case reads. Kind 6 and every kind without a case of its own share the default
 * branch.
 */
package app.tasks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioTrack;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.strictmode.Violation;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileInstallerInitializer;

import room.DatabaseHolder;

import com.tonyodev.fetch2core.Downloader;
import com.tonyodev.fetch2core.FileSlice;
import com.tonyodev.fetch2core.FileUtils;
import com.tonyodev.fetch2core.Func;
import com.tonyodev.fetch2core.ProgressListener;
import com.tonyodev.fetch2core.SliceInfo;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.WorkForegroundRunnable;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ConditionVariable;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.internal.DefaultAppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.protobuf.GeneratedMessageLite;
import com.tonyodev.fetch2.exception.FetchException;

import com.tonyodev.fetch2.helper.FileDownloadUtils;

import androidx.work.impl.utils.futures.SettableFuture;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackQuality;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlaybackRate;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge.YouTubePlayerBridgeCallbacks;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;

import kotlinx.coroutines.channels.ProducerScope;

import kotlinx.coroutines.channels.ChannelsKt;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import me.pushy.sdk.Pushy;
import me.pushy.sdk.util.exceptions.PushyException;

import org.json.JSONException;
import org.json.JSONObject;

import com.tonyodev.fetch2.downloader.DownloadInfo;

import app.logging.Logger;

import androidx.work.impl.constraints.ConstraintListener;

import kotlin.Pair;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * Runs one of several small deferred tasks; {@code kind} selects which one.
 */
public final class MultiTaskRunnable implements Runnable {
    /**
     * Role and type vary by kind; an object of the wrong type for the chosen kind fails with a
     * ClassCastException when run() casts it.
     */
    public final Object secondArg;
    public final Object firstArg;
    /**
     * Selects the branch in run(). Each value from 0 to 25 has a case, and any other value runs
     * the default branch together with 6.
     */
    public final int kind;

    public MultiTaskRunnable(Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    /**
     * Makes the same assignments as the other constructor; it fits kinds whose first argument is a
     * String, such as the SQL text of kind 2, the decoder name of kind 7 and the video id of kind
     * 21.
     */
    public MultiTaskRunnable(Object secondArg, String firstArg, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final void run() {
        // Each case casts the fields itself, and positions are not uniform: kinds 2, 7 and 21 take
        // their owning object from secondArg and the string from firstArg, while most others take
        // the owner from firstArg.
        switch (this.kind) {
            case 0: {
                // The violation is thrown out of run(), so it surfaces as an uncaught exception on
                // whichever thread executes this runnable.
                Violation violation = (Violation) this.secondArg;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                throw violation;
            }
            case 1: {
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.firstArg;
                Context context = (Context) this.secondArg;
                Objects.requireNonNull(initializer);
                // On API 28 and later the handler is asynchronous, so its posted messages are not
                // held back by synchronization barriers on the main looper; older releases use an
                // ordinary main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // nextInt(max(1000, 1)) is nextInt(1000), giving 0 to 999, so the post below waits
                // 5000 to 5999 ms; for example, a draw of 250 gives 5250 ms. The executor created
                // then has no core threads and at most one, so the write runs on a single thread
                // that is not kept once idle.
                int delay = (new Random()).nextInt(Math.max(1000, 1));
                // The profile is then written on a background thread.
                handler.postDelayed(() -> new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>()).execute(() -> ProfileInstaller.writeProfile(context)), (long) (delay + 5000));
                return;
            }
            case 2: {
                // The holder comes from secondArg and the SQL from firstArg.
                DatabaseHolder holder = (DatabaseHolder) this.secondArg;
                String sql = (String) this.firstArg;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                // The query callback gets the SQL with an empty argument list, so it reports the
                // statement text with no bound values.
                holder.queryCallback.onQuery(sql, Collections.emptyList());
                return;
            }
            case 3: {
                // Each listener in the list is told the tracker's state. getState() is called once
                // per listener, so each listener sees the value current at its own turn.
                Iterable listeners = (List) this.firstArg;
                ConstraintTracker host = (ConstraintTracker) this.secondArg;
                Intrinsics.checkNotNullParameter(listeners, "$listenersList");
                Intrinsics.checkNotNullParameter(host, "this$0");
                Iterator iterator = listeners.iterator();

                while (iterator.hasNext()) {
                    ConstraintListener listener = (ConstraintListener) iterator.next();
                    listener.onConstraintChanged(host.getState());
                }

                return;
            }
            case 4: {
                // setFuture links the target to the worker's foreground info future, so the target
                // completes or fails when that future does.
                ListenableWorker worker = (ListenableWorker) this.firstArg;
                SettableFuture future = (SettableFuture) this.secondArg;
                // A cancelled source future cancels the target with interrupt. Otherwise the
                // target follows the worker's foreground info future.
                if (!worker.isStopped()) {
                    future.setFuture(worker.getForegroundInfoAsync());
                } else {
                    future.cancel(true);
                }

                return;
            }
            case 5: {
                String[] topics = (String[]) this.firstArg;
                Context context = (Context) this.secondArg;
                Intrinsics.checkNotNullParameter(topics, "$topic");
                Intrinsics.checkNotNullParameter(context, "$context");

                // A PushyException is logged and dropped, so the unsubscribe is tried once and
                // run() returns normally either way.
                try {
                    Pushy.unsubscribe(topics, context);
                } catch (PushyException e) {
                    Logger.error(e);
                }

                return;
            }
            // Kind 6 and any kind with no case of its own land here; although the default label
            // sits mid-switch, Java still matches the later cases 7 to 25 first. A null listener
            // is skipped; otherwise the listener receives only the first element of the pair.
            case 6:
            default: {
                Func listener = (Func) this.firstArg;
                Pair enqueuedPair = (Pair) this.secondArg;
                Intrinsics.checkNotNullParameter(enqueuedPair, "$enqueuedPair");
                if (listener != null) {
                    listener.call(enqueuedPair.getFirst());
                }

                return;
            }
            case 7: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.secondArg;
                String decoderName = (String) this.firstArg;
                // Kinds 7, 8 and 9 forward straight to the audio dispatcher; kind 7 reads the
                // dispatcher from secondArg, unlike kinds 8 and 9.
                dispatcher.decoderReleased(decoderName);
                return;
            }
            case 8: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.firstArg;
                DecoderCounters counters = (DecoderCounters) this.secondArg;
                Objects.requireNonNull(dispatcher);
                // waits until pending counter updates are visible
                synchronized (counters) {
                }

                dispatcher.disabled(counters);
                return;
            }
            case 9: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) this.firstArg;
                Exception error = (Exception) this.secondArg;
                dispatcher.audioSinkError(error);
                return;
            }
            case 10: {
                AudioTrack audioTrack = (AudioTrack) this.firstArg;
                ConditionVariable releasedCondition = (ConditionVariable) this.secondArg;

                try {
                    // flush discards any queued audio on the track before release frees it.
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // This sits in finally, so the condition opens even when flush or release
                    // throws. (DefaultAudioSink's count of pending releases is private to it.)
                    releasedCondition.open();
                }

                return;
            }
            case 11: {
                // The network type is read from the observer when run() executes, not when the
                // runnable was built, so the listener gets the value current at delivery time.
                NetworkTypeObserver observer = (NetworkTypeObserver) this.firstArg;
                ((NetworkTypeObserver.Listener) this.secondArg).onNetworkTypeChanged(observer.getNetworkType());
                return;
            }
            case 12: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.firstArg;
                DecoderCounters counters = (DecoderCounters) this.secondArg;
                // Kinds 12 and 13 likewise pass their argument unchanged to the video dispatcher.
                dispatcher.enabled(counters);
                return;
            }
            case 13: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) this.firstArg;
                VideoSize videoSize = (VideoSize) this.secondArg;
                dispatcher.videoSizeChanged(videoSize);
                return;
            }
            case 14: {
                DefaultFirebaseAppCheck appCheck = (DefaultFirebaseAppCheck) this.firstArg;
                AppCheckToken appCheckToken = (AppCheckToken) this.secondArg;
                // The token is stored in one of two forms through the storage helper's shared
                // preferences, and the TOKEN_TYPE value records which form APP_CHECK_TOKEN holds.
                StorageHelper storageHelper = appCheck.storageHelper;
                Objects.requireNonNull(storageHelper);
                if (appCheckToken instanceof DefaultAppCheckToken) {
                    SharedPreferences.Editor editor = storageHelper.sharedPreferences.get().edit();
                    DefaultAppCheckToken token = (DefaultAppCheckToken) appCheckToken;
                    Objects.requireNonNull(token);

                    // If building the JSON throws, tokenJson stays null, and that null is what
                    // gets written under APP_CHECK_TOKEN, still tagged as a default token.
                    String tokenJson = null;
                    try {
                        // The JSON carries the token string, the time it was received and its
                        // lifetime in milliseconds under the keys token, receivedAt and expiresIn.
                        JSONObject object = new JSONObject();
                        object.put("token", token.getToken());
                        object.put("receivedAt", token.getReceivedAtTimestamp());
                        object.put("expiresIn", token.getExpiresInMillis());
                        tokenJson = object.toString();
                    } catch (JSONException e) {
                        e.getMessage();
                    }

                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background; both keys change in the same edit.
                    editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", tokenJson).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN").apply();
                } else {
                    // Tokens of any other class keep only the string from getToken(), without receivedAt
                    // or expiresIn.
                    storageHelper.sharedPreferences.get().edit().putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.getToken()).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN").apply();
                }

                return;
            }
            case 15: {
                FirebaseMessaging messaging = (FirebaseMessaging) this.firstArg;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.secondArg;
                Objects.requireNonNull(messaging);

                // Any exception while getting the token completes the source exceptionally, so
                // anyone waiting on its task always gets an outcome.
                try {
                    // Tasks.await blocks the running thread until the token task finishes, so this
                    // runnable occupies its thread until the token arrives or the task fails.
                    completionSource.setResult(Tasks.await(messaging.getToken()));
                } catch (Exception e) {
                    completionSource.setException(e);
                }

                return;
            }
            case 16: {
                AppStartTrace appStartTrace = (AppStartTrace) this.firstArg;
                // The metric is built here at run time, so any fields set on the builder before
                // this runs are included.
                GeneratedMessageLite.Builder builder = (TraceMetric.Builder) this.secondArg;
                // The metric is logged with the FOREGROUND_BACKGROUND process state rather than a
                // single foreground or background state.
                TransportManager.getInstance().log((TraceMetric) builder.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 17: {
                CpuGaugeCollector collector = (CpuGaugeCollector) this.firstArg;
                Timer timer = (Timer) this.secondArg;
                // One reading is taken and queued; a null reading is skipped.
                collector.collectOnce(timer);

                return;
            }
            case 18: {
                MemoryGaugeCollector collector = (MemoryGaugeCollector) this.firstArg;
                Timer timer = (Timer) this.secondArg;
                // One reading is taken and queued; a null reading is skipped.
                collector.collectOnce(timer);

                return;
            }
            case 19: {
                ProducerScope scope = (ProducerScope) this.firstArg;
                ConfigUpdate configUpdate = (ConfigUpdate) this.secondArg;
                Intrinsics.checkNotNullParameter(scope, "$$this$callbackFlow");
                Intrinsics.checkNotNullParameter(configUpdate, "$configUpdate");
                // trySendBlocking blocks the running thread until the producer's channel accepts
                // the update or is closed, so a full channel delays this runnable instead of
                // dropping the update at once.
                ChannelsKt.trySendBlocking(scope, configUpdate);
                return;
            }
            case 20: {
                // Cases 20-23 take the youtube-player bridge's owner (its callbacks), which the
                // bridge itself keeps private.
                YouTubePlayerBridgeCallbacks controller = (YouTubePlayerBridgeCallbacks) this.firstArg;
                PlaybackQuality playbackQuality = (PlaybackQuality) this.secondArg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(playbackQuality, "$playbackQuality");
                // Each listener is given the bridge's player instance with the new quality; kinds
                // 21 to 23 repeat this loop for the video id, the rate and the state.
                Iterator iterator = controller.getListeners().iterator();

                while (iterator.hasNext()) {
                    YouTubePlayerListener listener = (YouTubePlayerListener) iterator.next();
                    listener.onPlaybackQualityChange(controller.getInstance(), playbackQuality);
                }

                return;
            }
            case 21: {
                // Unlike kinds 20, 22 and 23, the bridge owner comes from secondArg here and the
                // video id string from firstArg.
                YouTubePlayerBridgeCallbacks controller = (YouTubePlayerBridgeCallbacks) this.secondArg;
                String videoId = (String) this.firstArg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(videoId, "$videoId");
                Iterator iterator = controller.getListeners().iterator();

                while (iterator.hasNext()) {
                    YouTubePlayerListener listener = (YouTubePlayerListener) iterator.next();
                    listener.onVideoId(controller.getInstance(), videoId);
                }

                return;
            }
            case 22: {
                YouTubePlayerBridgeCallbacks controller = (YouTubePlayerBridgeCallbacks) this.firstArg;
                PlaybackRate playbackRate = (PlaybackRate) this.secondArg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(playbackRate, "$playbackRate");
                Iterator iterator = controller.getListeners().iterator();

                while (iterator.hasNext()) {
                    YouTubePlayerListener listener = (YouTubePlayerListener) iterator.next();
                    listener.onPlaybackRateChange(controller.getInstance(), playbackRate);
                }

                return;
            }
            case 23: {
                YouTubePlayerBridgeCallbacks controller = (YouTubePlayerBridgeCallbacks) this.firstArg;
                PlayerState playerState = (PlayerState) this.secondArg;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(playerState, "$playerState");
                Iterator iterator = controller.getListeners().iterator();

                while (iterator.hasNext()) {
                    YouTubePlayerListener listener = (YouTubePlayerListener) iterator.next();
                    listener.onStateChange(controller.getInstance(), playerState);
                }

                return;
            }
            case 24: {
                // Downloads one slice of a multi-part download through the shared output writer
                // and records the slice's progress in its own file. Whether the slice finishes, is
                // interrupted or fails, completion is reported through onSliceDone().
                DownloadInfo downloadInfo = (DownloadInfo) this.firstArg;
                FileSlice fileSlice = (FileSlice) this.secondArg;
                Intrinsics.checkNotNullParameter(downloadInfo, "this$0");
                Intrinsics.checkNotNullParameter(fileSlice, "$fileSlice");

                try {
                    // The thread is named namespace-id-Slice-position; for example, download 42 in
                    // namespace main at position 3 gives main-42-Slice-3. A failure to rename is
                    // ignored.
                    Thread.currentThread().setName(downloadInfo.getDownload().getNamespace() + "-" + downloadInfo.getDownload().getId() + "-Slice-" + fileSlice.position);
                } catch (Exception e) {
                    // the thread name is informational only
                }

                // sliceInfo is the snapshot passed to progress callbacks; its downloaded field is
                // refreshed only when a progress report is sent.
                SliceInfo sliceInfo = new SliceInfo();
                sliceInfo.id = fileSlice.id;
                sliceInfo.position = fileSlice.position;
                sliceInfo.downloaded = fileSlice.downloaded;
                sliceInfo.startBytes = fileSlice.startBytes;
                sliceInfo.endBytes = fileSlice.endBytes;
                long startBytes = fileSlice.startBytes;
                // The request resumes at startBytes plus what the slice already holds; for
                // example, startBytes 1000 with 300 downloaded asks from byte 1300.
                Downloader.ServerRequest request = FileDownloadUtils.createRequest(downloadInfo.getDownload(), fileSlice.downloaded + startBytes, fileSlice.position + 1);

                RandomAccessFile sliceFile = null;
                Downloader.Response response = null;
                try {
                    // The slice file is opened read-write; it stores this slice's progress, not
                    // the downloaded data.
                    File file = FileUtils.getFile(FileDownloadUtils.getSliceFilePath(fileSlice.id, fileSlice.position, downloadInfo.tempDirectory));
                    sliceFile = new RandomAccessFile(file, "rw");
                    response = downloadInfo.client.execute(request, downloadInfo.interruptMonitor);
                    // Data is read only while the download is still live and the response is
                    // non-null and successful; otherwise the else branch decides which error, if
                    // any, to raise.
                    if (!downloadInfo.terminated && !downloadInfo.interrupted && response != null && response.successful) {
                        downloadInfo.client.onConnected(request);
                        byte[] buffer = new byte[8192];
                        InputStream stream = response.stream;
                        // A null stream reads as -1, so the loop below does not run.
                        int read = stream != null ? stream.read(buffer, 0, 8192) : -1;

                        long endBytes = fileSlice.endBytes;
                        // An endBytes below 1 is treated as 0, which makes remaining zero or
                        // negative, so only a download of unknown total keeps looping.
                        if (endBytes < 1L) {
                            endBytes = 0L;
                        }
                        // remaining counts the bytes still owed up to endBytes. With start 0, end
                        // 10000 and nothing downloaded it is 10000; after one full 8192-byte chunk
                        // it is 1808, and the next 8192-byte read is cut to 1808 below, which ends
                        // the loop.
                        long remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                        long lastReportTime = System.nanoTime();

                        // The loop runs while data arrives and either the total is unknown or
                        // bytes remain; an interruption or termination also breaks it at the top
                        // of each pass.
                        while ((downloadInfo.totalUnknown || remaining > 0L) && read != -1) {
                            if (downloadInfo.interrupted || downloadInfo.terminated) {
                                break;
                            }

                            int nextRead;
                            // The cast of remaining to int cannot overflow here, because remaining
                            // is smaller than read, which is at most 8192.
                            if (!downloadInfo.totalUnknown && read > remaining) {
                                // only the bytes up to the slice end are written; the loop ends afterwards
                                read = (int) remaining;
                                nextRead = -1;
                            } else {
                                nextRead = read;
                            }

                            long offset = fileSlice.startBytes + fileSlice.downloaded;
                            // setOffset and write happen together under the shared lock, so no
                            // other holder of the lock can move the writer's offset between them.
                            // The flags are checked again inside because they may have changed
                            // while this thread waited for the lock.
                            synchronized (downloadInfo.lock) {
                                if (!downloadInfo.interrupted && !downloadInfo.terminated) {
                                    ProgressListener writer = downloadInfo.outputWriter;
                                    if (writer != null) {
                                        writer.setOffset(offset);
                                    }

                                    writer = downloadInfo.outputWriter;
                                    if (writer != null) {
                                        writer.write(buffer, read);
                                    }

                                    if (!downloadInfo.interrupted && !downloadInfo.terminated) {
                                        // downloaded and downloadedBytes grow by the same count,
                                        // which keeps the slice total and the download total in
                                        // step.
                                        fileSlice.downloaded = fileSlice.downloaded + (long) read;
                                        // the slice file holds only the downloaded byte count
                                        sliceFile.seek(0L);
                                        sliceFile.setLength(0L);
                                        sliceFile.writeLong(fileSlice.downloaded);
                                        downloadInfo.downloadedBytes += (long) read;
                                    }

                                    // Progress is reported at most once per progressInterval;
                                    // lastReportTime is reset even when the report is skipped
                                    // because the download was stopped.
                                    if (FileUtils.hasIntervalPassed(lastReportTime, System.nanoTime(), downloadInfo.progressInterval)) {
                                        if (!downloadInfo.interrupted && !downloadInfo.terminated) {
                                            sliceInfo.downloaded = fileSlice.downloaded;
                                            DownloadInfo.DownloadCallback callback = downloadInfo.callback;
                                            if (callback != null) {
                                                callback.onProgress(downloadInfo.getDownload(), sliceInfo, downloadInfo.getBytesPerSecond());
                                            }
                                        }

                                        lastReportTime = System.nanoTime();
                                    }
                                }
                            }

                            // A nextRead of -1, set when the final chunk was truncated, ends the
                            // loop without another read.
                            read = nextRead;
                            if (!downloadInfo.interrupted && !downloadInfo.terminated && read != -1) {
                                stream = response.stream;
                                read = stream != null ? stream.read(buffer, 0, 8192) : -1;
                                if (!downloadInfo.totalUnknown) {
                                    // remaining is recomputed only for known totals; with an
                                    // unknown total the loop condition never consults it.
                                    remaining = endBytes - (fileSlice.startBytes + fileSlice.downloaded);
                                }
                            }
                        }
                    } else {
                        // Errors are raised only for a download that is still live; if it was
                        // interrupted or terminated, the branch throws nothing and the slice just
                        // ends.
                        if (response == null && !downloadInfo.interrupted && !downloadInfo.terminated) {
                            throw new FetchException("empty_response_body");
                        }

                        if (response != null && !response.successful && !downloadInfo.interrupted && !downloadInfo.terminated) {
                            throw new FetchException("request_not_successful");
                        }

                        if (!downloadInfo.interrupted && !downloadInfo.terminated) {
                            throw new FetchException("unknown");
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including the FetchExceptions above and I/O errors, is logged
                    // and stored in downloadInfo.error rather than thrown out of run().
                    downloadInfo.logger.error("FileDownloader downloads slice " + fileSlice, e);
                    downloadInfo.error = e;
                } finally {
                    // Cleanup runs on every path. The response is disconnected and the slice file
                    // closed, each in its own try so that one failure does not skip the other.
                    if (response != null) {
                        try {
                            downloadInfo.client.disconnect(response);
                        } catch (Exception e) {
                            downloadInfo.logger.error("FileDownloader", e);
                        }
                    }

                    if (sliceFile != null) {
                        try {
                            sliceFile.close();
                        } catch (Exception e) {
                            downloadInfo.logger.error("FileDownloader", e);
                        }
                    }

                    // onSliceDone() is called last and once per run, after cleanup, whatever the
                    // outcome.
                    downloadInfo.onSliceDone();
                }

                return;
            }
            case 25: {
                String[] topics = (String[]) this.firstArg;
                Context context = (Context) this.secondArg;
                try {
                    // As in case 5, a failed subscribe is only logged.
                    Pushy.subscribe(topics, context);
                } catch (PushyException e) {
                    Logger.error(e);
                }

                return;
            }
        }
    }
}
