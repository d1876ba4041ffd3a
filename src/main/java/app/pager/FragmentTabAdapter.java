/*
 * Turns each tab title into its page fragment for a ViewPager2. Four titles matched against string
 * resources get their own fragments, and any other title gets a course list.
 */
package app.pager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import app.ui.ComboFragment;
import app.ui.CourseListFragment;
import app.ui.PlaceholderFragment;
import app.ui.TelegramFragment;
import app.ui.TrendingFragment;
import app.utils.AppUtils;
import co.robin.owyfj.R;

/** The course tabs' pages: each title's page, as CourseWithSliderFragment.createTabFragment picks it. */
public class FragmentTabAdapter extends FragmentStateAdapter {
    /**
     * The page count follows this list's size; changes made after the pager is attached appear
     * only once the adapter is notified.
     */
    public ArrayList<String> tabs = new ArrayList<>();
    // Handed to the course-list pages.
    public Bundle arguments;

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        String title = tabs.get(position);
        if (title.equals(AppUtils.getString(R.string.combo))) return new ComboFragment();
        if (title.equals(AppUtils.getString(R.string.my_courses))) return new PlaceholderFragment();
        if (title.equals(AppUtils.getString(R.string.doubts))) return new TelegramFragment();
        if (title.equals(AppUtils.getString(R.string.trending))) return new TrendingFragment();
        // Every course-list page is given the same arguments Bundle, which is null unless it was
        // set before the page is created. For example, a title matching none of the four resources
        // lands here.
        CourseListFragment courseListFragment = new CourseListFragment();
        courseListFragment.setArguments(arguments);
        return courseListFragment;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }
}
