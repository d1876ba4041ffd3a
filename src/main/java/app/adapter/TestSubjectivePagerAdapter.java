/*
 * Supplies the ViewPager2 pages for one subjective test: solution first, answer second, and a
 * result page third only when results exist. Each fragment is built around the hosting activity,
 * cast to the subjective-test host interface.
 */
package app.adapter;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.tornevo.core.model.TestSubjectiveModel;

import app.listener.SubjectiveTestHost;
import app.ui.SubjectiveAnswerFragment;
import app.ui.SubjectiveResultFragment;
import app.ui.SubjectiveSolutionFragment;

public final class TestSubjectivePagerAdapter extends FragmentStateAdapter {

    public final SubjectiveTestHost host;
    public final boolean hasResults;
    public final TestSubjectiveModel subjective;


    public TestSubjectivePagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, Activity activity, boolean hasResults, TestSubjectiveModel subjective) {
        super(fragmentManager, lifecycle);
        // Throws ClassCastException if the activity does not implement SubjectiveTestHost.
        this.host = (SubjectiveTestHost) activity;
        this.hasResults = hasResults;
        this.subjective = subjective;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (position == 0) {
            return new SubjectiveSolutionFragment(host);
        }
        if (position == 1) {
            return new SubjectiveAnswerFragment(host, hasResults);
        }
        if (position == 2) {
            return new SubjectiveResultFragment(host, subjective);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        // Two pages without results and three with them; this count limits the positions
        // createFragment is asked for.
        return hasResults ? 3 : 2;
    }
}
