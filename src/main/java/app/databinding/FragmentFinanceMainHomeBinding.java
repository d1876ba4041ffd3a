/*
 * Keeps the market screen's views: the card slider, the image slider with its banner container, a
 * ticker list, and sections for indexes, commodities, currencies, featured stocks, top gainers,
 * top loosers and trending news, each with a RecyclerView and most with a container layout. The
 * constructor takes the views and nested bindings in alphabetical parameter order and stores those
 * the screen works with, some under new names; getRoot hands back the root as a plain View.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import layout.StatusBinding;

/** The market screen's views (fragment_market__finance), as MarketFragmentFinance binds them. */
public final class FragmentFinanceMainHomeBinding {
    public final LinearLayout root;
    /**
     * Filled from the cardSliderBinding argument, not testimonialsBinding; both arguments share
     * the CardSliderBinding type, so a swap between them would compile and bind the wrong slider.
     */
    public final CardSliderBinding cardSliderBinding;
    public final LinearLayout commoditiesCvr;
    public final RecyclerView commoditiesRecycler;
    /**
     * Filled from the commonIndexRecycler argument.
     */
    public final RecyclerView indexesRecycler;
    public final LinearLayout currenciesCvr;
    public final RecyclerView currenciesRecycler;
    public final LinearLayout featuredStocksCvr;
    public final RecyclerView featuredStocksRecycler;
    public final NestedScrollView nestedScroll;
    public final LinearLayout searchClick;
    public final SliderView slider;
    // The slider's container, hidden with the banner.
    public final LinearLayout banner;
    /**
     * A nested binding received ready-made; its own views are reached through it rather than
     * through this class.
     */
    public final WriteButtonBinding testimonialsMainBinding;
    public final RecyclerView tickerRecyclerView;
    public final LinearLayout topGainersCvr;
    public final RecyclerView topGainersRecycler;
    public final LinearLayout topLoosersCvr;
    public final RecyclerView topLoosersRecycler;
    public final LinearLayout trendingNewsCvr;
    public final RecyclerView trendingNewsRecycler;
    public final TextView viewAllTrendingNews;

    /**
     * Thirty-two parameters, many sharing the LinearLayout, RecyclerView and TextView types, are
     * matched only by position, so a misordered call compiles and binds a wrong section. After
     * root they follow the alphabetical order of their names, and sliderLayout is stored as
     * banner.
     */
    public FragmentFinanceMainHomeBinding(LinearLayout root, CardSliderBinding cardSliderBinding, LinearLayout commoditiesCvr,
            RecyclerView commoditiesRecycler, RecyclerView commonIndexRecycler, LinearLayout currenciesCvr,
            RecyclerView currenciesRecycler, LinearLayout featuredStocksCvr, RecyclerView featuredStocksRecycler,
            TextView featuredStocksTitle, NestedScrollView nestedScroll, FrameLayout search, LinearLayout searchClick,
            ImageView searchIcon, TextView searchText, SliderView slider, LinearLayout sliderLayout,
            CardSliderBinding testimonialsBinding, WriteButtonBinding testimonialsMainBinding, RecyclerView tickerRecyclerView,
            TextView title, LinearLayout topGainersCvr, RecyclerView topGainersRecycler, LinearLayout topLoosersCvr,
            RecyclerView topLoosersRecycler, TextView topLoosersTitle, LinearLayout trendingNewsCvr,
            RecyclerView trendingNewsRecycler, TextView txts, StatusBinding unpurchasedCourseLayout,
            TextView viewAllTrendingNews, TextView welcomeTitle) {
        this.root = root;
        this.cardSliderBinding = cardSliderBinding;
        this.commoditiesCvr = commoditiesCvr;
        this.commoditiesRecycler = commoditiesRecycler;
        this.indexesRecycler = commonIndexRecycler;
        this.currenciesCvr = currenciesCvr;
        this.currenciesRecycler = currenciesRecycler;
        this.featuredStocksCvr = featuredStocksCvr;
        this.featuredStocksRecycler = featuredStocksRecycler;
        this.nestedScroll = nestedScroll;
        this.searchClick = searchClick;
        this.slider = slider;
        this.banner = sliderLayout;
        this.testimonialsMainBinding = testimonialsMainBinding;
        this.tickerRecyclerView = tickerRecyclerView;
        this.topGainersCvr = topGainersCvr;
        this.topGainersRecycler = topGainersRecycler;
        this.topLoosersCvr = topLoosersCvr;
        this.topLoosersRecycler = topLoosersRecycler;
        this.trendingNewsCvr = trendingNewsCvr;
        this.trendingNewsRecycler = trendingNewsRecycler;
        this.viewAllTrendingNews = viewAllTrendingNews;
    }

    /**
     * Returns the stored LinearLayout root widened to View, so callers needing LinearLayout
     * methods must cast it back.
     */
    public View getRoot() {
        return root;
    }
}
