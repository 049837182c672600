/*
 * Lays out a goods list as header holders followed by goods cells, with the headers at positions 0
 * to n-1 and the goods after them. Header holders are supplied whole and handed back as they are,
 * one view type per header. Goods cells are inflated as grid or list holders and bound by their
 * index in the goods list. When the adapter is attached to a grid, header rows span the full
 * width.
 */
package com.lannera.shoppingguide.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.adapter.holder.SnapUpGoodsListGridVH;
import com.lannera.shoppingguide.adapter.holder.SnapUpGoodsListLinearVH;
import com.lannera.shoppingguide.model.GoodsNormalBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods cells after header views: two-column grid cells (SnapUpGoodsListGridVH), where each
 * header spans both columns, or list rows (SnapUpGoodsListLinearVH).
 */
public class GoodsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Chosen once at construction; it decides which goods holder and layout onCreateViewHolder
     * inflates.
     */
    private final boolean grid;
    /**
     * Kept holders that are never recreated: each one is returned for its own view type.
     */
    private final List<RecyclerView.ViewHolder> headers = new ArrayList<>();
    /**
     * setGoods stores the given list as it is, without copying it.
     */
    private List<GoodsNormalBean> goods = new ArrayList<>();

    public GoodsListAdapter(boolean grid) {
        this.grid = grid;
    }

    public void addHeader(RecyclerView.ViewHolder header) {
        headers.add(header);
        notifyDataSetChanged();
    }

    public void addHeader(View header) {
        // RecyclerView.ViewHolder is abstract, so a plain view is wrapped in an empty anonymous
        // subclass.
        addHeader(new RecyclerView.ViewHolder(header) {
        });
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public void setGoods(List<GoodsNormalBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The span lookup is set only if a grid manager is already in place when the adapter is
        // attached.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With span count 2 and two headers, positions 0 and 1 take both columns, and
                    // position 2, the first goods, takes one.
                    return position < headers.size() ? manager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each header has its own type, 1 and up, so its one holder is handed back for it.
        return position < headers.size() ? position + 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > 0) {
            // Header type n maps back to headers.get(n - 1), so type 2 gives the second header.
            return headers.get(viewType - 1);
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (grid) {
            return new SnapUpGoodsListGridVH(inflater.inflate(R.layout.item_goods_grid, parent, false), parent.getContext());
        }
        return new SnapUpGoodsListLinearVH(inflater.inflate(R.layout.item_goods_linear, parent, false), parent.getContext());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With two headers, position 5 binds goods index 3; header holders match neither goods
        // type and are left as they are.
        int index = position - headers.size();
        if (holder instanceof SnapUpGoodsListGridVH) {
            ((SnapUpGoodsListGridVH) holder).bindGoods(goods.get(index), index);
        } else if (holder instanceof SnapUpGoodsListLinearVH) {
            ((SnapUpGoodsListLinearVH) holder).bindGoods(goods.get(index), index);
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + goods.size();
    }
}
