package com.lannera.shoppingguide.presenter.fragment;

import com.lannera.shoppingguide.presenter.fragment.contract.GoodsListPresenterContract;
import com.lannera.shoppingguide.ui.fragment.views.LinearListViews;

/**
 * One snap-up round: the round's goods as rows; a round with no goods shows the empty layout.
 */
public class DdqGoodsListPresenter extends GoodsListPresenter implements GoodsListPresenterContract {
    private final LinearListViews view;

    public DdqGoodsListPresenter(LinearListViews view) {
        super(false, view.getRecyclerView(), view.getRefreshLayout(), view.getLoadingLayout(), view.getErrorReloadLayout(), view.getEmptyLayout(),
                new FloatButtons(view.getRecyclerView(), view.getFloatBtnLayout(), null,
                        view.getCurrentNumText(), view.getTotalNumText(), view.getFloatBtnLayout()));
        this.view = view;
    }

    @Override
    public void initAdapter() {
        view.getRecyclerView().setAdapter(adapter);
        retryOn(view.getRetryButton(), 70004);
    }

    /**
     * 70004 is the first load, with the loading layout; 70001 a refresh.
     */
    @Override
    public void requestData(int type) {
        requestGoods("kind=ddq&round=" + view.getTypeTag(), type == 70004);
    }

    @Override
    public void updatePosition(int position) {
        floatButtons.update(position);
    }
}
