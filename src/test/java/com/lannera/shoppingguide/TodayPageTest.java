/*
 * Robolectric tests of MainActivity's Today page. One test checks the tab strip, the hot-search
 * text and the category pop-up, including how the back key closes it. The other starts with the
 * server stopped and expects the error layout, then reloads. Both read tab titles through tabs().
 */
package com.lannera.shoppingguide;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodayPageTest extends AppTestSupport {
    /**
     * Reads titles from the tab layout's first child, cast as a strip of TextViews; an empty strip
     * gives an empty list, which the error test checks.
     */
    private static List<String> tabs(IndexTodayNewsFragment today) {
        ViewGroup strip = (ViewGroup) today.getTabLayout().getChildAt(0);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < strip.getChildCount(); i++) {
            titles.add(((TextView) strip.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void titleBarTabsAndPopupComeFromTheServer() throws Exception {
        MainActivity activity = launch();
        final IndexTodayNewsFragment today = fragment(activity, IndexTodayNewsFragment.class);
        waitFor(() -> tabs(today).size() == 4);
        assertEquals(Arrays.asList("New arrivals", "Women", "Digital", "Home"), tabs(today));
        assertEquals("Thermos cups on sale", today.getHotSearchText().getText().toString());

        View popup = activity.findViewById(R.id.layout_today_pop);
        activity.findViewById(R.id.linear_today_deploy).performClick();
        assertTrue(popup.isShown());
        GridView grid = today.getGridView();
        assertEquals(4, grid.getAdapter().getCount());
        // Clicks the third cell (position 2, id 2); the pager must land on the same index, 2, and
        // the pop-up must close.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        idle();
        assertEquals(2, today.getViewPager().getCurrentItem());
        assertFalse(popup.isShown());

        // Back closes an open pop-up; with it closed, back is the activity's.
        activity.findViewById(R.id.linear_today_deploy).performClick();
        pressBack(activity);
        assertFalse(popup.isShown());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    /**
     * Sends a full down-then-up pair, since an activity's back handling acts on the key's up
     * event; idle() is called before the caller asserts.
     */
    private static void pressBack(MainActivity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void serverDownShowsTheErrorLayoutAndReloadBringsTheTabs() throws Exception {
        // The server is stopped before launch so the first load fails and no tabs are built.
        stopServerNow();
        MainActivity activity = launch();
        final IndexTodayNewsFragment today = fragment(activity, IndexTodayNewsFragment.class);
        waitFor(() -> shown(today.getErrorReloadLayout()));
        assertEquals(0, tabs(today).size());

        // The server must be back before the reload click so the retried load can bring the four
        // tabs.
        startServer();
        today.getErrorReloadLayout().findViewById(R.id.btn_error_reload).performClick();
        waitFor(() -> tabs(today).size() == 4);
        assertFalse(shown(today.getErrorReloadLayout()));
        assertEquals("Thermos cups on sale", today.getHotSearchText().getText().toString());
    }
}
