package util;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public class ListUtils {
    // A copy the caller may change without touching the original.
    public static <T> List<T> copyOf(List<T> list) {
        return new ArrayList<>(list);
    }
}
