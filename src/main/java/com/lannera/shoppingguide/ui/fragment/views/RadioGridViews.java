/*
 * Lists the views a grid screen under a radio group exposes: recycler view with grid manager,
 * refresh container, floating button block with current and total counters and a to-top row, plus
 * error, loading and retry views.
 */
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
 * Grid screen driven by a radio group. Compared with RadioListViews, it adds the page's own order
 * bar and the cut line.
 */
public interface RadioGridViews {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * Category id is a String here, where the radio list contract uses getCategoryTag.
     */
    String getCid();

    SwipeToLoadLayout getRefreshLayout();

    GridLayoutManager getLayoutManager();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getNumLayout();

    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    RadioGroup getRadioGroup();

    LinearLayout getOrderLayout();

    LinearLayout getErrorReloadLayout();

    LinearLayout getLoadingLayout();

    Button getRetryButton();

    View getCutLine();


}
