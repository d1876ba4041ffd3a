/*
 * Binds a list of Tile items into a RecyclerView grid whose row layout is fixed for the whole
 * adapter by an integer theme id. The constructor wraps the adapter in an AsyncListDiffer built
 * with a diff callback obtained through a Kotlin Lazy, and the differ's current list is the only
 * data source for both the item count and binding. onCreateViewHolder ignores the view type and
 * inflates one layout chosen by the theme id, wrapped in a holder class per layout.
 * onBindViewHolder then tests the holder's class to set title, text color, click listeners, image
 * and card style, passing TileImageLoader a short key per theme.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import app.utils.AppUtils;
import androidx.core.content.ContextCompat;
import app.databinding.CardItemBinding;
import app.databinding.PlayerOptionsBinding;
import app.databinding.ThemeCardBinding;
import app.databinding.ThemeRelativeBinding;
import app.payment.ui.TileImageLoader;
import androidx.viewbinding.ViewBindings;

import co.robin.owyfj.R;

import com.tornevo.core.model.Tile;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class HomeGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Fixed for the adapter's lifetime: onCreateViewHolder inflates every row from the layout this
     * id selects, and onBindViewHolder reads it only in the first-layout branch, to pick the key
     * for themes 7, 8 and 11.
     */
    public final int themeId;
    /**
     * Kept for the listener objects created in onBindViewHolder, which are handed this adapter;
     * nothing in this class calls onTileClick directly.
     */
    public final OnTileClickListener listener;
    /**
     * Holds the callback produced by TileDiffCallbackFactory; the constructor reads its value at
     * once, so the factory runs during construction rather than on first use.
     */
    public final Lazy callbackLazy;
    /**
     * Owns the current tile list and diffs each new list against it through the callback;
     * getCurrentList is the snapshot read by both getItemCount and onBindViewHolder.
     */
    public final AsyncListDiffer<Tile> differ;

    public interface OnTileClickListener {
        void onTileClick(Tile tile);
    }

    /**
     * Passing this adapter to AsyncListDiffer makes the differ send insert, remove, move and
     * change notifications straight to it after each diff completes.
     */
    public HomeGridAdapter(int themeId, OnTileClickListener listener) {
        super();
        this.themeId = themeId;
        this.listener = listener;
        // The singleton factory becomes the initializer; Kotlin's lazy with no mode argument is
        // synchronized, so the initializer runs at most once.
        this.callbackLazy = LazyKt.lazy(TileDiffCallbackFactory.instance);
        // getValue runs the factory here, and the cast holds because the factory's invoke returns
        // a new TileDiffCallback.
        this.differ = new AsyncListDiffer<>(this, (TileDiffCallback) this.callbackLazy.getValue());
    }

    @Override
    public final int getItemCount() {
        // Before any list has been submitted the differ's current list is empty, so the grid shows
        // zero rows.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes the same list whose size getItemCount reports, so it stays within that
        // list's bounds.
        Tile tile = this.differ.getCurrentList().get(position);
        // Each holder class is distinct and final, so at most one branch matches and the order of
        // the tests does not change the result; a holder of any other type is left unbound.
        if (holder instanceof Theme1ViewHolder) {
            Theme1ViewHolder viewHolder = (Theme1ViewHolder) holder;
            // Read only in this branch: theme ids 1, 7, 8 and 11 all create this holder, so the id
            // is the only way to tell those rows apart.
            int id = this.themeId;
            ThemeCardBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            // A non-blank string goes to Color.parseColor, which throws IllegalArgumentException
            // for text it cannot parse, for example a value without its leading hash; a blank
            // value falls back to black.
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(), R.color.black));
            }
            // Listeners are created anew on every bind and capture this tile, so a reused view
            // reports the tile it shows now; the integer given to them differs in each holder
            // branch.
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 4));
            binding.lytParent.setOnClickListener(new TileActionListener(this, tile, 4));
            // The image handler receives the whole binding instead of the tile, together with an
            // integer that no other branch passes.
            binding.image.setOnClickListener(new app.listeners.ClickHandler(binding, 16));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            // Themes 7, 8 and 11 share the first layout but keep their own style keys
            String imageKey;
            // Example: theme id 8 yields key t8, while the default t1 covers theme 1, the only
            // other id that builds this holder.
            switch (id) {
                case 7:
                    imageKey = "t7";
                    break;
                case 8:
                    imageKey = "t8";
                    break;
                case 11:
                    imageKey = "t11";
                    break;
                default:
                    imageKey = "t1";
            }
            // The same tile goes to both loader calls; the image is loaded first and the card
            // styled second, each with its own key.
            TileImageLoader.loadImage(image, context, tile, imageKey);
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            String cardKey;
            // Mirrors the image-key switch, so the two keys agree for every theme; editing only
            // one of the switches would let the image and card keys diverge for themes 7, 8 and
            // 11.
            switch (id) {
                case 7:
                    cardKey = "t7";
                    break;
                case 8:
                    cardKey = "t8";
                    break;
                case 11:
                    cardKey = "t11";
                    break;
                default:
                    cardKey = "t1";
            }
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, cardKey);
        } else if (holder instanceof Theme2ViewHolder) {
            // Only theme 2 creates this holder; its binding exposes views as generic child fields,
            // so each use casts to the widget type, and the root is reached through getCardRoot.
            Theme2ViewHolder viewHolder = (Theme2ViewHolder) holder;
            PlayerOptionsBinding binding = viewHolder.binding;
            ((TextView) binding.fourthChildView).setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                ((TextView) binding.fourthChildView).setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                ((TextView) binding.fourthChildView).setTextColor(ContextCompat.getColor(((TextView) binding.fourthChildView).getContext(), R.color.black));
            }
            // Root gets the tile-click listener and the card the action listener, the same
            // arrangement as the first-layout branch.
            binding.getCardRoot().setOnClickListener(new TileClickListener(this, tile, 8));
            ((CardView) binding.thirdChildView).setOnClickListener(new TileActionListener(this, tile, 8));
            ((ImageView) binding.secondChildView).setOnClickListener(new app.listeners.ClickHandler(binding, 18));
            ImageView image = (ImageView) binding.secondChildView;
            Context context = binding.getCardRoot().getContext();
            // Both calls take key t2 with no switch, since theme 2 is the only id that builds this
            // holder.
            TileImageLoader.loadImage(image, context, tile, "t2");
            CardView lytParent = (CardView) binding.thirdChildView;
            Context cardContext = binding.getCardRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t2");
        } else if (holder instanceof HomeGridViewHolder) {
            // Reached for theme 3 and for every theme id without its own case in
            // onCreateViewHolder; their layouts differ but both bind through ThemeCardBinding and
            // use key t3 for image and card.
            HomeGridViewHolder viewHolder = (HomeGridViewHolder) holder;
            ThemeCardBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(), R.color.black));
            }
            // Here the listener classes are reversed: the root gets the action listener and the
            // card the click listener, as in the theme 5, 12 and 18 branches.
            binding.getRoot().setOnClickListener(new TileActionListener(this, tile, 1));
            binding.lytParent.setOnClickListener(new TileClickListener(this, tile, 1));
            binding.image.setOnClickListener(new ClickHandler(binding, 0));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            TileImageLoader.loadImage(image, context, tile, "t3");
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t3");
        } else if (holder instanceof Theme4ViewHolder) {
            // Only theme 4 creates this holder; unlike theme 2 its root is a LinearLayout reached
            // through getLinearRoot, while the card, image and title come from the same cast child
            // fields.
            Theme4ViewHolder viewHolder = (Theme4ViewHolder) holder;
            PlayerOptionsBinding binding = viewHolder.binding;
            ((TextView) binding.fourthChildView).setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                ((TextView) binding.fourthChildView).setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                ((TextView) binding.fourthChildView).setTextColor(ContextCompat.getColor(((TextView) binding.fourthChildView).getContext(), R.color.black));
            }
            binding.getLinearRoot().setOnClickListener(new TileClickListener(this, tile, 0));
            ((CardView) binding.thirdChildView).setOnClickListener(new TileActionListener(this, tile, 0));
            ((ImageView) binding.secondChildView).setOnClickListener(new app.listeners.ClickHandler(binding, 14));
            ImageView image = (ImageView) binding.secondChildView;
            Context context = binding.getLinearRoot().getContext();
            // Both image and card use key t4, fixed because only theme 4 reaches this branch.
            TileImageLoader.loadImage(image, context, tile, "t4");
            CardView lytParent = (CardView) binding.thirdChildView;
            Context cardContext = binding.getLinearRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t4");
        } else if (holder instanceof Theme5ViewHolder) {
            // Theme 5 shares ThemeRelativeBinding with themes 6 and 12; the three branches differ
            // only in listener order, the integers passed and their key.
            Theme5ViewHolder viewHolder = (Theme5ViewHolder) holder;
            ThemeRelativeBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(), R.color.black));
            }
            // Action listener on the root and click listener on the card, the reverse of the theme
            // 6 branch that uses the same binding class.
            binding.getRoot().setOnClickListener(new TileActionListener(this, tile, 7));
            binding.lytParent.setOnClickListener(new TileClickListener(this, tile, 7));
            binding.image.setOnClickListener(new ClickHandler(binding, 3));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            TileImageLoader.loadImage(image, context, tile, "t5");
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t5");
        } else if (holder instanceof Theme6ViewHolder) {
            // Only theme 6 creates this holder; it puts the click listener on the root and uses
            // key t6 for both loader calls.
            Theme6ViewHolder viewHolder = (Theme6ViewHolder) holder;
            ThemeRelativeBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(), R.color.black));
            }
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 6));
            binding.lytParent.setOnClickListener(new TileActionListener(this, tile, 6));
            binding.image.setOnClickListener(new app.listeners.ClickHandler(binding, 17));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            TileImageLoader.loadImage(image, context, tile, "t6");
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t6");
        } else if (holder instanceof Theme9ViewHolder) {
            // Theme 9 binds through CardItemBinding, where labelText holds the title, iconImage
            // the image, and cardView and cardContainer take the two listeners.
            Theme9ViewHolder viewHolder = (Theme9ViewHolder) holder;
            CardItemBinding binding = viewHolder.binding;
            binding.labelText.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.labelText.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.labelText.setTextColor(ContextCompat.getColor(binding.labelText.getContext(), R.color.black));
            }
            // cardView gets the action listener and cardContainer the click listener.
            binding.cardView.setOnClickListener(new TileActionListener(this, tile, 9));
            binding.cardContainer.setOnClickListener(new TileClickListener(this, tile, 9));
            binding.iconImage.setOnClickListener(new ClickHandler(binding, 4));
            ImageView image = binding.iconImage;
            // Both contexts come from cardView, while the card style is applied to cardContainer.
            Context context = binding.cardView.getContext();
            TileImageLoader.loadImage(image, context, tile, "t9");
            CardView lytParent = binding.cardContainer;
            Context cardContext = binding.cardView.getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t9");
        } else if (holder instanceof Theme12ViewHolder) {
            // Only theme 12 creates this holder; it follows the theme 5 listener order and uses
            // key t12 for both calls.
            Theme12ViewHolder viewHolder = (Theme12ViewHolder) holder;
            ThemeRelativeBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(), R.color.black));
            }
            binding.getRoot().setOnClickListener(new TileActionListener(this, tile, 5));
            binding.lytParent.setOnClickListener(new TileClickListener(this, tile, 5));
            binding.image.setOnClickListener(new ClickHandler(binding, 2));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            TileImageLoader.loadImage(image, context, tile, "t12");
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t12");
        } else if (holder instanceof Theme3ViewHolder) {
            // Theme 16 reaches this branch through its own holder class even though its layout is
            // the theme-three one, which is what lets it load the image with key t3 but style the
            // card with t16.
            Theme3ViewHolder viewHolder = (Theme3ViewHolder) holder;
            ThemeCardBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                binding.title.setTextColor(ContextCompat.getColor(binding.title.getContext(), R.color.black));
            }
            binding.getRoot().setOnClickListener(new TileClickListener(this, tile, 2));
            binding.lytParent.setOnClickListener(new TileActionListener(this, tile, 2));
            binding.image.setOnClickListener(new app.listeners.ClickHandler(binding, 15));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            TileImageLoader.loadImage(image, context, tile, "t3");
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t16");
            // Set after applyCardStyle, so the card ends with no elevation even if that call
            // assigns one; placing it before the call would let the style's value stand.
            binding.lytParent.setCardElevation(0.0F);
        } else if (holder instanceof Theme18ViewHolder) {
            // Only theme 18 creates this holder; like theme 16 it loads the image with key t3 and
            // gives only the card its own key.
            Theme18ViewHolder viewHolder = (Theme18ViewHolder) holder;
            ThemeCardBinding binding = viewHolder.binding;
            binding.title.setText(tile.getTitle());
            if (!AppUtils.isBlank(tile.getTextColor())) {
                binding.title.setTextColor(Color.parseColor(tile.getTextColor()));
            } else {
                // As in the other branches, a blank color falls back to black, so a recycled row
                // here never keeps the previous tile's color.
                binding.title.setTextColor(ContextCompat.getColor(binding.getRoot().getContext(), R.color.black));
            }
            // Action listener on the root and click listener on the card, the same order as the
            // theme-3 and default branch.
            binding.getRoot().setOnClickListener(new TileActionListener(this, tile, 3));
            binding.lytParent.setOnClickListener(new TileClickListener(this, tile, 3));
            binding.image.setOnClickListener(new ClickHandler(binding, 1));
            ImageView image = binding.image;
            Context context = binding.getRoot().getContext();
            TileImageLoader.loadImage(image, context, tile, "t3");
            CardView lytParent = binding.lytParent;
            Context cardContext = binding.getRoot().getContext();
            // The card key t18 is the only theme-specific key in this branch.
            TileImageLoader.applyCardStyle(lytParent, cardContext, tile, "t18");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is never read, so all rows of one adapter share a layout chosen by themeId; for
        // example themeId 7 inflates the theme-one layout into Theme1ViewHolder, and binding later
        // picks key t7 for it.
        switch (this.themeId) {
            case 1:
                // attachToRoot is false because RecyclerView attaches row views itself; the parent
                // is still passed so the layout's root layout params are resolved against it.
                return new Theme1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));
            case 2:
                return new Theme2ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_two_layout, parent, false));
            case 3:
                // Theme 3 gets HomeGridViewHolder, the same class as the default case, so binding
                // treats theme 3 and unlisted ids alike apart from the inflated layout.
                return new HomeGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_three_layout, parent,
                        false));
            case 4:
                return new Theme4ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_four_layout, parent,
                        false));
            case 5:
                return new Theme5ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_five_layout, parent,
                        false));
            case 6:
                return new Theme6ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_six_layout, parent, false));
            case 7:
                return new Theme1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));
            case 8:
                return new Theme1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));
            case 9:
                return new Theme9ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_nine_layout, parent,
                        false));
            case 11:
                return new Theme1ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_one_layout, parent, false));
            case 12:
                return new Theme12ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_twelve_layout, parent,
                        false));
            // Reuses the theme-three layout but a separate holder class, which is what gives theme
            // 16 its t16 card key and zero elevation when bound.
            case 16:
                return new Theme3ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_three_layout, parent,
                        false));
            case 18:
                return new Theme18ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_eighteen_layout, parent,
                        false));
            // Any id without a case, such as 0, 10 or 13, inflates the element_home_grid layout.
            default:
                return new HomeGridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.element_home_grid, parent,
                        false));
        }
    }

    /**
     * Builds its binding with ThemeCardBinding.bind rather than the hand-written lookups of most
     * other holders; used for theme 3 and the default layout.
     */
    public final class HomeGridViewHolder extends RecyclerView.ViewHolder {
        public final ThemeCardBinding binding;

        public HomeGridViewHolder(View view) {
            super(view);
            this.binding = ThemeCardBinding.bind(view);
        }
    }

    /**
     * Requires home_layout, image and title under the root and casts the root itself to CardView,
     * so a root of another type fails with ClassCastException.
     */
    public final class Theme1ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeCardBinding binding;

        public Theme1ViewHolder(View view) {
            super(view);
            // missingId always names the lookup in progress, so a null result leaves the right id
            // for the message; for example, if home_layout is found but image is not, missingId is
            // already R.id.image when the throw runs.
            int missingId = R.id.home_layout;
            // home_layout is checked only for presence and is not passed to the binding.
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The root CardView fills two argument positions of the binding.
                        this.binding = new ThemeCardBinding(card, image, card, title, 2);
                        return;
                    }
                }
            }
            // Reached only after a failed lookup; getResourceName turns the id into its
            // package:type/name form for the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same lookup sequence as the theme-one holder, but home_layout is expected to be a
     * RelativeLayout and is kept in the binding.
     */
    public final class Theme2ViewHolder extends RecyclerView.ViewHolder {
        public final PlayerOptionsBinding binding;

        public Theme2ViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            // The cast throws ClassCastException if home_layout is not a RelativeLayout.
            RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        // The root CardView is passed in two argument positions, as in the
                        // theme-one holder.
                        this.binding = new PlayerOptionsBinding(card, layout, image, card, title);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Differs from HomeGridViewHolder only by its class, which is what onBindViewHolder dispatches
     * on for theme 16.
     */
    public final class Theme3ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeCardBinding binding;

        public Theme3ViewHolder(View view) {
            super(view);
            // bind performs its own lookups on the view, so a layout without the expected children
            // fails here as well.
            this.binding = ThemeCardBinding.bind(view);
        }
    }

    /**
     * The only holder that also looks up lyt_parent, because its root is a LinearLayout and the
     * card is a child view rather than the root.
     */
    public final class Theme4ViewHolder extends RecyclerView.ViewHolder {
        public final PlayerOptionsBinding binding;

        public Theme4ViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout);
            if (layout != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    // Checked after image and before title, so the message names lyt_parent when
                    // only the card is absent.
                    missingId = R.id.lyt_parent;
                    CardView lytParent = (CardView) ViewBindings.findChildViewById(view, R.id.lyt_parent);
                    if (lytParent != null) {
                        missingId = R.id.title;
                        TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (title != null) {
                            // The root is cast to LinearLayout here, so this holder requires a
                            // LinearLayout root.
                            this.binding = new PlayerOptionsBinding((LinearLayout) view, layout, image, lytParent,
                                    title, 20);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same checks as the theme 6 and 12 holders; the three differ only in the last integer passed
     * to ThemeRelativeBinding, 0, 1 and 2.
     */
    public final class Theme5ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeRelativeBinding binding;

        public Theme5ViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            // home_layout must be a RelativeLayout, but only its presence is checked and it is not
            // kept.
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        this.binding = new ThemeRelativeBinding(card, image, card, title, 0);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same lookups as the theme 5 holder, passing 2 as the final binding argument.
     */
    public final class Theme12ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeRelativeBinding binding;

        public Theme12ViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        this.binding = new ThemeRelativeBinding(card, image, card, title, 2);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same lookups as the theme 5 holder, passing 1 as the final binding argument.
     */
    public final class Theme6ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeRelativeBinding binding;

        public Theme6ViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        this.binding = new ThemeRelativeBinding(card, image, card, title, 1);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Checks only image and title, with no home_layout lookup, and binds the root CardView twice
     * into CardItemBinding.
     */
    public final class Theme9ViewHolder extends RecyclerView.ViewHolder {
        public final CardItemBinding binding;

        public Theme9ViewHolder(View view) {
            super(view);
            // Starts at image and is switched to title only after the title lookup fails, so the
            // message still names whichever view was absent.
            int missingId = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
            if (image != null) {
                CardView card = (CardView) view;
                TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                if (title != null) {
                    this.binding = new CardItemBinding(card, image, card, title);
                    return;
                }
                // Assigned after the failed lookup rather than before it as in the other holders;
                // the resulting message is the same.
                missingId = R.id.title;
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    /**
     * Same lookups as the theme-one holder with a LinearLayout home_layout, passing 1 rather than
     * 2 as the final binding argument.
     */
    public final class Theme18ViewHolder extends RecyclerView.ViewHolder {
        public final ThemeCardBinding binding;

        public Theme18ViewHolder(View view) {
            super(view);
            int missingId = R.id.home_layout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.home_layout) != null) {
                missingId = R.id.image;
                ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
                if (image != null) {
                    CardView card = (CardView) view;
                    missingId = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                    if (title != null) {
                        this.binding = new ThemeCardBinding(card, image, card, title, 1);
                        return;
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
