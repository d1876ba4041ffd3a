/*
 * Wraps the list of featured stocks for the market screen.
 */
package com.tornevo.core.model;

import java.util.List;

/** The featured stocks the market screen lists. */
public class FeatureStocksDataModel {
    private final List<FeaturedStocksModel> featuredStocks;

    /**
     * Keeps the list it is given without copying it, so later changes to that list show through
     * the getter.
     */
    public FeatureStocksDataModel(List<FeaturedStocksModel> featuredStocks) {
        this.featuredStocks = featuredStocks;
    }

    public List<FeaturedStocksModel> getFeaturedStocks() {
        return featuredStocks;
    }
}
