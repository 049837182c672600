/*
 * Renders one promotion ad as a page of a ConvenientBanner carousel. The banner calls createView
 * to inflate the page and cache its image view, then UpdateUI to load that ad's picture and wire
 * the tap. A tap is forwarded with the page position to the listener given through
 * setOnItemClickListener, which must be set before any tap.
 */
package com.lannera.shoppingguide.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.model.db.Ad_Popularize_Data;
import com.lannera.shoppingguide.util.picload.PicLoadUtil;

/**
 * 推广广告栏 holder
 */
public class AdPopularizeBannerHolder implements Holder<Ad_Popularize_Data>
{

    private View              rootView;
    private ImageView         imageView;
    private OnAdBannerClickListener listener;

    @Override
    public View createView(Context context)
    {

        rootView = LayoutInflater.from(context).inflate(R.layout.item_banner_new_ad, null);

        imageView = (ImageView) rootView.findViewById(R.id.img_new_banner);

        return rootView;
    }

    @Override
    public void UpdateUI(Context context, final int position, Ad_Popularize_Data data)
    {


        // A new click listener is attached on every UpdateUI, so the captured position always
        // matches the ad now shown in this reused page.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,position);
            }
        });

        Glide.with(context)
           .load(PicLoadUtil.getImageUrl(data.getImg_url(), 40003))
           .crossFade()
           .into(imageView);

    }

    public void setOnItemClickListener(OnAdBannerClickListener listener)
    {
        this.listener = listener;
    }


    public interface OnAdBannerClickListener
    {
        void onItemClick(View view, int position);
    }
}
