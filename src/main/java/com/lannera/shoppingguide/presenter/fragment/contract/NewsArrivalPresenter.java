package com.lannera.shoppingguide.presenter.fragment.contract;

/**
 * What TodayNewsArrivalFragment asks of its presenter.
 */
public interface NewsArrivalPresenter {
    void initList();

    void requestData(int type);

    void updatePosition(int position);
}
