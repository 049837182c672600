/*
 * Drives the new-arrivals goods list. initList puts a banner of the server's "today" banners at
 * the top of the inherited adapter, attaches that adapter to the recycler view and wires the error
 * layout's reload button to view.reload. requestData then asks for goods of kind new, and
 * updatePosition passes the scrolled position on to the float buttons.
 */
package com.lannera.shoppingguide.presenter.fragment;

import android.view.View;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app652687.R;
import com.google.gson.reflect.TypeToken;
import com.lannera.shoppingguide.adapter.holder.TodayNewBannerHolder;
import com.lannera.shoppingguide.model.TodayNewBannerBean;
import com.lannera.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lannera.shoppingguide.ui.activity.WebPageActivity;
import com.lannera.shoppingguide.ui.fragment.views.RecyclerViews;
import com.lannera.shoppingguide.util.BannerUtil;

import java.util.List;

/**
 * New arrivals: a banner of today's new banners over the grid of new goods.
 */
public class TodayNewsArrivalPresenter extends GoodsListPresenter implements NewsArrivalPresenter {
    private final RecyclerViews view;

    public TodayNewsArrivalPresenter(RecyclerViews view) {
        super(true, view.getRecyclerView(), view.getRefreshLayout(), null, view.getErrorReloadLayout(), null,
                new FloatButtons(view.getRecyclerView(), view.getFloatBtnLayout(), view.getNumLayout(),
                        view.getCurrentNumText(), view.getTotalNumText(), view.getToTopLayout()));
        this.view = view;
    }

    @Override
    public void initList() {
        // The banner fills itself only after its own request returns, so the header is added at
        // once and may stay hidden if that request fails.
        adapter.addHeader(BannerUtil.load(view.getHostActivity(), "today", new TypeToken<List<TodayNewBannerBean>>() {
        }.getType(), new BannerUtil.Pages<TodayNewBannerBean>() {
            @Override
            public Holder<TodayNewBannerBean> createHolder(final List<TodayNewBannerBean> data) {
                TodayNewBannerHolder holder = new TodayNewBannerHolder();
                holder.setOnItemClickListener(new TodayNewBannerHolder.OnTodayNewBannerClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        // Taps open the tapped banner's link with no title; data is the full
                        // banner list, so the position indexes it directly.
                        WebPageActivity.open(v.getContext(), null, data.get(position).getLink());
                    }
                });
                return holder;
            }
        }));
        view.getRecyclerView().setAdapter(adapter);
        view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.reload();
            }
        });
    }

    @Override
    public void requestData(int type) {
        // The type argument is not read, so every call sends the same new-goods query.
        requestGoods("kind=new", false);
    }

    @Override
    public void updatePosition(int position) {
        floatButtons.update(position);
    }
}
