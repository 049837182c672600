/*
 * Holds the image header of a category goods list. The constructor binds the image view and keeps
 * the activity's application context. loadImage records the url and has Glide center-crop that
 * picture into the header.
 */
package com.lannera.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.util.picload.PicLoadUtil;

/**
 * 分类列表 header 1
 */

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder
{
    @Bind(R.id.image_category_list_header1)
    ImageView toCategoryDesc;
    private Activity activity;
    private Context context;
    private String imageUrl;

    public TodayCategoryListHeader1VH(View headerView, Activity activity)
    {
        super(headerView);
        ButterKnife.bind(this, headerView);
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    public void loadImage(String imageUrl){
        this.imageUrl = imageUrl;
        // Because Glide is given the application context, the load is not tied to the activity's
        // lifecycle.
        Glide.with(context)
           .load(PicLoadUtil.getImageUrl(this.imageUrl, 40003))
           .centerCrop()
           .crossFade()
           .into(toCategoryDesc);
    }
}
