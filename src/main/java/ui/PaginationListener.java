package ui;

/** Counts the pages of a list already asked for; reset starts again from the first. */
public class PaginationListener {
    public int page;

    public void reset() {
        page = 0;
    }
}
