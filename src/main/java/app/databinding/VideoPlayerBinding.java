/*
 * Serves many layout shapes through one class. Each constructor stores seven values under generic
 * field names and stamps a fixed variant code, except the first, which takes the code from its
 * caller. The static bind and bindPlayer factories look up required children by id and throw a
 * NullPointerException naming the first one missing. When all are found, Java overload resolution
 * picks the constructor from the argument types. The getters cast a generic field back to a
 * concrete widget, so each works only on variants whose constructor stored that widget type there.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import co.robin.owyfj.R;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import pl.droidsonroids.gif.GifImageView;

public final class VideoPlayerBinding {

    // Tells which layout the views were bound from.
    public final int variant;

    /**
     * Typed View because the same slot holds different widgets per constructor; for example,
     * primaryView is a LinearLayout in variant 3 but a FloatingActionButton in variant 6.
     */
    public final View primaryView;
    public final View actionView;
    public final View rootLayout;
    public final View cardView;
    public final View titleView;
    public final View bodyView;
    /**
     * Declared Object so that variants 0 and 4 can store a ProgressBarBinding here.
     */
    public final Object extraView;

    /**
     * Nothing checks the caller's variant against the fixed codes of the other constructors.
     * rootLayout is always a RelativeLayout here, so getRootLayout works on these objects unless
     * it is null.
     */
    public VideoPlayerBinding(RelativeLayout rootLayout, View primaryView, View cardView, View titleView, View actionView, ViewGroup bodyView, View extraView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 3. rootLayout holds a LinearLayout, so getRootLayout throws ClassCastException here,
     * while getContentLayout works.
     */
    public VideoPlayerBinding(LinearLayout primaryView, ImageView actionView, TextView cardView, LinearLayout rootLayout, TextView titleView, RecyclerView bodyView, SwipeRefreshLayout extraView) {
        this.variant = 3;
        this.primaryView = primaryView;
        this.actionView = actionView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 6. primaryView is a FloatingActionButton, so getContentLayout and getCardView both
     * throw; getRootLayout works.
     */
    public VideoPlayerBinding(RelativeLayout rootLayout, FloatingActionButton primaryView, TabLayout cardView, ViewPager titleView, RelativeLayout bodyView, ImageView actionView, FloatingActionButton extraView) {
        this.variant = 6;
        this.rootLayout = rootLayout;
        this.primaryView = primaryView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.extraView = extraView;
    }

    /**
     * Binds a layout whose root must be a RelativeLayout with five required children. If the root
     * is some other type, the cast below throws ClassCastException once close_overlay is found.
     */
    public static VideoPlayerBinding bind(View root) {
        int id;
        // id always holds the id being searched for, so a break from this block leaves the missing
        // view's id for the code after it. Example: if close_overlay, overLay_recycler and
        // overlay_comment_box_layout are found but overlay_edit_text is not, id is
        // R.id.overlay_edit_text at the break.
        missingId: {
            id = R.id.close_overlay;
            ImageView closeOverlay = (ImageView) ViewBindings.findChildViewById(root, R.id.close_overlay);
            if (closeOverlay == null) {
                break missingId;
            }
            RelativeLayout overLayout = (RelativeLayout) root;
            id = R.id.overLay_recycler;
            RecyclerView overLayRecycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.overLay_recycler);
            if (overLayRecycler == null) {
                break missingId;
            }
            id = R.id.overlay_comment_box_layout;
            RelativeLayout commentBoxLayout = (RelativeLayout) ViewBindings.findChildViewById(root, R.id.overlay_comment_box_layout);
            if (commentBoxLayout == null) {
                break missingId;
            }
            id = R.id.overlay_edit_text;
            EditText overlayEditText = (EditText) ViewBindings.findChildViewById(root, R.id.overlay_edit_text);
            if (overlayEditText == null) {
                break missingId;
            }
            id = R.id.overlay_send_button;
            Button overlaySendButton = (Button) ViewBindings.findChildViewById(root, R.id.overlay_send_button);
            if (overlaySendButton == null) {
                break missingId;
            }
            // Resolves to the variant 5 constructor. root becomes both rootLayout and primaryView,
            // close_overlay becomes actionView, the recycler bodyView, the comment box cardView,
            // the edit text titleView and the send button extraView.
            return new VideoPlayerBinding(overLayout, closeOverlay, overLayout, overLayRecycler, commentBoxLayout, overlayEditText, overlaySendButton);
        }
        // getResourceName gives the full package:type/entry name, so the message names the exact
        // view that was missing.
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Same labelled-block lookup as bind, over six children. Here root is cast to RelativeLayout
     * only after all six are found, so a missing child is reported before any wrong root type.
     */
    public static VideoPlayerBinding bindPlayer(View root) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = (ImageView) ViewBindings.findChildViewById(root, R.id.back);
            if (back == null) {
                break missingId;
            }
            id = R.id.fullscreen;
            ImageView fullscreen = (ImageView) ViewBindings.findChildViewById(root, R.id.fullscreen);
            if (fullscreen == null) {
                break missingId;
            }
            id = R.id.loading;
            LinearLayout loading = (LinearLayout) ViewBindings.findChildViewById(root, R.id.loading);
            if (loading == null) {
                break missingId;
            }
            id = R.id.pdf_view;
            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(root, R.id.pdf_view);
            if (pdfView == null) {
                break missingId;
            }
            id = R.id.progress;
            ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.progress);
            if (progress == null) {
                break missingId;
            }
            id = R.id.progress_text;
            TextView progressText = (TextView) ViewBindings.findChildViewById(root, R.id.progress_text);
            if (progressText == null) {
                break missingId;
            }
            // Argument types match the variant 9 constructor. back becomes actionView, fullscreen
            // titleView, loading primaryView, the PDFView bodyView, the ProgressBar extraView and
            // progress_text cardView.
            return new VideoPlayerBinding((RelativeLayout) root, back, fullscreen, loading, pdfView, progress, progressText);
        }
        String missingResourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }

    /**
     * Every branch performs the same cast. It succeeds for variants 0, 4, 5, 6, 9 and 13 and
     * throws ClassCastException for 2, 3, 7, 10, 11, 12 and 14, unless the stored value is null.
     */
    public final RelativeLayout getRootLayout() {
        switch (variant) {
            case 1:
                return (RelativeLayout) rootLayout;
            case 5:
                return (RelativeLayout) rootLayout;
            case 6:
                return (RelativeLayout) rootLayout;
            case 8:
                return (RelativeLayout) rootLayout;
            default:
                return (RelativeLayout) rootLayout;
        }
    }

    /**
     * Casts primaryView in every branch. This holds for variants 0, 2, 3, 4, 9, 11 and 14.
     * Variants 5, 6, 7, 10, 12 and 13 store another type there and throw ClassCastException.
     */
    public final LinearLayout getContentLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) primaryView;
            case 3:
                return (LinearLayout) primaryView;
            case 4:
                return (LinearLayout) primaryView;
            case 11:
                return (LinearLayout) primaryView;
            default:
                return (LinearLayout) primaryView;
        }
    }

    /**
     * Reads primaryView, not the cardView field. The cast holds for variants 7, 10, 12 and 13,
     * where primaryView is a CardView, and throws for the other fixed variants.
     */
    public final CardView getCardView() {
        switch (variant) {
            case 7:
                return (CardView) primaryView;
            case 10:
                return (CardView) primaryView;
            case 12:
                return (CardView) primaryView;
            default:
                return (CardView) primaryView;
        }
    }

    /**
     * Variant 5, the shape bind builds; the same RelativeLayout may be passed as both rootLayout
     * and primaryView.
     */
    public VideoPlayerBinding(RelativeLayout rootLayout, ImageView actionView, RelativeLayout primaryView, RecyclerView bodyView, RelativeLayout cardView, EditText titleView, Button extraView) {
        this.variant = 5;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.primaryView = primaryView;
        this.bodyView = bodyView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.extraView = extraView;
    }

    /**
     * Variant 2. rootLayout holds an EditText and actionView a NestedScrollView, so getRootLayout
     * throws here while getContentLayout works.
     */
    public VideoPlayerBinding(NestedScrollView actionView, LinearLayout primaryView, TextView cardView, TextView titleView, EditText rootLayout, Button bodyView, TextView extraView) {
        this.variant = 2;
        this.actionView = actionView;
        this.primaryView = primaryView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 12. Only getCardView works, since primaryView is a CardView and rootLayout a
     * TextView.
     */
    public VideoPlayerBinding(CardView primaryView, TextView cardView, TextView titleView, ImageView actionView, TextView rootLayout, TextView bodyView, TextView extraView) {
        this.variant = 12;
        this.primaryView = primaryView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 4. getRootLayout and getContentLayout both succeed, and extraView holds a
     * ProgressBarBinding.
     */
    public VideoPlayerBinding(LinearLayout primaryView, RelativeLayout rootLayout, TextView cardView, SwipeRefreshLayout titleView, ImageView actionView, RelativeLayout bodyView, app.common.ProgressBarBinding extraView) {
        this.variant = 4;
        this.primaryView = primaryView;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 9, the shape bindPlayer builds. getRootLayout and getContentLayout both succeed.
     */
    public VideoPlayerBinding(RelativeLayout rootLayout, ImageView actionView, ImageView titleView, LinearLayout primaryView, PDFView bodyView, ProgressBar extraView, TextView cardView) {
        this.variant = 9;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.titleView = titleView;
        this.primaryView = primaryView;
        this.bodyView = bodyView;
        this.extraView = extraView;
        this.cardView = cardView;
    }

    /**
     * Variant 11. rootLayout is a GifImageView, so only getContentLayout succeeds.
     */
    public VideoPlayerBinding(LinearLayout primaryView, GifImageView rootLayout, Button bodyView, TextView cardView, LinearLayout extraView, ImageView actionView, TextView titleView) {
        this.variant = 11;
        this.primaryView = primaryView;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.cardView = cardView;
        this.extraView = extraView;
        this.actionView = actionView;
        this.titleView = titleView;
    }

    /**
     * Variant 0. getRootLayout and getContentLayout both succeed, and extraView holds a
     * ProgressBarBinding.
     */
    public VideoPlayerBinding(LinearLayout primaryView, TextView cardView, ImageView actionView, RelativeLayout rootLayout, TextView titleView, RecyclerView bodyView, app.common.ProgressBarBinding extraView) {
        this.variant = 0;
        this.primaryView = primaryView;
        this.cardView = cardView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 14. rootLayout is a LinearLayout, so getRootLayout throws while getContentLayout
     * succeeds.
     */
    public VideoPlayerBinding(LinearLayout primaryView, ImageView actionView, LinearLayout rootLayout, TextView cardView, TextView titleView, TextView bodyView, LinearLayout extraView) {
        this.variant = 14;
        this.primaryView = primaryView;
        this.actionView = actionView;
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 7. primaryView and rootLayout are both CardViews, so getCardView succeeds and
     * getRootLayout throws.
     */
    public VideoPlayerBinding(CardView primaryView, CardView rootLayout, ImageView actionView, TextView cardView, TextView titleView, FrameLayout bodyView, TextView extraView) {
        this.variant = 7;
        this.primaryView = primaryView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.extraView = extraView;
    }

    /**
     * Variant 10. rootLayout holds a Chip, so only getCardView succeeds.
     */
    public VideoPlayerBinding(CardView primaryView, Chip rootLayout, CardView bodyView, ImageView actionView, TextView cardView, Button extraView, TextView titleView) {
        this.variant = 10;
        this.primaryView = primaryView;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.actionView = actionView;
        this.cardView = cardView;
        this.extraView = extraView;
        this.titleView = titleView;
    }

    /**
     * Variant 13. primaryView is a CardView and rootLayout a RelativeLayout, so getCardView and
     * getRootLayout succeed.
     */
    public VideoPlayerBinding(CardView primaryView, TextView cardView, RelativeLayout rootLayout, ImageView actionView, CardView bodyView, TextView titleView, Button extraView) {
        this.variant = 13;
        this.primaryView = primaryView;
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.actionView = actionView;
        this.bodyView = bodyView;
        this.titleView = titleView;
        this.extraView = extraView;
    }
}
