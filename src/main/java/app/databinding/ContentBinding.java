/*
 * Holds the child views of one screen layout that comes in three shapes, each built by its own
 * constructor, which records the shape in variant as 0, 1 or 2. A field can hold a different
 * widget type in each shape, so most fields are declared as View, ViewGroup or Object, and reading
 * code must check variant before casting. Only rootLayout, menuLayout and iconImage keep the same
 * concrete type in all three shapes, and getRoot hands back rootLayout.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.common.ProgressBarBinding;

public final class ContentBinding {
    // Which layout variant (constructor) built this binding
    public final int variant;

    public final LinearLayout rootLayout;

    public final LinearLayout menuLayout;

    public final View titleView;

    /**
     * AdvancedWebView in variants 0 and 2, but an ImageView in variant 1.
     */
    public final View webView;

    /**
     * TextView in variants 0 and 1; in variant 2 a DrawerBinding, which is not a View, so the
     * field is Object.
     */
    public final Object dateView;

    public final View subtitleView;

    /**
     * TextView in variants 0 and 1; MultiLayoutBinding in variant 2.
     */
    public final Object countText;

    /**
     * LinearLayout, CardView or ConstraintLayout for variants 0, 1 and 2; ViewGroup is their
     * common supertype.
     */
    public final ViewGroup listLayout;

    public final View descText;

    /**
     * TextView in variants 0 and 1; PlayerOptionsBinding in variant 2.
     */
    public final Object statusText;

    public final ImageView iconImage;

    public final View priceText;

    /**
     * ImageButton in variants 0 and 1; ButtonBarBinding in variant 2.
     */
    public final Object backButton;

    /**
     * LinearLayout, ImageView or EditText for variants 0, 1 and 2.
     */
    public final View footerView;

    public final View nameText;

    /**
     * RecyclerView in variants 0 and 2 but an ImageView in variant 1, where a cast to RecyclerView
     * throws ClassCastException.
     */
    public final View recyclerView;

    public final View emptyText;

    /**
     * ProgressBarBinding, TextView or FooterBinding for variants 0, 1 and 2.
     */
    public final Object userHolder;

    /**
     * Both branches return rootLayout, so the result never depends on variant; it is a
     * LinearLayout in every shape.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }

    public ContentBinding(LinearLayout rootLayout, LinearLayout menuLayout, TextView titleView, AdvancedWebView webView, TextView dateView, TextView subtitleView, TextView countText, LinearLayout listLayout, TextView descText, TextView statusText, ImageView iconImage, TextView priceText, ImageButton backButton, LinearLayout footerView, TextView nameText, RecyclerView recyclerView, TextView emptyText, ProgressBarBinding userHolder) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.menuLayout = menuLayout;
        this.titleView = titleView;
        this.webView = webView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.countText = countText;
        this.listLayout = listLayout;
        this.descText = descText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.backButton = backButton;
        this.footerView = footerView;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.userHolder = userHolder;
    }

    /**
     * Variant 1: most text fields take TextViews, but listLayout is a CardView and webView,
     * footerView and recyclerView take ImageViews.
     */
    public ContentBinding(LinearLayout rootLayout, TextView titleView, CardView listLayout, TextView dateView, ImageView iconImage, TextView subtitleView, TextView countText, TextView descText, TextView statusText, TextView priceText, ImageView footerView, ImageView webView, TextView nameText, ImageButton backButton, LinearLayout menuLayout, TextView emptyText, ImageView recyclerView, TextView userHolder) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.listLayout = listLayout;
        this.dateView = dateView;
        this.iconImage = iconImage;
        this.subtitleView = subtitleView;
        this.countText = countText;
        this.descText = descText;
        this.statusText = statusText;
        this.priceText = priceText;
        this.footerView = footerView;
        this.webView = webView;
        this.nameText = nameText;
        this.backButton = backButton;
        this.menuLayout = menuLayout;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.userHolder = userHolder;
    }

    /**
     * Variant 2: rootLayout is the second argument, after listLayout, and dateView, countText,
     * statusText, backButton and userHolder take nested bindings instead of views.
     */
    public ContentBinding(ConstraintLayout listLayout, LinearLayout rootLayout, EditText footerView, View titleView, DrawerBinding dateView, NestedScrollView subtitleView, MultiLayoutBinding countText, LinearLayout menuLayout, RelativeLayout descText, PlayerOptionsBinding statusText, ImageView iconImage, ImageView priceText, ImageView nameText, RecyclerView recyclerView, AdvancedWebView webView, MathView emptyText, ButtonBarBinding backButton, FooterBinding userHolder) {
        this.variant = 2;
        this.listLayout = listLayout;
        this.rootLayout = rootLayout;
        this.footerView = footerView;
        this.titleView = titleView;
        this.dateView = dateView;
        this.subtitleView = subtitleView;
        this.countText = countText;
        this.menuLayout = menuLayout;
        this.descText = descText;
        this.statusText = statusText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.nameText = nameText;
        this.recyclerView = recyclerView;
        this.webView = webView;
        this.emptyText = emptyText;
        this.backButton = backButton;
        this.userHolder = userHolder;
    }

}
