/*
 * Formats chat date headers as Today, Yesterday or a long date. It compares the message date's
 * year and day of year with the current day, then with the day before it.
 */
package app.chat;

import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The chat's date headers: "Today", "Yesterday", else the date as "d MMMM yyyy". */
public final class MessageDateFormatter implements MessagesListAdapter.DateFormatter.Formatter {
    public static final MessageDateFormatter INSTANCE = new MessageDateFormatter();

    @Override
    public String format(Date date) {
        Calendar day = Calendar.getInstance();
        if (sameDay(day, date)) return "Today";
        // On a year's first day, stepping back by DAY_OF_YEAR rolls into the previous year. That
        // is why sameDay compares YEAR as well.
        day.add(Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, date)) return "Yesterday";
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }

    private static boolean sameDay(Calendar day, Date date) {
        Calendar other = Calendar.getInstance();
        other.setTime(date);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }
}
