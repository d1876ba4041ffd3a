/*
 * Holds the views of several activity layout shapes in one class, with one constructor per shape
 * and a variant code telling them apart. Each constructor only copies its arguments into final
 * fields. Nothing is looked up or checked, so any argument may be null. Fields are typed as View,
 * ViewGroup or Object wherever the constructors pass different widget types, and the two getters
 * cast those fields back to concrete types. Before reading a field as a narrower type, a caller
 * must know which constructor built the object.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

public final class ActivityContentBinding {

    // Tells which layout the views were bound from.
    public final int variant;

    /**
     * Holds a ConstraintLayout from the first constructor but a TextView from the other two, hence
     * the View type.
     */
    public final View rootView;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final View footerView;
    public final Object labelView;
    public final View scrollView;
    public final Object detailView;
    public final LinearLayout bottomLayout;
    public final RelativeLayout primaryLayout;
    public final Object sideView;
    public final ImageView iconView;
    public final ImageView thumbView;
    public final ImageView badgeView;
    public final View listView;
    public final View webView;
    /**
     * Holds a MathView, a LinearLayout or a Spinner depending on the constructor; ViewGroup is a
     * type all three fit.
     */
    public final ViewGroup mathView;
    /**
     * Declared Object because it holds a ButtonBarBinding from the first constructor, a TextView
     * from the variant 1 one and a Button from the variant 0 one.
     */
    public final Object commentBinding;
    /**
     * Holds any object from the first constructor, a TextView in variant 1 and a
     * ProgressBarBinding in variant 0.
     */
    public final Object extraView;

    /**
     * The caller supplies variant here, and nothing checks it against the 0 and 1 the other
     * constructors fix. The EditText title and the NestedScrollView widen to their broader field
     * types.
     */
    public ActivityContentBinding(ConstraintLayout root, LinearLayout contentLayout, EditText titleText,
                                   View footerView, Object labelView, NestedScrollView scrollView, Object detailView,
                                   LinearLayout bottomLayout, RelativeLayout primaryLayout, Object sideView,
                                   ImageView iconView, ImageView thumbView, ImageView badgeView, RecyclerView listView,
                                   AdvancedWebView webView, MathView mathView, ButtonBarBinding commentBinding,
                                   Object extraView, int variant) {
        this.variant = variant;
        this.rootView = root;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerView = footerView;
        this.labelView = labelView;
        this.scrollView = scrollView;
        this.detailView = detailView;
        this.bottomLayout = bottomLayout;
        this.primaryLayout = primaryLayout;
        this.sideView = sideView;
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.badgeView = badgeView;
        this.listView = listView;
        this.webView = webView;
        this.mathView = mathView;
        this.commentBinding = commentBinding;
        this.extraView = extraView;
    }

    /**
     * Fixes variant to 1. Parameter names match field names but not the widget roles: rootView,
     * scrollView, listView and webView all receive TextViews.
     */
    public ActivityContentBinding(RelativeLayout primaryLayout, TextView rootView, TextView footerView,
                                   LinearLayout contentLayout, ImageView iconView, ImageView thumbView,
                                   LinearLayout bottomLayout, LinearLayout detailView, TextView labelView,
                                   TextView scrollView, TextView titleText, LinearLayout sideView,
                                   TextView listView, TextView webView, LinearLayout mathView,
                                   ImageView badgeView, TextView commentBinding, TextView extraView) {
        this.variant = 1;
        this.primaryLayout = primaryLayout;
        this.rootView = rootView;
        this.footerView = footerView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.thumbView = thumbView;
        this.bottomLayout = bottomLayout;
        this.detailView = detailView;
        this.labelView = labelView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.sideView = sideView;
        this.listView = listView;
        this.webView = webView;
        this.mathView = mathView;
        this.badgeView = badgeView;
        this.commentBinding = commentBinding;
        this.extraView = extraView;
    }

    /**
     * Fixes variant to 0. webView and mathView receive Spinners and commentBinding a Button.
     * Several parameters share a type, so swapping two of them compiles but stores the wrong
     * views.
     */
    public ActivityContentBinding(RelativeLayout primaryLayout, EditText titleText, TextView rootView,
                                   LinearLayout contentLayout, ImageView iconView, TextView footerView,
                                   RecyclerView listView, TextView labelView, LinearLayout bottomLayout,
                                   Spinner webView, LinearLayout detailView, Button commentBinding,
                                   TextView scrollView, LinearLayout sideView, Spinner mathView,
                                   app.common.ProgressBarBinding extraView, ImageView thumbView, ImageView badgeView) {
        this.variant = 0;
        this.primaryLayout = primaryLayout;
        this.titleText = titleText;
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.footerView = footerView;
        this.listView = listView;
        this.labelView = labelView;
        this.bottomLayout = bottomLayout;
        this.webView = webView;
        this.detailView = detailView;
        this.commentBinding = commentBinding;
        this.scrollView = scrollView;
        this.sideView = sideView;
        this.mathView = mathView;
        this.extraView = extraView;
        this.thumbView = thumbView;
        this.badgeView = badgeView;
    }

    /**
     * Every constructor takes primaryLayout as a RelativeLayout, so both branches return it
     * uncast.
     */
    public final RelativeLayout getPrimaryLayout() {
        switch (variant) {
            case 0:
                return primaryLayout;
            default:
                return primaryLayout;
        }
    }

    /**
     * Casts rootView whatever the variant. This succeeds for first-constructor objects and for a
     * null root. The variant 1 and variant 0 constructors store a TextView there, so the cast
     * throws ClassCastException on those objects.
     */
    public final ConstraintLayout getRootConstraint() {
        switch (variant) {
            case 2:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }
}
