/*
 * Carries the views of two separate screens in one class. Each constructor fills only its own
 * screen's fields and leaves the rest null. The course screen's views are stored as Object so that
 * one set of fields can hold any widget type, while the doubt screen's views are typed. Which
 * constructor built an instance decides which fields are usable, and nothing records that choice,
 * so callers must know which screen they hold.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/**
 * Two screens' views under one name: the course-with-slider screen's (course_with_slider_fragment_layout;
 * the screen casts each field to its view) and fragment_video_doubt's, the views VideoDoubtsFragment reads.
 */
public final class VideoDoubtBinding {
    public final View root;
    /**
     * Set only by the first constructor and typed as Object, so each must be cast back to the
     * widget passed in (for example courseTabs to TabLayout). Each is null on a doubt-screen
     * binding.
     */
    public Object cardSliderLayout;
    public Object courseTabs;
    public Object courseTabsViewPager;
    public Object fragmentContainer;
    public Object homeVideo;
    public Object homeVideoPlay;
    public Object indicator;
    public Object playerView;
    public Object slider;
    public Object testimonialSlider;
    public Object testimonialsLayout;
    public Object volumeControl;
    /**
     * Set only by the second constructor; on a course-screen binding these stay null from their
     * field defaults.
     */
    public TextView howTo;
    public LinearLayout layout;
    public ImageView lock;
    public Button myDoubts;
    public LinearLayout optionsLayout;
    public ImageButton pickFromGallery;
    public RelativeLayout preview;
    public ImageView previewImage;
    public Button retry;
    public ImageButton takePhoto;
    public Button upload;

    /**
     * Builds the course-screen binding; the doubt-screen fields are left unset, so they read as
     * null.
     */
    public VideoDoubtBinding(NestedScrollView root, CardSliderBinding cardSliderLayout, TabLayout courseTabs, ViewPager2 courseTabsViewPager,
                             FrameLayout fragmentContainer, CardView homeVideo, ImageView homeVideoPlay, CardSliderIndicator indicator,
                             PlayerView playerView, SliderView slider, CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout,
                             ImageView volumeControl) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.indicator = indicator;
        this.playerView = playerView;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.volumeControl = volumeControl;
    }

    /**
     * Builds the doubt-screen binding: the typed fields take the views, and every course-screen
     * field is set to null.
     */
    public VideoDoubtBinding(RelativeLayout root, LinearLayout bottomLayout, TextView howTo, LinearLayout layout, ImageView lock,
                             Button myDoubts, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview,
                             ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        this.root = root;
        this.howTo = howTo;
        this.layout = layout;
        this.lock = lock;
        this.myDoubts = myDoubts;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
        this.cardSliderLayout = null;
        this.courseTabs = null;
        this.courseTabsViewPager = null;
        this.fragmentContainer = null;
        this.homeVideo = null;
        this.homeVideoPlay = null;
        this.indicator = null;
        this.playerView = null;
        this.slider = null;
        this.testimonialSlider = null;
        this.testimonialsLayout = null;
        this.volumeControl = null;
    }

    /**
     * Casts root to RelativeLayout, which holds only for bindings from the second constructor; on
     * one built with a NestedScrollView root the cast throws ClassCastException.
     */
    public RelativeLayout getRoot() {
        return (RelativeLayout) root;
    }
}
