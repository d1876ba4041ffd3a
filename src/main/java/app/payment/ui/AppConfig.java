/*
 * Reads the server-supplied settings from the "settings" preferences and answers the other options
 * with fixed values. Stored settings are one JSON string under SETTINGS_KEY, parsed with Gson on
 * each call, so every read reflects what was last saved and returns a fresh object. isAppReady
 * gates use of that record, and hidePreviousLive shows the needed order: check readiness first,
 * then parse. The fixed getters never read preferences and return the same value on every call.
 */
package app.payment.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.tornevo.core.Appx;
import com.tornevo.core.model.SettingsModel;

import api.ApiClient;

/** The app's settings: some from the server, kept in the "settings" preferences; the build's as plain values. */
public class AppConfig {
    public static final String URL_KEY = "config_url";
    /**
     * A shared instance for the instance methods; the static getters don't need it.
     */
    public static final AppConfig instance = new AppConfig();

    /**
     * Gives the same answer as isAppReady: whether a settings record has been stored.
     */
    public boolean hasConfig() {
        return isAppReady();
    }

    // The "basic" section of the server's settings record (getSettings reads its course sections).
    public Config getConfig() {
        // With nothing stored the string is null and Gson returns null, so callers must check for
        // a null Config before calling getBasic.
        return new Gson().fromJson(Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getString(SETTINGS_KEY, null), Config.class);
    }

    public static class Config {
        /**
         * Null when the stored record has no basic section.
         */
        private Basic basic;

        public Basic getBasic() {
            return basic;
        }
    }

    public static class Basic {
        /**
         * Gson fills this private field by reflection, matching JSON keys to field names exactly,
         * so ENABLE_TRENDING must keep its spelling to be read.
         */
        private String ENABLE_TRENDING;

        public String getENABLE_TRENDING() {
            return ENABLE_TRENDING;
        }
    }

    // The server's settings record (JSON), once the app has it.
    public static final String SETTINGS_KEY = "app_settings";

    public boolean isAppReady() {
        // Only checks that the key exists; a stored but malformed record still counts as ready.
        return Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).contains(SETTINGS_KEY);
    }

    public SettingsModel getSettings() {
        // Without a stored record, the "{}" default parses into a SettingsModel with no fields
        // set, rather than null.
        String json = Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getString(SETTINGS_KEY, "{}");
        return new Gson().fromJson(json, SettingsModel.class);
    }

    // The social links the dashboard fetched last (WhatsApp help is one of them).
    public java.util.List<com.tornevo.core.model.SocialLinkModel> getSocialLinks() {
        // Builds a new DashboardViewModel on each call to read the links.
        return new com.tornevo.core.viewmodel.DashboardViewModel().getSocialLinks();
    }

    // The time server (NTP) the test screens read the time from: this machine unless set otherwise.
    public static final String TIME_SERVER_KEY = "ntp_server";
    public static final String TIME_PORT_KEY = "ntp_port";

    public static String getTimeServer() {
        return Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getString(TIME_SERVER_KEY, "localhost");
    }

    public static int getTimePort() {
        return Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getInt(TIME_PORT_KEY, 123);
    }

    /** The link the app's "open" dialogs lead to. */
    public static String getUrl() {
        // Null until the URL_KEY preference has been written.
        return Appx.context.getSharedPreferences(ApiClient.SETTINGS, Context.MODE_PRIVATE).getString(URL_KEY, null);
    }

    public static boolean isHomeOnlySlider() {
        return false;
    }

    public static boolean isThirdHomeLayout() {
        return true;
    }

    public static boolean isTestimonialsEnabled() {
        return true;
    }

    public static boolean isNewCourseUiLayout() {
        return true;
    }

    /**
     * The folder filters run live, recorded, test, books, free; the course filters below have no
     * books entry, so their fourth one is free.
     */
    public static String getFolderCourseFilter1() {
        return "live";
    }

    public static String getFolderCourseFilter2() {
        return "recorded";
    }

    public static String getFolderCourseFilter3() {
        return "test";
    }

    public static String getFolderCourseFilter4() {
        return "books";
    }

    public static String getFolderCourseFilter5() {
        return "free";
    }

    public static String getCourseFilter1() {
        return "live";
    }

    public static String getCourseFilter2() {
        return "recorded";
    }

    public static String getCourseFilter3() {
        return "test";
    }

    public static String getCourseFilter4() {
        return "free";
    }

    public static String getHelpUrl() {
        return "https://example.com/help";
    }

    public static String getWebsiteUrl() {
        return "https://example.com";
    }

    public static String getTwitterUrl() {
        return "https://twitter.com/example";
    }

    public static String getLinkedinUrl() {
        return "https://www.linkedin.com/company/example";
    }

    public static String getInstagramUrl() {
        return "https://www.instagram.com/example";
    }

    public static String getYoutubeUrl() {
        return "https://www.youtube.com/@example";
    }

    public static String getFacebookUrl() {
        return "https://www.facebook.com/example";
    }

    public static String getTelegramUrl() {
        return "https://t.me/example";
    }

    public static String getSupportPhone() {
        return "+10000000000";
    }

    public static String getSupportEmail() {
        return "support@example.com";
    }

    // The store's slider: the auto-cycling banner rather than the card slider, turning every five seconds.
    public static boolean isCardSliderEnabled() {
        return false;
    }

    public static boolean isDoubtsEnabled() {
        return true;
    }

    public static boolean isSecondaryPaymentHidden() {
        return false;
    }

    public static boolean isSliderDisabled() {
        return false;
    }

    /**
     * Same value as getSliderScrollTime; both are fixed at five.
     */
    public static int getSliderScrollSeconds() {
        return 5;
    }

    public static int getSliderScrollTime() {
        return 5;
    }

    // A tablet is a screen at least 600dp wide on its short side.
    public static boolean isTablet() {
        // smallestScreenWidthDp ignores orientation, so a 600x960dp tablet counts in either
        // rotation while a 411dp-wide phone never does.
        return Appx.context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isNewSlider() {
        return false;
    }

    public static boolean isHideBanner() {
        return false;
    }

    public static boolean isShowSocials() {
        return true;
    }

    public static boolean isPurchaseDisabled() {
        return false;
    }

    public static boolean requiresCareOf() {
        return false;
    }

    public static String getLiveAndUpcomingTabName() {
        return "Live";
    }

    public static String getTestTabName() {
        return "Test";
    }

    public static boolean isRecordedFirst() {
        return true;
    }

    // The server's settings hide the previous live classes ("1").
    public static boolean hidePreviousLive() {
        // Checks readiness first so that an absent record isn't parsed. For example, a stored
        // HIDE_PREVIOUS_LIVE of "1" gives true, while any other value or no record gives false.
        return instance.isAppReady() && "1".equals(instance.getSettings().getPaidCourse().getHIDE_PREVIOUS_LIVE());
    }
}
