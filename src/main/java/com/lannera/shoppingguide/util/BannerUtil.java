/*
 * Makes a ConvenientBanner at the banner height and returns it at once. It fills the banner when
 * the server's banners of the given kind arrive, or hides it on failure.
 */
package com.lannera.shoppingguide.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.net.ApiClient;

import java.lang.reflect.Type;
import java.util.List;

/**
 * A banner filled with the server's banners of one kind; it hides when they cannot be had.
 */
public class BannerUtil {
    public interface Pages<T> {
        /**
         * A holder for one page; data is every page's banner, for the taps.
         */
        Holder<T> createHolder(List<T> data);
    }

    /**
     * listType must describe a List of T, because the response is handed to the callback as that
     * list.
     */
    public static <T> ConvenientBanner<T> load(Context context, String kind, Type listType, final Pages<T> pages) {
        final ConvenientBanner<T> banner = new ConvenientBanner<>(context);
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.banner_height)));
        ApiClient.get(context, "banners?kind=" + kind, listType, new ApiClient.Callback<List<T>>() {
            @Override
            public void onSuccess(final List<T> data) {
                banner.setPages(new CBViewHolderCreator<Holder<T>>() {
                    @Override
                    public Holder<T> createHolder() {
                        // Each page holder gets the whole list, so its taps can look up any page
                        // by position.
                        return pages.createHolder(data);
                    }
                }, data);
            }

            @Override
            public void onFailure(Exception e) {
                // GONE also frees the banner's space in its parent.
                banner.setVisibility(View.GONE);
            }
        });
        return banner;
    }
}
