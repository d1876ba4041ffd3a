package listener;

/** The store screen's ways out: back to the main screen, or closing its host. */
public interface FeedListener {
    void openMainScreen();

    void closeActivity();
}
