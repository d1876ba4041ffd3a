package sections;

/** The card section nested in FormBinding, which only stores it. */
public final class CardSectionBinding {
}
