package adapter;

import com.tornevo.core.model.FeaturedStocksModel;

/** Lists the featured stocks. */
public class FeaturedStocksAdapter extends QuoteListAdapter<FeaturedStocksModel> {
}
