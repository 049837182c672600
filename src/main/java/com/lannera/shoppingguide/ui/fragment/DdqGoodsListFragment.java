/*
 * Shows one tab of a vertical goods list whose loading, refreshing and display are driven by a
 * DdqGoodsListPresenter; the fragment mainly hands the presenter its views. It is built through
 * newInstance with a typeTag, which createView reads back from the arguments. initData sets up the
 * list and marks the fragment prepared, and loadData sends the first request only once the
 * fragment is both prepared and visible. Later visibility changes only report the last visible
 * position. Several getters return views from DdqActivity's static methods instead of this
 * fragment's layout.
 */
package com.lannera.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lannera.shoppingguide.presenter.fragment.contract.GoodsListPresenterContract;
import com.lannera.shoppingguide.presenter.fragment.DdqGoodsListPresenter;
import com.lannera.shoppingguide.ui.activity.DdqActivity;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.views.LinearListViews;
import com.lannera.shoppingguide.ui.widget.BetterRecyclerView;
import com.lannera.shoppingguide.util.SpaceItemDecoration;
import com.lannera.shoppingguide.util.log.LogUtil;
import com.pdibq.stat.sdk.page.PageTracker;

public class DdqGoodsListFragment extends BaseFragment implements OnRefreshListener
        , OnItemClickListener, LinearListViews {
    @Bind(com.dataoke.shoppingguide.app652687.R.id.swipe_target)
    BetterRecyclerView recyclerGoodsList;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.linear_error_reload)
    LinearLayout linearErrorReload;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.linear_loading)
    LinearLayout linearLoading;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.relative_empty_base)
    RelativeLayout relativeEmptyBase;
    private LinearLayoutManager layoutManager;
    private GoodsListPresenterContract presenter;
    /**
     * Stays 0 unless the "typeTag" argument holds another value; createView replaces it.
     */
    private int typeTag = 0;
    private int loadOffset = 0;
    // 0 while the fragment is resumed, 1 after it has been paused
    public static int fragmentState = 0;

    /**
     * The tag goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so createView can read it back.
     */
    public static DdqGoodsListFragment newInstance(int typeTag) {
        Bundle bundle = new Bundle();
        bundle.putInt("typeTag", typeTag);
        DdqGoodsListFragment fragment = new DdqGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // fragmentState is static, so every instance writes the same field; whichever instance ran
        // this or onPause() last decides its value.
        fragmentState = 0;
        LogUtil.log("onFragment--->onResume" + fragmentState);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentState = 1;
        LogUtil.log("onFragment--->onPause" + fragmentState);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // For typeTag 2 the page is named "DdqGoodsListFragment_typeTag=2", so each tab is tracked
        // separately.
        PageTracker.onPageStart(getClass().getSimpleName() + "_typeTag=" + typeTag);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd is sent only while the inherited hasLoaded flag is set, whereas onVisible
        // always calls onPageStart.
        if (hasLoaded) {
            PageTracker.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        LogUtil.log("isVisible-->" + isVisibleToUser);
        // isPrepared becomes true only in initData, after the layout manager exists, so a call
        // from an early visibility change touches no unset views.
        if (isVisibleToUser && isPrepared) {
            // The presenter always receives 1 first; when the list already has an adapter, this is
            // overwritten below, e.g. with 14 if item 14 is the last one on screen.
            presenter.updatePosition(1);
            // Only the first load creates the adapter and sends request 70004. If activity is
            // null, nothing is requested and the position stays 1.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.initAdapter();
                    presenter.requestData(70004);
                }
            } else {
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item
                // is laid out, and that value is passed on unchanged.
                presenter.updatePosition(layoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dataoke.shoppingguide.app652687.R.layout.fragment_ddq_goods_list, container, false);
        // Requires the Bundle that newInstance sets; getArguments() returns null for a fragment
        // made without it.
        typeTag = getArguments().getInt("typeTag", 0);
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(activity
                , LinearLayoutManager.VERTICAL, false);
        recyclerGoodsList.setLayoutManager(layoutManager);
        recyclerGoodsList.addItemDecoration(
                new SpaceItemDecoration(10010, 8));
        // Must come after the layout manager is set and before loadData, since loadData does
        // nothing while isPrepared is false and calls layoutManager when an adapter exists.
        isPrepared = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // The presenter gets this fragment as its view interface; loadData and onRefresh
        // dereference it, so this must have run before either.
        presenter = new DdqGoodsListPresenter(this);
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
    public int getTypeTag() {
        return typeTag;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return relativeEmptyBase;
    }

    @Override
    public RelativeLayout getErrorLayout() {
        // This getter and the next four return whatever DdqActivity's static methods return, not
        // views from this fragment's layout.
        return DdqActivity.getErrorLayout();
    }

    @Override
    public LinearLayout getContentLayout() {
        return DdqActivity.getContentLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return DdqActivity.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return DdqActivity.getTotalNumText();
    }

    @Override
    public LinearLayout getFloatBtnLayout() {
        return DdqActivity.getFloatBtnLayout();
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the view returned by the base class; the getters return null
        // for these views until this has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh sends request 70001, while the first load in loadData sends 70004.
        presenter.requestData(70001);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null again, so getters such as getRecyclerView return
        // null until the view is created anew.
        ButterKnife.unbind(this);
    }
}
