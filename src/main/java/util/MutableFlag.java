package util;

/** A flag that a posted task and its poster share. */
public class MutableFlag {
    public boolean value;
}
