package app.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/** The course-with-slider screen's views (course_with_slider_fragment_layout); the screen casts each field to its view. */
public final class VideoDoubtBinding {
    public final NestedScrollView root;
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
}
