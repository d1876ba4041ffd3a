package state;

/** The rating last set on a rating bar, shared by the bar's listener and the submit button's. */
public final class RatingState {
    public float rating;
}
