/*
 * Launches MainActivity under Robolectric and checks three things: its content container exists,
 * and its bottom navigation bar is visible and carries the home item.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import co.robin.owyfj.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchShowsBottomNavigation() {
        // setupActivity runs the activity through create, start and resume, so the checks see the
        // screen as it stands after launch.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.findViewById(R.id.content));
        assertEquals(View.VISIBLE, activity.bottomNavigationView.getVisibility());
        assertNotNull(activity.bottomNavigationView.getMenu().findItem(R.id.navigation_home));
    }
}
