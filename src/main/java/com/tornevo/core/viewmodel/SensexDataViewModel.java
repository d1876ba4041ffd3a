/*
 * Loads the market screen's seven sections with seven independent calls and keeps four of the
 * answers for later reads. The answers can arrive in any order, and each goes straight to its own
 * MarketListener setter. The index answer is copied into cachedSenNifty, and the gainer, loser and
 * news answers replace their fields. The getters therefore return the latest answers heard, or
 * empty collections before any arrive. Featured stocks, commodities and currencies are passed on
 * but not kept.
 */
package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CurrencyModel;
import com.tornevo.core.model.FeatureStocksDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.SensexNiftyResponseModel;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import com.tornevo.core.model.TopGainerX;
import com.tornevo.core.model.TopLooser;
import com.tornevo.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

import api.ApiClient;
import api.ApiService;
import app.listener.MarketListener;

/** The market screen's data; the last answers are kept for the screen's next view. */
public class SensexDataViewModel extends ViewModel {
    /**
     * Final and refilled in place, so a caller holding what getCachedSenNifty returned sees each
     * later answer.
     */
    private final SensexNiftyResponseModel cachedSenNifty = new SensexNiftyResponseModel();
    private List<TopGainerX> topGainers = new ArrayList<>();
    private List<TopLooser> topLoosers = new ArrayList<>();
    private List<TrendingNew> trendingNews = new ArrayList<>();

    /** Asks the server for every market section; each answer (empty when a call fails) goes to its setter. */
    public void fetchMarketData(MarketListener listener) {
        ApiService api = ApiClient.getInstance().getApiService();
        api.getSensexNifty().enqueue(new ListAnswer<SensexNiftyResponseModelItem>() {
            @Override
            void onList(List<SensexNiftyResponseModelItem> list) {
                // Cleared first so that a second fetch replaces the old indexes instead of
                // appending to them.
                cachedSenNifty.clear();
                cachedSenNifty.addAll(list);
                // The listener gets its own copy, so the next clear and refill of the cache does
                // not change the object the screen was handed.
                SensexNiftyResponseModel indexes = new SensexNiftyResponseModel();
                indexes.addAll(list);
                listener.setSensexNiftyData(indexes);
            }
        });
        api.getFeaturedStocks().enqueue(new ListAnswer<FeaturedStocksModel>() {
            @Override
            void onList(List<FeaturedStocksModel> list) {
                listener.updateFeatureStocks(new FeatureStocksDataModel(list));
            }
        });
        api.getTopGainers().enqueue(new ListAnswer<TopGainerX>() {
            @Override
            void onList(List<TopGainerX> list) {
                // The field now refers to the answer's list itself, and getTopGainers returns that
                // same list.
                topGainers = list;
                listener.setTopGainersData(list);
            }
        });
        api.getTopLoosers().enqueue(new ListAnswer<TopLooser>() {
            @Override
            void onList(List<TopLooser> list) {
                topLoosers = list;
                listener.setTopLoosersData(list);
            }
        });
        api.getTrendingNews().enqueue(new ListAnswer<TrendingNew>() {
            @Override
            void onList(List<TrendingNew> list) {
                trendingNews = list;
                listener.setTrendingNewsData(list);
            }
        });
        api.getCommodities().enqueue(new ListAnswer<CommoditiesModel>() {
            @Override
            void onList(List<CommoditiesModel> list) {
                listener.setCommoditiesData(list);
            }
        });
        api.getCurrencies().enqueue(new ListAnswer<CurrencyModel>() {
            @Override
            void onList(List<CurrencyModel> list) {
                listener.setCurrencyData(list);
            }
        });
    }

    /**
     * Returns the cached object itself, not a copy.
     */
    public SensexNiftyResponseModel getCachedSenNifty() {
        return cachedSenNifty;
    }

    public List<TopGainerX> getTopGainers() {
        return topGainers;
    }

    public List<TopLooser> getTopLoosers() {
        return topLoosers;
    }

    public List<TrendingNew> getTrendingNews() {
        return trendingNews;
    }
}
