/*
 * Holds the child views of a form-like layout that comes in four shapes, each built by one
 * constructor that records its shape in variant. The same field takes different widget types per
 * shape; for example closeView is an ImageView in variants 2 and 3 but a Button in variants 0 and
 * 1. That is why most fields are typed View, ViewGroup or Object and must be cast only after
 * checking variant. getRoot returns rootLayout in every case.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.tornevo.core.utils.quality_selection.QualitySelectionSpinner;
import com.tornevo.core.view.WebViewPlayerView;
import com.facebook.login.widget.LoginButton;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import parts.TrendingNewsBinding;
import sections.CardSectionBinding;
import frames.FrameHolder;
import app.common.ProgressBarBinding;

public final class FormBinding {
    // Which layout variant (constructor) built this binding
    public final int variant;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    /**
     * CardView in variants 2 and 3, EditText in variant 1, TrendingNewsBinding in variant 0.
     */
    public final Object cardHolder;

    public final TextView subtitleText;

    public final TextView priceText;

    /**
     * TextView in variants 2 and 3, EditText in variant 1, ViewHolderFactory in variant 0.
     */
    public final Object imageHolder;

    /**
     * TextView in variants 2 and 3, LoginButton in variant 1, CircleImageView in variant 0.
     */
    public final View coverView;

    public final ImageView posterImage;

    /**
     * TextView in variants 2 and 3, EditText in variant 1, ImageButton in variant 0.
     */
    public final View buttonView;

    /**
     * TextView in variants 2 and 3, RelativeLayout in variants 0 and 1.
     */
    public final View headerView;

    /**
     * TextView in variants 2 and 3, EditText in variant 1, RelativeLayout in variant 0.
     */
    public final View linkView;

    /**
     * TextView in variants 2 and 3, TextInputEditText in variant 1, RelativeLayout in variant 0.
     */
    public final View tagView;

    /**
     * ImageView in every variant except 1, where it is a LinearLayout.
     */
    public final View iconView;

    public final LinearLayout bodyLayout;

    /**
     * TextView in variant 3, CardSectionBinding in 2, CheckBox in 1, CourseListBinding in 0.
     */
    public final Object ratingHolder;

    /**
     * CardSectionBinding in variant 3, ImageView in 2, TextView in 1, ViewHolderRef in 0.
     */
    public final Object viewHolder;

    /**
     * ImageView in variants 2 and 3, TextView in variant 1, VideoPlayerBinding in variant 0.
     */
    public final Object detailHolder;

    /**
     * TextView in variants 2 and 3, ProgressBar in variants 0 and 1.
     */
    public final View labelView;

    /**
     * TextView in variant 3, ImageView in 2, LinearLayout in 1, QualitySelectionSpinner in 0.
     */
    public final View hintView;

    /**
     * ImageButton in variants 0, 2 and 3; LinearLayout in variant 1.
     */
    public final View hideView;

    /**
     * LinearLayout in every variant except 2, where it is a CardView passed as the constructor's
     * first argument.
     */
    public final ViewGroup containerLayout;

    /**
     * TextView in variants 1 to 3; ProgressBarBinding in variant 0.
     */
    public final Object timeHolder;

    public final View closeView;

    /**
     * TextView in variants 2 and 3, EditText in variant 1, FrameHolder in variant 0.
     */
    public final Object playerHolder;

    /**
     * TextView in variants 2 and 3, LinearLayout in variant 1, WebViewPlayerView in variant 0.
     */
    public final View loadingView;

    /**
     * TextView in variants 2 and 3, Spinner in variant 1, and in variant 0 a TrendingNewsBinding,
     * the same type cardHolder holds there.
     */
    public final Object avatarHolder;

    /**
     * Every branch returns rootLayout. In variant 2 that is the sixteenth constructor argument, a
     * LinearLayout, while the CardView passed first is stored in containerLayout.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }

    /**
     * Sets variant 3 although it is declared first; variant numbers do not follow declaration
     * order, so a shape is identified only by the stored value.
     */
    public FormBinding(LinearLayout rootLayout, TextView titleText, CardView cardHolder, TextView subtitleText, TextView priceText, TextView imageHolder, TextView coverView, ImageView posterImage, TextView buttonView, TextView headerView, TextView linkView, TextView tagView, TextView avatarHolder, LinearLayout bodyLayout, TextView ratingHolder, CardSectionBinding viewHolder, ImageView iconView, ImageView detailHolder, TextView labelView, TextView hintView, ImageButton hideView, LinearLayout containerLayout, TextView timeHolder, ImageView closeView, TextView playerHolder, TextView loadingView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.cardHolder = cardHolder;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.imageHolder = imageHolder;
        this.coverView = coverView;
        this.posterImage = posterImage;
        this.buttonView = buttonView;
        this.headerView = headerView;
        this.linkView = linkView;
        this.tagView = tagView;
        this.avatarHolder = avatarHolder;
        this.bodyLayout = bodyLayout;
        this.ratingHolder = ratingHolder;
        this.viewHolder = viewHolder;
        this.iconView = iconView;
        this.detailHolder = detailHolder;
        this.labelView = labelView;
        this.hintView = hintView;
        this.hideView = hideView;
        this.containerLayout = containerLayout;
        this.timeHolder = timeHolder;
        this.closeView = closeView;
        this.playerHolder = playerHolder;
        this.loadingView = loadingView;
    }

    /**
     * Variant 2: the first argument is a CardView kept in containerLayout, and rootLayout comes
     * sixteenth.
     */
    public FormBinding(CardView containerLayout, TextView titleText, CardView cardHolder, TextView subtitleText, TextView priceText, TextView imageHolder, ImageView posterImage, TextView coverView, TextView buttonView, TextView headerView, TextView linkView, TextView tagView, TextView avatarHolder, ImageView iconView, CardSectionBinding ratingHolder, LinearLayout rootLayout, ImageView viewHolder, ImageView detailHolder, TextView labelView, ImageView hintView, ImageButton hideView, LinearLayout bodyLayout, TextView timeHolder, ImageView closeView, TextView playerHolder, TextView loadingView) {
        this.variant = 2;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
        this.cardHolder = cardHolder;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.imageHolder = imageHolder;
        this.posterImage = posterImage;
        this.coverView = coverView;
        this.buttonView = buttonView;
        this.headerView = headerView;
        this.linkView = linkView;
        this.tagView = tagView;
        this.avatarHolder = avatarHolder;
        this.iconView = iconView;
        this.ratingHolder = ratingHolder;
        this.rootLayout = rootLayout;
        this.viewHolder = viewHolder;
        this.detailHolder = detailHolder;
        this.labelView = labelView;
        this.hintView = hintView;
        this.hideView = hideView;
        this.bodyLayout = bodyLayout;
        this.timeHolder = timeHolder;
        this.closeView = closeView;
        this.playerHolder = playerHolder;
        this.loadingView = loadingView;
    }

    /**
     * Variant 1 takes the input widgets: EditTexts, a TextInputEditText, a Spinner, a CheckBox and
     * a LoginButton; rootLayout is the fifth argument.
     */
    public FormBinding(RelativeLayout headerView, Button closeView, TextView titleText, EditText cardHolder, LinearLayout rootLayout, EditText imageHolder, LinearLayout bodyLayout, LinearLayout containerLayout, LoginButton coverView, LinearLayout hideView, ImageView posterImage, TextView subtitleText, EditText buttonView, EditText linkView, TextView priceText, TextInputEditText tagView, ProgressBar labelView, LinearLayout iconView, Spinner avatarHolder, CheckBox ratingHolder, TextView viewHolder, TextView detailHolder, LinearLayout hintView, TextView timeHolder, EditText playerHolder, LinearLayout loadingView) {
        this.variant = 1;
        this.headerView = headerView;
        this.closeView = closeView;
        this.titleText = titleText;
        this.cardHolder = cardHolder;
        this.rootLayout = rootLayout;
        this.imageHolder = imageHolder;
        this.bodyLayout = bodyLayout;
        this.containerLayout = containerLayout;
        this.coverView = coverView;
        this.hideView = hideView;
        this.posterImage = posterImage;
        this.subtitleText = subtitleText;
        this.buttonView = buttonView;
        this.linkView = linkView;
        this.priceText = priceText;
        this.tagView = tagView;
        this.labelView = labelView;
        this.iconView = iconView;
        this.avatarHolder = avatarHolder;
        this.ratingHolder = ratingHolder;
        this.viewHolder = viewHolder;
        this.detailHolder = detailHolder;
        this.hintView = hintView;
        this.timeHolder = timeHolder;
        this.playerHolder = playerHolder;
        this.loadingView = loadingView;
    }

    /**
     * Variant 0 stores several nested bindings and holders (TrendingNewsBinding twice,
     * CourseListBinding, VideoPlayerBinding, ProgressBarBinding, FrameHolder) in Object fields, so
     * those fields need a cast to reach their views.
     */
    public FormBinding(LinearLayout rootLayout, TrendingNewsBinding cardHolder, ViewHolderFactory imageHolder, CircleImageView coverView, TextView titleText, ImageButton hideView, ImageButton buttonView, RelativeLayout headerView, ImageView posterImage, TrendingNewsBinding avatarHolder, CourseListBinding ratingHolder, ViewHolderRef viewHolder, LinearLayout bodyLayout, VideoPlayerBinding detailHolder, LinearLayout containerLayout, RelativeLayout linkView, ProgressBar labelView, QualitySelectionSpinner hintView, ImageView iconView, RelativeLayout tagView, TextView subtitleText, ProgressBarBinding timeHolder, TextView priceText, Button closeView, FrameHolder playerHolder, WebViewPlayerView loadingView) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.cardHolder = cardHolder;
        this.imageHolder = imageHolder;
        this.coverView = coverView;
        this.titleText = titleText;
        this.hideView = hideView;
        this.buttonView = buttonView;
        this.headerView = headerView;
        this.posterImage = posterImage;
        this.avatarHolder = avatarHolder;
        this.ratingHolder = ratingHolder;
        this.viewHolder = viewHolder;
        this.bodyLayout = bodyLayout;
        this.detailHolder = detailHolder;
        this.containerLayout = containerLayout;
        this.linkView = linkView;
        this.labelView = labelView;
        this.hintView = hintView;
        this.iconView = iconView;
        this.tagView = tagView;
        this.subtitleText = subtitleText;
        this.timeHolder = timeHolder;
        this.priceText = priceText;
        this.closeView = closeView;
        this.playerHolder = playerHolder;
        this.loadingView = loadingView;
    }

}
