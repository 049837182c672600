/*
 * Checks the today page's lists. New arrivals show a two-picture banner in row 0, ranked goods and
 * a StatService start event, and they still load when the page is marked shown before its view is
 * back. The category at pager index 2 lists the eight DIGITAL goods, orders them by price and
 * recovers from a failed load through retry. Pulling down refreshes and then stops. The float
 * buttons appear when the list is scrolled to its end and hide again after going back to top.
 */
package com.lannera.shoppingguide;

import android.os.SystemClock;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.lannera.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.lannera.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.pdibq.stat.sdk.api.StatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TodayListsTest extends AppTestSupport {
    /**
     * The goods of the category at index 2 in their first order; the list holds two more rows that
     * are not goods.
     */
    private static final List<String> DIGITAL = Arrays.asList("Wireless Earbuds", "USB-C Charging Cable", "Phone Stand",
            "Bluetooth Speaker", "Power Bank 10000mAh", "Screen Protector 2 Pack", "Smart Watch Strap", "Desk Lamp");

    @Test
    public void newArrivalsShowTheBannerAndRankedGoods() throws Exception {
        MainActivity activity = launch();
        TodayNewsArrivalFragment arrivals = waitForPage(activity, TodayNewsArrivalFragment.class);
        final RecyclerView list = arrivals.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        // Row 0 is a ConvenientBanner whose adapter is set only after the data arrives, so the
        // test waits for both the holder and the adapter.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && ((ConvenientBanner<?>) list.findViewHolderForAdapterPosition(0).itemView).getAdapter() != null);
        assertEquals(2, ((ConvenientBanner<?>) list.findViewHolderForAdapterPosition(0).itemView).getAdapter().getCount());
        // Ranks count from 1 at the first goods row.
        assertEquals(Arrays.asList("1", "2"), goods(list, R.id.item_snap_recycler_rank).subList(0, 2));
        assertEquals("Knit Cardigan", goods(list, R.id.item_snap_recycler_tv_goods_name).get(0));
        assertEquals("59.9", goods(list, R.id.item_snap_recycler_tv_goods_price).get(0));
        // Logged with the page's cid when the new-arrival page starts.
        assertTrue(StatService.EVENTS.contains("page_start:TodayNewsArrivalFragment_cid=shangxin"));
    }

    @Test
    public void newArrivalsShownAgainBeforeTheirViewIsBackLoadOnceItIs() throws Exception {
        MainActivity activity = launch();
        final TodayNewsArrivalFragment arrivals = waitForPage(activity, TodayNewsArrivalFragment.class);
        waitFor(() -> arrivals.getRecyclerView().getAdapter().getItemCount() > 1);
        FragmentManager manager = fragment(activity, IndexTodayNewsFragment.class).getChildFragmentManager();
        // Detaching removes the page's view, so the visible hint below arrives while there is no
        // view.
        manager.beginTransaction().detach(arrivals).commitNow();
        // A pager marks the page shown again before it commits the page's attach.
        arrivals.setUserVisibleHint(true);
        // The list must still load once the view returns after the attach.
        manager.beginTransaction().attach(arrivals).commitNow();
        waitFor(() -> arrivals.getRecyclerView().getAdapter() != null && arrivals.getRecyclerView().getAdapter().getItemCount() > 1);
    }

    @Test
    public void categoryShowsItsGoodsAndOrdersThemByPrice() throws Exception {
        MainActivity activity = launch();
        final TodayCategoryFragment digital = waitForCategory(activity, 2);
        final RecyclerView list = digital.getRecyclerView();
        // The test waits on goods names, not the item count, so header rows cannot end the wait
        // early.
        waitFor(() -> goods(list, R.id.item_snap_recycler_tv_goods_name).size() == DIGITAL.size());
        assertEquals(DIGITAL, goods(list, R.id.item_snap_recycler_tv_goods_name));
        assertTrue(StatService.EVENTS.contains("page_start:TodayCategoryFragment_cid=2"));

        // Price order puts Phone Stand first. Prices run from 8.8 to 149, with trailing zeros
        // dropped, as in 69.
        digital.getRadioGroup().check(R.id.rbt_order_by_price);
        waitFor(() -> goods(list, R.id.item_snap_recycler_tv_goods_name).get(0).equals("Phone Stand"));
        assertEquals(Arrays.asList("8.8", "9.9", "9.9", "15.9", "19.9", "69", "99", "149"),
                goods(list, R.id.item_snap_recycler_tv_goods_price));
    }

    @Test
    public void pullDownRequestsAgainAndStopsRefreshing() throws Exception {
        MainActivity activity = launch();
        final TodayNewsArrivalFragment arrivals = waitForPage(activity, TodayNewsArrivalFragment.class);
        waitFor(() -> arrivals.getRecyclerView().getAdapter().getItemCount() > 1);
        final SwipeToLoadLayout refresh = arrivals.getRefreshLayout();
        // One drag from y 10 to y 400, 390 pixels down, with all events at the same time; the test
        // shows it starts a refresh.
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 400, 0));
        assertTrue(refresh.isRefreshing());
        // Refreshing stops once the new request ends.
        waitFor(() -> !refresh.isRefreshing());
    }

    @Test
    public void failureShowsTheErrorLayoutAndRetryRecovers() throws Exception {
        MainActivity activity = launch();
        final TodayCategoryFragment digital = waitForCategory(activity, 2);
        final RecyclerView list = digital.getRecyclerView();
        waitFor(() -> goods(list, R.id.item_snap_recycler_tv_goods_name).size() == DIGITAL.size());

        stopServerNow();
        // With the server down, changing the order sends a request that fails.
        digital.getRadioGroup().check(R.id.rbt_order_by_sell);
        waitFor(() -> shown(digital.getErrorReloadLayout()));
        startServer();
        digital.getRetryButton().performClick();
        waitFor(() -> !shown(digital.getErrorReloadLayout()));
        // The retry keeps the sales order, so Screen Protector 2 Pack, sixth in DIGITAL, comes
        // second.
        assertEquals("Screen Protector 2 Pack", goods(list, R.id.item_snap_recycler_tv_goods_name).get(1));
    }

    @Test
    public void floatButtonsFollowTheListAndGoBackToTop() throws Exception {
        MainActivity activity = launch();
        final TodayCategoryFragment digital = waitForCategory(activity, 2);
        final RecyclerView list = digital.getRecyclerView();
        // 8 goods plus the 2 header rows makes 10 items.
        waitFor(() -> list.getAdapter().getItemCount() == DIGITAL.size() + 2);
        View group = IndexTodayNewsFragment.getRelativeFloatBtn();
        assertFalse(shown(group));

        // Scrolling to the last item, at index 9, shows the float buttons and the order layout.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle();
        assertTrue(shown(group));
        assertTrue(shown(digital.getOrderLayout()));
        assertEquals(String.valueOf(DIGITAL.size()), IndexTodayNewsFragment.getTvFloatBtnNumTotal().getText().toString());
        // The header rows (category picture, order bar) are not goods: at the end the number is the total,
        // from the scroll listener and from the page shown again alike.
        assertEquals(String.valueOf(DIGITAL.size()), IndexTodayNewsFragment.getTvFloatBtnNumCurrent().getText().toString());
        // Marking the page shown again recounts the current number; it must still be 8.
        digital.setUserVisibleHint(true);
        assertEquals(String.valueOf(DIGITAL.size()), IndexTodayNewsFragment.getTvFloatBtnNumCurrent().getText().toString());

        // Going back to top hides the float buttons and the order layout again.
        IndexTodayNewsFragment.getLinearFloatBtnToTop().performClick();
        idle();
        assertFalse(shown(group));
        assertFalse(shown(digital.getOrderLayout()));
    }

    /**
     * Waits until a fragment of the type exists anywhere in the activity's tree and returns it.
     */
    private static <T> T waitForPage(MainActivity activity, final Class<T> type) throws Exception {
        waitFor(() -> fragment(activity, type) != null);
        return fragment(activity, type);
    }

    /**
     * Shows the today page's category page at the index and hands it back.
     */
    private static TodayCategoryFragment waitForCategory(MainActivity activity, final int page) throws Exception {
        final IndexTodayNewsFragment today = fragment(activity, IndexTodayNewsFragment.class);
        // The pager must have an adapter with more pages than the index before the test moves to
        // it.
        waitFor(() -> today.getViewPager().getAdapter() != null && today.getViewPager().getAdapter().getCount() > page);
        today.getViewPager().setCurrentItem(page);
        idle();
        // Returns the adapter's getItem for the index, after the looper has run so the page is
        // built.
        return (TodayCategoryFragment) ((android.support.v4.app.FragmentPagerAdapter) today.getViewPager().getAdapter()).getItem(page);
    }
}
