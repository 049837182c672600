/*
 * Holds the second header of a category goods list, which carries the sort-order radio group and
 * the bar around it. The constructor looks both views up by id and exposes the radio group as a
 * public field. showOrderBar makes the bar visible.
 */
package com.lannera.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652687.R;

public class TodayCategoryListHeader2VH extends RecyclerView.ViewHolder
{
    private Activity activity;
    private Context context;
    public RadioGroup radioGroup;
    private LinearLayout orderLayout;

    public TodayCategoryListHeader2VH(View headerView, Activity activity)
    {
        super(headerView);
        ButterKnife.bind(this, headerView);
        context = activity.getApplicationContext();
        this.activity = activity;
        radioGroup = (RadioGroup) headerView.findViewById(R.id.rgp_goods_list_order_by);
        orderLayout= (LinearLayout) headerView.findViewById(R.id.linear_order);
    }

    public void showOrderBar(){
        orderLayout.setVisibility(View.VISIBLE);
        radioGroup = (RadioGroup) itemView.findViewById(R.id.rgp_goods_list_order_by);
    }
}
