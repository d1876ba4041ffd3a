package app.ui;

import androidx.fragment.app.Fragment;

/** A purchased course's Telegram group (a page of PurchasedCourseFragment); its own screen is not in this code. */
public class TelegramFragment extends Fragment {
}
