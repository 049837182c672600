/*
 * Drives one category list of the today page. initList builds the two list headers (the category
 * picture, then the in-list order bar), attaches the adapter and loads the picture for this cid
 * from the server's category list. initListeners uses header2, so it must come after initList; it
 * ties the in-list bar and the page's own bar to one order listener and shows the page bar once
 * the in-list one scrolls off. requestData asks for the goods by cid and the current sort.
 */
package com.lannera.shoppingguide.presenter.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app652687.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannera.shoppingguide.adapter.holder.TodayCategoryListHeader1VH;
import com.lannera.shoppingguide.adapter.holder.TodayCategoryListHeader2VH;
import com.lannera.shoppingguide.net.ApiClient;
import com.lannera.shoppingguide.presenter.fragment.contract.GoodsPresenter;
import com.lannera.shoppingguide.ui.fragment.views.RadioGridViews;

/**
 * One category of the today page: the category's picture and an order bar over the grid of its
 * goods. While the order bar in the list is scrolled away, the page's own bar shows in its place;
 * both stay checked alike, and checking an order asks for the goods again in that order.
 */
public class TodayCategoryPresenter extends GoodsListPresenter implements GoodsPresenter {
    private final RadioGridViews view;
    private TodayCategoryListHeader1VH header1;
    private TodayCategoryListHeader2VH header2;
    /**
     * True only while the listener checks both bars itself.
     */
    private boolean syncing;

    public TodayCategoryPresenter(RadioGridViews view) {
        super(true, view.getRecyclerView(), view.getRefreshLayout(), view.getLoadingLayout(), view.getErrorReloadLayout(), null,
                new FloatButtons(view.getRecyclerView(), view.getFloatBtnLayout(), view.getNumLayout(),
                        view.getCurrentNumText(), view.getTotalNumText(), view.getToTopLayout()));
        this.view = view;
    }

    @Override
    public void initList() {
        LayoutInflater inflater = LayoutInflater.from(view.getHostActivity());
        RecyclerView list = view.getRecyclerView();
        header1 = new TodayCategoryListHeader1VH(inflater.inflate(R.layout.item_category_list_header1, list, false), view.getHostActivity());
        header2 = new TodayCategoryListHeader2VH(inflater.inflate(R.layout.item_category_list_header2, list, false), view.getHostActivity());
        header2.showOrderBar();
        adapter.addHeader(header1);
        // The order matters: header1 sits at position 0 and header2 at position 1, which the
        // scroll check relies on.
        adapter.addHeader(header2);
        list.setAdapter(adapter);
        ApiClient.get(view.getHostActivity(), "categories", JsonArray.class, new ApiClient.Callback<JsonArray>() {
            @Override
            public void onSuccess(JsonArray categories) {
                for (JsonElement category : categories) {
                    JsonObject item = category.getAsJsonObject();
                    // Each category whose cid matches loads its image. If none matches, or the
                    // request fails, the header gets no picture.
                    if (item.get("cid").getAsString().equals(view.getCid())) {
                        header1.loadImage(item.get("image").getAsString());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    @Override
    public void initListeners() {
        RadioGroup.OnCheckedChangeListener orderListener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Calls made while the bars are put in step are left alone.
                if (syncing || !newOrder(checkedId)) {
                    return;
                }
                // check() on the other bar first reports the order it unchecks; without the flag,
                // that old order would pass newOrder and switch the sort back.
                syncing = true;
                header2.radioGroup.check(checkedId);
                view.getRadioGroup().check(checkedId);
                syncing = false;
                // 70002 shows the loading layout while the new order loads.
                requestData(70002);
            }
        };
        header2.radioGroup.setOnCheckedChangeListener(orderListener);
        view.getRadioGroup().setOnCheckedChangeListener(orderListener);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Greater than 1 means both headers are above the screen. With first visible
                // position 2 the page bar shows; at 0 or 1 the in-list bar is visible and the page
                // bar hides.
                boolean barScrolledAway = view.getLayoutManager().findFirstVisibleItemPosition() > 1;
                view.getOrderLayout().setVisibility(barScrolledAway ? View.VISIBLE : View.GONE);
            }
        });
        retryOn(view.getRetryButton(), 70002);
    }

    /**
     * 70002 is the first load, with the loading layout; 70001 a refresh.
     */
    @Override
    public void requestData(int type) {
        // The cid is URL-encoded; sort holds the latest new order, and it stays overall until one
        // is checked.
        requestGoods("kind=category&cid=" + ApiClient.encode(view.getCid()) + "&sort=" + sort, type == 70002);
    }

    @Override
    public void updatePosition(int position) {
        floatButtons.update(position);
    }
}
