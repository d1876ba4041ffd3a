package app.lang;

import java.util.Objects;

/** Null-safe equality. */
public class Equality {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
