/*
 * Turns a tab pick into a pager move by setting courseTabsViewPager to the tab's index, with the
 * default smooth scroll. CoursePageChangeCallback then selects that same tab again.
 */
package app.ui;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/** A picked course tab turns the pager to its page. */
public final class CourseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final CourseWithSliderFragment fragment;

    public CourseTabSelectedListener(CourseWithSliderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ViewPager2) fragment.binding.courseTabsViewPager).setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    /**
     * Ignoring reselection also ends the round trip, since the page callback reselects a tab that
     * is already selected.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
