/*
 * Builds one text tab per item inside a horizontal scroll view and links the tabs to a ViewPager.
 * Tapping a tab sets the pager's page, and page changes mark the matching tab and scroll to it.
 */
package com.lannera.shoppingguide.ui.widget.tablayout;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652687.R;

import java.util.List;

/**
 * A scrolling strip of text tabs over a ViewPager: tapping a tab selects its page, and a page
 * change marks its tab.
 */
public class CustomTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs);
    }

    public void setViewPager(final ViewPager viewPager, List<TabItem> items) {
        // Old tabs are removed first, so calling again with a new list replaces the strip.
        tabs.removeAllViews();
        int padding = getResources().getDimensionPixelSize(R.dimen.tab_padding);
        for (int i = 0; i < items.size(); i++) {
            // The listener needs a final copy of i; tab i selects page i, so items must come in
            // page order.
            final int page = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i).getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(getResources().getColorStateList(R.color.tab_text));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(page);
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markTab(position);
            }
        });
        // Marks the current page at once, because no page change fires for the page already shown.
        markTab(viewPager.getCurrentItem());
    }

    private void markTab(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Only the tab at position is selected; an out-of-range position leaves every tab
            // unselected.
            tabs.getChildAt(i).setSelected(i == position);
        }
        View selected = tabs.getChildAt(position);
        // getChildAt returns null for a position that has no tab, and in that case the strip does
        // not scroll.
        if (selected != null) {
            smoothScrollTo(selected.getLeft(), 0);
        }
    }
}
