package app.databinding;

import android.view.ViewGroup;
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
 * One binding class for two layouts: the course-with-slider screen's (course_with_slider_fragment_layout,
 * its fields cast by that screen) and fragment_video_doubt (the views VideoDoubtsFragment reads).
 */
public final class VideoDoubtBinding {
    public final ViewGroup root;
    public final Object cardSliderLayout;
    public final Object courseTabs;
    public final Object courseTabsViewPager;
    public final Object fragmentContainer;
    public final Object homeVideo;
    public final Object homeVideoPlay;
    public final Object indicator;
    public final Object playerView;
    public final Object slider;
    public final Object testimonialSlider;
    public final Object testimonialsLayout;
    public final Object volumeControl;
    public final TextView howTo;
    public final LinearLayout layout;
    public final ImageView lock;
    public final Button myDoubts;
    public final LinearLayout optionsLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final ImageView previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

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
        this.howTo = null;
        this.layout = null;
        this.lock = null;
        this.myDoubts = null;
        this.optionsLayout = null;
        this.pickFromGallery = null;
        this.preview = null;
        this.previewImage = null;
        this.retry = null;
        this.takePhoto = null;
        this.upload = null;
    }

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

    public RelativeLayout getRoot() {
        return (RelativeLayout) root;
    }
}
