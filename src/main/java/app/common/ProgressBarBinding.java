package app.common;

/**
 * Binding for a progress-bar layout, nested in other bindings (common.ProgressBarBinding in some
 * first-commit files is this class).
 */
public final class ProgressBarBinding {
}
