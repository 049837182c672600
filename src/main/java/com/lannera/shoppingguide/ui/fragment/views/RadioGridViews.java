package com.lannera.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lannera.shoppingguide.ui.widget.BetterRecyclerView;

/**
 * Grid screen driven by a radio group. Compared with RadioListViews, it adds a bottom layout and
 * the root view.
 */
public interface RadioGridViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    String getCid();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getErrorLayout();

    TextView getTitleText();

    TextView getSubtitleText();

    LinearLayout getHeaderLayout();

    RadioGroup getRadioGroup();

    LinearLayout getFooterLayout();

    LinearLayout getContentLayout();

    LinearLayout getBottomLayout();

    Button getRetryButton();

    View getRootView();


}
