/*
 * Checks DdqActivity. The float ad on the today page opens it, and its pager gets four pages
 * titled by time, starting at 08:00. Each page lists its goods or, when it has none, shows the
 * empty layout. A failed first request shows the error layout instead of the content, and the
 * retry button brings back the four pages once the server answers again.
 */
package com.lannera.shoppingguide;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.DdqActivity;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.lannera.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.pdibq.stat.sdk.api.StatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DdqTest extends AppTestSupport {
    @Test
    public void floatAdOpensTheRoundsWithTheirGoods() throws Exception {
        MainActivity main = launch();
        final View floatAd = fragment(main, IndexTodayNewsFragment.class).getFloatAdView();
        // The float ad shows only after loading, so the test waits before it clicks.
        waitFor(() -> shown(floatAd));
        floatAd.performClick();
        // Robolectric records the started intent without starting it, so the test builds
        // DdqActivity from that intent itself.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(DdqActivity.class.getName(), opened.getComponent().getClassName());

        DdqActivity ddq = Robolectric.buildActivity(DdqActivity.class, opened).setup().get();
        final ViewPager pager = ddq.findViewById(R.id.viewpager_ddq);
        waitFor(() -> pager.getAdapter() != null);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("08:00", pager.getAdapter().getPageTitle(0));

        // The adapter's item 0 backs the first page, whose list is filled by its own request.
        final DdqGoodsListFragment first = (DdqGoodsListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(0);
        // 9 names are expected here, and the price of the first, Knit Cardigan, shows as 59.9.
        waitFor(() -> first.getRecyclerView().getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Knit Cardigan", "Down Puffer Vest", "Canvas Tote Bag", "Wireless Earbuds",
                "Bluetooth Speaker", "Smart Watch Strap", "Thermos Lunch Box", "Scented Candle", "Kitchen Sponges 10 Pack"),
                goods(first.getRecyclerView(), R.id.item_snap_recycler_tv_goods_name));
        assertEquals("59.9", goods(first.getRecyclerView(), R.id.item_snap_recycler_tv_goods_price).get(0));
        assertFalse(shown(first.getEmptyLayout()));
        // The first page reports its start to StatService with typeTag 0.
        assertTrue(StatService.EVENTS.contains("page_start:DdqGoodsListFragment_typeTag=0"));

        // The fourth page has no goods: the empty layout shows and the list holds no items.
        pager.setCurrentItem(3);
        final DdqGoodsListFragment last = (DdqGoodsListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(3);
        waitFor(() -> shown(last.getEmptyLayout()));
        assertEquals(0, last.getRecyclerView().getAdapter().getItemCount());
    }

    @Test
    public void roundsFailureShowsTheErrorLayout() throws Exception {
        // Stopped before the activity is built, so its first request fails.
        stopServerNow();
        DdqActivity ddq = Robolectric.buildActivity(DdqActivity.class).setup().get();
        waitFor(() -> shown(DdqActivity.getErrorLayout()));
        assertFalse(shown(DdqActivity.getContentLayout()));

        // Restarts on the same port, so the retry reaches a live server.
        startServer();
        ddq.findViewById(R.id.btn_ddq_retry).performClick();
        waitFor(() -> shown(DdqActivity.getContentLayout()));
        assertFalse(shown(DdqActivity.getErrorLayout()));
        assertTrue(((ViewPager) ddq.findViewById(R.id.viewpager_ddq)).getAdapter().getCount() == 4);
    }
}
