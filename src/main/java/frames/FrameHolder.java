package frames;

/**
 * A holder nested in the player and screen bindings, which only store it.
 */
public final class FrameHolder {
}
