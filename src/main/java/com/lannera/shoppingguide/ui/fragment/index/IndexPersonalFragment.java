/*
 * Shows the personal page of the home screen: it inflates its layout, lets Butter Knife fill its
 * view fields, hands click events to a PersonalPresenter and exposes a few views through
 * HeaderViews so the presenter can write into them. Control runs from initViews, which creates the
 * presenter, through initData, which wires the click listeners, marks the fragment prepared and
 * tries a first load. loadData asks the presenter for personal info only once the fragment is both
 * prepared and visible, and onClick maps each row's id to one presenter action.
 */
package com.lannera.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.presenter.fragment.PersonalPresenterImpl;
import com.lannera.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.lannera.shoppingguide.ui.fragment.views.HeaderViews;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;

/**
 * 首页——我的界面
 */

public class IndexPersonalFragment extends BaseFragment implements View.OnClickListener, HeaderViews {
    @Bind(R.id.linear_to_myorder)
    LinearLayout linearToMyorder;
    @Bind(R.id.linear_to_mycar)
    LinearLayout linearToMycar;
    @Bind(R.id.linear_to_logistics)
    LinearLayout linearToLogistics;
    @Bind(R.id.linear_to_after_sale)
    LinearLayout linearToAfterSale;
    @Bind(R.id.linear_personal_foot)
    LinearLayout linearPersonalFoot;
    @Bind(R.id.linear_personal_suggestion)
    LinearLayout linearPersonalSuggestion;
    @Bind(R.id.linear_personal_service)
    LinearLayout linearPersonalService;
    @Bind(R.id.linear_personal_about_us)
    LinearLayout linearPersonalAboutUs;
    @Bind(R.id.linear_personal_clear_cache)
    LinearLayout linearPersonalClearCache;
    @Bind(R.id.linear_personal_share)
    LinearLayout linearPersonalShare;
    @Bind(R.id.linear_personal_update)
    LinearLayout linearPersonalUpdate;
    @Bind(R.id.image_personal_top_logo)
    ImageView imagePersonalTopLogo;
    @Bind(R.id.tv_personal_cache_size)
    TextView tvPersonalCacheSize;
    @Bind(R.id.tv_personal_version_name)
    TextView tvPersonalVersionName;
    @Bind(R.id.linear_version_name)
    LinearLayout linearVersionName;
    /**
     * Created in initViews; loadData and onClick both call it, so they need initViews to have run
     * first.
     */
    private PersonalPresenter presenter;

    /**
     * The tag goes into the arguments Bundle rather than a field, so it is kept when the system
     * recreates the fragment from saved state.
     */
    public static IndexPersonalFragment newInstance(String tag) {
        IndexPersonalFragment fragment = new IndexPersonalFragment();
        Bundle args = new Bundle();
        args.putString("tag", tag);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Both flags are inherited; loading happens only when the fragment is visible and initData
        // has finished wiring the views, and is skipped without notice otherwise.
        if (isVisibleToUser && isPrepared) {
            presenter.loadPersonalInfo();
        }
    }

    @Override
    protected void initData() {
        linearToMyorder.setOnClickListener(this);
        linearToMycar.setOnClickListener(this);
        linearToLogistics.setOnClickListener(this);
        linearToAfterSale.setOnClickListener(this);
        linearPersonalFoot.setOnClickListener(this);
        linearPersonalSuggestion.setOnClickListener(this);
        linearPersonalService.setOnClickListener(this);
        linearPersonalAboutUs.setOnClickListener(this);
        linearPersonalClearCache.setOnClickListener(this);
        linearPersonalShare.setOnClickListener(this);
        linearPersonalUpdate.setOnClickListener(this);
        // Set before calling loadData so that, if the fragment is already visible, the first load
        // runs right away.
        isPrepared = true;
        loadData();
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_personal, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view the base class returns, so the @Bind fields are filled only after
        // super.onCreateView has produced it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initViews() {
        // The fragment passes itself as the HeaderViews the presenter will read its views from.
        presenter = new PersonalPresenterImpl(this);
    }

    @Override
    public void onClick(View view) {
        // Rows on the personal list pass a code to openPersonalPage and order rows pass one to
        // openTradePage, with each code's meaning left to the presenter; clear cache, share and
        // update call their own presenter methods. Any other id matches no case and does nothing.
        switch (view.getId()) {    //脚印
            case R.id.linear_personal_foot:
                presenter.openPersonalPage(20005);
                break;//意见反馈
            case R.id.linear_personal_suggestion:
                presenter.openPersonalPage(20006);
                break;//客服专线
            case R.id.linear_personal_service:
                presenter.openPersonalPage(20007);
                break;  //清除缓存
            case R.id.linear_personal_clear_cache:
                presenter.clearCache();
                break;
            /*分享APP*/
            case R.id.linear_personal_share:
                presenter.shareApp();
                break; //检查更新
            case R.id.linear_personal_update:
                presenter.checkUpdate();
                break;//关于我们
            case R.id.linear_personal_about_us:
                presenter.openPersonalPage(20008);
                break;//我的订单
            case R.id.linear_to_myorder:
                presenter.openTradePage(30002);
                break;
            case R.id.linear_to_mycar:
                //我的购物车
                presenter.openTradePage(30001);
                break;
            case R.id.linear_to_logistics://我的物流
                presenter.openTradePage(30003);
                break;
            case R.id.linear_to_after_sale://我的售后
                presenter.openTradePage(30004);
                break;
        }
    }


    /**
     * These getters let the presenter update the cache size, version and logo views; after
     * onDestroyView they return null.
     */
    @Override
    public TextView getCacheSizeText() {
        return tvPersonalCacheSize;
    }

    @Override
    public TextView getVersionNameText() {
        return tvPersonalVersionName;
    }

    @Override
    public ImageView getLogoView() {
        return imagePersonalTopLogo;
    }

    @Override
    public LinearLayout getVersionNameLayout() {
        return linearVersionName;
    }

    /**
     * True for every key code except KEYCODE_BACK; the result depends only on keyCode, and the
     * event argument is not read.
     */
    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK;
    }
}
