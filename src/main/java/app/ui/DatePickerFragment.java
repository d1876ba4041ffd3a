package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

import java.util.Locale;

/** A form's date field, picked in a date dialog. */
public class DatePickerFragment extends Fragment implements DatePickerDialog.OnDateSetListener {
    // The picked date as yyyy-MM-dd, or null before one is picked.
    public String selectedDate;

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        selectedDate = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
    }
}
