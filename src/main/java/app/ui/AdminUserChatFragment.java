/*
 * Runs the current user's chat thread, which handles typed text, images picked from the device and
 * recorded voice notes. onCreateView finds the chat views and keeps them in a VideoPlayerBinding.
 * onViewCreated then wires the view models, a chatkit MessagesListAdapter, LiveData observers for
 * the message count and earlier chats, and the record button. Text goes to the view model and is
 * echoed into the list straight away. Images and recordings are uploaded through the image helper
 * view model with this fragment as callback, and onFileUploaded builds the message from the
 * returned URL. The listeners read the binding, adapter and view model fields, so onCreateView and
 * onViewCreated must have run first.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AUUIChatModel;
import com.tornevo.core.model.AdminUserChatModel;
import com.tornevo.core.model.ChatUser;
import com.tornevo.core.utils.AdminChatIncomingMessageViewHolder;
import com.tornevo.core.utils.AdminChatOutgoingMessageViewHolder;
import com.tornevo.core.viewmodel.AdminUserChatViewModel;
import com.tornevo.core.viewmodel.ImageHelperViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.google.firebase.database.ServerValue;
import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.io.File;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

import pl.droidsonroids.gif.GifImageView;

import app.payment.ui.AudioRecorderHelper;
import app.chat.MessageDateFormatter;
import androidx.core.content.ContextCompat;
import app.data.ChatRepositoryProvider;
import app.databinding.VideoPlayerBinding;
import app.listeners.MessageSubmitCallback;
import app.logging.Logger;
import com.devlomi.record_view.OnRecordListener;
import app.tasks.PostMessageTask;
import app.utils.AppUtils;
import app.utils.DateUtils;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Serves as chatkit's input, attachment and typing listener and as the MessageSubmitCallback; both
 * typing hooks are empty.
 */
public final class AdminUserChatFragment extends BaseFragment implements MessageInput.InputListener,
        MessageInput.AttachmentsListener, MessageInput.TypingListener, MessageSubmitCallback {
    public static final int INITIAL_STATE = 0;

    /**
     * Field mapping: primaryView is the MessageInput, cardView the MessagesList, titleView the
     * RecordButton and bodyView the RecordView; extraView is shown only while recording. It is set
     * in onCreateView, and every later access throws if it is still null.
     */
    public VideoPlayerBinding binding;
    /**
     * Obtained through ViewModelProvider(this) in onViewCreated; it posts messages, reports
     * whether the user is blocked, tracks read state and supplies earlier chats.
     */
    public AdminUserChatViewModel chatViewModel;
    /**
     * Keyed by the current user id, so chatkit draws messages from that id with the outgoing
     * layout and all others with the incoming layout.
     */
    public MessagesListAdapter<AUUIChatModel> adapter;
    /**
     * The current user as a ChatUser, attached to each message this fragment adds to the list
     * itself.
     */
    public ChatUser author;
    public ImageHelperViewModel imageHelperViewModel;
    /**
     * Created in onViewCreated, started by the record listener's onStart and stopped by
     * finishRecording.
     */
    public AudioRecorderHelper recorderHelper;
    /**
     * The latest recording: onStart replaces it, and finishRecording deletes or uploads it but
     * never clears it.
     */
    public File recordFile;
    /**
     * Read by onPause and onDestroyView to stop or release its MediaPlayer; both skip it while it
     * is null.
     */
    public VoicePlayerView voicePlayerView;

    @Override
    public void onFileUploaded(String url) {
        // The URL alone decides the kind: any URL containing ".3gp" is treated as a voice note,
        // and any other URL as an image.
        boolean isAudio = url.contains(".3gp");
        // Server copy: the time goes in both as a formatted local string and as
        // ServerValue.TIMESTAMP, which Firebase replaces with server time on write. For
        // ".../a.3gp" the last three fields are "", "audio" and the URL; for ".../b.png" they are
        // the URL, "" and "".
        AdminUserChatModel previousChatModel = new AdminUserChatModel(
                PrefUtils.getUserId(),
                StringsKt.trim((CharSequence) PrefUtils.getName()).toString(),
                "",
                this.chatViewModel.isUserBlocked() ? "1" : "0",
                DateUtils.formatTime(System.currentTimeMillis()),
                ServerValue.TIMESTAMP,
                PrefUtils.getEmail(),
                PrefUtils.getPhone(),
                "0",
                !isAudio ? url : "",
                isAudio ? "audio" : "",
                isAudio ? url : ""
        );
        // UI copy with the same fields, but carrying device time in milliseconds and the author
        // object instead of the server placeholder.
        AUUIChatModel previousChat = new AUUIChatModel(
                PrefUtils.getUserId(),
                StringsKt.trim((CharSequence) PrefUtils.getName()).toString(),
                "",
                this.chatViewModel.isUserBlocked() ? "1" : "0",
                System.currentTimeMillis(),
                this.author,
                PrefUtils.getEmail(),
                PrefUtils.getPhone(),
                "0",
                !isAudio ? url : "",
                isAudio ? "audio" : "",
                isAudio ? url : ""
        );
        // The server copy is sent first. runOnUiThread then runs the task at once if already on
        // the main thread, or posts it otherwise; requireActivity throws if the fragment is
        // detached.
        this.chatViewModel.sendMessage(previousChatModel);
        requireActivity().runOnUiThread(new PostMessageTask(this, previousChat, 12));
    }

    /** Stops the recorder, then deletes the recording or uploads it. */
    public static void finishRecording(AdminUserChatFragment adminUserChatFragment, boolean deleteRecording) {
        // The recorder is stopped before the file is touched, whatever the outcome.
        adminUserChatFragment.recorderHelper.stopRecording();
        File file = adminUserChatFragment.recordFile;
        // With a null recordFile, meaning no recording was ever started, only the stop above
        // happens.
        if (file != null && deleteRecording) {
            file.delete();
        }
        File recordingToUpload = adminUserChatFragment.recordFile;
        if (recordingToUpload != null && !deleteRecording) {
            Logger.debug(recordingToUpload.getPath());
            // Uploaded with the ".3gp" suffix, a file and no URI, with the fragment as callback;
            // onFileUploaded treats any URL containing ".3gp" as audio.
            adminUserChatFragment.imageHelperViewModel.uploadByApi(adminUserChatFragment, ".3gp", null, adminUserChatFragment.recordFile);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment framework adds the returned
        // root to the container.
        View inflatedView = inflater.inflate(co.robin.owyfj.R.layout.fragment_admin_user_chat_layout, null, false);
        // Each lookup first stores its id in id, so when one lookup fails, the nested ifs fall
        // through with id naming the first missing view. If record_button is absent, for example,
        // the exception names record_button's resource.
        int id = co.robin.owyfj.R.id.input;
        MessageInput view = (MessageInput) ViewBindings.findChildViewById(inflatedView, id);
        if (view != null) {
            id = co.robin.owyfj.R.id.messagesList;
            MessagesList messagesListView = (MessagesList) ViewBindings.findChildViewById(inflatedView, id);
            if (messagesListView != null) {
                id = co.robin.owyfj.R.id.record_button;
                RecordButton recordButton = (RecordButton) ViewBindings.findChildViewById(inflatedView, id);
                if (recordButton != null) {
                    id = co.robin.owyfj.R.id.record_layout;
                    RelativeLayout recordLayout = (RelativeLayout) ViewBindings.findChildViewById(inflatedView, id);
                    if (recordLayout != null) {
                        id = co.robin.owyfj.R.id.record_view;
                        RecordView recordingView = (RecordView) ViewBindings.findChildViewById(inflatedView, id);
                        if (recordingView != null) {
                            id = co.robin.owyfj.R.id.recording_gif;
                            GifImageView recordingGif = (GifImageView) ViewBindings.findChildViewById(inflatedView, id);
                            if (recordingGif != null) {
                                // Bundles the root and the six views found; from here on the
                                // fragment reaches them only through this binding.
                                VideoPlayerBinding binding = new VideoPlayerBinding((RelativeLayout) inflatedView, view, messagesListView, recordButton, recordLayout, recordingView, recordingGif, 8);
                                this.binding = binding;
                                RelativeLayout chatRoot = binding.getRootLayout();
                                Intrinsics.checkNotNullExpressionValue(chatRoot, "getRoot(...)");
                                return chatRoot;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its full
        // resource name for the message.
        String name = inflatedView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        MessagesListAdapter<AUUIChatModel> messagesListAdapter;
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Both view models use this fragment as owner, so they outlive a recreated view and last
        // until the fragment itself is destroyed.
        this.chatViewModel = new ViewModelProvider(this).get(AdminUserChatViewModel.class);
        this.imageHelperViewModel = new ViewModelProvider(this).get(ImageHelperViewModel.class);
        // Built from stored preferences each time the view is created.
        this.author = new ChatUser(
                PrefUtils.getUserId(),
                PrefUtils.getName(),
                PrefUtils.getAvatar()
        );
        this.recorderHelper = new AudioRecorderHelper(requireContext());
        // Only text configs are customised: incoming and outgoing text use their own holder
        // classes and layouts, and both share one MessageHolderListener bound to this fragment.
        MessageHolders messageHolders = new MessageHolders();
        MessageHolderListener messageHolderListener = new MessageHolderListener(this);
        messageHolders.setIncomingTextConfig(AdminChatIncomingMessageViewHolder.class,
                co.robin.owyfj.R.layout.admin_chat_incoming_message_layout, messageHolderListener);
        messageHolders.setOutgoingTextConfig(AdminChatOutgoingMessageViewHolder.class,
                co.robin.owyfj.R.layout.admin_chat_out_going_message_layout, messageHolderListener);
        // A ChatImageLoader bound to this fragment loads images for the list.
        this.adapter = new MessagesListAdapter<>(PrefUtils.getUserId(), messageHolders, new ChatImageLoader(this));
        messagesListAdapter = this.adapter;
        if (messagesListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Date headers between days are rendered by the shared MessageDateFormatter instance.
        messagesListAdapter.setDateHeadersFormatter(MessageDateFormatter.INSTANCE);
        VideoPlayerBinding videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MessagesList cardView = (MessagesList) videoPlayerBinding.cardView;
        if (messagesListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        cardView.setAdapter(messagesListAdapter);
        AdminUserChatViewModel adminUserChatViewModel = this.chatViewModel;
        if (adminUserChatViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
            throw null;
        }
        // Read status is set when the chat view is built; onDestroyView marks the chat read again
        // when the view goes away.
        adminUserChatViewModel.setReadStatus();

        // Initializes the user when no message count has been stored yet
        final class InitializeUserCallback extends Lambda implements Function1 {
            InitializeUserCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object value) {
                Long count = (Long) value;
                AdminUserChatViewModel viewModel = AdminUserChatFragment.this.chatViewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
                    throw null;
                }
                // Only an exact count of zero passes true: 0 gives true, while 5 or a null count
                // gives false.
                viewModel.initializeUser(count != null && count.longValue() == 0L);
                return Unit.INSTANCE;
            }
        }
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed; the
        // callback runs for every emitted count, not just the first.
        ChatRepositoryProvider.getInstance(activity).getMessageCount(PrefUtils.getUserId())
                .observe(getViewLifecycleOwner(), new FunctionObserver(new InitializeUserCallback()));
        AdminUserChatViewModel previousChatsViewModel = this.chatViewModel;
        if (previousChatsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
            throw null;
        }
        // Earlier messages are handed to PreviousChatsHandler, bound to this fragment, each time
        // the LiveData emits.
        previousChatsViewModel.getPreviousChats().observe(getViewLifecycleOwner(), new FunctionObserver(new PreviousChatsHandler(this)));
        VideoPlayerBinding inputBinding = this.binding;
        if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        MessageInput messageInput = (MessageInput) inputBinding.primaryView;
        // The fragment itself receives submit, typing and attachment events from the input.
        messageInput.setInputListener(this);
        messageInput.setTypingListener(this);
        messageInput.setAttachmentsListener(this);
        // The record view asks a ChatImageLoader bound to this fragment for recording permission;
        // the same class also loads the list's images.
        VideoPlayerBinding permissionBinding = this.binding;
        if (permissionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecordView) permissionBinding.bodyView).setRecordPermissionHandler(new ChatImageLoader(this));
        // Linking the button to the record view lets presses on the button drive the start,
        // cancel, short and finish callbacks below.
        VideoPlayerBinding recordButtonBinding = this.binding;
        if (recordButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecordButton) recordButtonBinding.titleView).setRecordView((RecordView) recordButtonBinding.bodyView);
        // The four callbacks toggle two UI states. Recording hides the input, shows the extra view
        // and uses the active mic; idle reverses each of these.
        VideoPlayerBinding recordListenerBinding = this.binding;
        if (recordListenerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecordView) recordListenerBinding.bodyView).setOnRecordListener(new OnRecordListener() {
            @Override
            public void onCancel() {
                // Cancel and too-short both delete the file, and only onFinish uploads. All three
                // then show the input, hide the extra view and restore the default mic
                // look.
                finishRecording(AdminUserChatFragment.this, true);
                VideoPlayerBinding inputViewBinding = AdminUserChatFragment.this.binding;
                if (inputViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputViewBinding.primaryView.setVisibility(View.VISIBLE);
                VideoPlayerBinding extraViewBinding = AdminUserChatFragment.this.binding;
                if (extraViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) extraViewBinding.extraView).setVisibility(View.GONE);
                VideoPlayerBinding micBackgroundBinding = AdminUserChatFragment.this.binding;
                if (micBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The background drawable is set directly through ContextCompat, while the icon is
                // loaded into the button by Glide.
                micBackgroundBinding.titleView.setBackground(ContextCompat.getDrawable(AdminUserChatFragment.this.requireContext(), co.robin.owyfj.R.drawable.default_audio_record_mic_bg));
                RequestBuilder<Drawable> requestBuilderLoad = Glide.with(AdminUserChatFragment.this).load(co.robin.owyfj.R.drawable.ic_default_audio_record_mic);
                VideoPlayerBinding micIconBinding = AdminUserChatFragment.this.binding;
                if (micIconBinding != null) {
                    requestBuilderLoad.into((RecordButton) micIconBinding.titleView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public void onLessThanSecond() {
                finishRecording(AdminUserChatFragment.this, true);
                VideoPlayerBinding inputViewBinding = AdminUserChatFragment.this.binding;
                if (inputViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputViewBinding.primaryView.setVisibility(View.VISIBLE);
                VideoPlayerBinding extraViewBinding = AdminUserChatFragment.this.binding;
                if (extraViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) extraViewBinding.extraView).setVisibility(View.GONE);
                VideoPlayerBinding micBackgroundBinding = AdminUserChatFragment.this.binding;
                if (micBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                micBackgroundBinding.titleView.setBackground(ContextCompat.getDrawable(AdminUserChatFragment.this.requireContext(), co.robin.owyfj.R.drawable.default_audio_record_mic_bg));
                RequestBuilder<Drawable> requestBuilderLoad = Glide.with(AdminUserChatFragment.this).load(co.robin.owyfj.R.drawable.ic_default_audio_record_mic);
                VideoPlayerBinding micIconBinding = AdminUserChatFragment.this.binding;
                if (micIconBinding != null) {
                    requestBuilderLoad.into((RecordButton) micIconBinding.titleView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public void onFinish(long recordTime, boolean limitReached) {
                // This is the only path that uploads. recordTime and limitReached are ignored, so
                // a take that stops at the limit is sent like any other.
                finishRecording(AdminUserChatFragment.this, false);
                VideoPlayerBinding inputViewBinding = AdminUserChatFragment.this.binding;
                if (inputViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                inputViewBinding.primaryView.setVisibility(View.VISIBLE);
                VideoPlayerBinding extraViewBinding = AdminUserChatFragment.this.binding;
                if (extraViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) extraViewBinding.extraView).setVisibility(View.GONE);
                VideoPlayerBinding micBackgroundBinding = AdminUserChatFragment.this.binding;
                if (micBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                micBackgroundBinding.titleView.setBackground(ContextCompat.getDrawable(AdminUserChatFragment.this.requireContext(), co.robin.owyfj.R.drawable.default_audio_record_mic_bg));
                RequestBuilder<Drawable> requestBuilderLoad = Glide.with(AdminUserChatFragment.this).load(co.robin.owyfj.R.drawable.ic_default_audio_record_mic);
                VideoPlayerBinding micIconBinding = AdminUserChatFragment.this.binding;
                if (micIconBinding != null) {
                    requestBuilderLoad.into((RecordButton) micIconBinding.titleView);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }

            @Override
            public void onStart() {
                VideoPlayerBinding inputViewBinding = AdminUserChatFragment.this.binding;
                if (inputViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While recording, the input is made invisible rather than gone, so it keeps
                // its space in the layout.
                inputViewBinding.primaryView.setVisibility(View.INVISIBLE);
                VideoPlayerBinding extraViewBinding = AdminUserChatFragment.this.binding;
                if (extraViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((View) extraViewBinding.extraView).setVisibility(View.VISIBLE);
                VideoPlayerBinding micBackgroundBinding = AdminUserChatFragment.this.binding;
                if (micBackgroundBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                micBackgroundBinding.titleView.setBackground(ContextCompat.getDrawable(AdminUserChatFragment.this.requireContext(), co.robin.owyfj.R.drawable.active_audio_record_mic_bg));
                RequestBuilder<Drawable> requestBuilderLoad = Glide.with(AdminUserChatFragment.this).load(co.robin.owyfj.R.drawable.ic_active_audio_record_mic);
                VideoPlayerBinding micIconBinding = AdminUserChatFragment.this.binding;
                if (micIconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                requestBuilderLoad.into((RecordButton) micIconBinding.titleView);
                AdminUserChatFragment adminUserChatFragment = AdminUserChatFragment.this;
                // Each take gets a fresh file in app-private storage named by the current
                // millisecond, such as "<millis>.3gp". recordFile is set before recording starts
                // so that finishRecording can find it.
                adminUserChatFragment.recordFile = new File(adminUserChatFragment.requireContext().getFilesDir(), System.currentTimeMillis() + ".3gp");
                try {
                    AdminUserChatFragment.this.recorderHelper.startRecording(AdminUserChatFragment.this.recordFile.getPath());
                } catch (Exception e) {
                    Logger.error(e);
                    Toast.makeText(AdminUserChatFragment.this.requireContext(), "Error while recording", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onStartTyping() {
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        VideoPlayerBinding videoPlayerBinding = this.binding;
        if (videoPlayerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The text is read back from the input field rather than from the passed CharSequence,
        // then trimmed, so "  hi " is sent as "hi".
        String text = StringsKt.trim((CharSequence) ((MessageInput) videoPlayerBinding.primaryView).getInputEditText().getText().toString()).toString();
        // Returning true lets MessageInput clear the field; a blank entry returns false and the
        // field keeps its text.
        if (!AppUtils.isBlank(text)) {
            sendMessage(text, null);
            return true;
        }
        return false;
    }

    /**
     * With a null URI, the text is posted and echoed into the list. With a URI, the text is
     * ignored, the image is uploaded, and nothing is added to the list here.
     */
    public void sendMessage(String message, Uri imageUri) {
        if (imageUri == null) {
            AdminUserChatViewModel adminUserChatViewModel = this.chatViewModel;
            if (adminUserChatViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
                throw null;
            }
            // The server post comes first; the local echo below does not wait for any result from
            // it.
            adminUserChatViewModel.postMessage(message);
            String userId = PrefUtils.getUserId();
            String name = PrefUtils.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // Hand-rolled trim: start moves right past leading blanks, then end moves left past
            // trailing ones.
            int end = name.length() - 1;
            int start = 0;
            boolean startFound = false;
            while (start <= end) {
                // Any char up to ' ' counts as blank, so control characters are trimmed too.
                boolean isWhitespace = Intrinsics.compare(name.charAt(!startFound ? start : end), ' ') <= 0;
                if (startFound) {
                    if (!isWhitespace) {
                        break;
                    } else {
                        end--;
                    }
                } else if (isWhitespace) {
                    start++;
                } else {
                    startFound = true;
                }
            }
            // For "  Ann ", start stops at 2 and end at 4, giving "Ann". An all-blank name pushes
            // start past end and yields "".
            String trimmedName = name.subSequence(start, end + 1).toString();
            AdminUserChatViewModel blockedCheckViewModel = this.chatViewModel;
            if (blockedCheckViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adminUserChatViewModel");
                throw null;
            }
            // Local echo with a null image and empty audio fields, marked "1" or "0" depending on
            // whether the view model reports the user as blocked.
            AUUIChatModel sentChatModel = new AUUIChatModel(
                    userId,
                    trimmedName,
                    message,
                    blockedCheckViewModel.isUserBlocked() ? "1" : "0",
                    Long.valueOf(System.currentTimeMillis()),
                    this.author,
                    PrefUtils.getEmail(),
                    PrefUtils.getPhone(),
                    "0",
                    null,
                    "",
                    "");
            MessagesListAdapter<AUUIChatModel> messagesListAdapter = this.adapter;
            if (messagesListAdapter != null) {
                // Passing true asks chatkit to scroll to the newest message after adding it.
                messagesListAdapter.addToStart(sentChatModel, true);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        ImageHelperViewModel imageHelperViewModel = this.imageHelperViewModel;
        if (imageHelperViewModel != null) {
            // Uploaded with ".png", the picked URI and no file, with the fragment as callback.
            imageHelperViewModel.uploadByApi(this, ".png", imageUri, null);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageHelperViewModel");
            throw null;
        }
    }

    @Override
    public void onStopTyping() {
    }

    @Override
    public void onAddAttachments() {
        // A GET_CONTENT intent limited to images, shown through a system chooser.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction("android.intent.action.GET_CONTENT");
        // Request code 1000 must match the check in onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Image from here..."), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks and results without a data URI are ignored.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            sendMessage("", intent.getData());
        }
    }

    @Override
    public void onPause() {
        // Only a player that is still playing is stopped and released; a paused or finished one is
        // left alone. This cleanup runs before super.onPause().
        VoicePlayerView mainPlayer = voicePlayerView;
        if (mainPlayer != null) {
            Intrinsics.checkNotNull(mainPlayer);
            MediaPlayer voiceMediaPlayer = mainPlayer.getMediaPlayer();
            if (voiceMediaPlayer != null && voiceMediaPlayer.isPlaying()) {
                voiceMediaPlayer.stop();
                voiceMediaPlayer.release();
            }
        }
        super.onPause();
    }

    @Override 
    public void onDestroyView() {
        super.onDestroyView();
        // A paused or finished player goes with the view.
        if (voicePlayerView != null && voicePlayerView.getMediaPlayer() != null) voicePlayerView.getMediaPlayer().release();
        // Marks the user's chat read through the app-wide instance, so this runs every time the
        // chat view is torn down.
        ChatRepositoryProvider.getInstance(Appx.instance).markAsRead(PrefUtils.getUserId());
    }
}
