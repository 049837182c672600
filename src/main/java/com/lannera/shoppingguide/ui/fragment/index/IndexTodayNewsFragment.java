/*
 * Drives a screen made of a title bar with a search entry, a tab strip over a paging view, a grid
 * popup for jumping to a page, error and floating ad views, and floating buttons. ButterKnife
 * fills the @Bind fields in onCreateView. createView stores the other views in static fields, so
 * static methods such as togglePopup, handleBackKey, refreshData and the getters can reach them
 * without an instance. TodayNewsPresenter is made in initViews and is also held statically. It
 * gets the fragment as IndexViews and reaches views through its getters. popState tracks whether
 * the popup is open and is flipped only by togglePopup.
 */
package com.lannera.shoppingguide.ui.fragment.index;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.presenter.fragment.TodayNewsPresenter;
import com.lannera.shoppingguide.ui.activity.GoodsSearchActivity;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.views.IndexViews;
import com.lannera.shoppingguide.ui.widget.DragFloatView;
import com.lannera.shoppingguide.ui.widget.HackyViewPager;
import com.lannera.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lannera.shoppingguide.util.log.LogUtil;
import com.pdibq.stat.sdk.api.StatService;

public class IndexTodayNewsFragment extends BaseFragment implements View.OnClickListener, IndexViews {

    @Bind(R.id.image_title_today_logo)
    ImageView imageTitleTodayLogo;
    @Bind(R.id.linear_title_today_search)
    LinearLayout linearTitleTodaySearch;
    @Bind(R.id.linear_index_title_logo)
    LinearLayout linearIndexTitleLogo;
    @Bind(R.id.tv_title_today_hot_search_desc)
    TextView tvTitleTodayHotSearchDesc;

    @Bind(R.id.linear_today_deploy)
    LinearLayout linearTodayDeploy;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;

    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.viewpager)
    HackyViewPager viewPagerTodayNew;

    //初始化数据失败
    @Bind(R.id.image_error_reminder)
    ImageView imageErrorReminder;
    @Bind(R.id.tv_error_reminder)
    TextView tvErrorReminder;
    @Bind(R.id.btn_error_reload)
    Button btnErrorReload;
    @Bind(R.id.linear_error_reload)
    LinearLayout linearErrorReload;

    @Bind(R.id.image_float_index_ad)
    ImageView imageFloatIndexAd;
    @Bind(R.id.drag_float_view_index_ad)
    DragFloatView dragFloatViewIndexAd;

    @Bind(R.id.view_cut_line_indicator)
    View viewCutLineIndicator;

    /**
     * These are static, so they always point at the views of the instance whose createView ran
     * last. Nothing here clears them.
     */
    private static GridView gridTodayDeployPop;
    private static TextView tvTodayChoseType;
    private static TextView tvFloatBtnNumCurrent;
    private static TextView tvFloatBtnNumTotal;
    private static LinearLayout linearFloatBtnNum;
    private static LinearLayout linearFloatBtnToTop;
    private static RelativeLayout relativeFloatBtn;
    private static LinearLayout linearTitleTodayNew;
    private static View viewCutLine;
    private static LinearLayout layoutTodayPop;
    private static ImageView imgTodayDeploy;
    private static View viewPopClose;

    private static Animation rotateAnimation;
    private static Animation popAnimation;
    private static Animation dismissAnimation;

    /**
     * togglePopup sets this to 1 when opening and to 0 as soon as closing starts, before the
     * dismiss animation finishes.
     */
    private static int popState;//0关闭，1打开

    /**
     * It is null until initViews runs, so calling refreshData or opening the grid popup before
     * then throws NullPointerException.
     */
    private static TodayNewsPresenter presenter;

    /**
     * Assigned in initData only after the tab layout has been inflated, so getTabLayout returns
     * null before that.
     */
    private CustomTabLayout customTabLayout;

    /**
     * These static accessors expose the floating button views of the current instance to other
     * code. They return null until createView has run.
     */
    public static RelativeLayout getRelativeFloatBtn() {
        return relativeFloatBtn;
    }

    public static View getViewCutLine() {
        return viewCutLine;
    }

    public static LinearLayout getLinearFloatBtnNum() {
        return linearFloatBtnNum;
    }

    public static TextView getTvFloatBtnNumCurrent() {
        return tvFloatBtnNumCurrent;
    }

    public static TextView getTvFloatBtnNumTotal() {
        return tvFloatBtnNumTotal;
    }

    public static LinearLayout getLinearFloatBtnToTop() {
        return linearFloatBtnToTop;
    }

    /**
     * Repeats the title bar, float ad and page setup that initData performs, but skips tab and
     * float button setup.
     */
    public static void refreshData() {
        presenter.initTitleBar();
        presenter.initFloatAd();
        presenter.refreshPages();
    }

    private void selectPage(int page) {
        // Closes the popup first so that the pager scrolls, with animation, while the grid is
        // already dismissing. page is the grid position passed through unchanged.
        togglePopup(false);
        viewPagerTodayNew.setCurrentItem(page, true);
    }

    /**
     * Returns true when the key counts as handled. For back with the popup on screen, it closes
     * the popup and returns true. For back with the popup hidden, it returns false so the caller
     * can go on. For any other keyCode, for example 82, it returns true.
     */
    public static boolean handleBackKey(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (layoutTodayPop.isShown()) {
                togglePopup(false);
                return true;
            }
            return false;
        }
        return true;
    }

    private void initGridListener() {
        // Grid data is reloaded and the listener replaced each time the popup opens.
        presenter.initGridData();
        gridTodayDeployPop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPage(position);
                // After a jump, the floating button block is hidden.
                relativeFloatBtn.setVisibility(View.GONE);
            }
        });
    }

    private void goToSearch() {
        // Logs the click through StatService, then closes the popup so it is not still open when
        // the user comes back, then opens GoodsSearchActivity from the inherited activity.
        StatService.onEvent(activity, "linear_click_index_to_search", "index_to_search");
        togglePopup(false);
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        activity.startActivity(intent);
    }

    public static IndexTodayNewsFragment newInstance(String title) {
        Bundle args = new Bundle();
        // The title is stored under the key tag.
        args.putString("tag", title);
        IndexTodayNewsFragment f = new IndexTodayNewsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the container attaches the view. The views below are
        // not covered by @Bind, and each new instance overwrites their static references.
        rootView = inflater.inflate(R.layout.fragment_index_today, container, false);
        layoutTodayPop = (LinearLayout) rootView.findViewById(R.id.layout_today_pop);
        imgTodayDeploy = (ImageView) rootView.findViewById(R.id.img_today_deploy);
        gridTodayDeployPop = (GridView) rootView.findViewById(R.id.grid_today_deploy_pop);
        tvTodayChoseType = (TextView) rootView.findViewById(R.id.tv_today_chose_type);
        viewPopClose = rootView.findViewById(R.id.view_pop_close);

        tvFloatBtnNumCurrent = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        tvFloatBtnNumTotal = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        linearFloatBtnNum = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        linearFloatBtnToTop = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        relativeFloatBtn = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
        linearTitleTodayNew = (LinearLayout) rootView.findViewById(R.id.linear_title_today_new);
        viewCutLine = rootView.findViewById(R.id.view_cut_line);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // The custom tab layout has to be added to tab before custom_smart_text_tab can be found.
        // That lookup in turn has to come before presenter.initTabs, so that getTabLayout is
        // non-null by then.
        tab.addView(LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_custom_tab_new, tab, false));
        customTabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);

        presenter.initTitleBar();
        presenter.initFloatAd();
        presenter.initTabs();
        presenter.initFloatButtons();

        linearTitleTodaySearch.setOnClickListener(this);

        // popState is reset here because it is static and may still hold 1 from an earlier
        // instance.
        popState = 0;
        viewPopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePopup(false);
            }
        });

        linearTodayDeploy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh rotation is attached before togglePopup runs. togglePopup calls reset on
                // rotateAnimation in both branches, and this assignment is what makes it non-null
                // the first time the popup opens.
                rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
                imgTodayDeploy.setAnimation(rotateAnimation);
                // Opening reloads the grid and then shows it. Closing also makes the pager
                // non-focusable. Any other value of popState does nothing.
                if (popState == 0) {
                    initGridListener();
                    togglePopup(true);
                } else if (popState == 1) {
                    togglePopup(false);
                    viewPagerTodayNew.setFocusable(false);
                }
            }
        });
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }

    @Override
    public void initViews() {
        // The presenter gets this fragment as its IndexViews. It is stored statically for the
        // static refreshData and for togglePopup's callers.
        presenter = new TodayNewsPresenter(this);
    }

    @Override
    public HackyViewPager getViewPager() {
        return viewPagerTodayNew;
    }

    @Override
    public CustomTabLayout getTabLayout() {
        return customTabLayout;
    }

    @Override
    public GridView getGridView() {
        return gridTodayDeployPop;
    }

    @Override
    public TextView getHotSearchText() {
        return tvTitleTodayHotSearchDesc;
    }

    @Override
    public LinearLayout getErrorReloadLayout() {
        return linearErrorReload;
    }

    @Override
    public ImageView getFloatAdImage() {
        return imageFloatIndexAd;
    }

    @Override
    public DragFloatView getFloatAdView() {
        return dragFloatViewIndexAd;
    }

    @Override
    public LinearLayout getTitleLogoLayout() {
        return linearIndexTitleLogo;
    }

    @Override
    public ImageView getTitleLogoImage() {
        return imageTitleTodayLogo;
    }

    @Override
    public View getIndicatorCutLine() {
        return viewCutLineIndicator;
    }

    @Override
    public void onClick(View v) {
        // Only the search bar registers this listener. Any other id falls through to default and
        // is ignored.
        switch (v.getId()) {
            case R.id.linear_title_today_search:
                goToSearch();
                break;
            default:
                break;
        }
    }

    /**
     * 展示弹层
     *
     * @param isShow 是否显示
     */
    private static void togglePopup(boolean isShow) {
        // Opening restarts the 0 to 180 rotation on the arrow, shows the layout, animates the grid
        // in, shows the type label and sets popState to 1. The close branch runs only while the
        // layout is on screen, so repeated close calls do nothing.
        if (isShow) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_0_180);
            imgTodayDeploy.startAnimation(rotateAnimation);
            layoutTodayPop.setVisibility(View.VISIBLE);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_show);
            gridTodayDeployPop.startAnimation(popAnimation);
            tvTodayChoseType.setVisibility(View.VISIBLE);
            popState = 1;
        } else if (layoutTodayPop.isShown()) {
            rotateAnimation.reset();
            rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_rorate_deploy_180_360);
            imgTodayDeploy.startAnimation(rotateAnimation);
            popAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_rdgp_dismiss);
            gridTodayDeployPop.startAnimation(popAnimation);
            dismissAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_pop_layout_dismiss);
            // The layout is hidden only when the grid's dismiss animation ends, so the grid
            // visibly slides out first. The type label disappears as that animation starts.
            popAnimation.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    viewPopClose.setClickable(true);
                    layoutTodayPop.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    tvTodayChoseType.setVisibility(View.GONE);
                }
            });
            // This runs at once rather than when the layout is hidden, so popState reads 0 for the
            // whole of the dismiss animation.
            popState = 0;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // super builds the view, and only afterwards can ButterKnife fill the @Bind fields from
        // it.
        ButterKnife.bind(this, view);
        LogUtil.log("Frag_status------->", "onCreateView");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null through the generated binder. The static view references
        // from createView stay set.
        ButterKnife.unbind(this);
        LogUtil.log("Frag_status------->", "onDestroyView");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        // Nothing is reloaded on resume, and the data refresh goes through refreshData instead.
        super.onResume();
        LogUtil.log("Frag_status------->", "onResume");
    }
}
