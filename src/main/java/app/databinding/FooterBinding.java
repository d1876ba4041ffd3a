package app.databinding;

/** The footer nested in ContentBinding, which only stores it. */
public final class FooterBinding {
}
