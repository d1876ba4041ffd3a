package app.utils;

/**
 * The app's helpers. The first commit imports this class from several packages (app.util, utils,
 * common, a4, app.common); it exists once, here, and those callers point at it.
 */
public class AppUtils {
    public static boolean isNullOrEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
