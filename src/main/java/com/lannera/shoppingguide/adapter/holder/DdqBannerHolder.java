/*
 * Shows one DdqBannerBean as a page of a ConvenientBanner carousel, loading the picture at its
 * url. createView inflates the page layout and keeps its image view, which UpdateUI then fills, so
 * UpdateUI depends on createView having run first on the same holder. Taps go, with the page
 * position, to the OnBannerClickListener supplied by setOnItemClickListener.
 */
package com.lannera.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.model.DdqBannerBean;
import com.lannera.shoppingguide.util.picload.PicLoadUtil;

/**
 * DDQ 广告栏 holder
 */
public class DdqBannerHolder implements Holder<DdqBannerBean>
{

    private View              rootView;
    private ImageView         imageView;
    private OnBannerClickListener listener;

    @Override
    public View createView(Context context)
    {

        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_ddq, null);

        imageView = (ImageView) rootView.findViewById(R.id.img_new_banner);

        return rootView;
    }

    @Override
    public void UpdateUI(Context context, final int position, DdqBannerBean data)
    {


        // The listener field is read only at tap time, so it may be set after UpdateUI but must be
        // non-null before the user taps.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });

        Glide.with(context)
                .load(PicLoadUtil.getImageUrl(data.getUrl(), 40003))
                .crossFade()
                .into(imageView);

    }

    public void setOnItemClickListener(OnBannerClickListener listener)
    {
        this.listener = listener;
    }


    public interface OnBannerClickListener
    {
        void onItemClick(View view, int position);
    }
}
