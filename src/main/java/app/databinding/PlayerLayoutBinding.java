/*
 * Holds fixed references to the views of one player screen: an ExoPlayer PlayerView, three
 * MaterialSpinners, many buttons, text fields and layouts, and five nested bindings or holders. It
 * has one shape and no variant field, so every field keeps its declared type and needs no cast.
 * The constructor only copies its 31 arguments into the same-named final fields.
 */
package app.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.ActionHolder;
import frames.FrameHolder;
import app.common.ProgressBarBinding;

public final class PlayerLayoutBinding {

    public final LinearLayout containerLayout;

    public final Button actionButton;

    public final RelativeLayout headerLayout;

    public final EditText searchInput;

    public final LinearLayout bottomLayout;

    /**
     * A CourseHomeBinding, not a View; its own views are reached through it.
     */
    public final CourseHomeBinding toolbarBinding;

    public final CircleImageView avatarImage;

    public final TextView titleText;

    /**
     * First of three MaterialSpinner fields, with speedSpinner and languageSpinner; because they
     * share a type, the compiler cannot catch them passed in the wrong order.
     */
    public final MaterialSpinner qualitySpinner;

    public final Button playButton;

    public final Button nextButton;

    public final LinearLayout controlsLayout;

    public final Button shareButton;

    public final TextView timeText;

    /**
     * A VideoPlayerBinding, the same type that FormBinding's variant 0 keeps in detailHolder.
     */
    public final VideoPlayerBinding bodyBinding;

    public final LinearLayout progressLayout;

    public final MaterialSpinner speedSpinner;

    public final Button retryButton;

    public final Button closeButton;

    public final RelativeLayout overlayLayout;

    public final MaterialSpinner languageSpinner;

    public final TextView durationText;

    public final LinearLayout footerLayout;

    public final ProgressBarBinding sessionHolder;

    /**
     * Holds an ActionHolder instance; this class calls nothing on it.
     */
    public final ActionHolder adapterHolder;

    public final RelativeLayout bannerLayout;

    /**
     * ExoPlayer's PlayerView; this class only stores it, and attaching a player is left to other
     * code.
     */
    public final PlayerView playerView;

    public final Button fullscreenButton;

    public final ImageView thumbnailImage;

    public final Button cancelButton;

    public final FrameHolder loaderHolder;

    /**
     * Arguments are positional and many share a type (eight Buttons, five LinearLayouts, three
     * RelativeLayouts), so a swap compiles silently, and no argument is checked for null.
     */
    public PlayerLayoutBinding(LinearLayout containerLayout, Button actionButton, RelativeLayout headerLayout, EditText searchInput, LinearLayout bottomLayout, CourseHomeBinding toolbarBinding, CircleImageView avatarImage, TextView titleText, MaterialSpinner qualitySpinner, Button playButton, Button nextButton, LinearLayout controlsLayout, Button shareButton, TextView timeText, VideoPlayerBinding bodyBinding, LinearLayout progressLayout, MaterialSpinner speedSpinner, Button retryButton, Button closeButton, RelativeLayout overlayLayout, MaterialSpinner languageSpinner, TextView durationText, LinearLayout footerLayout, ProgressBarBinding sessionHolder, ActionHolder adapterHolder, RelativeLayout bannerLayout, PlayerView playerView, Button fullscreenButton, ImageView thumbnailImage, Button cancelButton, FrameHolder loaderHolder) {
        this.containerLayout = containerLayout;
        this.actionButton = actionButton;
        this.headerLayout = headerLayout;
        this.searchInput = searchInput;
        this.bottomLayout = bottomLayout;
        this.toolbarBinding = toolbarBinding;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.qualitySpinner = qualitySpinner;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.controlsLayout = controlsLayout;
        this.shareButton = shareButton;
        this.timeText = timeText;
        this.bodyBinding = bodyBinding;
        this.progressLayout = progressLayout;
        this.speedSpinner = speedSpinner;
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.overlayLayout = overlayLayout;
        this.languageSpinner = languageSpinner;
        this.durationText = durationText;
        this.footerLayout = footerLayout;
        this.sessionHolder = sessionHolder;
        this.adapterHolder = adapterHolder;
        this.bannerLayout = bannerLayout;
        this.playerView = playerView;
        this.fullscreenButton = fullscreenButton;
        this.thumbnailImage = thumbnailImage;
        this.cancelButton = cancelButton;
        this.loaderHolder = loaderHolder;
    }
}
