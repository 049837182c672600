/*
 * Builds a text view of the home screen and prints it. The screen holds the bottom bar's labels,
 * the hot search text, the today page's tab titles and the first five new-arrival goods. It waits
 * first for the new-arrival page to exist and then for its list to hold more than one item.
 */
package com.lannera.shoppingguide;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.lannera.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the API server stand-in and the launcher activity, then prints what the home
 * screen shows. Run with: mvn -B test -Dtest=HomeScreenExample
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenExample extends AppTestSupport {
    @Test
    public void printHomeScreen() throws Exception {
        MainActivity activity = launch();
        IndexTodayNewsFragment today = fragment(activity, IndexTodayNewsFragment.class);
        // The new-arrival page is nested inside the today page's pager, so it appears only once
        // that pager has built it.
        waitFor(() -> fragment(activity, TodayNewsArrivalFragment.class) != null);
        RecyclerView goods = fragment(activity, TodayNewsArrivalFragment.class).getRecyclerView();
        // More than one item is needed because the list also holds a row that is not goods.
        waitFor(() -> goods.getAdapter().getItemCount() > 1);

        RadioGroup bottomBar = activity.findViewById(R.id.rgp_main_bottom);
        StringBuilder screen = new StringBuilder("Bottom bar:");
        for (int i = 0; i < bottomBar.getChildCount(); i++) {
            screen.append(" [").append(((TextView) bottomBar.getChildAt(i)).getText()).append(']');
        }
        screen.append("\nSearch box: ").append(today.getHotSearchText().getText()).append("\nTabs:");
        // The tab layout's first child holds one TextView per tab.
        ViewGroup tabs = (ViewGroup) today.getTabLayout().getChildAt(0);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            screen.append(" [").append(((TextView) tabs.getChildAt(i)).getText()).append(']');
        }
        screen.append("\nNew arrivals:");
        // goods skips rows that are not goods, so subList(0, 5) gives the first five goods names.
        for (String title : goods(goods, R.id.item_snap_recycler_tv_goods_name).subList(0, 5)) {
            screen.append("\n  ").append(title);
        }
        System.out.println(screen);
    }
}
