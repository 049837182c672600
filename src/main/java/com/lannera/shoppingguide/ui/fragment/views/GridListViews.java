/*
 * Lists the views and values a grid list screen exposes, from its recycler view and refresh
 * container to empty, loading, header, footer and retry views. A Fragment implementer already
 * satisfies getActivity and getTag through Fragment's own final methods.
 */
package com.lannera.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.lannera.shoppingguide.ui.widget.BetterRecyclerView;

public interface GridListViews {
    public Activity getActivity();

    BetterRecyclerView getRecyclerView();

    String getTag();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getEmptyLayout();

    LinearLayout getLoadingLayout();

    TextView getTopText();

    TextView getBottomText();

    LinearLayout getFooterLayout();

    LinearLayout getHeaderLayout();

    Button getRetryButton();
}
