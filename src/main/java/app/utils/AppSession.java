package app.utils;

/** The app's one session object; the first commit imports it as utils.AppSession too. */
public class AppSession {
    private static final AppSession INSTANCE = new AppSession();

    public static AppSession getInstance() {
        return INSTANCE;
    }
}
