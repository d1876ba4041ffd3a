package parts;

/** The trending-news block nested in FormBinding, which only stores it. */
public final class TrendingNewsBinding {
}
