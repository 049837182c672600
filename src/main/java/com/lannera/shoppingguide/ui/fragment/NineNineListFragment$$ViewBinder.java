/*
 * Copies the views that NineNineListFragment needs from its inflated layout into the fragment's
 * fields, and clears them again. ButterKnife.bind in the fragment's onCreateView leads to bind,
 * which fetches each required view by resource id through the Finder and casts it to the declared
 * field type. Alongside the list, refresh, error and loading views, it binds four ordering radio
 * buttons, their radio group and the layout around them. ButterKnife.unbind in onDestroyView leads
 * to unbind, which sets all thirteen fields back to null.
 */
package com.lannera.shoppingguide.ui.fragment;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652687.R;

public class NineNineListFragment$$ViewBinder<T extends NineNineListFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the layout lacks the id, and the quoted text names the field
        // in that error. swipe_target is the id SwipeToLoadLayout looks for when finding its
        // content view.
        target.recyclerGoodsList = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'"), R.id.swipe_target, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
        target.imageErrorReminder = finder.castView(finder.findRequiredView(source, R.id.image_error_reminder, "field 'imageErrorReminder'"), R.id.image_error_reminder, "field 'imageErrorReminder'");
        target.tvErrorReminder = finder.castView(finder.findRequiredView(source, R.id.tv_error_reminder, "field 'tvErrorReminder'"), R.id.tv_error_reminder, "field 'tvErrorReminder'");
        target.btnErrorReload = finder.castView(finder.findRequiredView(source, R.id.btn_error_reload, "field 'btnErrorReload'"), R.id.btn_error_reload, "field 'btnErrorReload'");
        target.linearErrorReload = finder.castView(finder.findRequiredView(source, R.id.linear_error_reload, "field 'linearErrorReload'"), R.id.linear_error_reload, "field 'linearErrorReload'");
        // Each radio button is bound on its own, although the fragment only hands the group to its
        // presenter.
        target.rbtOrderByAverage = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_average, "field 'rbtOrderByAverage'"), R.id.rbt_order_by_average, "field 'rbtOrderByAverage'");
        target.rbtOrderByLatest = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'"), R.id.rbt_order_by_latest, "field 'rbtOrderByLatest'");
        target.rbtOrderBySell = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_sell, "field 'rbtOrderBySell'"), R.id.rbt_order_by_sell, "field 'rbtOrderBySell'");
        target.rbtOrderByPrice = finder.castView(finder.findRequiredView(source, R.id.rbt_order_by_price, "field 'rbtOrderByPrice'"), R.id.rbt_order_by_price, "field 'rbtOrderByPrice'");
        // The group and the four buttons come from the same layout, so they must all exist in
        // fragment_nine_nine_list or binding fails.
        target.rgpGoodsListOrderBy = finder.castView(finder.findRequiredView(source, R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'"), R.id.rgp_goods_list_order_by, "field 'rgpGoodsListOrderBy'");
        target.linearOrder = finder.castView(finder.findRequiredView(source, R.id.linear_order, "field 'linearOrder'"), R.id.linear_order, "field 'linearOrder'");
        target.linearLoading = finder.castView(finder.findRequiredView(source, R.id.linear_loading, "field 'linearLoading'"), R.id.linear_loading, "field 'linearLoading'");
    }

    @Override
    public void unbind(T target) {
        // Clearing all thirteen references leaves the fragment holding no views once its view
        // hierarchy is destroyed.
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.rbtOrderByAverage = null;
        target.rbtOrderByLatest = null;
        target.rbtOrderBySell = null;
        target.rbtOrderByPrice = null;
        target.rgpGoodsListOrderBy = null;
        target.linearOrder = null;
        target.linearLoading = null;
    }
}
