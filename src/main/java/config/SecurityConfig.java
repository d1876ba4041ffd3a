package config;

/**
 * The app's screen-capture settings: screens that honour them mark their window secure.
 * MainActivity reads screenshotsDisabled from the ACTIVATE_SCREENSHOT setting.
 */
public final class SecurityConfig {
    public static boolean screenshotsDisabled;
    public static boolean screenRecordingDisabled;

    private SecurityConfig() {
    }
}
