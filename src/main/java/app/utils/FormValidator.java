package app.utils;

import android.util.Patterns;

import java.util.regex.Pattern;

/** Checks a form's fields. */
public class FormValidator {
    private static final Pattern MOBILE = Pattern.compile("[6-9]\\d{9}");

    // Letters, spaces and dots, at least two characters.
    public static boolean isValidName(String name) {
        return name != null && name.matches("[\\p{L} .]{2,}");
    }

    // A ten-digit Indian mobile number.
    public static boolean isValidMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isNotEmpty(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
