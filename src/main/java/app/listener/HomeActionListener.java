package app.listener;

/** Actions of the home screen's header. */
public interface HomeActionListener {
    void openMainMenu();

    void onNothing();
}
