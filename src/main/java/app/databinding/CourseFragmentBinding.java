package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import co.robin.owyfj.R;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_course, which holds a tab strip and a pager.
 */
public final class CourseFragmentBinding {
    // Which layout variant built this binding
    public final int variant;

    public final ConstraintLayout rootView;

    public final TabLayout courseTabs;

    public final ViewPager coursePager;

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot() into a
     * hierarchy. id always holds the view id currently being looked up. On failure it names the first
     * missing view: if course_tabs is absent, the pager id is never checked. The root is cast to
     * ConstraintLayout, so a layout with another root type throws ClassCastException.
     */
    public static CourseFragmentBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_course, null, false);
        int id = R.id.course_tabs;
        TabLayout courseTabs = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.course_tabs);
        if (courseTabs != null) {
            id = R.id.course_tabs_viewPager;
            ViewPager coursePager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.course_tabs_viewPager);
            if (coursePager != null) {
                // Bindings built through inflate always have variant 0.
                return new CourseFragmentBinding((ConstraintLayout) rootView, courseTabs, coursePager, 0);
            }
        }
        // A required child view is missing; report the id that was not found
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ConstraintLayout getRoot() {
        switch (variant) {
            case 0: return rootView;
            default: return rootView;
        }
    }

    public CourseFragmentBinding(ConstraintLayout rootView, TabLayout courseTabs, ViewPager coursePager, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.courseTabs = courseTabs;
        this.coursePager = coursePager;
    }

}
