/*
 * Shows one GoodsNormalBean as a row in a single-column goods list. The constructor binds the view
 * fields through ButterKnife and keeps the context for Glide. bindGoods then loads the picture,
 * sets the title with or without a flag, and fills the coupon, sales and price. It ignores its
 * position argument.
 */
package com.lannera.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.model.GoodsNormalBean;
import com.lannera.shoppingguide.util.format.PriceUtil;
import com.lannera.shoppingguide.util.picload.PicLoadUtil;

public class SnapUpGoodsListLinearVH extends RecyclerView.ViewHolder
{
    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView  item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView  item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView  item_snap_recycler_tv_goods_price;
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView  item_snap_recycler_tv_sale_num;

    private Context context;

    public SnapUpGoodsListLinearVH(View itemView, Context context)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    public void bindGoods(GoodsNormalBean data, int position)
    {
        // Unlike the grid holder, this holder leaves the picture size to the layout, and Glide
        // center-crops the image into whatever bounds the view has.
        Glide.with(context)
                .load(PicLoadUtil.getImageUrl(data.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_snap_recycler_image_goods_pic);
        // When is_tmall is 0, the flag is shown and the title is prefixed with two ideographic
        // spaces and a tab. Any other value hides the flag and sets the bare title.
        if (data.getIs_tmall() == 0)
        {
            item_snap_recycler_tv_goods_name.setText("\u3000\u3000\t" + data.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else
        {
            item_snap_recycler_tv_goods_name.setText(data.getTitle());
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }
        item_snap_recycler_tv_goods_coupon.setText(PriceUtil.format(data.getCoupon_value()));
        item_snap_recycler_tv_sale_num.setText(data.getSell_num());
        item_snap_recycler_tv_goods_price.setText(PriceUtil.format(data.getPrice()));
    }
}
