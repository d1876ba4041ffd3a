package listener;

import com.tornevo.core.model.FeaturedDiscountDataModel;

import java.util.List;

/** The payment sheet's suggested discounts: their list arriving and one being tapped. */
public interface FeaturedDiscountCallback {
    void onFeaturedDiscountClicked(FeaturedDiscountDataModel data);

    void onFeaturedDiscountsLoaded(List<FeaturedDiscountDataModel> list);
}
