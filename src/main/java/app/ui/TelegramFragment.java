package app.ui;

/** The doubts tab's Telegram group page; its screen is not in this code. */
public class TelegramFragment extends BaseFragment {
}
