package app.chat;

import android.text.format.DateUtils;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The chat's date headers: "Today", "Yesterday", else the date as "d MMMM yyyy". */
public final class MessageDateFormatter implements MessagesListAdapter.DateFormatter.Formatter {
    public static final MessageDateFormatter INSTANCE = new MessageDateFormatter();

    @Override
    public String format(Date date) {
        if (DateUtils.isToday(date.getTime())) return "Today";
        if (DateUtils.isToday(date.getTime() + DateUtils.DAY_IN_MILLIS)) return "Yesterday";
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }
}
