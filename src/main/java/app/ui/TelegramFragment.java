package app.ui;

/** The doubts tab's Telegram group page. */
public class TelegramFragment extends BaseFragment {
}
