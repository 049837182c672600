/*
 * Drives one 9.9 tab. initAdapter puts a promotion banner in front as a header and wires the order
 * bar and the retry button. requestData asks for the tab's goods by its category tag and the
 * current sort. The float buttons get their own number layout and to-top view, so the numbers show
 * while the list scrolls and the to-top button shows at rest. initAdapter is what attaches the
 * adapter to the list.
 */
package com.lannera.shoppingguide.presenter.fragment;

import android.view.View;
import android.widget.RadioGroup;

import com.bigkoo.convenientbanner.holder.Holder;
import com.google.gson.reflect.TypeToken;
import com.lannera.shoppingguide.adapter.holder.AdPopularizeBannerHolder;
import com.lannera.shoppingguide.model.db.Ad_Popularize_Data;
import com.lannera.shoppingguide.net.ApiClient;
import com.lannera.shoppingguide.presenter.fragment.contract.NineNineListPresenterContract;
import com.lannera.shoppingguide.ui.activity.WebPageActivity;
import com.lannera.shoppingguide.ui.fragment.views.RadioListViews;
import com.lannera.shoppingguide.util.BannerUtil;

import java.util.List;

/**
 * One 9.9 tab: a banner of the promotion banners over the grid of the tab's goods, in the order
 * checked in the order bar.
 */
public class NineNineListPresenter extends GoodsListPresenter implements NineNineListPresenterContract {
    private final RadioListViews view;

    public NineNineListPresenter(RadioListViews view) {
        // No empty layout is passed, so an empty answer leaves just the banner header in view.
        super(true, view.getRecyclerView(), view.getRefreshLayout(), view.getLoadingLayout(), view.getErrorReloadLayout(), null,
                new FloatButtons(view.getRecyclerView(), view.getFloatBtnLayout(), view.getNumLayout(),
                        view.getCurrentNumText(), view.getTotalNumText(), view.getToTopLayout()));
        this.view = view;
    }

    @Override
    public void initAdapter() {
        // The TypeToken carries the full List<Ad_Popularize_Data> type, which a plain class
        // literal would lose to erasure.
        adapter.addHeader(BannerUtil.load(view.getHostActivity(), "ad", new TypeToken<List<Ad_Popularize_Data>>() {
        }.getType(), new BannerUtil.Pages<Ad_Popularize_Data>() {
            @Override
            public Holder<Ad_Popularize_Data> createHolder(final List<Ad_Popularize_Data> data) {
                AdPopularizeBannerHolder holder = new AdPopularizeBannerHolder();
                holder.setOnItemClickListener(new AdPopularizeBannerHolder.OnAdBannerClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // The tapped page's link comes from the same list the holder was made for,
                        // and no title is given.
                        WebPageActivity.open(v.getContext(), null, data.get(position).getLink());
                    }
                });
                return holder;
            }
        }));
        view.getRecyclerView().setAdapter(adapter);
        view.getRadioGroup().setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // newOrder drops the repeat report of an order that is already in use.
                if (newOrder(checkedId)) {
                    // 70002 shows the loading layout while the new order loads.
                    requestData(70002);
                }
            }
        });
        retryOn(view.getRetryButton(), 70002);
    }

    /**
     * 70002 is the first load, with the loading layout; 70001 a refresh.
     */
    @Override
    public void requestData(int type) {
        // The tag is URL-encoded; sort is the last new order, and it stays overall until one is
        // checked.
        requestGoods("kind=nine&tag=" + ApiClient.encode(view.getCategoryTag())
                + "&sort=" + sort, type == 70002);
    }

    @Override
    public void updatePosition(int position) {
        floatButtons.update(position);
    }
}
