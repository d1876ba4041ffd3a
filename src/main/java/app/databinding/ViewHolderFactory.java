package app.databinding;

/** A holder nested in FormBinding, which only stores it. */
public final class ViewHolderFactory {
}
