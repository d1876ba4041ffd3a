/*
 * Holds the child views of a slider page layout that exists in six shapes, each with its own
 * 14-argument constructor that records the shape in variant as 0 to 5. Only rootLayout, listLayout
 * and footerLayout, LinearLayouts in every shape, and headingText, a TextView in all, keep one
 * type. The other fields change type between shapes, so they are typed View or Object and must be
 * cast only after checking variant. getRoot returns rootLayout whatever the variant.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.smarteist.autoimageslider.SliderView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.common.ProgressBarBinding;

public final class SliderPageBinding {
    // Which layout variant (constructor) built this binding
    public final int variant;

    public final LinearLayout rootLayout;

    /**
     * ImageView in variants 0 to 3, ProgressBar in variant 4, CardSliderBinding in variant 5.
     */
    public final Object iconHolder;

    /**
     * ImageView in variants 0 and 1, LinearLayout in 2, ScrollView in 3, TextView in 4, Button in
     * 5.
     */
    public final View gapView;

    /**
     * FrameLayout in variant 0, ImageView in 1, TextView in 2 and 4, EditText in 3, RelativeLayout
     * in 5.
     */
    public final View labelView;

    public final LinearLayout listLayout;

    /**
     * RecyclerView in variants 0 and 5, ImageView in 1, ProgressBar in 2, Spinner in 3, TextView
     * in 4; a cast to ProgressBar succeeds only in variant 2.
     */
    public final View progressView;

    public final TextView headingText;

    /**
     * ImageButton in variant 0, TextView in 1 and 2, CircleImageView in 3, Button in 4,
     * SocialsLayoutBinding in 5.
     */
    public final Object buttonHolder;

    public final LinearLayout footerLayout;

    /**
     * TextView in every variant but 5, where it is a RecyclerView.
     */
    public final View chartView;

    /**
     * MaterialSpinner in variant 0, TextView in 1, 2 and 4, EditText in 3, CardSliderBinding in 5.
     */
    public final Object sliderHolder;

    /**
     * TextView in variants 0, 1, 2 and 4, EditText in 3, SliderView in 5.
     */
    public final View contentView;

    /**
     * ProgressBarBinding in variant 0, TextView in 1, 2 and 4, EditText in 3, RecyclerView in 5.
     */
    public final Object spinnerHolder;

    /**
     * LinearLayout in variants 1, 3 and 5, TextView in 2 and 4, YouTubePlayerView in 0.
     */
    public final View dividerView;

    /**
     * Cases 0, 2 and 4 and the default return the same field, so every variant yields rootLayout.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0: return rootLayout;
            case 2: return rootLayout;
            case 4: return rootLayout;
            default: return rootLayout;
        }
    }

    /**
     * Variant 1. Constructors appear in the order 1, 2, 4, 3, 5, 0, so a shape is identified only
     * by the value it stores.
     */
    public SliderPageBinding(LinearLayout rootLayout, TextView headingText, LinearLayout listLayout, ImageView iconHolder, LinearLayout footerLayout, ImageView gapView, ImageView labelView, TextView chartView, ImageView progressView, TextView contentView, TextView buttonHolder, TextView sliderHolder, TextView spinnerHolder, LinearLayout dividerView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.headingText = headingText;
        this.listLayout = listLayout;
        this.iconHolder = iconHolder;
        this.footerLayout = footerLayout;
        this.gapView = gapView;
        this.labelView = labelView;
        this.chartView = chartView;
        this.progressView = progressView;
        this.contentView = contentView;
        this.buttonHolder = buttonHolder;
        this.sliderHolder = sliderHolder;
        this.spinnerHolder = spinnerHolder;
        this.dividerView = dividerView;
    }

    /**
     * Variant 2. Its second and third parameter types are the reverse of variant 1's (LinearLayout
     * then TextView), which lets Java pick the right overload among these same-arity constructors.
     */
    public SliderPageBinding(LinearLayout rootLayout, LinearLayout listLayout, TextView headingText, LinearLayout footerLayout, TextView chartView, TextView contentView, ImageView iconHolder, LinearLayout gapView, TextView labelView, ProgressBar progressView, TextView buttonHolder, TextView sliderHolder, TextView spinnerHolder, TextView dividerView) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.headingText = headingText;
        this.footerLayout = footerLayout;
        this.chartView = chartView;
        this.contentView = contentView;
        this.iconHolder = iconHolder;
        this.gapView = gapView;
        this.labelView = labelView;
        this.progressView = progressView;
        this.buttonHolder = buttonHolder;
        this.sliderHolder = sliderHolder;
        this.spinnerHolder = spinnerHolder;
        this.dividerView = dividerView;
    }

    /**
     * Variant 4: iconHolder takes a ProgressBar and buttonHolder a Button here.
     */
    public SliderPageBinding(LinearLayout rootLayout, TextView headingText, ProgressBar iconHolder, TextView chartView, TextView contentView, TextView gapView, TextView labelView, LinearLayout listLayout, TextView progressView, LinearLayout footerLayout, Button buttonHolder, TextView sliderHolder, TextView spinnerHolder, TextView dividerView) {
        this.variant = 4;
        this.rootLayout = rootLayout;
        this.headingText = headingText;
        this.iconHolder = iconHolder;
        this.chartView = chartView;
        this.contentView = contentView;
        this.gapView = gapView;
        this.labelView = labelView;
        this.listLayout = listLayout;
        this.progressView = progressView;
        this.footerLayout = footerLayout;
        this.buttonHolder = buttonHolder;
        this.sliderHolder = sliderHolder;
        this.spinnerHolder = spinnerHolder;
        this.dividerView = dividerView;
    }

    /**
     * Variant 3 is the only constructor whose first argument is not the root: rootLayout comes
     * eleventh, after a ScrollView stored in gapView.
     */
    public SliderPageBinding(ScrollView gapView, TextView headingText, TextView chartView, EditText labelView, ImageView iconHolder, Spinner progressView, EditText contentView, CircleImageView buttonHolder, EditText sliderHolder, EditText spinnerHolder, LinearLayout rootLayout, LinearLayout listLayout, LinearLayout footerLayout, LinearLayout dividerView) {
        this.variant = 3;
        this.gapView = gapView;
        this.headingText = headingText;
        this.chartView = chartView;
        this.labelView = labelView;
        this.iconHolder = iconHolder;
        this.progressView = progressView;
        this.contentView = contentView;
        this.buttonHolder = buttonHolder;
        this.sliderHolder = sliderHolder;
        this.spinnerHolder = spinnerHolder;
        this.rootLayout = rootLayout;
        this.listLayout = listLayout;
        this.footerLayout = footerLayout;
        this.dividerView = dividerView;
    }

    /**
     * Variant 5 holds three RecyclerViews (progressView, chartView, spinnerHolder) and two
     * CardSliderBindings (iconHolder, sliderHolder).
     */
    public SliderPageBinding(LinearLayout rootLayout, CardSliderBinding iconHolder, LinearLayout listLayout, RecyclerView progressView, Button gapView, RelativeLayout labelView, LinearLayout footerLayout, RecyclerView chartView, SliderView contentView, SocialsLayoutBinding buttonHolder, CardSliderBinding sliderHolder, RecyclerView spinnerHolder, TextView headingText, LinearLayout dividerView) {
        this.variant = 5;
        this.rootLayout = rootLayout;
        this.iconHolder = iconHolder;
        this.listLayout = listLayout;
        this.progressView = progressView;
        this.gapView = gapView;
        this.labelView = labelView;
        this.footerLayout = footerLayout;
        this.chartView = chartView;
        this.contentView = contentView;
        this.buttonHolder = buttonHolder;
        this.sliderHolder = sliderHolder;
        this.spinnerHolder = spinnerHolder;
        this.headingText = headingText;
        this.dividerView = dividerView;
    }

    /**
     * Variant 0 puts a MaterialSpinner, a nested ProgressBarBinding and a YouTubePlayerView into
     * sliderHolder, spinnerHolder and dividerView.
     */
    public SliderPageBinding(LinearLayout rootLayout, ImageView iconHolder, ImageView gapView, FrameLayout labelView, LinearLayout listLayout, RecyclerView progressView, TextView headingText, ImageButton buttonHolder, LinearLayout footerLayout, TextView chartView, MaterialSpinner sliderHolder, TextView contentView, ProgressBarBinding spinnerHolder, YouTubePlayerView dividerView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.iconHolder = iconHolder;
        this.gapView = gapView;
        this.labelView = labelView;
        this.listLayout = listLayout;
        this.progressView = progressView;
        this.headingText = headingText;
        this.buttonHolder = buttonHolder;
        this.footerLayout = footerLayout;
        this.chartView = chartView;
        this.sliderHolder = sliderHolder;
        this.contentView = contentView;
        this.spinnerHolder = spinnerHolder;
        this.dividerView = dividerView;
    }

}
