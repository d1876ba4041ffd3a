package app.ui;

import androidx.fragment.app.Fragment;

import com.tornevo.core.model.ProductDataItem;

/** A store product's details, where the buyer picks colours and sizes. */
public class ProductDetailFragment extends Fragment {
    public ProductDataItem product;
    public String colors;
    public String sizes;
    public String price;
    public String status;
}
