/*
 * Checks the 9.9 page. It has two tabs, "9.9 Free shipping" and "19.9 Specials", and each tab
 * lists its own goods in the order that is checked. Ordering by sales sorts the list by sale
 * count, highest first. A failed load shows the error layout, and retry shows loading and then the
 * list. Detaching and attaching the page keeps exactly two tabs and loads the first list again.
 */
package com.lannera.shoppingguide;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.lannera.shoppingguide.ui.fragment.NineNineListFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.pdibq.stat.sdk.api.StatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NineNineTest extends AppTestSupport {
    /**
     * Clicks the nine_nine bottom button and moves the page's pager to the index. The looper runs
     * so the page is built, and the adapter's getItem for that index is returned.
     */
    private NineNineListFragment tab(MainActivity activity, int index) {
        activity.findViewById(R.id.rbt_main_nine_nine).performClick();
        IndexNineNineFragment nineNine = fragment(activity, IndexNineNineFragment.class);
        ViewPager pager = nineNine.getView().findViewById(R.id.viewpager);
        pager.setCurrentItem(index);
        idle();
        return (NineNineListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
    }

    @Test
    public void eachTabListsItsTagsGoodsInTheCheckedOrder() throws Exception {
        MainActivity activity = launch();
        IndexNineNineFragment nineNine = fragment(activity, IndexNineNineFragment.class);
        ViewPager pager = nineNine.getView().findViewById(R.id.viewpager);
        assertEquals("9.9 Free shipping", pager.getAdapter().getPageTitle(0));
        assertEquals("19.9 Specials", pager.getAdapter().getPageTitle(1));

        final RecyclerView first = tab(activity, 0).getRecyclerView();
        // The list holds more than the goods rows, so more than one item means the goods have
        // arrived.
        waitFor(() -> first.getAdapter().getItemCount() > 1);
        assertEquals(Arrays.asList("Cotton Crew Socks 5 Pairs", "Wool Beanie", "USB-C Charging Cable", "Phone Stand",
                "Screen Protector 2 Pack", "Bamboo Cutting Board", "Scented Candle", "Kitchen Sponges 10 Pack"),
                goods(first, R.id.item_snap_recycler_tv_goods_name));

        final NineNineListFragment second = tab(activity, 1);
        final RecyclerView list = second.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > 1);
        assertEquals(Arrays.asList("Knit Cardigan", "Silk Scarf", "Canvas Tote Bag", "Power Bank 10000mAh",
                "Smart Watch Strap", "Stainless Thermos Cup", "Cotton Bath Towel", "Ceramic Mug"),
                goods(list, R.id.item_snap_recycler_tv_goods_name));
        // The second tab reports its start to StatService with its category title.
        assertTrue(StatService.EVENTS.contains("page_start:NineNineListFragment_categoryTag=19.9 Specials"));

        // Checking the sales order reloads the list. The test waits until the best seller, Cotton
        // Bath Towel, comes first, and then expects the sale counts to fall from 6100 to 1520.
        second.getRadioGroup().check(R.id.rbt_order_by_sell);
        waitFor(() -> goods(list, R.id.item_snap_recycler_tv_goods_name).get(0).equals("Cotton Bath Towel"));
        assertEquals(Arrays.asList("6100", "5100", "4300", "3300", "3120", "2700", "2210", "1520"),
                goods(list, R.id.item_snap_recycler_tv_sale_num));
    }

    @Test
    public void failureShowsTheErrorLayoutAndRetryRecovers() throws Exception {
        // Stopped before launch, so the first tab's request fails.
        stopServerNow();
        MainActivity activity = launch();
        final NineNineListFragment first = tab(activity, 0);
        waitFor(() -> shown(first.getErrorReloadLayout()));
        assertFalse(shown(first.getLoadingLayout()));

        startServer();
        first.getRetryButton().performClick();
        // Loading shows at once on the click, before the reply arrives.
        assertTrue(shown(first.getLoadingLayout()));
        // 9 items: the eight goods of the first tab plus one row that is not goods.
        waitFor(() -> first.getRecyclerView().getAdapter().getItemCount() == 9);
        assertFalse(shown(first.getErrorReloadLayout()));
        assertFalse(shown(first.getLoadingLayout()));
    }

    @Test
    public void pageBuiltAgainKeepsTwoTabsAndReloadsItsList() throws Exception {
        MainActivity activity = launch();
        IndexNineNineFragment nineNine = fragment(activity, IndexNineNineFragment.class);
        // commitNow detaches and then attaches the page, so its view is built again at once.
        activity.getSupportFragmentManager().beginTransaction().detach(nineNine).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(nineNine).commitNow();
        idle();
        ViewPager pager = nineNine.getView().findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        ViewGroup tabLayout = nineNine.getView().findViewById(R.id.custom_smart_text_tab);
        // The rebuilt tab strip still has two children, not four, so tabs are not added twice.
        assertEquals(2, ((ViewGroup) tabLayout.getChildAt(0)).getChildCount());
        final NineNineListFragment first = fragment(activity, NineNineListFragment.class);
        // The adapter can be null until the rebuilt list is set up again, so the test checks it
        // before counting the 9 items.
        waitFor(() -> first.getRecyclerView().getAdapter() != null && first.getRecyclerView().getAdapter().getItemCount() == 9);
    }
}
