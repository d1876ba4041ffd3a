/*
 * Groups the views of a scrolling screen into final fields. These include many RecyclerView lists,
 * LinearLayout containers, a slider, header pieces and several nested binding objects. The single
 * constructor copies each argument into the field of the same name and does nothing more: no
 * lookup, no null check and no list setup. Any view reached through this object is exactly the one
 * the caller passed.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.items.StatusBinding;
import app.layouts.InfoLayoutBinding;
import app.parts.PoweredByBinding;

import com.smarteist.autoimageslider.SliderView;

public final class HomeScreenBinding {

    /**
     * appBar and navBinding are both CardSliderBinding and differ only by constructor position.
     * Seven fields hold binding objects rather than views: appBar, menuBinding, profileBinding,
     * drawerBinding, navBinding, searchBinding and statusBinding.
     */
    public final CardSliderBinding appBar;
    public final LinearLayout bannerContainer;
    public final RecyclerView courseList;
    public final RecyclerView featuredList;
    public final LinearLayout categoryContainer;
    public final RecyclerView recentList;
    public final LinearLayout promoContainer;
    public final LinearLayout trendingContainer;
    public final RecyclerView popularList;
    public final LinearLayout newsContainer;
    public final RecyclerView liveList;
    public final ImageView imageBanner;
    /**
     * Views inside a nested binding like this one are reached through that object, not through
     * fields of this class.
     */
    public final InfoLayoutBinding menuBinding;
    public final RelativeLayout headerLayout;
    public final CardView headerCard;
    public final NestedScrollView scrollContainer;
    public final LinearLayout footerContainer;
    public final RecyclerView bottomList;
    public final PoweredByBinding profileBinding;
    public final LinearLayout sidebarContainer;
    public final ImageView sidebarImage;
    /**
     * The only SliderView here; sliderContainer is a separate LinearLayout field.
     */
    public final SliderView sliderView;
    public final LinearLayout sliderContainer;
    public final DrawerBinding drawerBinding;
    public final CardSliderBinding navBinding;
    public final WriteButtonBinding searchBinding;
    public final RecyclerView dealsList;
    public final RecyclerView examsList;
    public final LinearLayout batchContainer;
    public final RecyclerView notesList;
    public final LinearLayout videosContainer;
    public final RecyclerView testsList;
    public final LinearLayout updatesContainer;
    public final RecyclerView liveClassList;
    public final StatusBinding statusBinding;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments are positional, and many share a type: eleven RecyclerView and twelve LinearLayout
     * parameters. For example, passing examsList and dealsList in swapped order compiles and
     * silently stores each list in the other's field.
     */
    public HomeScreenBinding(LinearLayout rootLayout,
                        CardSliderBinding appBar,
                        LinearLayout bannerContainer,
                        RecyclerView courseList,
                        RecyclerView featuredList,
                        LinearLayout categoryContainer,
                        RecyclerView recentList,
                        LinearLayout promoContainer,
                        LinearLayout trendingContainer,
                        RecyclerView popularList,
                        LinearLayout newsContainer,
                        RecyclerView liveList,
                        ImageView imageBanner,
                        InfoLayoutBinding menuBinding,
                        RelativeLayout headerLayout,
                        CardView headerCard,
                        NestedScrollView scrollContainer,
                        LinearLayout footerContainer,
                        RecyclerView bottomList,
                        PoweredByBinding profileBinding,
                        LinearLayout sidebarContainer,
                        ImageView sidebarImage,
                        SliderView sliderView,
                        LinearLayout sliderContainer,
                        DrawerBinding drawerBinding,
                        CardSliderBinding navBinding,
                        WriteButtonBinding searchBinding,
                        RecyclerView dealsList,
                        RecyclerView examsList,
                        LinearLayout batchContainer,
                        RecyclerView notesList,
                        LinearLayout videosContainer,
                        RecyclerView testsList,
                        LinearLayout updatesContainer,
                        RecyclerView liveClassList,
                        StatusBinding statusBinding,
                        TextView titleText,
                        TextView subtitleText) {
        // Assignments follow the parameter order one to one. Adding a field needs both a new
        // parameter and a line here, because a final field left unassigned will not compile.
        this.appBar = appBar;
        this.bannerContainer = bannerContainer;
        this.courseList = courseList;
        this.featuredList = featuredList;
        this.categoryContainer = categoryContainer;
        this.recentList = recentList;
        this.promoContainer = promoContainer;
        this.trendingContainer = trendingContainer;
        this.popularList = popularList;
        this.newsContainer = newsContainer;
        this.liveList = liveList;
        this.imageBanner = imageBanner;
        this.menuBinding = menuBinding;
        this.headerLayout = headerLayout;
        this.headerCard = headerCard;
        this.scrollContainer = scrollContainer;
        this.footerContainer = footerContainer;
        this.bottomList = bottomList;
        this.profileBinding = profileBinding;
        this.sidebarContainer = sidebarContainer;
        this.sidebarImage = sidebarImage;
        this.sliderView = sliderView;
        this.sliderContainer = sliderContainer;
        this.drawerBinding = drawerBinding;
        this.navBinding = navBinding;
        this.searchBinding = searchBinding;
        this.dealsList = dealsList;
        this.examsList = examsList;
        this.batchContainer = batchContainer;
        this.notesList = notesList;
        this.videosContainer = videosContainer;
        this.testsList = testsList;
        this.updatesContainer = updatesContainer;
        this.liveClassList = liveClassList;
        this.statusBinding = statusBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
