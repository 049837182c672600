package com.lannera.shoppingguide.presenter.fragment;

import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lannera.shoppingguide.adapter.GoodsListAdapter;
import com.lannera.shoppingguide.model.GoodsListBean;
import com.lannera.shoppingguide.net.ApiClient;

/**
 * What the goods-list presenters share: the adapter, the float buttons and the goods request with
 * its loading, empty and error layouts (those a page lacks are null).
 */
abstract class GoodsListPresenter {
    final GoodsListAdapter adapter;
    final FloatButtons floatButtons;
    /**
     * The order bar's order, as the goods list's sort parameter.
     */
    String sort = "overall";
    private final View list;
    private final SwipeToLoadLayout refreshLayout;
    private final View loadingLayout;
    private final View errorLayout;
    private final View emptyLayout;

    GoodsListPresenter(boolean grid, View list, SwipeToLoadLayout refreshLayout, View loadingLayout,
                       View errorLayout, View emptyLayout, FloatButtons floatButtons) {
        this.adapter = new GoodsListAdapter(grid);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.loadingLayout = loadingLayout;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.floatButtons = floatButtons;
    }

    public abstract void requestData(int type);

    /**
     * Takes the checked order and tells whether it is a new one: check() also reports the button
     * it unchecks, so the same order can come again.
     */
    boolean newOrder(int checkedId) {
        if (ApiClient.sortOf(checkedId).equals(sort)) {
            return false;
        }
        sort = ApiClient.sortOf(checkedId);
        return true;
    }

    void retryOn(View button, final int type) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestData(type);
            }
        });
    }

    /**
     * Asks the server for "goods?" + query; the loading layout shows until the answer when asked.
     */
    void requestGoods(String query, boolean showLoading) {
        show(loadingLayout, showLoading);
        ApiClient.get(list.getContext(), "goods?" + query, GoodsListBean.class, new ApiClient.Callback<GoodsListBean>() {
            @Override
            public void onSuccess(GoodsListBean data) {
                adapter.setGoods(data.getList());
                floatButtons.setTotal(data.getTotal());
                done(false);
                show(emptyLayout, data.getList().isEmpty());
            }

            @Override
            public void onFailure(Exception e) {
                done(true);
            }
        });
    }

    private void done(boolean failed) {
        show(loadingLayout, false);
        show(errorLayout, failed);
        refreshLayout.setRefreshing(false);
    }

    private static void show(View view, boolean shown) {
        if (view != null) {
            view.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
