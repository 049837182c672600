/*
 * Checks that launch inflates all three main pages and that each bottom-bar button moves the main
 * pager to its page: the nine_nine button to 1, mine to 2, today to 0.
 */
package com.lannera.shoppingguide;

import android.support.v4.view.ViewPager;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestSupport {
    @Test
    public void launcherShowsEachTabFromTheBottomBar() throws Exception {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewpager_main);
        // The three index pages have inflated and bound.
        assertNotNull(activity.findViewById(R.id.linear_title_today_search));
        assertNotNull(activity.findViewById(R.id.custom_smart_text_tab));
        assertNotNull(activity.findViewById(R.id.linear_personal_update));

        // Today's button is clicked last, so the test shows the pager moves back as well as
        // forward.
        activity.findViewById(R.id.rbt_main_nine_nine).performClick();
        assertEquals(1, pager.getCurrentItem());
        activity.findViewById(R.id.rbt_main_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        activity.findViewById(R.id.rbt_main_today).performClick();
        assertEquals(0, pager.getCurrentItem());
    }
}
