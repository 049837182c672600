/*
 * Shows the new-arrivals tab of the today-recommendation screen as a two-column pull-to-refresh
 * grid with an error/reload panel. initViews creates a TodayNewsArrivalPresenter with this
 * fragment as its view, and the presenter reads widgets through the getters here. The float
 * buttons, counters and cut line come from static getters on IndexTodayNewsFragment. initData sets
 * up the grid and marks the fragment prepared, after which loadData builds the list and requests
 * data only while the fragment is visible. The first load and pull-to-refresh both use request
 * code 60003, and reload hands off to IndexTodayNewsFragment.refreshData.
 */
package com.lannera.shoppingguide.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.presenter.fragment.TodayNewsArrivalPresenter;
import com.lannera.shoppingguide.presenter.fragment.contract.NewsArrivalPresenter;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lannera.shoppingguide.ui.fragment.views.RecyclerViews;
import com.lannera.shoppingguide.util.SpaceItemDecoration;
import com.pdibq.stat.sdk.core.StatAgent;

/**
 * 今日推荐显示 新品上市Fragment
 */
public class TodayNewsArrivalFragment extends BaseFragment
        implements ViewPager.OnPageChangeListener,
        AdapterView.OnItemClickListener,
        OnRefreshListener,
        RecyclerViews {
    /**
     * Bound in onCreateView and set back to null by ButterKnife.unbind in onDestroyView().
     */
    @Bind(R.id.swipe_target)
    RecyclerView recyclerNewsArrival;
    /**
     * Pull-to-refresh container; this fragment becomes its listener at the end of initData.
     */
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    /**
     * Created in initViews and used by loadData and onRefresh, so initViews must run before either
     * of them.
     */
    private NewsArrivalPresenter presenter;
    /**
     * Built in initData; loadData reads the last visible item position from it.
     */
    private GridLayoutManager layoutManager;

    public static TodayNewsArrivalFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        TodayNewsArrivalFragment fragment = new TodayNewsArrivalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Unlike the category tab, the page name has a fixed suffix, which gives
        // TodayNewsArrivalFragment_cid=shangxin.
        StatAgent.onPageStart(this.getClass().getSimpleName() + "_cid=shangxin");
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The end event is sent only once BaseFragment's hasLoaded flag is set.
        if (hasLoaded) {
            StatAgent.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // Needs both visibility and isPrepared; initData sets isPrepared just before calling this
        // method.
        if (!isVisibleToUser || !isPrepared) {
            return;
        } else {
            presenter.updatePosition(1);
            // First build: the presenter creates the list and requests code 60003. Unlike the
            // category tab, no separate listener setup is called here.
            if (recyclerNewsArrival.getAdapter() == null) {
                presenter.initList();
                presenter.requestData(60003);
            } else {
                // Already built: after the reset to 1, the position becomes the last visible grid
                // item, for example 5 when items 0 to 5 are on screen.
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void initData() {
        recyclerNewsArrival.setHasFixedSize(true);
        // Two columns per row; getLayoutManager returns this same instance to the presenter.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerNewsArrival.setLayoutManager(layoutManager);
        recyclerNewsArrival.addItemDecoration(new SpaceItemDecoration(10001, 8));
        isPrepared = true;
        // loadData runs before the refresh listener is registered, so the first request goes out
        // before a pull can trigger onRefresh.
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        presenter = new TodayNewsArrivalPresenter(this);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerNewsArrival;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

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
    public View getCutLine() {
        return IndexTodayNewsFragment.getViewCutLine();
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, v);
        return v;
    }

    /**
     * The ViewPager page callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void reload() {
        // Retry reloads through the parent screen rather than through this tab's presenter.
        IndexTodayNewsFragment.refreshData();
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh repeats the same 60003 request as the first load.
        presenter.requestData(60003);
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated into the BaseFragment rootView field without being attached to
        // container.
        rootView = inflater.inflate(R.layout.fragment_today_news_arrival, container, false);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are unbound after the base class has torn the view down, which leaves every
        // bound field null.
        ButterKnife.unbind(this);
    }

    /**
     * List item clicks are ignored.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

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
