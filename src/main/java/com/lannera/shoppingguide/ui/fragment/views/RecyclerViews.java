/*
 * Lists what a recycler screen exposes, typed as a plain RecyclerView with a GridLayoutManager,
 * along with refresh, floating counter and to-top, cut line and error reload views.
 */
package com.lannera.shoppingguide.ui.fragment.views;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

public interface RecyclerViews {
    Activity getHostActivity();

    RecyclerView getRecyclerView();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    View getCutLine();

    LinearLayout getErrorReloadLayout();

    /**
     * The only method here that is an action rather than a view getter.
     */
    void reload();

    GridLayoutManager getLayoutManager();
}
