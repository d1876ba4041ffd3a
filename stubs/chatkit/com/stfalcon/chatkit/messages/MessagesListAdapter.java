// Stand-in for chatkit's MessagesListAdapter (library not served): the messages shown by a
// MessagesList, newest first; the sender's own messages use the outgoing holder, others the incoming one.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {

    private static final int INCOMING = 0;
    private static final int OUTGOING = 1;

    final List<Wrapper<MESSAGE>> items = new ArrayList<>();
    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private DateFormatter.Formatter dateHeadersFormatter;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void setDateHeadersFormatter(DateFormatter.Formatter formatter) {
        this.dateHeadersFormatter = formatter;
    }

    /** Adds a message at the bottom (the start of the reversed list), scrolling to it if asked. */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, new Wrapper<>(message));
        notifyItemInserted(0);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemViewType(int position) {
        MESSAGE message = items.get(position).item;
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return own ? OUTGOING : INCOMING;
    }

    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean out = viewType == OUTGOING;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(out ? holders.outgoingLayout : holders.incomingLayout, parent, false);
        try {
            MessageHolders.BaseMessageViewHolder holder = (out ? holders.outgoingHolder : holders.incomingHolder)
                    .getConstructor(View.class, Object.class)
                    .newInstance(view, out ? holders.outgoingPayload : holders.incomingPayload);
            holder.imageLoader = imageLoader;
            return holder;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Message holder needs a (View, Object) constructor", e);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(MessageHolders.BaseMessageViewHolder holder, int position) {
        holder.onBind(items.get(position).item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One row of the list. */
    public static class Wrapper<DATA> {
        public DATA item;

        Wrapper(DATA item) {
            this.item = item;
        }
    }

    /** Formats the date shown above each day's messages. */
    public static final class DateFormatter {
        public interface Formatter {
            String format(Date date);
        }
    }
}
