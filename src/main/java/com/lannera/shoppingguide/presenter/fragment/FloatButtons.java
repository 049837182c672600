package com.lannera.shoppingguide.presenter.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannera.shoppingguide.adapter.GoodsListAdapter;

/**
 * The float buttons over a goods list. Their views belong to the hosting page and are shared by
 * its lists. The group shows once the list is scrolled past its first screen and hides at the
 * top; inside it the numbers (current/total) show while the list scrolls and the to-top button at
 * rest (a group with no numbers is the to-top button itself). To top scrolls the list back to 0.
 */
class FloatButtons extends RecyclerView.OnScrollListener {
    private final RecyclerView list;
    private final View group;
    private final View numLayout;
    private final TextView current;
    private final TextView total;
    private final View toTop;
    private int totalCount;
    private boolean scrolling;

    FloatButtons(RecyclerView list, View group, View numLayout, TextView current, TextView total, View toTop) {
        this.list = list;
        this.group = group;
        this.numLayout = numLayout;
        this.current = current;
        this.total = total;
        this.toTop = toTop;
        list.addOnScrollListener(this);
    }

    void setTotal(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Takes the shared views over for this list and shows them for the position.
     */
    void update(int position) {
        toTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.stopScroll();
                list.scrollToPosition(0);
            }
        });
        show(position);
    }

    /**
     * The current number counts the goods up to the last visible position, past the header rows.
     */
    private void show(int position) {
        GoodsListAdapter adapter = (GoodsListAdapter) list.getAdapter();
        current.setText(String.valueOf(position + 1 - (adapter == null ? 0 : adapter.getHeaderCount())));
        total.setText(String.valueOf(totalCount));
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        boolean pastFirstScreen = manager != null && manager.findFirstVisibleItemPosition() >= manager.getChildCount();
        group.setVisibility(pastFirstScreen ? View.VISIBLE : View.GONE);
        if (numLayout != null) {
            numLayout.setVisibility(scrolling ? View.VISIBLE : View.GONE);
            toTop.setVisibility(scrolling ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        scrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
        onScrolled(recyclerView, 0, 0);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        show(((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());
    }
}
