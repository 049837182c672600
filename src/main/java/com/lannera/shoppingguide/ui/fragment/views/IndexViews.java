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
 * fragment, the draggable float ad and the indicator cut line.
 */
public interface IndexViews {
    public LinearLayout getTitleLogoLayout();

    public TextView getHotSearchText();

    public ImageView getTitleLogoImage();

    public Activity getHostActivity();

    public BaseFragment getFragment();

    public HackyViewPager getViewPager();

    public CustomTabLayout getTabLayout();

    public GridView getGridView();

    public LinearLayout getErrorReloadLayout();

    public ImageView getFloatAdImage();

    public DragFloatView getFloatAdView();

    public View getIndicatorCutLine();
}
