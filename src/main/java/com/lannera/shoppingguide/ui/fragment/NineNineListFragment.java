/*
 * Shows one category of a two-column goods grid whose loading, refreshing and ordering are run by
 * a NineNineListPresenter; the fragment mostly supplies views. newInstance stores a category
 * string, and createView reads it back and keeps it only when it is non-empty. initData sets up
 * the grid, marks the fragment prepared and calls loadData, which sends the first request once the
 * fragment is also visible. Later visibility changes only report the last visible position. The
 * floating button, counter and back-to-top views come from IndexNineNineFragment's static methods,
 * not this layout.
 */
package com.lannera.shoppingguide.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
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
import com.lannera.shoppingguide.presenter.fragment.contract.NineNineListPresenterContract;
import com.lannera.shoppingguide.presenter.fragment.NineNineListPresenter;
import com.lannera.shoppingguide.ui.fragment.views.RadioListViews;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lannera.shoppingguide.ui.widget.BetterRecyclerView;
import com.lannera.shoppingguide.util.SpaceItemDecoration;
import com.pdibq.stat.sdk.page.PageTracker;

public class NineNineListFragment extends BaseFragment implements OnRefreshListener
        , OnItemClickListener, RadioListViews {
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
    @Bind(com.dataoke.shoppingguide.app652687.R.id.rbt_order_by_average)
    RadioButton rbtOrderByAverage;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.rbt_order_by_latest)
    RadioButton rbtOrderByLatest;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.rbt_order_by_sell)
    RadioButton rbtOrderBySell;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.rbt_order_by_price)
    RadioButton rbtOrderByPrice;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.rgp_goods_list_order_by)
    RadioGroup rgpGoodsListOrderBy;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.linear_order)
    LinearLayout linearOrder;
    @Bind(com.dataoke.shoppingguide.app652687.R.id.linear_loading)
    LinearLayout linearLoading;
    private GridLayoutManager gridLayoutManager;
    private NineNineListPresenterContract presenter;
    /**
     * Stays "" when the argument is missing or empty, because createView copies it only if
     * TextUtils.isEmpty returns false.
     */
    private String categoryTag = "";

    /**
     * The category goes into the arguments Bundle, which the framework keeps across re-creation,
     * so createView can read it again.
     */
    public static NineNineListFragment newInstance(String category) {
        Bundle bundle = new Bundle();
        bundle.putString("categoryTag", category);
        NineNineListFragment fragment = new NineNineListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // For category "3" the page is named "NineNineListFragment_categoryTag=3"; with the
        // default "" the name ends in "=".
        PageTracker.onPageStart(getClass().getSimpleName() + "_categoryTag=" + categoryTag);
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // onPageEnd depends on the inherited hasLoaded flag, while onVisible calls onPageStart
        // without any check.
        if (hasLoaded) {
            PageTracker.onPageEnd();
        }
    }

    @Override
    protected void loadData() {
        // isPrepared is set only in initData after the grid layout manager exists, so calls from
        // an early visibility change do nothing.
        if (isVisibleToUser && isPrepared) {
            // 1 is always sent first and, once an adapter exists, replaced by the last visible
            // position below.
            presenter.updatePosition(1);
            // Only the first load builds the adapter and sends request 70002. If activity is null,
            // nothing happens and the position stays 1.
            if (recyclerGoodsList.getAdapter() == null) {
                if (activity != null) {
                    presenter.initAdapter();
                    presenter.requestData(70002);
                }
            } else {
                // In a two-column grid this is an item index, not a row: with rows 0 to 5 on
                // screen it returns 11. When nothing is laid out it returns
                // RecyclerView.NO_POSITION (-1).
                presenter.updatePosition(gridLayoutManager.findLastVisibleItemPosition());
            }
        }
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.dataoke.shoppingguide.app652687.R.layout.fragment_nine_nine_list, container, false);
        // Requires the Bundle from newInstance, since getArguments() is null for a fragment built
        // without it.
        String category = getArguments().getString("categoryTag");
        if (!TextUtils.isEmpty(category)) {
            categoryTag = category;
        }
    }

    @Override
    protected void initData() {
        recyclerGoodsList.setHasFixedSize(true);
        // Two spans, so items are placed two per row.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerGoodsList.setLayoutManager(gridLayoutManager);
        recyclerGoodsList.addItemDecoration(
                new SpaceItemDecoration(10006, 8));
        // Must come after the layout manager is set and before loadData, which otherwise skips all
        // work or reaches gridLayoutManager while it is unset.
        isPrepared = true;
        loadData();
        mSwipeToLoadLayout.setOnRefreshListener(this);
    }

    @Override
    public void initViews() {
        // loadData and onRefresh dereference the presenter, so this must have run before either.
        presenter = new NineNineListPresenter(this);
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
    public String getCategoryTag() {
        return categoryTag;
    }

    /**
     * The presenter receives the whole ordering group; no listener for the four buttons is set in
     * this fragment.
     */
    @Override
    public RadioGroup getRadioGroup() {
        return rgpGoodsListOrderBy;
    }

    @Override
    public SwipeToLoadLayout getRefreshLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public GridLayoutManager getLayoutManager() {
        return gridLayoutManager;
    }

    @Override
    public RelativeLayout getFloatBtnLayout() {
        // This getter and the next four return what IndexNineNineFragment's static methods return,
        // not views from this fragment's own layout.
        return IndexNineNineFragment.getFloatBtnLayout();
    }

    @Override
    public LinearLayout getNumLayout() {
        return IndexNineNineFragment.getNumLayout();
    }

    @Override
    public TextView getCurrentNumText() {
        return IndexNineNineFragment.getCurrentNumText();
    }

    @Override
    public TextView getTotalNumText() {
        return IndexNineNineFragment.getTotalNumText();
    }

    @Override
    public LinearLayout getToTopLayout() {
        return IndexNineNineFragment.getToTopLayout();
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
        // Fills the @Bind fields from the view the base class returns; until then, the view
        // getters return null.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh sends request 70001, unlike the 70002 sent by the first load in
        // loadData.
        presenter.requestData(70001);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound fields are null again afterwards, so the getters return null until a new view
        // is created.
        ButterKnife.unbind(this);
    }
}
