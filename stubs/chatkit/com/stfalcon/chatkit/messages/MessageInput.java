// Stand-in for chatkit's MessageInput (library not served): a text field with attachment and send
// buttons that reports submits, attachment requests and typing to its listeners.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Builds its attach button, text field and send button in code and hands the attributes only to
 * LinearLayout, so none of chatkit's MessageInput style attributes take effect here.
 */
public class MessageInput extends LinearLayout {

    private final EditText input;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;

    public MessageInput(Context context) {
        this(context, null);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        Button attach = new Button(context);
        attach.setText("+");
        attach.setOnClickListener(v -> {
            if (attachmentsListener != null) attachmentsListener.onAddAttachments();
        });
        input = new EditText(context);
        Button send = new Button(context);
        send.setText(">");
        send.setOnClickListener(v -> {
            if (inputListener != null && inputListener.onSubmit(input.getText())) input.setText("");
        });
        addView(attach);
        addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(send);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing stops here only when the field becomes empty, with no delay timer;
                // chatkit's MessageInput reports stop typing after a pause in changes instead.
                boolean now = s.length() > 0;
                if (typingListener != null && now != typing) {
                    if (now) typingListener.onStartTyping();
                    else typingListener.onStopTyping();
                }
                typing = now;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public EditText getInputEditText() {
        return input;
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public interface InputListener {
        /** Returns true when the input was accepted and the field should be cleared. */
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }
}
