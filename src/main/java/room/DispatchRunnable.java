/*
 * Carries a target, two arguments and an int kind so that many unrelated deferred actions can
 * share one Runnable type. run() picks the case by kind and casts the untyped fields to the types
 * that case expects, so whoever creates it must pair each kind with matching objects, or the cast
 * throws ClassCastException. Kinds 1, 2, 3, 5, 6 and 7 do blocking network work on the running
 * thread: they open the URL, read only its content length and post the number back to the
 * activity's UI thread through a result task. The other kinds forward to a query callback, player
 * event listeners, a file downloader, performance gauges, a config consumer, a web view or an HTTP
 * callback.
 */
package room;

import androidx.room.RoomDatabase;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.browser.trusted.TrustedWebActivityIntentBuilder;

import kotlin.collections.CollectionsKt;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewPlayerActivity;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.androidbrowserhelper.trusted.TwaLauncher;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.gson.Gson;

import download.SizeResultTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;

import app.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ui.ContentLengthTask;
import ui.DownloadHost;
import ui.QualitySizeTask;

import app.utils.AppUtils;
import utils.FileDownloader;

/**
 * Runs one of several deferred actions, chosen by {@code kind}, on the stored arguments.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Chooses the action in run(); it must agree with what target, firstArg and secondArg hold.
     */
    public final int kind;
    /**
     * A String in most cases (sql, URL, gauge session id, config type, function name); other kinds
     * put a format, listener, intent builder, intent, context or HTTP callback here.
     */
    public final Object firstArg;
    public final Object secondArg;
    /**
     * The object acted on, such as the database holder, an activity, a downloader, an event
     * dispatcher, a launcher, a service, a gauge manager, a consumer, a web view or an HTTP call.
     */
    public final Object target;

    /**
     * Parameters come as target, firstArg, secondArg, kind; the second constructor takes firstArg
     * first.
     */
    public DispatchRunnable(Object target, Object firstArg, Object secondArg, int kind) {
        this.kind = kind;
        this.target = target;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 17 falls to default, which reads the fields as a call,
        // its listener and a response.
        switch (this.kind) {
            case 0: {
                DatabaseHolder this$0 = (DatabaseHolder) target;
                String string = (String) firstArg;
                List list = (List) secondArg;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(string, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                // The callback field is read now, on the executor thread, and not when the report
                // was queued.
                RoomDatabase.QueryCallback queryCallback = this$0.queryCallback;
                queryCallback.onQuery(string, list);
                return;
            }
            case 1: {
                // A null target fails at requireNonNull before any network work starts.
                Activity activity = (CoreYoutubePlayer2Activity) target;
                String videoUrl = (String) firstArg;
                VideoDownloadQuality quality = (VideoDownloadQuality) secondArg;
                int youtubeRequestCode = CoreYoutubePlayer2Activity.REQUEST_CODE;
                Objects.requireNonNull(activity);
                try {
                    // A malformed URL raises MalformedURLException, which is an IOException, so it
                    // lands in the catch and nothing is posted; Firebase Performance wraps the
                    // connection for network monitoring.
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument((new URL(videoUrl)).openConnection());
                    connection.connect();
                    // getContentLength gives -1 when the server sends no length or the length
                    // exceeds Integer.MAX_VALUE, and that -1 is passed on unchanged.
                    final int contentLength = connection.getContentLength();
                    // Only the length is read, so the connection is let go at once.
                    if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
                    // The result task of kind 0 carries the length and the quality back to the UI
                    // thread.
                    activity.runOnUiThread(new ContentLengthTask(activity, contentLength, quality, 0));
                    return;
                } catch (IOException e) {
                    // On any I/O failure the stack trace is printed and no result task is posted,
                    // so the activity receives no size.
                    e.printStackTrace();
                    return;
                }
            }
            case 2: {
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) target;
                String urlNew = (String) firstArg;
                VideoDownloadQuality fileQuality = (VideoDownloadQuality) secondArg;
                int i = NewStreamingActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlNew, "$url");
                Intrinsics.checkNotNullParameter(fileQuality, "$type");
                try {
                    // The TypeToken subclass supplies the type Gson needs in order to build a
                    // QualityModel.
                    Type qualityType = new NewStreamingActivity.QualityTypeToken().getType();
                    // The stored quality is JSON, and Gson returns null for the empty string, so
                    // with nothing stored currentQuality becomes null and no padding is added.
                    // Malformed JSON throws JsonSyntaxException, which is not an IOException and
                    // escapes run().
                    newStreamingActivity.currentQuality = (QualityModel) new Gson().fromJson(newStreamingActivity.sharedPreferences.getString("CURRENT_QUALITY", ""), qualityType);
                    // The value is cleared only after a successful parse, so each stored quality
                    // serves one lookup, and a second run finds the empty string.
                    newStreamingActivity.sharedPreferences.edit().putString("CURRENT_QUALITY", "").apply();
                    URL url = new URL(urlNew);
                    Logger.log("url : %s", urlNew);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.connect();
                    // Held as a long so the padding below adds without int overflow; an unknown
                    // length stays -1 before padding.
                    long paddedLength = connection.getContentLength();
                    if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
                    QualityModel qualityModel = newStreamingActivity.currentQuality;
                    if (qualityModel != null) {
                        String qualityName = qualityModel.getQuality();
                        Intrinsics.checkNotNullExpressionValue(qualityName, "getQuality(...)");
                        // For example, a quality named "720p" adds sizeToBytes("100 MB"), "1080p"
                        // adds sizeToBytes("150 MB") and "480p" adds nothing; a name containing
                        // both numbers takes the 720 branch because it is tested first.
                        if (StringsKt.contains(qualityName, "720", false)) {
                            paddedLength += AppUtils.sizeToBytes("100 MB");
                        } else {
                            QualityModel recheckedQuality = newStreamingActivity.currentQuality;
                            Intrinsics.checkNotNull(recheckedQuality);
                            String recheckedQualityName = recheckedQuality.getQuality();
                            Intrinsics.checkNotNullExpressionValue(recheckedQualityName, "getQuality(...)");
                            if (StringsKt.contains(recheckedQualityName, "1080", false)) {
                                paddedLength += AppUtils.sizeToBytes("150 MB");
                            }
                        }
                    }
                    // The UI-thread task receives the padded length, not the raw one.
                    newStreamingActivity.runOnUiThread(new QualitySizeTask(paddedLength, fileQuality, newStreamingActivity));
                    return;
                } catch (IOException lookupError) {
                    lookupError.printStackTrace();
                    return;
                }
            }
            case 3: {
                int q = PlayerRecordYoutube2Activity.REQUEST_CODE;
                String fileUrl = (String) firstArg;
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) target;
                VideoDownloadQuality downloadQuality = (VideoDownloadQuality) secondArg;
                Intrinsics.checkNotNullParameter(fileUrl, "$url");
                Intrinsics.checkNotNullParameter(playerRecordYoutube2Activity, "this$0");
                Intrinsics.checkNotNullParameter(downloadQuality, "$quality");
                try {
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(fileUrl).openConnection());
                    connection.connect();
                    final int contentLength = connection.getContentLength();
                    if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
                    // Same length lookup as kind 1, posted back through a result task of kind 1
                    // whose arguments put the length first.
                    playerRecordYoutube2Activity.runOnUiThread(new ContentLengthTask(contentLength, downloadQuality, playerRecordYoutube2Activity, 1));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 4:
                // The whole lookup for this activity is done by its static fetchDownloadSize,
                // called on the running thread.
                StreamingActivity.fetchDownloadSize((StreamingActivity) target, (String) firstArg, (VideoDownloadQuality) secondArg);
                return;
            case 5: {
                Activity downloadActivity = (VideoDownloadActivity) target;
                String fileUrlNew = (String) firstArg;
                VideoDownloadQuality qualityType = (VideoDownloadQuality) secondArg;
                int downloadRequestCode = VideoDownloadActivity.REQUEST_CODE;
                // As in kind 1, a null activity fails before any network work.
                Objects.requireNonNull(downloadActivity);
                try {
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(fileUrlNew).openConnection());
                    connection.connect();
                    final int contentSize = connection.getContentLength();
                    if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
                    // Here the result goes through a SizeResultTask of kind 2 rather than a
                    // ContentLengthTask.
                    downloadActivity.runOnUiThread(new SizeResultTask(downloadActivity, contentSize, qualityType, 2));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 6: {
                String urlDir = (String) firstArg;
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                VideoDownloadQuality videoQuality = (VideoDownloadQuality) secondArg;
                int webViewRequestCode = WebViewPlayerActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(urlDir, "$url");
                Intrinsics.checkNotNullParameter(webViewPlayerActivity, "this$0");
                Intrinsics.checkNotNullParameter(videoQuality, "$quality");
                try {
                    // The URL is logged before connecting, so it appears even when the connection
                    // fails.
                    Logger.log("Url :" + urlDir);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlDir).openConnection());
                    connection.connect();
                    final int contentLength = connection.getContentLength();
                    if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
                    // The result goes back through a result task of kind 2 for this activity.
                    webViewPlayerActivity.runOnUiThread(new ContentLengthTask(contentLength, videoQuality, webViewPlayerActivity, 2));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 7: {
                String playerUrl = (String) firstArg;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) target;
                VideoDownloadQuality v = (VideoDownloadQuality) secondArg;
                int newWebViewRequestCode = WebViewPlayerActivityNew.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(playerUrl, "$url");
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                Intrinsics.checkNotNullParameter(v, "$quality");
                try {
                    Logger.log("Url :" + playerUrl);
                    URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(playerUrl).openConnection());
                    connection.connect();
                    final int contentLength = connection.getContentLength();
                    if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
                    // Same flow as kind 6, with a result task of kind 3.
                    webViewPlayerActivityNew.runOnUiThread(new ContentLengthTask(contentLength, v, webViewPlayerActivityNew, 3));
                    return;
                } catch (IOException e) {
                    e.printStackTrace();
                    return;
                }
            }
            case 8: {
                FileDownloader this$02 = (FileDownloader) target;
                String downloadUrl = (String) firstArg;
                File file = (File) secondArg;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(downloadUrl, "$url");
                Intrinsics.checkNotNullParameter(file, "$destinationPath");
                // The download runs through the downloader's client on the running thread, with
                // the destination File taken from secondArg.
                this$02.client.download(downloadUrl, file);
                return;
            }
            case 9: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = (AudioRendererEventListener.EventDispatcher) target;
                final Format format = (Format) firstArg;
                final DecoderReuseEvaluation decoderReuseEvaluation = (DecoderReuseEvaluation) secondArg;
                // The listener hears onAudioInputFormatChanged(format) first, then the form with
                // the evaluation.
                eventDispatcher.inputFormatChanged(format, decoderReuseEvaluation);
                return;
            }
            case 10: {
                DrmSessionEventListener.EventDispatcher drmDispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener drmSessionEventListener = (DrmSessionEventListener) firstArg;
                Exception exception = (Exception) secondArg;
                // The dispatcher's own window index and period go along with the exception, so the
                // listener sees that dispatcher's context.
                drmSessionEventListener.onDrmSessionManagerError(drmDispatcher.windowIndex, drmDispatcher.mediaPeriodId, exception);
                return;
            }
            case 11: {
                MediaSourceEventListener.EventDispatcher mediaSourceDispatcher = (MediaSourceEventListener.EventDispatcher) target;
                MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) firstArg;
                MediaLoadData mediaLoadData = (MediaLoadData) secondArg;
                // The dispatcher's own window index and period go along with the load data.
                mediaSourceEventListener.onDownstreamFormatChanged(mediaSourceDispatcher.windowIndex, mediaSourceDispatcher.mediaPeriodId, mediaLoadData);
                return;
            }
            case 12: {
                TwaLauncher twaLauncher = (TwaLauncher) target;
                TrustedWebActivityIntentBuilder launchSpec = (TrustedWebActivityIntentBuilder) firstArg;
                Runnable completionCallback = (Runnable) secondArg;
                // Launches with no splash screen, then runs the completion callback.
                twaLauncher.launch(launchSpec, null, completionCallback);
                return;
            }
            // Completes the TaskCompletionSource with a null result; if handleIntent throws, the
            // exception still propagates out of run() once the result is set.
            case 13:
                // The task completes once the intent is handled, even when handling throws.
                try {
                    ((EnhancedIntentService) target).handleIntent((Intent) firstArg);
                } finally {
                    ((TaskCompletionSource) secondArg).setResult(null);
                }
                return;
            case 14: {
                // The session manager's gauge manager is the shared one.
                GaugeManager sessionGauges = GaugeManager.getInstance();
                PerfSession appStartSession = (PerfSession) secondArg;
                // Each run of this kind initializes the gauge metadata manager with the context
                // before the enabled check.
                sessionGauges.initializeGaugeMetadataManager((Context) firstArg);
                // Metadata is logged only for a session that has gauge and event collection
                // enabled, tagged with its session id and the FOREGROUND state.
                if (appStartSession.isGaugeAndEventCollectionEnabled()) {
                    sessionGauges.logGaugeMetadata(appStartSession.sessionId(), ApplicationProcessState.FOREGROUND);
                }
                return;
            }
            case 15: {
                GaugeManager gaugeManager = (GaugeManager) target;
                String gaugeSessionId = (String) firstArg;
                ApplicationProcessState applicationProcessState = (ApplicationProcessState) secondArg;
                gaugeManager.stopCollectingGauges();
                return;
            }
            case 16: {
                BiConsumer biConsumer = (BiConsumer) target;
                String type = (String) firstArg;
                ConfigContainer configContainer = (ConfigContainer) secondArg;
                // The config type and container go straight through to the consumer.
                biConsumer.accept(type, configContainer);
                return;
            }
            case 17: {
                WebView webView = (WebView) target;
                String functionName = (String) firstArg;
                List args = (List) secondArg;
                Intrinsics.checkNotNullParameter(webView, "$this_invoke");
                Intrinsics.checkNotNullParameter(functionName, "$function");
                Intrinsics.checkNotNullParameter(args, "$stringArgs");
                // Builds a javascript: URL that calls the function with the arguments joined by
                // commas, with no prefix, postfix or limit. For "play" and ["1", "'a'"] it loads
                // javascript:play(1,'a'), and an empty list gives javascript:play(). Arguments are
                // inserted as they are, so string values must already carry their quotes.
                webView.loadUrl("javascript:" + functionName + "(" + CollectionsKt.joinToString(args, ",", "", "", -1, "...", null) + ")");
                return;
            }
            default: {
                Call call = (Call) target;
                Callback responseListenerHttp = (Callback) firstArg;
                Response response = (Response) secondArg;
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived gets onFailure with IOException("Canceled") instead of onResponse.
                if (call.isCanceled()) {
                    responseListenerHttp.onFailure(call, new IOException("Canceled"));
                    return;
                } else {
                    responseListenerHttp.onResponse(call, response);
                    return;
                }
            }
        }
    }

    /**
     * Sets the same fields, but the parameters come as firstArg, target, secondArg, kind, with the
     * target typed as a DownloadHost.
     */
    public DispatchRunnable(String firstArg, DownloadHost target, VideoDownloadQuality secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.target = target;
        this.secondArg = secondArg;
    }
}
