/*
 * Holds fixed references to the views of one detail layout: text views, several layouts, two
 * RecyclerViews, a WebView, an ExoPlayer PlayerView, images and a nested ProgressBarBinding. It
 * has a single shape and no variant field, so every field has one concrete type and needs no cast.
 * The constructor only copies each argument into the same-named final field, so the fields are
 * exactly what the caller passed, including any null.
 */
package app.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

import app.common.ProgressBarBinding;

public final class DetailBinding {

    /**
     * First constructor argument; the class has no getRoot, so which view is the layout root is
     * not recorded here.
     */
    public final LinearLayout headerLayout;

    public final LinearLayout bodyLayout;

    public final TextView titleText;

    public final LinearLayout footerLayout;

    public final TextView subtitleText;

    /**
     * A platform WebView, not the AdvancedWebView that ContentBinding holds.
     */
    public final WebView webView;

    public final TextView infoText;

    public final TextView noteText;

    public final LinearLayout sectionLayout;

    /**
     * One of two RecyclerView fields, gridView being the other; both share a type, so a swap
     * between them still compiles.
     */
    public final RecyclerView listView;

    public final TextView labelText;

    public final TextView valueText;

    public final TextView captionText;

    public final TextView hintText;

    public final TextView detailText;

    public final LinearLayout actionLayout;

    public final FrameLayout frameLayout;

    /**
     * A nested ProgressBarBinding rather than a View; its views are reached through it.
     */
    public final ProgressBarBinding sessionHolder;

    public final TextView startText;

    public final TextView endText;

    public final RecyclerView gridView;

    public final LinearLayout toolbarLayout;

    public final ImageButton menuButton;

    public final RelativeLayout overlayLayout;

    /**
     * ExoPlayer's PlayerView; this class only stores it, and attaching a player is done by other
     * code.
     */
    public final PlayerView playerView;

    public final TextView errorText;

    public final ImageView heroImage;

    /**
     * The only ConstraintLayout here; every other container is a LinearLayout, RelativeLayout or
     * FrameLayout.
     */
    public final ConstraintLayout containerLayout;

    public final LinearLayout stripLayout;

    public final LinearLayout panelLayout;

    public final TextView badgeText;

    public final LinearLayout chipLayout;

    public final LinearLayout groupLayout;

    public final TextView tagText;

    public final ImageView logoImage;

    public final LinearLayout cardLayout;

    public final RelativeLayout bannerLayout;

    /**
     * Takes 37 positional arguments in field order. Many share a type (for example the TextViews
     * and LinearLayouts), so swapping two of them compiles but binds the wrong views, and no
     * argument is checked for null.
     */
    public DetailBinding(LinearLayout headerLayout, LinearLayout bodyLayout, TextView titleText, LinearLayout footerLayout, TextView subtitleText, WebView webView, TextView infoText, TextView noteText, LinearLayout sectionLayout, RecyclerView listView, TextView labelText, TextView valueText, TextView captionText, TextView hintText, TextView detailText, LinearLayout actionLayout, FrameLayout frameLayout, ProgressBarBinding sessionHolder, TextView startText, TextView endText, RecyclerView gridView, LinearLayout toolbarLayout, ImageButton menuButton, RelativeLayout overlayLayout, PlayerView playerView, TextView errorText, ImageView heroImage, ConstraintLayout containerLayout, LinearLayout stripLayout, LinearLayout panelLayout, TextView badgeText, LinearLayout chipLayout, LinearLayout groupLayout, TextView tagText, ImageView logoImage, LinearLayout cardLayout, RelativeLayout bannerLayout) {
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.infoText = infoText;
        this.noteText = noteText;
        this.sectionLayout = sectionLayout;
        this.listView = listView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.detailText = detailText;
        this.actionLayout = actionLayout;
        this.frameLayout = frameLayout;
        this.sessionHolder = sessionHolder;
        this.startText = startText;
        this.endText = endText;
        this.gridView = gridView;
        this.toolbarLayout = toolbarLayout;
        this.menuButton = menuButton;
        this.overlayLayout = overlayLayout;
        this.playerView = playerView;
        this.errorText = errorText;
        this.heroImage = heroImage;
        this.containerLayout = containerLayout;
        this.stripLayout = stripLayout;
        this.panelLayout = panelLayout;
        this.badgeText = badgeText;
        this.chipLayout = chipLayout;
        this.groupLayout = groupLayout;
        this.tagText = tagText;
        this.logoImage = logoImage;
        this.cardLayout = cardLayout;
        this.bannerLayout = bannerLayout;
    }

}
