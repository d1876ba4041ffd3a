package com.tornevo.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.tornevo.core.model.ProductDataItem;

import java.util.List;

import api.ApiClient;
import listener.ProductListener;

/** The store's products, a page at a time. */
public class StoreViewModel extends ViewModel {
    // The page starting at offset (the products already shown); firstPage marks the screen's opening request.
    public void fetchProducts(ProductListener listener, int offset, boolean firstPage) {
        ApiClient.getInstance().getApiService().getProducts(offset).enqueue(new ListAnswer<ProductDataItem>() {
            @Override
            void onList(List<ProductDataItem> list) {
                listener.onProductsLoaded(list);
            }
        });
    }
}
