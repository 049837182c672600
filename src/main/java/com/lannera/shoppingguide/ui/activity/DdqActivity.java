/*
 * Builds the snap-up screen. onCreate stores the shared views in static fields, wires the back and
 * retry buttons, adds a banner of the server's "ddq" banners and calls loadRounds. On success,
 * loadRounds swaps the error layout for the content, and showRounds builds one tab and one
 * goods-list page per round. On failure the error layout shows until retry calls loadRounds again.
 * The static getters hand the round lists these views and return null until onCreate has run.
 */
package com.lannera.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app652687.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lannera.shoppingguide.adapter.BaseFragmentAdapter;
import com.lannera.shoppingguide.adapter.holder.DdqBannerHolder;
import com.lannera.shoppingguide.model.DdqBannerBean;
import com.lannera.shoppingguide.net.ApiClient;
import com.lannera.shoppingguide.ui.fragment.DdqGoodsListFragment;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.widget.HackyViewPager;
import com.lannera.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lannera.shoppingguide.ui.widget.tablayout.TabItem;
import com.lannera.shoppingguide.util.BannerUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The snap-up (DDQ) page: a banner, then the server's rounds as tabs over a pager of their goods
 * lists. The lists read the static views below, so they share this page's error, content and
 * float-button views.
 */
public class DdqActivity extends FragmentActivity {
    /**
     * These are set in onCreate and read through the static getters; loadRounds switches the error
     * and content layouts.
     */
    private static RelativeLayout errorLayout;
    private static LinearLayout contentLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout floatBtnLayout;

    public static RelativeLayout getErrorLayout() {
        return errorLayout;
    }

    public static LinearLayout getContentLayout() {
        return contentLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ddq);
        // These lookups come before the banner and loadRounds, so the static views are in place
        // before any round list is made.
        errorLayout = (RelativeLayout) findViewById(R.id.relative_ddq_error);
        contentLayout = (LinearLayout) findViewById(R.id.linear_ddq_content);
        currentNumText = (TextView) findViewById(R.id.tv_ddq_count);
        totalNumText = (TextView) findViewById(R.id.tv_ddq_total);
        floatBtnLayout = (LinearLayout) findViewById(R.id.linear_ddq_footer);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.ddq_title);
        findViewById(R.id.btn_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_ddq_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry repeats the whole rounds request, and a success builds a fresh adapter and
                // fresh pages.
                loadRounds();
            }
        });
        ((ViewGroup) findViewById(R.id.frame_ddq_banner)).addView(BannerUtil.load(this, "ddq",
                new TypeToken<List<DdqBannerBean>>() {
                }.getType(), new BannerUtil.Pages<DdqBannerBean>() {
                    @Override
                    public Holder<DdqBannerBean> createHolder(final List<DdqBannerBean> data) {
                        DdqBannerHolder holder = new DdqBannerHolder();
                        holder.setOnItemClickListener(new DdqBannerHolder.OnBannerClickListener() {
                            @Override
                            public void onItemClick(View v, int position) {
                                // data is the whole banner list, so position picks the tapped
                                // banner, whose link opens with no title.
                                WebPageActivity.open(DdqActivity.this, null, data.get(position).getLink());
                            }
                        });
                        return holder;
                    }
                }));
        loadRounds();
    }

    private void loadRounds() {
        ApiClient.get(this, "rounds", JsonArray.class, new ApiClient.Callback<JsonArray>() {
            @Override
            public void onSuccess(JsonArray rounds) {
                errorLayout.setVisibility(View.GONE);
                // Both layouts are set on each response, so a success after an earlier failure
                // brings the content back.
                contentLayout.setVisibility(View.VISIBLE);
                showRounds(rounds);
            }

            @Override
            public void onFailure(Exception e) {
                errorLayout.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
            }
        });
    }

    private void showRounds(JsonArray rounds) {
        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        List<TabItem> tabItems = new ArrayList<>();
        // Each round object must hold a string title and an int round. The title names both the
        // tab and the pager page, and the round number is passed to that page's list.
        for (int i = 0; i < rounds.size(); i++) {
            JsonObject round = rounds.get(i).getAsJsonObject();
            TabItem item = new TabItem();
            item.setTitle(round.get("title").getAsString());
            tabItems.add(item);
            titles.add(item.getTitle());
            fragments.add(DdqGoodsListFragment.newInstance(round.get("round").getAsInt()));
        }
        HackyViewPager viewPager = (HackyViewPager) findViewById(R.id.viewpager_ddq);
        // The pages live under the activity's own fragment manager.
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(titles, fragments);
        // The limit equals the round count, so every round's list stays alive once built; with
        // four rounds the limit is four.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        ((CustomTabLayout) findViewById(R.id.custom_smart_text_tab)).setViewPager(viewPager, tabItems);
    }
}
