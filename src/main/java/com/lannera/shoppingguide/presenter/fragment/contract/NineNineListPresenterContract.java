package com.lannera.shoppingguide.presenter.fragment.contract;

/**
 * What NineNineListFragment asks of its presenter.
 */
public interface NineNineListPresenterContract {
    void initAdapter();

    void requestData(int type);

    void updatePosition(int position);
}
