package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for the outside library com.bigkoo:convenientbanner: told which banner page was tapped.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
