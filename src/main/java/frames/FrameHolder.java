package frames;

/**
 * A holder nested in the player and screen bindings, which only store it (shared.FrameHolder in
 * some first-commit files is this class).
 */
public final class FrameHolder {
}
