package com.lannera.shoppingguide.presenter.fragment.contract;

/**
 * What DdqGoodsListFragment asks of its presenter.
 */
public interface GoodsListPresenterContract extends NineNineListPresenterContract {
}
