package listener;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

/** Receives the store's product pages and the store's other answers. */
public interface ProductListener {
    void onProductsLoaded(List<ProductDataItem> list);

    void onResult(Boolean isFav, String favId);

    void onDataEmpty();

    void onNetworkChanged(boolean connected);
}
