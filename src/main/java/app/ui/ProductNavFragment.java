/*
 * Builds a store screen with an optional banner slider, an optional testimonials carousel and a
 * two-column product grid that loads more products as the user reaches the bottom. onCreateView
 * inflates the layout and binds every required child into binding, so it must run before
 * onViewCreated, which reads that binding. onViewCreated then gets the activity and view models,
 * starts the slider, testimonial and first product requests with this fragment as the listener,
 * and attaches the paging scroll listener. The scroll listener and onProductsLoaded share
 * loadingMore and the adapter's items list: the listener appends a null placeholder and sets the
 * flag, and the callback removes the placeholder, resets the flag and appends the new products.
 */
package app.ui;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.adapter.NormalSliderAdapter;
import app.adapter.ProductAdapter;
import app.adapter.SliderPagerAdapter;
import app.adapter.TestimonialAdapter;
import app.databinding.CardSliderBinding;
import app.databinding.SocialsLayoutBinding;
import app.databinding.ProductNavBinding;
import app.databinding.WriteButtonBinding;
import app.payment.ui.AppConfig;

import co.robin.owyfj.R;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.SliderModel;
import com.tornevo.core.model.TestimonialsDataModel;
import com.tornevo.core.viewmodel.StoreViewModel;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import app.utils.AppUtils;
import app.parts.PoweredByBinding;
import app.items.StatusBinding;
import app.layouts.InfoLayoutBinding;
import listener.CourseClickListener;
import listener.FeedListener;
import listener.HomeContentListener;
import listener.ProductListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the store, dashboard, course and feed callbacks. Only the slider,
 * product, testimonial, navigation and close callbacks do any work here.
 */
public final class ProductNavFragment extends BaseFragment implements ProductListener, HomeContentListener, CourseClickListener, FeedListener {
    /**
     * Set only in onCreateView and null until then. Every view access in the other methods goes
     * through it.
     */
    public ProductNavBinding binding;
    /**
     * True while a next-page request is pending and a null placeholder sits at the end of the
     * product list. It keeps scroll events from stacking more requests until onProductsLoaded
     * clears it; after an empty next page it stays set until the grid is built again.
     */
    public boolean loadingMore;

    // this flag is to switch between card based slider and normal banner that auto-swipes after specific time
    public final boolean useCardSlider = AppConfig.isCardSliderEnabled();
    /**
     * These configuration values, like useCardSlider above, are read once when the fragment
     * instance is constructed. A change in AppConfig reaches the screen only through a new
     * fragment instance.
     */
    public final boolean hasNoSlider = AppConfig.isSliderDisabled();
    public final boolean testimonialsEnabled = AppConfig.isTestimonialsEnabled();
    public final int sliderScrollSeconds = AppConfig.getSliderScrollSeconds();
    /**
     * Assigned in onViewCreated. openMainScreen relies on it, so that callback only works after
     * the view has been created.
     */
    public FragmentActivity activity;
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it lives as long as the
     * fragment's ViewModelStore and not the activity's.
     */
    public StoreViewModel storeViewModel;
    /**
     * Its items list holds the loaded products, plus a trailing null while a next-page request is
     * pending.
     */
    public ProductAdapter productAdapter;

    @Override
    public final void onViewCreated(View view, Bundle savedInstance) {
        super.onViewCreated(view, savedInstance);

        // requireActivity throws if the fragment is not attached. After this line the activity
        // field is non-null for the rest of the fragment's life.
        this.activity = requireActivity();

        // Must be created before the fetchProducts call and the scroll listener, because both use
        // this field.
        this.storeViewModel = new ViewModelProvider(this).get(StoreViewModel.class);

        // fetch slider data if applicable
        if (this.hasNoSlider)
            this.binding.sliderLayout.setVisibility(View.GONE);
        else
            dashboardViewModel.fetchSliderData(this, false);

        // Runs whether or not the slider is enabled. It uses whatever slider data
        // dashboardViewModel already holds, so on the first pass it may find an empty list and set
        // no adapter. When hasNoSlider is true the parent layout is already GONE, so the
        // visibility changes inside have no visible effect.
        setupSlider();

        // When testimonials are enabled the section's visibility is left to onTestimonialsLoaded.
        // When they are disabled it is hidden at once and no request is made.
        if (this.testimonialsEnabled)
            dashboardViewModel.getTestimonials(this);
        else
            this.binding.testimonialsLayout.getRelativeRoot().setVisibility(View.GONE);

        // Declares that item changes do not resize the RecyclerView itself, which lets appends and
        // removals skip a full re-measure of the list view.
        this.binding.allProductsRecycler.setHasFixedSize(true);

        // Two columns, vertical, not reversed. The loading placeholder takes one cell like any
        // product.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 2, RecyclerView.VERTICAL, false);
        this.binding.allProductsRecycler.setLayoutManager(gridLayoutManager);
        this.productAdapter = new ProductAdapter(this.activity);
        this.binding.allProductsRecycler.setAdapter(this.productAdapter);
        // Reset here because the fragment's fields outlive its view. Without the reset, a
        // recreated view could start with paging switched off from an earlier session.
        this.loadingMore = false;
        // Requests the first page with offset 0. The adapter is empty at this point, so
        // onProductsLoaded will skip placeholder removal for this response.
        this.storeViewModel.fetchProducts(this, 0, true);

        this.binding.allProductsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The scroll deltas are not read. Any onScrolled callback while the list sits at the
            // bottom counts, including the zero-delta call RecyclerView makes after a layout pass.
            @Override
            public void onScrolled(RecyclerView recyclerView, int deltaX, int deltaY) {
                // at the bottom: append a loading placeholder and request the next page
                if (AppUtils.isAtBottom(binding.allProductsRecycler) && 
                        (!loadingMore)) {
                    // Reached only when loadingMore is false. That guard keeps at most one
                    // placeholder and one pending request at a time.
                    ProductAdapter productAdapter = ProductNavFragment.this.productAdapter;
                    productAdapter.items.add(null);
                    // After the add the new null is the last position. For example, with 20
                    // products the count becomes 21, so position 20 is notified.
                    productAdapter.notifyItemInserted(productAdapter.getItemCount() - 1);
                    // Set before the request is issued, so scroll events that arrive while it is
                    // in flight fail the guard above.
                    loadingMore = true;
                    StoreViewModel storeViewModel = ProductNavFragment.this.storeViewModel;
                    ProductAdapter pagedAdapter = ProductNavFragment.this.productAdapter;
                    // The offset is the item count minus the placeholder, which is the number of
                    // real products. In the example above it is 21 - 1 = 20.
                    storeViewModel.fetchProducts(ProductNavFragment.this, pagedAdapter.getItemCount() - 1, false);
                }
            }
        });
    }

    /**
     * Switches between the card slider and the auto-cycling SliderView: exactly one of the two is
     * visible, depending on useCardSlider. Adapters are attached only when the data list is
     * non-empty, so an empty or missing list leaves only the visibility changes applied.
     */
    @Override
    public final void setupSlider() {
        List<SliderModel> sliderItems = dashboardViewModel.getSliderData();

        // These two visibility calls run even with no data, so the chosen slider style is shown
        // empty rather than hidden.
        this.binding.slider.setVisibility(this.useCardSlider ? View.GONE : View.VISIBLE);
        this.binding.cardSliderLayout.getRelativeRoot().setVisibility(this.useCardSlider ? View.VISIBLE : View.GONE);

        if (!AppUtils.isEmptyList(sliderItems)) {
            if (this.useCardSlider) {
                SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter(sliderItems);
                this.binding.cardSliderLayout.slider.setAdapter(sliderPagerAdapter);
            } else {
                // A new adapter is built on every call, so calling setupSlider again replaces the
                // banner contents instead of appending to them.
                NormalSliderAdapter normalSliderAdapter = new NormalSliderAdapter(this.activity, sliderItems, false);
                this.binding.slider.setSliderAdapter(normalSliderAdapter);
                this.binding.slider.setIndicatorAnimation(IndicatorAnimationType.WORM);
                this.binding.slider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
                this.binding.slider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                this.binding.slider.setIndicatorSelectedColor(Color.WHITE);
                this.binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                // Uses the configured scroll interval, and startAutoCycle then begins rotating
                // immediately in back-and-forth order.
                this.binding.slider.setScrollTimeInSec(this.sliderScrollSeconds);
                this.binding.slider.startAutoCycle();
            }
        }
    }

    /**
     * Handles both the first page and each next page. The grid is hidden only when the response is
     * empty or null, the adapter exists and it holds no items, which means the very first page
     * came back with nothing.
     */
    @Override
    public final void onProductsLoaded(List<ProductDataItem> list) {
        if (!AppUtils.isEmptyList(list) || this.productAdapter == null ||
                this.productAdapter.getItemCount() != 0) {
            // Reached for any non-empty response, or whenever the adapter already holds items. A
            // later empty page therefore keeps the existing products on screen.
            this.binding.allProductsRecycler.setVisibility(View.VISIBLE);
            // A non-zero count here means this response answers a next-page request, so a null
            // placeholder sits at the end. The first-page response arrives with a count of 0 and
            // skips this block.
            if (this.productAdapter == null || this.productAdapter.getItemCount() != 0) {
                // drop the loading placeholder added for the next page
                if (productAdapter != null) {
                    // Removes the last item, which is the placeholder. For example, with 20
                    // products plus the null the count is 21: index 20 is removed, the count drops
                    // to 20, and notifyItemRemoved(20) names the old position.
                    productAdapter.items.remove(productAdapter.getItemCount() - 1);
                    productAdapter.notifyItemRemoved(productAdapter.getItemCount());
                }

                // Re-arms the scroll listener for the next page. An empty page is the last, so the
                // listener stays off and the same offset is not asked for again.
                this.loadingMore = AppUtils.isEmptyList(list);
            }
            // A null response adds nothing but still leaves the visibility and placeholder
            // handling above in effect.
            if (list != null) {
                List<ProductDataItem> currentData = this.productAdapter != null ? this.productAdapter.items : null;

                // Collects only the products the adapter list does not already contain, as judged
                // by contains. This keeps a repeated or overlapping page from showing duplicates.
                List<ProductDataItem> tmp = new ArrayList<>();
                for (ProductDataItem productDataItem : list) {
                    if (!currentData.contains(productDataItem))
                        tmp.add(productDataItem);
                }
                if (productAdapter != null) {
                    productAdapter.items.addAll(tmp);
                    // Redraws the whole grid rather than notifying a range, so the removal
                    // notification above and this call both reach the adapter.
                    productAdapter.notifyDataSetChanged();
                }
            }
        } else
            this.binding.allProductsRecycler.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh TestimonialAdapter on each call and hands it the whole list. An empty or null
     * list hides the section even if an earlier call had shown it.
     */
    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> list) {
        if (!AppUtils.isEmptyList(list)) {
            this.binding.testimonialsLayout.getRelativeRoot().setVisibility(View.VISIBLE);
            final TestimonialAdapter testimonialAdapter = new TestimonialAdapter();
            // The adapter is attached to the slider before it receives its data.
            this.binding.testimonialsLayout.slider.setAdapter(testimonialAdapter);
            testimonialAdapter.setTestimonials(list);
        } else
            this.binding.testimonialsLayout.getRelativeRoot().setVisibility(View.GONE);
    }

    /**
     * Categories, favourite results, empty-data and network-change events need no handling on this
     * screen, so these callbacks are empty.
     */
    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> list) {
    }

    @Override
    public final void onResult(Boolean isFav, String favId) {
    }

    /**
     * The cast requires the hosting activity to be MainActivity; any other host throws
     * ClassCastException. The activity field must also already be set by onViewCreated.
     */
    @Override
    public final void openMainScreen() {
        FragmentActivity fragmentActivity = this.activity;
        ((MainActivity)fragmentActivity).navigateToMain();
    }

    @Override
    public final void onDataEmpty() {
    }

    @Override
    public final void onNetworkChanged(boolean connected) {
    }

    @Override
    public final void closeActivity() {
        // Uses getActivity with a null check rather than requireActivity, so a close request that
        // arrives after the fragment is detached does nothing instead of throwing.
        Activity activity = getActivity();
        if (activity != null)
            activity.finish();
    }

    /**
     * Inflates the layout and looks up each required child by ID in a fixed order, wrapping
     * included layouts in their own binding classes. Only when every view is found does it build
     * the binding and return its root.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstance) {
        // missingId always holds the ID currently being looked up. That lets the single exception
        // at the end name the first child that was not found.
        int missingId = R.layout.fragment_product_nav_layout;
        // Inflated with no parent and without attaching; the fragment framework adds the returned
        // root to the container itself.
        View rootView = layoutInflater.inflate(missingId, (ViewGroup) null, false);

        missingId = R.id.allProductsRecycler;
        RecyclerView productGrid = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
        if (productGrid != null) {
            missingId = R.id.card_slider_layout;
            View fragmentSlider = ViewBindings.findChildViewById(rootView, missingId);
            if (fragmentSlider != null) {
                // The same binding class wraps both this card slider and the testimonials section,
                // through different bind methods.
                CardSliderBinding cardSliderBinding = CardSliderBinding.bindCardSlider(fragmentSlider);
                missingId = R.id.folder_featured_layout;
                LinearLayout folderFeaturedRow = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                if (folderFeaturedRow != null) {
                    missingId = R.id.folder_featured_recycler;
                    RecyclerView folderFeaturedList = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
                    if (folderFeaturedList != null) {
                        missingId = R.id.folder_featured_title;
                        TextView folderFeaturedHeading = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                        if (folderFeaturedHeading != null) {
                            missingId = R.id.image;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
                            if (imageView != null) {
                                missingId = R.id.info_layout;
                                View infoView = ViewBindings.findChildViewById(rootView, missingId);
                                if (infoView != null) {
                                    InfoLayoutBinding infoLayoutBinding = InfoLayoutBinding.bind(infoView);
                                    missingId = R.id.language_holder;
                                    RelativeLayout languageHolderView = (RelativeLayout) ViewBindings.findChildViewById(rootView, missingId);
                                    if (languageHolderView != null) {
                                        missingId = R.id.main_tile_layout;
                                        CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, missingId);
                                        if (cardView != null) {
                                            missingId = R.id.nestedScroll;
                                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, missingId);
                                            if (nestedScrollView != null) {
                                                missingId = R.id.normal_featured_layout;
                                                LinearLayout normalFeaturedRow = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                                                if (normalFeaturedRow != null) {
                                                    missingId = R.id.normal_featured_recycler;
                                                    RecyclerView normalFeaturedList = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
                                                    if (normalFeaturedList != null) {
                                                        missingId = R.id.normal_featured_title;
                                                        TextView normalFeaturedHeading = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                        if (normalFeaturedHeading != null) {
                                                            missingId = R.id.powered_by;
                                                            View poweredByView = ViewBindings.findChildViewById(rootView, missingId);
                                                            if (poweredByView != null) {
                                                                // The included powered-by layout must have a
                                                                // LinearLayout root for this cast to succeed.
                                                                PoweredByBinding poweredByBinding = new PoweredByBinding((
                                                                        (LinearLayout) poweredByView), 5);
                                                                missingId = R.id.slider;
                                                                SliderView sliderView = (SliderView) ViewBindings.findChildViewById(rootView, missingId);
                                                                if (sliderView != null) {
                                                                    missingId = R.id.slider_layout;
                                                                    LinearLayout sliderRow = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                                                                    if (sliderRow != null) {
                                                                        missingId = R.id.socials;
                                                                        View socialsView = ViewBindings.findChildViewById(rootView, missingId);
                                                                        if (socialsView != null) {
                                                                            SocialsLayoutBinding drawerBinding = SocialsLayoutBinding.bind(socialsView);
                                                                            missingId = R.id.testimonials_layout;
                                                                            View testimonialsView = ViewBindings.findChildViewById(rootView, missingId);
                                                                            if (testimonialsView != null) {
                                                                                CardSliderBinding testimonialSliderBinding = 
                                                                                        CardSliderBinding.bindTestimonialSlider(testimonialsView);
                                                                                missingId = R.id.testimonials_main_layout;
                                                                                View testimonialsMainView = ViewBindings.findChildViewById(rootView, missingId);
                                                                                if (testimonialsMainView != null) {
                                                                                    WriteButtonBinding writeButtonBinding = WriteButtonBinding.bind(testimonialsMainView);
                                                                                    missingId = R.id.tiles_recycler;
                                                                                    RecyclerView tilesList = (RecyclerView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                    if (tilesList != null) {
                                                                                        missingId = R.id.title;
                                                                                        TextView titleHeading = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                        if (titleHeading != null) {
                                                                                            missingId = R.id.top_gainers_cvr;
                                                                                            LinearLayout topGainersRow = (LinearLayout) ViewBindings.findChildViewById(rootView, missingId);
                                                                                            if (topGainersRow != null) {
                                                                                                missingId = R.id.top_gainers_title;
                                                                                                TextView topGainersHeading = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                if (topGainersHeading != null) {
                                                                                                    missingId = R.id.unpurchased_course_layout;
                                                                                                    View unpurchasedView = ViewBindings.findChildViewById(rootView, missingId);
                                                                                                    if (unpurchasedView != null) {
                                                                                                        StatusBinding statusBinding = StatusBinding.bind(unpurchasedView);
                                                                                                        missingId = R.id.welcome_title;
                                                                                                        TextView welcomeHeading = (TextView) ViewBindings.findChildViewById(rootView, missingId);
                                                                                                        if (welcomeHeading != null) {
                                                                                                            // The cast requires the inflated layout's root to be
                                                                                                            // a LinearLayout. The binding keeps references to
                                                                                                            // all of the views found above, and the other
                                                                                                            // methods use them through it.
                                                                                                            this.binding = new ProductNavBinding((
                                                                                                                    (LinearLayout) rootView),
                                                                                                                    productGrid, cardSliderBinding, folderFeaturedRow, folderFeaturedList, folderFeaturedHeading,
                                                                                                                    imageView, infoLayoutBinding, languageHolderView, cardView, nestedScrollView,
                                                                                                                    normalFeaturedRow, normalFeaturedList, normalFeaturedHeading, poweredByBinding, sliderView,
                                                                                                                    sliderRow, drawerBinding, testimonialSliderBinding, writeButtonBinding,
                                                                                                                    tilesList, titleHeading, topGainersRow, topGainersHeading, statusBinding, welcomeHeading
                                                                                                            );
                                                                                                            return this.binding.getRoot();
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

        // Reached when any lookup returns null. getResourceName turns the stored ID into its
        // resource name, which makes the layout mismatch visible in the crash message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(missingId)
        );
    }
}
