/*
 * Keeps the tab row in step with swipes by selecting, on each page change, the courseTabs tab at
 * the same index. CourseTabSelectedListener handles the other direction, from tab to page.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A page swiped to marks its course tab. */
public final class CoursePageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final CourseWithSliderFragment fragment;

    public CoursePageChangeCallback(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // The binding field is cast, so courseTabs must hold a TabLayout.
        TabLayout tabs = (TabLayout) fragment.binding.courseTabs;
        tabs.selectTab(tabs.getTabAt(position));
    }
}
