/*
 * Keeps the store screen's root, its all-products list, both card sliders, and the image slider
 * with its container. The constructor takes twenty-six views and nested bindings in alphabetical
 * parameter order after root and stores six of them; getRoot returns the root.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

import app.items.StatusBinding;
import app.layouts.InfoLayoutBinding;
import app.parts.PoweredByBinding;

/** Binding for the store screen (fragment_product_nav_layout): keeps the views the screen works with. */
public final class ProductNavBinding {
    public final LinearLayout root;
    public final RecyclerView allProductsRecycler;
    /**
     * cardSliderLayout and testimonialsLayout share the CardSliderBinding type, so swapping those
     * two arguments compiles and exchanges the sliders.
     */
    public final CardSliderBinding cardSliderLayout;
    public final SliderView slider;
    public final LinearLayout sliderLayout;
    public final CardSliderBinding testimonialsLayout;

    /**
     * Arguments are matched by position only; with many LinearLayout, RecyclerView and TextView
     * parameters, a misordered call compiles and binds the wrong view.
     */
    public ProductNavBinding(LinearLayout root, RecyclerView allProductsRecycler, CardSliderBinding cardSliderLayout,
            LinearLayout folderFeaturedLayout, RecyclerView folderFeaturedRecycler, TextView folderFeaturedTitle,
            ImageView image, InfoLayoutBinding infoLayout, RelativeLayout languageHolder, CardView mainTileLayout,
            NestedScrollView nestedScroll, LinearLayout normalFeaturedLayout, RecyclerView normalFeaturedRecycler,
            TextView normalFeaturedTitle, PoweredByBinding poweredBy, SliderView slider, LinearLayout sliderLayout,
            SocialsLayoutBinding socials, CardSliderBinding testimonialsLayout, WriteButtonBinding testimonialsMainLayout,
            RecyclerView tilesRecycler, TextView title, LinearLayout topGainersCvr, TextView topGainersTitle,
            StatusBinding unpurchasedCourseLayout, TextView welcomeTitle) {
        this.root = root;
        this.allProductsRecycler = allProductsRecycler;
        this.cardSliderLayout = cardSliderLayout;
        this.slider = slider;
        this.sliderLayout = sliderLayout;
        this.testimonialsLayout = testimonialsLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
