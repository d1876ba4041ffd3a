/*
 * Builds and fills a market home screen with a banner slider, a row of quick links, a price
 * ticker, top gainers, top losers, trending news, featured stocks, commodities and currencies.
 * onCreateView looks up every required view and wraps them in one binding. onViewCreated then sets
 * up the slider and quick links, fills sections from the view model's cache and posts a delayed
 * runnable. Each set or update callback replaces that section's list field and attaches a new
 * adapter, or hides the section when the data is empty. The scroll methods read those same list
 * fields to choose between animating the scroll and showing a toast.
 */
package com.tornevo.core.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.robin.owyfj.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewsWebViewActivity;
import com.tornevo.core.activity.ShareDetailPageActivity;
import com.tornevo.core.model.AllShareModel;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.IndexesModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;
import com.tornevo.core.viewmodel.SensexDataViewModel;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;

import layout.StatusBinding;

import app.adapter.ClickHandler;
import adapter.CommoditiesAdapter;
import adapter.CurrencyAdapter;
import adapter.FeaturedStocksAdapter;
import adapter.IndexesAdapter;
import app.adapter.NormalSliderAdapter;
import app.adapter.SliderPagerAdapter;
import adapter.TickerAdapter;
import app.adapter.TopGainersAdapter;
import app.adapter.TopLoosersAdapter;
import app.adapter.TrendingNewsAdapter;

import app.ui.BaseFragment;
import app.ui.ClickListener;
import app.ui.PagingLoadRunnable;
import app.ui.AnimatorUpdateHandler;
import ui.SmoothScrollRunnable;

import app.databinding.CardSliderBinding;
import app.databinding.DrawerBinding;
import app.databinding.FragmentFinanceMainHomeBinding;
import app.databinding.WriteButtonBinding;

import app.payment.ui.AppConfig;

import app.listener.CourseClickListener;
import app.listener.HomeContentListener;
import app.listener.MarketListener;

import util.ListUtils;
import util.MutableFlag;

import com.smarteist.autoimageslider.SliderAnimations;
import androidx.viewbinding.ViewBindings;
import app.utils.AppUtils;
import helper.RecyclerViewUtils;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import app.logging.Logger;

/**
 * Acts as the listener for its own adapters and for the content callbacks, so every method that
 * reads binding or activity assumes onCreateView and onViewCreated have already run.
 */
public final class MarketFragmentFinance extends BaseFragment implements HomeContentListener, CourseClickListener, MarketListener, TrendingNewsAdapter.Listener, TopGainersAdapter.Listener, TopLoosersAdapter.Listener, IndexesAdapter.Listener {

    /**
     * Set in onViewCreated from requireActivity and null before that, yet intents, toasts and
     * every adapter constructor here depend on it.
     */
    public FragmentActivity activity;
    /**
     * These configuration values are read once, when the fragment instance is constructed, so a
     * later change in AppConfig does not reach an existing instance.
     */
    public final boolean isNewSlider = AppConfig.isNewSlider();
    public final boolean hideBanner = AppConfig.isHideBanner();
    public final boolean showSocials = AppConfig.isShowSocials();
    public final int sliderScrollSeconds = AppConfig.getSliderScrollSeconds();
    /**
     * Assigned only in onCreateView; every other method reaches the screen's views through it.
     */
    public FragmentFinanceMainHomeBinding binding;
    /**
     * Serves as the start index of the news subList and as the first argument to each
     * setupHorizontal call.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Created lazily in onViewCreated and never reset, so when the view is recreated the same
     * adapter instance is reused for the new ticker RecyclerView.
     */
    public TickerAdapter tickerAdapter;
    /**
     * Kept as one list object that setSensexNiftyData clears and refills in place.
     */
    public ArrayList<SensexNiftyResponseModelItem> tickerDataList;
    /**
     * These lists start empty in onViewCreated and are swapped for new lists only when non-empty
     * data arrives, so the scroll methods can use their size to tell whether a section was loaded.
     */
    public ArrayList<TopGainerX> topGainerList;
    public ArrayList<TopLooser> topLooserList;
    public ArrayList<IndexesModel> indexesList;
    public ArrayList<CommoditiesModel> commoditiesDataList;
    public ArrayList<FeaturedStocksModel> indexesListFeatureStocks;
    public ArrayList<CurrencyModel> currenciesDataList;
    public ArrayList<TrendingNew> trendingNewsList;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so its cached data outlives a
     * configuration change of the fragment's view.
     */
    public SensexDataViewModel sensexDataViewModel;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // requireActivity throws IllegalStateException when the fragment is not attached; it is
        // stored first because everything below uses the field.
        activity = requireActivity();

        sensexDataViewModel = new ViewModelProvider(this).get(SensexDataViewModel.class);

        // With the banner hidden, no slider data is requested; otherwise the fetch is started with
        // this fragment passed as its listener.
        if (hideBanner) {
            binding.banner.setVisibility(View.GONE);
        } else {
            dashboardViewModel.fetchSliderData(this, false);
        }

        // Runs against whatever slider data dashboardViewModel already holds; with none it only
        // sets which slider is visible and returns.
        setupSlider();

        // The quick-link row is fixed at three entries, and the "\n" in each label breaks it onto
        // two lines.
        indexesList = new ArrayList<>();
        indexesList.add(new IndexesModel("2", "Top \nGainers",  R.drawable.top_gainers));
        indexesList.add(new IndexesModel("3", "Top \nLosers", R.drawable.top_losers));
        indexesList.add(new IndexesModel("4", "News", R.drawable.trending_news));

        // The row is set up horizontally, and setHasFixedSize tells the RecyclerView that changes
        // to its items do not change its own size.
        RecyclerViewUtils.setupHorizontal(DEFAULT_ZERO, false, binding.indexesRecycler);
        binding.indexesRecycler.setHasFixedSize(true);
        IndexesAdapter indexesAdapter = new IndexesAdapter(activity, this);
        binding.indexesRecycler.setAdapter(indexesAdapter);
        indexesAdapter.items = ListUtils.copyOf(indexesList);
        indexesAdapter.notifyDataSetChanged();

        // These lists must be non-null before the cached-data calls below run, because
        // setSensexNiftyData adds into tickerDataList directly.
        tickerDataList = new ArrayList<>();
        topGainerList = new ArrayList<>();
        topLooserList = new ArrayList<>();
        trendingNewsList = new ArrayList<>();

        // This must run before setSensexNiftyData, which reaches the adapter's items without a
        // null check.
        if (tickerAdapter == null) {
            tickerAdapter = new TickerAdapter(activity);
        }

        // Fills each section from the view model's cache so earlier values appear at once; when a
        // cached value is empty, that section stays as the layout defines it.
        if (!AppUtils.isEmpty(sensexDataViewModel.getCachedSenNifty())) {
            setSensexNiftyData(sensexDataViewModel.getCachedSenNifty());
        }

        if (!AppUtils.isEmpty(sensexDataViewModel.getTopGainers())) {
            setTopGainersData(sensexDataViewModel.getTopGainers());
        }

        if (!AppUtils.isEmpty(sensexDataViewModel.getTopLoosers())) {
            setTopLoosersData(sensexDataViewModel.getTopLoosers());
        }

        if (!AppUtils.isEmpty(sensexDataViewModel.getTrendingNews())) {
            setTrendingNewsData(sensexDataViewModel.getTrendingNews());
        }

        // PagingLoadRunnable is queued on the main looper to run about 500 ms later, never inside
        // this method.
        new Handler(Looper.getMainLooper()).postDelayed(new PagingLoadRunnable(this, 0), 500L);

        // The social block is shown only when the showSocials flag is true.
        binding.testimonialsMainBinding.getLinearRoot().setVisibility(showSocials ? View.VISIBLE : View.GONE);

        // The search row and the view-all-news link get listener objects built with fixed numeric
        // codes, and the action for each code lives in those classes.
        binding.searchClick.setOnClickListener(new ClickListener(this, 2));

        binding.viewAllTrendingNews.setOnClickListener(new ClickHandler(this, 23));
    }

    @Override
    @SuppressLint({"UseCompatLoadingForDrawables", "ResourceAsColor"})
    public final void setSensexNiftyData(SensexNiftyResponseModel sensexNiftyDataList) {
        // Empty data hides the whole ticker, and non-empty data makes it visible again.
        if (!AppUtils.isEmpty(sensexNiftyDataList)) {
            binding.tickerRecyclerView.setVisibility(View.VISIBLE);

            // The list is refilled in place, so the same list object holds only the new rows.
            if (!AppUtils.isEmpty(tickerDataList)) {
                tickerDataList.clear();
            }

            tickerDataList.addAll(sensexNiftyDataList);

            // The anonymous layout manager sends every smoothScrollToPosition on the ticker
            // through TickerSmoothScroller, so programmatic ticker scrolls run at that class's
            // slower per-pixel speed.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity) {
                @Override
                public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                    RecyclerView.SmoothScroller tickerSmoothScroller = new TickerSmoothScroller(activity);
                    tickerSmoothScroller.setTargetPosition(position);
                    startSmoothScroll(tickerSmoothScroller);
                }
            };

            // Each call posts a new SmoothScrollRunnable with its own flag and handler; when this
            // method runs on the main thread, the layout manager and adapter set below are already
            // in place by the time it runs 500 ms later.
            MutableFlag flag = new MutableFlag();
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new SmoothScrollRunnable(this, flag, handler), 500L);

            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

            binding.tickerRecyclerView.setLayoutManager(linearLayoutManager);
            binding.tickerRecyclerView.setHasFixedSize(true);
            // Up to 1000 off-screen ticker item views are kept in the cache instead of being
            // rebound when they scroll back in.
            binding.tickerRecyclerView.setItemViewCacheSize(1000);
            binding.tickerRecyclerView.setDrawingCacheEnabled(true);
            binding.tickerRecyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            RecyclerView recyclerView = binding.tickerRecyclerView;
            // getTickerAdapter only returns the field, so tickerAdapter must already have been
            // created in onViewCreated.
            getTickerAdapter();
            TickerAdapter tickerAdapter = getTickerAdapter();

            // The adapter's own list is emptied and then refilled from tickerDataList, so it ends
            // with exactly the new rows; for example, 30 old rows and 12 new ones leave 12.
            tickerAdapter.items.clear();
            tickerAdapter.notifyDataSetChanged();

            TickerAdapter refillAdapter = getTickerAdapter();
            ArrayList<SensexNiftyResponseModelItem> tickerRows = tickerDataList;

            refillAdapter.items.addAll(tickerRows);
            refillAdapter.notifyDataSetChanged();
            TickerAdapter refreshAdapter = getTickerAdapter();

            refreshAdapter.notifyDataSetChanged();
            // The adapter is attached last, once it already holds the new rows.
            recyclerView.setAdapter(getTickerAdapter());
        } else {
            binding.tickerRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Plain accessor for the ticker adapter field, with no lazy creation.
     */
    public final TickerAdapter getTickerAdapter() {
        return tickerAdapter;
    }

    @Override
    public final void scrollToTopGainer() {
        // Scrolls only when gainers have loaded; otherwise the user gets a toast.
        if (topGainerList.size() > 0) {
            // Animates nestedScroll from its current scrollY to the container's top edge within
            // its parent over 500 ms, with the update handler applying each value; for example,
            // scrollY 0 and top 1200 give values running from 0 to 1200.
            int top = binding.topGainersCvr.getTop();
            ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(binding.nestedScroll.getScrollY(), top);
            valueAnimatorOfInt.addUpdateListener(new AnimatorUpdateHandler(this, 1));
            valueAnimatorOfInt.setDuration(500L);
            valueAnimatorOfInt.start();
        } else {
            showToast("No data found");
        }
    }

    /**
     * Logs the message and shows a short toast, which needs activity to be set.
     */
    public final void showToast(String message) {
        Logger.log(message);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void updateFeatureStocks(FeatureStocksDataModel featureStocksDataModel) {
        // featureStocksDataModel itself must be non-null, because getFeaturedStocks is called on
        // it before any check.
        if (!AppUtils.isEmpty(featureStocksDataModel.getFeaturedStocks())) {
            // Each call builds a new list and a new adapter, replacing whatever the RecyclerView
            // held before.
            indexesListFeatureStocks = new ArrayList<>();
            indexesListFeatureStocks.addAll(featureStocksDataModel.getFeaturedStocks());
            RecyclerViewUtils.setupHorizontal(DEFAULT_ZERO, false, binding.featuredStocksRecycler);
            binding.featuredStocksRecycler.setHasFixedSize(true);
            FeaturedStocksAdapter featuredStocksAdapter = new FeaturedStocksAdapter();
            binding.featuredStocksRecycler.setAdapter(featuredStocksAdapter);
            featuredStocksAdapter.items = ListUtils.copyOf(indexesListFeatureStocks);
            featuredStocksAdapter.notifyDataSetChanged();
            return;
        }
        // Empty data hides the featured stocks container; the non-empty branch above does not
        // change its visibility.
        binding.featuredStocksCvr.setVisibility(View.GONE);
    }

    @Override
    public final void setupSlider() {
        // Slider items come from dashboardViewModel, which this class inherits and does not
        // create.
        List<SliderModel> sliderItemData = dashboardViewModel.getSliderData();

        // Exactly one of the two sliders is shown, chosen by isNewSlider, and this happens before
        // the empty check so the visibility is right even with no items.
        binding.slider.setVisibility(isNewSlider ? View.GONE : View.VISIBLE);
        binding.cardSliderBinding.getRelativeRoot().setVisibility(isNewSlider ? View.VISIBLE : View.GONE);

        if (AppUtils.isEmpty(sliderItemData)) {
            return;
        }

        // The card slider only receives a pager adapter and gets none of the auto-cycle settings
        // applied below.
        if (isNewSlider) {
            SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(sliderItemData);
            binding.cardSliderBinding.slider.setAdapter(sliderPagerAdapter);
        } else {
            SliderView sliderView = binding.slider;

            NormalSliderAdapter normalSliderAdapter = new NormalSliderAdapter(activity, sliderItemData, false);

            sliderView.setSliderAdapter(normalSliderAdapter);

            binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
            binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
            binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
            binding.slider.setIndicatorSelectedColor(Color.WHITE);
            binding.slider.setIndicatorUnselectedColor(Color.GRAY);
            // The auto-cycle interval comes from the configured seconds, and startAutoCycle begins
            // the rotation immediately.
            binding.slider.setScrollTimeInSec(sliderScrollSeconds);
            binding.slider.startAutoCycle();
        }
    }

    @Override
    public final void onTopLooserClicked(TopLooser topLooserModel) {
        // The share detail page opens only for a non-empty ticker id, passed as the "TICKER_ID"
        // extra; an empty id does nothing, and a null id throws from length().
        if (topLooserModel.getTicker_id().length() > 0) {
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topLooserModel.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public final void onTopGainerClicked(TopGainerX topGainerModel) {
        // Follows the same rule as the loser click: a non-empty ticker id opens the detail page
        // with the "TICKER_ID" extra.
        if (topGainerModel.getTicker_id().length() > 0) {
            Intent intent = new Intent(activity, ShareDetailPageActivity.class);
            intent.putExtra("TICKER_ID", topGainerModel.getTicker_id());
            startActivity(intent);
        }
    }

    @Override
    public final void onTrendingNewsClicked(TrendingNew trendingNewsModel) {
        // Connectivity is checked before anything else, so going offline produces only a toast;
        // otherwise the link and title travel as the "url" and "title" extras.
        if (AppUtils.isNetworkAvailable(activity)) {
            try {
                Intent intent = new Intent(activity, NewsWebViewActivity.class);
                intent.putExtra("url", trendingNewsModel.getLink());
                intent.putExtra("title", trendingNewsModel.getTitle());
                startActivity(intent);
            } catch (Exception e) {
                Logger.error("Technical issue");
            }
        } else {
            showToast("No Internet");
        }
    }

    @Override
    public final void scrollToTopLooser() {
        // Mirrors scrollToTopGainer, but targets the losers container and builds the update
        // handler with code 0.
        if (topLooserList.size() > 0) {
            int top = binding.topLoosersCvr.getTop();
            ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(binding.nestedScroll.getScrollY(), top);
            valueAnimatorOfInt.addUpdateListener(new AnimatorUpdateHandler(this, 0));
            valueAnimatorOfInt.setDuration(500L);
            valueAnimatorOfInt.start();
        } else {
            showToast("No data found");
        }
    }

    @Override
    public final void scrollToTrendingNews() {
        // The news list starts empty and fills only through setTrendingNewsData, so the toast
        // appears until news has loaded.
        if (trendingNewsList.size() > 0) {
            int top = binding.trendingNewsCvr.getTop();
            ValueAnimator valueAnimator = ValueAnimator.ofInt(binding.nestedScroll.getScrollY(), top);
            valueAnimator.addUpdateListener(new AnimatorUpdateHandler(this, 1));
            valueAnimator.setDuration(500);
            valueAnimator.start();
        } else {
            showToast("No data found");
        }
    }

    @Override
    public final void setTopGainersData(List<TopGainerX> topGainersData) {
        // The field gets a fresh list here, so scrollToTopGainer sees the new size, and each call
        // attaches a new adapter that receives its rows through setItems.
        if (!AppUtils.isEmpty(topGainersData)) {
            topGainerList = new ArrayList<>();
            topGainerList.addAll(topGainersData);
            RecyclerViewUtils.setupHorizontal(DEFAULT_ZERO, false, binding.topGainersRecycler);

            binding.topGainersRecycler.setHasFixedSize(true);

            TopGainersAdapter topGainersAdapter = new TopGainersAdapter(this.activity, this, false);

            binding.topGainersRecycler.setAdapter(topGainersAdapter);
            topGainersAdapter.setItems(topGainerList);
        } else {
            // Empty data hides the gainers container, which makes it invisible as a scroll target.
            binding.topGainersCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setTopLoosersData(List<TopLooser> topLoosersData) {
        // Follows the same pattern as the gainers section, with an early return in place of an
        // else.
        if (!AppUtils.isEmpty(topLoosersData)) {
            topLooserList = new ArrayList<>();

            topLooserList.addAll(topLoosersData);
            RecyclerViewUtils.setupHorizontal(DEFAULT_ZERO, false, binding.topLoosersRecycler);
            binding.topLoosersRecycler.setHasFixedSize(true);
            TopLoosersAdapter topLoosersAdapter = new TopLoosersAdapter(this.activity, this, false);
            binding.topLoosersRecycler.setAdapter(topLoosersAdapter);
            topLoosersAdapter.setItems(topLooserList);
            return;
        }
        binding.topLoosersCvr.setVisibility(View.GONE);
    }

    @Override
    public final void setTrendingNewsData(List<TrendingNew> trendingNewsDataModel) {
        if (!AppUtils.isEmpty(trendingNewsDataModel)) {
            // For example, 25 incoming items give subList(0, 10) and 10 rows, while 4 give
            // subList(0, 4) and all 4; addAll copies the elements out of the subList view.
            trendingNewsList = new ArrayList<>();

            // Show at most the first 10 news items
            trendingNewsList.addAll(trendingNewsDataModel.subList(DEFAULT_ZERO, Math.min(10, trendingNewsDataModel.size())));

            RecyclerViewUtils.setupHorizontal(DEFAULT_ZERO, false, binding.trendingNewsRecycler);

            binding.trendingNewsRecycler.setHasFixedSize(true);

            // The adapter gets this fragment as its listener, so item events reach the handlers in
            // this class.
            TrendingNewsAdapter trendingNewsAdapter = new TrendingNewsAdapter(activity, this);

            binding.trendingNewsRecycler.setAdapter(trendingNewsAdapter);

            trendingNewsAdapter.items = ListUtils.copyOf(trendingNewsList);
            trendingNewsAdapter.notifyDataSetChanged();
        } else {
            binding.trendingNewsCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void shareTrendingNews(TrendingNew trendingNewsModel) {
        // The share text is built by string concatenation, so a null title or link appears as the
        // text "null".
        String newsShareText = "\uD83C\uDF0D Market news: " + trendingNewsModel.getTitle() + "\nDetails here:" + trendingNewsModel.getLink() + " \nCheckout more Market news Download the Example Markets app now: https://play.google.com/store/apps/details?id=com.example.markets";
        AppUtils.shareText(activity, newsShareText);
    }

    @Override
    public final void setCommoditiesData(List<CommoditiesModel> commoditiesData) {
        // Follows the same pattern as the other rows: a new list and adapter for non-empty data,
        // and a hidden container when it is empty.
        if (!AppUtils.isEmpty(commoditiesData)) {
            commoditiesDataList = new ArrayList<>();

            commoditiesDataList.addAll(commoditiesData);

            RecyclerViewUtils.setupHorizontal(DEFAULT_ZERO, false, binding.commoditiesRecycler);

            binding.commoditiesRecycler.setHasFixedSize(true);

            CommoditiesAdapter commoditiesAdapter = new CommoditiesAdapter(activity);

            binding.commoditiesRecycler.setAdapter(commoditiesAdapter);

            commoditiesAdapter.items = ListUtils.copyOf(commoditiesDataList);
            commoditiesAdapter.notifyDataSetChanged();
        } else {
            binding.commoditiesCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setCurrencyData(List<CurrencyModel> currencyDataModel) {
        if (!AppUtils.isEmpty(currencyDataModel)) {
            currenciesDataList = new ArrayList<>();

            currenciesDataList.addAll(currencyDataModel);

            // Unlike the other rows, currencies use a default, vertical LinearLayoutManager built
            // from the inherited context field.
            binding.currenciesRecycler.setLayoutManager(new LinearLayoutManager(context));

            binding.currenciesRecycler.setHasFixedSize(true);

            CurrencyAdapter currencyAdapter = new CurrencyAdapter(activity);

            binding.currenciesRecycler.setAdapter(currencyAdapter);

            currencyAdapter.items = ListUtils.copyOf(currenciesDataList);
            currencyAdapter.notifyDataSetChanged();
        } else {
            binding.currenciesCvr.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so it is not attached here; the root returned
        // below is what the fragment framework attaches.
        View inflate = inflater.inflate(R.layout.fragment_market__finance, null, false);

        // i always holds the id of the view about to be looked up, so when a lookup fails the
        // exception at the end names that view.
        int i = R.id.card_slider_layout;

        // Each lookup is nested inside the previous success, so the first null ends the chain; for
        // example, a missing commodities_recycler leaves i pointing at it.
        View inflate$findChildViewById = ViewBindings.findChildViewById(inflate, R.id.card_slider_layout);

        if (inflate$findChildViewById != null) {
            CardSliderBinding cardSliderBinding = CardSliderBinding.bindCardSlider(inflate$findChildViewById);
            i = R.id.commodities_cvr;

            LinearLayout commoditiesCvr = ViewBindings.findChildViewById(inflate, R.id.commodities_cvr);

            if (commoditiesCvr != null) {
                i = R.id.commodities_recycler;

                RecyclerView commoditiesRecycler = ViewBindings.findChildViewById(inflate, R.id.commodities_recycler);

                if (commoditiesRecycler != null) {
                    i = R.id.commodities_title;

                    // Some views, such as the titles, common_indexes, cvrFrame, relativeLayout2
                    // and txts_looser, are only checked for presence and are not passed into the
                    // binding.
                    if (((TextView) ViewBindings.findChildViewById(inflate, R.id.commodities_title)) != null) {
                        i = R.id.commonIndexRecycler;

                        RecyclerView commonIndexRecycler = ViewBindings.findChildViewById(inflate, R.id.commonIndexRecycler);

                        if (commonIndexRecycler != null) {
                            i = R.id.common_indexes;

                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.common_indexes)) != null) {
                                i = R.id.currencies_cvr;

                                LinearLayout currenciesCvr = ViewBindings.findChildViewById(inflate, R.id.currencies_cvr);

                                if (currenciesCvr != null) {
                                    i = R.id.currencies_recycler;

                                    RecyclerView currenciesRecycler = ViewBindings.findChildViewById(inflate, R.id.currencies_recycler);

                                    if (currenciesRecycler != null) {
                                        i = R.id.currencies_title;

                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.currencies_title)) != null) {
                                            i = R.id.cvrFrame;
                                            if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.cvrFrame)) != null) {
                                                i = R.id.featured_stocks;

                                                LinearLayout featuredStocksCvr = ViewBindings.findChildViewById(inflate, R.id.featured_stocks);

                                                if (featuredStocksCvr != null) {
                                                    i = R.id.featured_stocks_recycler;

                                                    RecyclerView featuredStocksRecycler = ViewBindings.findChildViewById(inflate, R.id.featured_stocks_recycler);

                                                    if (featuredStocksRecycler != null) {
                                                        i = R.id.featured_stocks_title;

                                                        TextView featuredStocksTitle = ViewBindings.findChildViewById(inflate, R.id.featured_stocks_title);

                                                        if (featuredStocksTitle != null) {
                                                            i = R.id.nestedScroll;

                                                            NestedScrollView nestedScroll = ViewBindings.findChildViewById(inflate, R.id.nestedScroll);

                                                            if (nestedScroll != null) {
                                                                i = R.id.relativeLayout2;
                                                                if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.relativeLayout2)) != null) {
                                                                    i = R.id.search;

                                                                    FrameLayout searchFrame = ViewBindings.findChildViewById(inflate, R.id.search);

                                                                    if (searchFrame != null) {
                                                                        i = R.id.searchClick;

                                                                        LinearLayout searchClickRow = ViewBindings.findChildViewById(inflate, R.id.searchClick);

                                                                        if (searchClickRow != null) {
                                                                            i = R.id.search_icon;

                                                                            ImageView searchIconView = ViewBindings.findChildViewById(inflate, R.id.search_icon);

                                                                            if (searchIconView != null) {
                                                                                i = R.id.search_text;

                                                                                TextView searchTextView = ViewBindings.findChildViewById(inflate, R.id.search_text);

                                                                                if (searchTextView != null) {
                                                                                    i = R.id.slider;

                                                                                    SliderView slider = ViewBindings.findChildViewById(inflate, R.id.slider);

                                                                                    if (slider != null) {
                                                                                        i = R.id.slider_layout;

                                                                                        LinearLayout sliderCvr = ViewBindings.findChildViewById(inflate, R.id.slider_layout);

                                                                                        if (sliderCvr != null) {
                                                                                            i = R.id.socials;

                                                                                            View socials = ViewBindings.findChildViewById(inflate, R.id.socials);

                                                                                            if (socials != null) {
                                                                                                DrawerBinding.bind(socials);
                                                                                                i = R.id.testimonials_layout;

                                                                                                View testimonialsLayout = ViewBindings.findChildViewById(inflate, R.id.testimonials_layout);

                                                                                                if (testimonialsLayout != null) {
                                                                                                    // The testimonials layout is wrapped through
                                                                                                    // bindTestimonialSlider and passed into the main
                                                                                                    // binding.
                                                                                                    CardSliderBinding testimonialSliderBinding = CardSliderBinding.bindTestimonialSlider(testimonialsLayout);
                                                                                                    i = R.id.testimonials_main_layout;

                                                                                                    View testimonialsMainLayout = ViewBindings.findChildViewById(inflate, R.id.testimonials_main_layout);

                                                                                                    if (testimonialsMainLayout != null) {
                                                                                                        WriteButtonBinding writeButtonBinding = WriteButtonBinding.bind(testimonialsMainLayout);
                                                                                                        i = R.id.tickerRecyclerView;

                                                                                                        RecyclerView tickerRecyclerView = ViewBindings.findChildViewById(inflate, R.id.tickerRecyclerView);

                                                                                                        if (tickerRecyclerView != null) {
                                                                                                            i = R.id.title;

                                                                                                            TextView titleTextView = ViewBindings.findChildViewById(inflate, R.id.title);

                                                                                                            if (titleTextView != null) {
                                                                                                                i = R.id.top_gainers_cvr;
                                                                                                                LinearLayout topGainersCvr = ViewBindings.findChildViewById(inflate, R.id.top_gainers_cvr);
                                                                                                                if (topGainersCvr != null) {
                                                                                                                    i = R.id.top_gainers_recycler;
                                                                                                                    RecyclerView topGainersCvrRecycler = ViewBindings.findChildViewById(inflate, R.id.top_gainers_recycler);
                                                                                                                    if (topGainersCvrRecycler != null) {
                                                                                                                        i = R.id.top_gainers_title;

                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.top_gainers_title)) != null) {
                                                                                                                            i = R.id.top_loosers_cvr;

                                                                                                                            LinearLayout topLoosersCvr = ViewBindings.findChildViewById(inflate, R.id.top_loosers_cvr);

                                                                                                                            if (topLoosersCvr != null) {
                                                                                                                                i = R.id.top_loosers_recycler;

                                                                                                                                RecyclerView topLoosersRecycler = ViewBindings.findChildViewById(inflate, R.id.top_loosers_recycler);

                                                                                                                                if (topLoosersRecycler != null) {
                                                                                                                                    i = R.id.top_loosers_title;

                                                                                                                                    TextView topLoosersTitle = ViewBindings.findChildViewById(inflate, R.id.top_loosers_title);

                                                                                                                                    if (topLoosersTitle != null) {
                                                                                                                                        i = R.id.trending_news_cvr;

                                                                                                                                        LinearLayout trendingNewsCvr = ViewBindings.findChildViewById(inflate, R.id.trending_news_cvr);

                                                                                                                                        if (trendingNewsCvr != null) {
                                                                                                                                            i = R.id.trending_news_recycler;

                                                                                                                                            RecyclerView newsRecyclerView = ViewBindings.findChildViewById(inflate, R.id.trending_news_recycler);

                                                                                                                                            if (newsRecyclerView != null) {
                                                                                                                                                i = R.id.trending_news_title;

                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.trending_news_title)) != null) {
                                                                                                                                                    i = R.id.txts;

                                                                                                                                                    TextView txts = ViewBindings.findChildViewById(inflate, R.id.txts);

                                                                                                                                                    if (txts != null) {
                                                                                                                                                        i = R.id.txts_looser;

                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(inflate, R.id.txts_looser)) != null) {
                                                                                                                                                            i = R.id.unpurchased_course_layout;

                                                                                                                                                            View unpurchasedCourseLayout = ViewBindings.findChildViewById(inflate, R.id.unpurchased_course_layout);

                                                                                                                                                            if (unpurchasedCourseLayout != null) {
                                                                                                                                                                // The unpurchased course layout is wrapped in a
                                                                                                                                                                // StatusBinding before it goes into the main
                                                                                                                                                                // binding.
                                                                                                                                                                StatusBinding unpurchasedCourseLayoutBinding = StatusBinding.bind(unpurchasedCourseLayout);
                                                                                                                                                                i = R.id.viewAllTrendingNews;

                                                                                                                                                                TextView viewAllTrendingNews = ViewBindings.findChildViewById(inflate, R.id.viewAllTrendingNews);

                                                                                                                                                                if (viewAllTrendingNews != null) {
                                                                                                                                                                    i = R.id.welcome_title;

                                                                                                                                                                    TextView welcomeTitleView = ViewBindings.findChildViewById(inflate, R.id.welcome_title);

                                                                                                                                                                    if (welcomeTitleView != null) {
                                                                                                                                                                        // The layout's root must be a LinearLayout, or this
                                                                                                                                                                        // cast throws ClassCastException.
                                                                                                                                                                        LinearLayout marketRoot = (LinearLayout) inflate;
                                                                                                                                                                        // The arguments follow the constructor's parameter
                                                                                                                                                                        // order, so a view added to the layout has to be
                                                                                                                                                                        // looked up above and inserted at the matching
                                                                                                                                                                        // position.
                                                                                                                                                                        binding = new FragmentFinanceMainHomeBinding(marketRoot, cardSliderBinding, commoditiesCvr, commoditiesRecycler, commonIndexRecycler, currenciesCvr, currenciesRecycler, featuredStocksCvr, featuredStocksRecycler, featuredStocksTitle, nestedScroll, searchFrame, searchClickRow, searchIconView, searchTextView, slider, sliderCvr, testimonialSliderBinding, writeButtonBinding, tickerRecyclerView, titleTextView, topGainersCvr, topGainersCvrRecycler, topLoosersCvr, topLoosersRecycler, topLoosersTitle, trendingNewsCvr, newsRecyclerView, txts, unpurchasedCourseLayoutBinding, viewAllTrendingNews, welcomeTitleView);
                                                                                                                                                                        return marketRoot;
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null, and getResourceName turns i into
        // the resource name shown in the exception.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Course categories are ignored, because no section on this screen displays them.
     */
    @Override
    public final void onCourseCategoriesLoaded(List<CourseCategoryItem> courseCategoriesData) {}

    @Override
    public final void refreshMainScreen() {
        ((MainActivity) activity).refreshScreen();
    }

    @Override
    public final void onAllShareLoaded(List<AllShareModel> allShareDataModel) {
    }

    @Override
    public final void onResume() {
        // Only delegates to the base class, with no extra refresh on resume.
        super.onResume();
    }
}
