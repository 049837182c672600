package com.lannera.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lannera.shoppingguide.util.display.DpUtil;

/**
 * Space between goods cells. Type 10010 is the single-column DDQ list (space below each row);
 * every other type is a two-column grid (space between the columns and below each row; cells that
 * span the whole row, the headers, get none).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int type;
    private final int dp;

    public SpaceItemDecoration(int type, int dp) {
        this.type = type;
        this.dp = dp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = DpUtil.dp2px(view.getContext(), dp);
        if (type == 10010) {
            outRect.set(0, 0, 0, space);
            return;
        }
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == 2) {
            return;
        }
        boolean left = params.getSpanIndex() == 0;
        outRect.set(left ? 0 : space / 2, 0, left ? space / 2 : 0, space);
    }
}
