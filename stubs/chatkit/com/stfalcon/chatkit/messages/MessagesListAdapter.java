// Stand-in for chatkit's MessagesListAdapter (library not served): the messages shown by a
// MessagesList, newest first; the sender's own messages use the outgoing holder, others the incoming one,
// and a date header (the formatter's text) stands above each day's first message.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Keeps messages and day headers in one newest-first list of wrappers; unlike chatkit's adapter,
 * it has no default holders or layouts, so both text configs of MessageHolders must be set before
 * rows are made.
 */
public class MessagesListAdapter<MESSAGE extends IMessage> extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder> {

    private static final int INCOMING = 0;
    private static final int OUTGOING = 1;
    private static final int DATE_HEADER = 2;

    final List<Wrapper<Object>> items = new ArrayList<>();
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
        boolean sameDay = !items.isEmpty() && items.get(0).item instanceof IMessage
                && sameDay(((IMessage) items.get(0).item).getCreatedAt(), message.getCreatedAt());
        if (!sameDay) items.add(0, new Wrapper<>(message.getCreatedAt()));
        items.add(0, new Wrapper<>(message));
        notifyItemRangeInserted(0, sameDay ? 1 : 2);
        if (scroll && layoutManager != null) layoutManager.scrollToPosition(0);
    }

    /** Adds earlier messages at the top, given newest first (oldest first when reverse). */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        if (!items.isEmpty()) items.remove(items.size() - 1); // the last day's header, added again below
        for (int i = 0; i < messages.size(); i++) {
            // Reads the list backwards when reverse is set and leaves the caller's list as given,
            // where chatkit's adapter reverses it in place.
            MESSAGE message = messages.get(reverse ? messages.size() - 1 - i : i);
            if (!items.isEmpty() && !sameDay(message.getCreatedAt(), ((IMessage) items.get(items.size() - 1).item).getCreatedAt())) {
                items.add(new Wrapper<>(((IMessage) items.get(items.size() - 1).item).getCreatedAt()));
            }
            items.add(new Wrapper<>(message));
        }
        if (!items.isEmpty()) items.add(new Wrapper<>(((IMessage) items.get(items.size() - 1).item).getCreatedAt()));
        // Rebinds every row, where chatkit's adapter notifies only the inserted range.
        notifyDataSetChanged();
    }

    private static boolean sameDay(Date one, Date two) {
        Calendar a = Calendar.getInstance();
        Calendar b = Calendar.getInstance();
        a.setTime(one);
        b.setTime(two);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public int getItemViewType(int position) {
        if (!(items.get(position).item instanceof IMessage)) return DATE_HEADER;
        IMessage message = (IMessage) items.get(position).item;
        boolean own = message.getUser() != null && senderId != null && senderId.equals(message.getUser().getId());
        return own ? OUTGOING : INCOMING;
    }

    @Override
    public MessageHolders.BaseMessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Headers are a bare centered TextView here, not chatkit's styled date-header layout.
        if (viewType == DATE_HEADER) return new DateHeaderViewHolder(new TextView(parent.getContext()));
        boolean out = viewType == OUTGOING;
        View view = LayoutInflater.from(parent.getContext())
                .inflate(out ? holders.outgoingLayout : holders.incomingLayout, parent, false);
        try {
            // Only a public (View, Object) constructor is found; chatkit's adapter also takes a
            // non-public one and falls back to a (View) constructor.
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

    /** A day's header: the date as the formatter gives it, else in the default date format. */
    static class DateHeaderViewHolder extends MessageHolders.BaseMessageViewHolder<Date> {
        DateHeaderViewHolder(TextView view) {
            super(view, null);
            view.setGravity(android.view.Gravity.CENTER);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        @Override
        public void onBind(Date date) {
            DateFormatter.Formatter formatter = ((MessagesListAdapter<?>) getBindingAdapter()).dateHeadersFormatter;
            ((TextView) itemView).setText(formatter != null ? formatter.format(date) : DateFormat.getDateInstance().format(date));
        }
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
