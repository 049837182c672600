/*
 * Shows one GoodsNormalBean as a square-image card in a two-column goods grid, with its rank
 * number. The constructor binds the view fields through ButterKnife and computes the image side
 * once from the screen width. bindGoods then runs for each position: it resizes the picture, loads
 * it with Glide, and fills the coupon, title, price, sales and the two tag badges.
 */
package com.lannera.shoppingguide.adapter.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.model.GoodsNormalBean;
import com.lannera.shoppingguide.util.display.DpUtil;
import com.lannera.shoppingguide.util.format.PriceUtil;
import com.lannera.shoppingguide.util.picload.PicLoadUtil;

public class SnapUpGoodsListGridVH extends RecyclerView.ViewHolder
{
    @Bind(R.id.item_snap_recycler_image_goods_pic)
    ImageView item_snap_recycler_image_goods_pic;
    @Bind(R.id.item_snap_recycler_tv_goods_coupon)
    TextView  item_snap_recycler_tv_goods_coupon;
    @Bind(R.id.item_snap_recycler_linear_new_flag)
    LinearLayout item_snap_recycler_linear_new_flag;
    @Bind(R.id.item_snap_recycler_linear_video_tag)
    LinearLayout item_snap_recycler_linear_video_tag;
    @Bind(R.id.item_snap_recycler_tv_goods_name)
    TextView  item_snap_recycler_tv_goods_name;
    @Bind(R.id.item_snap_recycler_tv_goods_price)
    TextView  item_snap_recycler_tv_goods_price;
    @Bind(R.id.item_snap_recycler_rank)
    TextView  item_snap_recycler_rank;
    @Bind(R.id.item_snap_recycler_tv_sale_num)
    TextView  item_snap_recycler_tv_sale_num;

    private Context context;
    /**
     * Side length in pixels of the square goods picture, fixed at construction.
     */
    private int imageSize; //图片尺寸

    public SnapUpGoodsListGridVH(View itemView, Context context)
    {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // Half the screen width less a 0 dp margin. On a 1080-pixel-wide display, with that margin
        // giving 0 pixels, each picture is 540 by 540.
        imageSize = (this.context.getResources().getDisplayMetrics().widthPixels - DpUtil.dp2px(this.context, 0.0)) / 2;
    }

    public void bindGoods(GoodsNormalBean data, int position)
    {
        // The cast requires the picture's parent in the item layout to be a RelativeLayout,
        // otherwise it throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_snap_recycler_image_goods_pic.getLayoutParams();
        layoutParams.height = imageSize;
        layoutParams.width = imageSize;
        item_snap_recycler_image_goods_pic.setLayoutParams(layoutParams);
        // Rank is one-based, so position 0 shows "1" and position 9 shows "10".
        item_snap_recycler_rank.setText((position + 1)+"");
        Glide.with(context)
                .load(PicLoadUtil.getImageUrl(data.getImage(), 40001))
                .centerCrop()
                .crossFade()
                .into(item_snap_recycler_image_goods_pic);
        item_snap_recycler_tv_goods_coupon.setText(PriceUtil.format(data.getCoupon_value()));

        if (data.getIs_new() == 0)
        {
            item_snap_recycler_linear_new_flag.setVisibility(View.VISIBLE);
        } else
        {
            item_snap_recycler_linear_new_flag.setVisibility(View.GONE);
        }

        // The video badge shows only when is_video is exactly 1, and any other value hides it.
        if(data.getIs_video() == 1){
            item_snap_recycler_linear_video_tag.setVisibility(View.VISIBLE);
        }else{
            item_snap_recycler_linear_video_tag.setVisibility(View.GONE);
        }
        item_snap_recycler_tv_goods_name.setText(data.getTitle());
        item_snap_recycler_tv_goods_price.setText(PriceUtil.format(data.getPrice()));
        item_snap_recycler_tv_sale_num.setText(data.getSell_num());
    }
}
