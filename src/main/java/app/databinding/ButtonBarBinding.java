package app.databinding;

/** The button bar nested in the content bindings, which only store it. */
public final class ButtonBarBinding {
}
