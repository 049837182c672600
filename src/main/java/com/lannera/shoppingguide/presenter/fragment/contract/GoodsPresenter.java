package com.lannera.shoppingguide.presenter.fragment.contract;

/**
 * What TodayCategoryFragment asks of its presenter.
 */
public interface GoodsPresenter extends NewsArrivalPresenter {
    void initListeners();
}
