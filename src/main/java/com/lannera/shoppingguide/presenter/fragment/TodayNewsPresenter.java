/*
 * Fills the today page from the server. initTitleBar sets the logo and hot-search text, and
 * initFloatAd shows or hides the float ad. initTabs fetches the categories, and on success
 * showPages builds a new-arrivals page followed by one page per category, with matching tabs. The
 * titles and fragments lists are shared state: showPages rebuilds them, initGridData hands titles
 * to the grid, and refreshPages removes the last-built fragments before asking for categories
 * again.
 */
package com.lannera.shoppingguide.presenter.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ArrayAdapter;

import com.bumptech.glide.Glide;
import com.dataoke.shoppingguide.app652687.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannera.shoppingguide.adapter.BaseFragmentAdapter;
import com.lannera.shoppingguide.net.ApiClient;
import com.lannera.shoppingguide.ui.activity.DdqActivity;
import com.lannera.shoppingguide.ui.fragment.TodayCategoryFragment;
import com.lannera.shoppingguide.ui.fragment.TodayNewsArrivalFragment;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lannera.shoppingguide.ui.fragment.views.IndexViews;
import com.lannera.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The today page: title bar, the pages (new arrivals, then one per category) with their tabs and
 * pop-up grid, and the float ad, all from the server. When the categories cannot be had, the
 * error layout shows, and its reload button refreshes the page.
 */
public class TodayNewsPresenter {
    private final IndexViews view;
    /**
     * Page titles in pager order; index 0 is always the new-arrivals page, and category i sits at
     * index i + 1.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Fragments built by the last showPages, kept so that refreshPages can remove them from the
     * child fragment manager.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    public TodayNewsPresenter(IndexViews view) {
        this.view = view;
    }

    public void initTitleBar() {
        ApiClient.get(view.getHostActivity(), "titlebar", JsonObject.class, new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                Glide.with(view.getTitleLogoImage().getContext())
                        .load(data.get("logo").getAsString())
                        .into(view.getTitleLogoImage());
                view.getHotSearchText().setText(data.get("hot_search").getAsString());
            }

            // A failed title-bar request is ignored, which leaves the logo and hot-search text as
            // they were.
            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    public void initTabs() {
        view.getErrorReloadLayout().findViewById(R.id.btn_error_reload).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IndexTodayNewsFragment.refreshData();
            }
        });
        ApiClient.get(view.getHostActivity(), "categories", JsonArray.class, new ApiClient.Callback<JsonArray>() {
            @Override
            public void onSuccess(JsonArray categories) {
                // Hiding the error layout here matters after a reload, when an earlier failure
                // left it visible.
                view.getErrorReloadLayout().setVisibility(View.GONE);
                showPages(categories);
            }

            @Override
            public void onFailure(Exception e) {
                view.getErrorReloadLayout().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Drops the pages built before, so that each page is made anew, then builds them again.
     */
    public void refreshPages() {
        FragmentManager manager = view.getFragment().getChildFragmentManager();
        // Detaching the adapter first stops the pager from using the fragments that are about to
        // be removed.
        view.getViewPager().setAdapter(null);
        FragmentTransaction transaction = manager.beginTransaction();
        for (BaseFragment fragment : fragments) {
            transaction.remove(fragment);
        }
        // Committing now, not later, makes sure the old fragments are gone before initTabs builds
        // new ones under the same manager.
        transaction.commitNowAllowingStateLoss();
        initTabs();
    }

    private void showPages(JsonArray categories) {
        titles.clear();
        fragments.clear();
        titles.add(view.getHostActivity().getString(R.string.today_new_arrival));
        // For three categories this yields four pages: new arrivals at 0, then the categories at 1
        // to 3, each made from its name and cid.
        fragments.add(TodayNewsArrivalFragment.newInstance(titles.get(0)));
        for (JsonElement category : categories) {
            JsonObject item = category.getAsJsonObject();
            titles.add(item.get("name").getAsString());
            fragments.add(TodayCategoryFragment.newInstance(item.get("name").getAsString(), item.get("cid").getAsString()));
        }
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getFragment().getChildFragmentManager(), view.getHostActivity());
        // The adapter gets copies, so a later rebuild that clears titles and fragments leaves the
        // shown adapter's lists alone.
        adapter.setData(new ArrayList<>(titles), new ArrayList<>(fragments));
        // A limit equal to the page count keeps every page alive once it is built, so switching
        // tabs does not rebuild them.
        view.getViewPager().setOffscreenPageLimit(fragments.size());
        view.getViewPager().setAdapter(adapter);
        List<TabItem> tabItems = new ArrayList<>();
        for (String title : titles) {
            TabItem item = new TabItem();
            item.setTitle(title);
            tabItems.add(item);
        }
        view.getTabLayout().setViewPager(view.getViewPager(), tabItems);
    }

    /**
     * The pop-up grid lists the page titles in page order, as its positions are page indexes.
     */
    public void initGridData() {
        // titles holds entries only after showPages has run on a successful categories response.
        view.getGridView().setAdapter(new ArrayAdapter<>(view.getHostActivity(), android.R.layout.simple_list_item_1, titles));
    }

    public void initFloatAd() {
        ApiClient.get(view.getHostActivity(), "floatad", JsonObject.class, new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject data) {
                Glide.with(view.getFloatAdImage().getContext())
                        .load(data.get("image").getAsString())
                        .into(view.getFloatAdImage());
                view.getFloatAdView().setVisibility(View.VISIBLE);
                view.getFloatAdView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.getContext().startActivity(new Intent(v.getContext(), DdqActivity.class));
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the ad is hidden, even if an earlier success had shown it.
                view.getFloatAdView().setVisibility(View.GONE);
            }
        });
    }

    public void initFloatButtons() {
        IndexTodayNewsFragment.getRelativeFloatBtn().setVisibility(View.GONE);
    }
}
