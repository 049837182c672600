package com.aspsine.swipetoloadlayout;

/**
 * Stand-in for the outside library com.aspsine:swipetoloadlayout: told when a pull-down asks for
 * a refresh.
 */
public interface OnRefreshListener {
    void onRefresh();
}
