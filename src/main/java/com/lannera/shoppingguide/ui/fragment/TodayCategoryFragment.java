/*
 * Shows one goods category as a two-column pull-to-refresh grid on the today-recommendation
 * screen, with sort radio buttons, an error/reload panel and a loading panel. createView takes the
 * category id from the arguments bundle. initViews creates a TodayCategoryPresenter with this
 * fragment as its view, and the presenter reads every widget through the getters here. The float
 * buttons, counters and cut line come from static getters on IndexTodayNewsFragment, so sibling
 * tabs share them. loadData does work only once isVisibleToUser and isPrepared are both set, and
 * page start and end are reported to StatAgent.
 */
package com.lannera.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.presenter.fragment.TodayCategoryPresenter;
import com.lannera.shoppingguide.presenter.fragment.contract.GoodsPresenter;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lannera.shoppingguide.ui.fragment.views.RadioGridViews;
import com.lannera.shoppingguide.ui.widget.BetterRecyclerView;
import com.lannera.shoppingguide.util.SpaceItemDecoration;
import com.pdibq.stat.sdk.core.StatAgent;

/**
 * 今日推荐显示 CategoryFragment
 */
public class TodayCategoryFragment extends BaseFragment implements
        OnRefreshListener,
        OnItemClickListener,
        RadioGridViews {

    /**
     * ButterKnife bindings: they are filled in onCreateView and nulled by unbind in onDestroyView,
     * so none of them may be used outside that span.
     */
    @Bind(R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(R.id.rbt_order_by_average)
    RadioButton rbt_order_by_average;
    @Bind(R.id.rbt_order_by_latest)
    RadioButton rbt_order_by_latest;
    @Bind(R.id.rbt_order_by_sell)
    RadioButton rbt_order_by_sell;
    @Bind(R.id.rbt_order_by_price)
    RadioButton rbt_order_by_price;
    @Bind(R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(R.id.linear_loading)
    LinearLayout linearLoading;
    /**
     * Created in initViews; loadData and onRefresh both call it, so initViews has to run before
     * either of them.
     */
    private GoodsPresenter presenter;
    /**
     * Created in initData and read by loadData to find the last visible item; getLayoutManager
     * also hands it to the presenter.
     */
    private GridLayoutManager layoutManager;
    /**
     * Stays empty until createView copies a non-empty cid argument; it also forms part of the
     * StatAgent page name.
     */
    private String cid = "";

    public static TodayCategoryFragment newInstance(String tabName, String cid) {
        Bundle args = new Bundle();
        // Stored under the key "cid", which createView reads back.
        args.putString("cid", cid);
        TodayCategoryFragment fragment = new TodayCategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The page name joins the class name and cid, for example TodayCategoryFragment_cid=12 for
        // cid 12.
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_cid=" + cid);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end event is sent only once hasLoaded, a flag kept by BaseFragment, is set.
        if (hasLoaded) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // Both flags must be true; isPrepared is set in initData after the grid and its layout
        // manager exist.
        if (!isVisibleToUser || !isPrepared) {
            return;
        } else {
            // The position is first reset to 1. When the list already has an adapter, it is then
            // replaced by the last visible grid position, for example 9 when items 0 to 9 are on
            // screen.
            presenter.updatePosition(1);
            // A null adapter means the list was never built, so the presenter builds it, hooks up
            // its listeners and requests with code 70002; a pull-to-refresh uses 70001 instead.
            if (recyclerGoodsList.getAdapter() == null) {
                presenter.initList();
                presenter.initListeners();
                presenter.requestData(70002);
            } else {
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two columns per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(10003, 8));
        // The refresh listener is registered before the first loadData, so a pull can reach
        // onRefresh as soon as the list is shown.
        mSwipeToLoadLayout.setOnRefreshListener(this);
        // isPrepared must be set before loadData, or its guard returns at once; if the fragment is
        // not yet visible, loadData still returns without doing anything.
        isPrepared = true;
        loadData();
    }

    @Override
    public void initViews() {
        presenter = new TodayCategoryPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    public String getCid() {
        return cid;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    /**
     * These views live in IndexTodayNewsFragment and are fetched statically on each call, so every
     * tab drives the same float-button widgets.
     */
    @Override
    public RelativeLayout getFloatBtnLayout() {
        return IndexTodayNewsFragment.getRelativeFloatBtn();
    }

    @Override
    public LinearLayout getNumLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnNum();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumCurrent();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexTodayNewsFragment.getTvFloatBtnNumTotal();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexTodayNewsFragment.getLinearFloatBtnToTop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * Banner item clicks do nothing here.
     */
    @Override
    public void onItemClick(int position) {
    }

    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public LinearLayout getOrderLayout() {
        return linearOrder;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    public Button getRetryButton() {
        return btnErrorReload;
    }

    @Override
    public View getCutLine() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRefresh() {
        // Runs when mSwipeToLoadLayout reports a pull-to-refresh.
        presenter.requestData(70001);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without being attached to container; rootView is a BaseFragment
        // field.
        rootView = inflater.inflate(R.layout.fragment_toady_category, container, false);
        // getArguments() is expected to be non-null, as newInstance sets it. An empty or absent
        // cid leaves the "" default in place.
        String argument = getArguments().getString("cid");
        if (!TextUtils.isEmpty(argument)) {
            cid = argument;
        }
        Log.e("tabName------------>>>", "cid" + cid);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView(); every bound view field is null afterwards.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
