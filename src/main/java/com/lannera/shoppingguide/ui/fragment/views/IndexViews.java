package com.lannera.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.widget.DragFloatView;
import com.lannera.shoppingguide.ui.widget.HackyViewPager;
import com.lannera.shoppingguide.ui.widget.tablayout.CustomTabLayout;

/**
 * Contract for the index screen. Besides the tab bar, pager and grid, it exposes the hosting
 * fragment, a draggable float view and the root view.
 */
public interface IndexViews {
    public LinearLayout getTopLayout();

    public TextView getCountText();

    public ImageView getFloatIcon();

    public Activity getHostActivity();

    public BaseFragment getFragment();

    public HackyViewPager getViewPager();

    public CustomTabLayout getTabLayout();

    public GridView getGridView();

    public LinearLayout getBottomLayout();

    public ImageView getTopIcon();

    public DragFloatView getFloatView();

    public View getRootView();
}
