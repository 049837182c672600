/*
 * Hosts a two-page pager of NineNineListFragment lists under a custom tab strip, and publishes its
 * floating-button views through static getters. The base onCreateView calls createView, which
 * inflates the layout and stores those views statically, then binds the annotated fields and runs
 * initData. initData inflates the tab strip into the tab frame, builds one page per title and one
 * TabItem per title, and wires the tab layout to the pager. The static views stay set after this
 * fragment's view is destroyed.
 */
package com.lannera.shoppingguide.ui.fragment.index;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.adapter.BaseFragmentAdapter;
import com.lannera.shoppingguide.ui.fragment.NineNineListFragment;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.widget.tablayout.CustomTabLayout;
import com.lannera.shoppingguide.ui.widget.tablayout.TabItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexNineNineFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Both lists are cleared at the start of initData, so a recreated view does not append a
     * second set of pages or tabs.
     */
    private List<TabItem> tabItems = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private BaseFragmentAdapter adapter;
    private CustomTabLayout tabLayout;
    private String[] tabNames;
    /**
     * Static, so the getters below reach these views without an instance; each createView call
     * overwrites them.
     */
    private static RelativeLayout floatBtnLayout;
    private static TextView currentNumText;
    private static TextView totalNumText;
    private static LinearLayout numLayout;
    private static LinearLayout toTopLayout;
    @Bind(R.id.tab)
    FrameLayout tab;
    @Bind(R.id.view_cut_line)
    View viewCutLine;
    @Bind(R.id.linear_tab)
    LinearLayout linearTab;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    public static RelativeLayout getFloatBtnLayout() {
        return floatBtnLayout;
    }

    public static TextView getCurrentNumText() {
        return currentNumText;
    }

    public static TextView getTotalNumText() {
        return totalNumText;
    }

    public static LinearLayout getToTopLayout() {
        return toTopLayout;
    }

    public static LinearLayout getNumLayout() {
        return numLayout;
    }

    /**
     * Passes the tag through the arguments Bundle, which the framework keeps when it recreates the
     * fragment.
     */
    public static IndexNineNineFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        IndexNineNineFragment fragment = new IndexNineNineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData() {
        // attachToRoot is false, so the strip is inflated with the frame's layout params and then
        // added by hand; custom_smart_text_tab must be inside it.
        View layoutTab = LayoutInflater.from(getActivity()).inflate(R.layout.layout_indicator_tab_nine, tab, false);
        tab.addView(layoutTab);
        tabLayout = (CustomTabLayout) tab.findViewById(R.id.custom_smart_text_tab);
        // Indexes 0 and 1 are read below, so the array needs at least two entries or an
        // ArrayIndexOutOfBoundsException follows.
        tabNames = getResources().getStringArray(R.array.nine_nine_tab_name);
        fragments.clear();
        tabItems.clear();
        fragments.add(NineNineListFragment.newInstance(tabNames[0]));
        fragments.add(NineNineListFragment.newInstance(tabNames[1]));

        // The child fragment manager makes the pages belong to this fragment rather than the
        // activity; activity is the static field set by the base class.
        adapter = new BaseFragmentAdapter(getChildFragmentManager(), activity);
        List<String> titleList = Arrays.asList(tabNames);
        adapter.setData(titleList, fragments);
        viewpager.setAdapter(adapter);

        for (String tabName : titleList) {
            TabItem ti = new TabItem();
            ti.setTitle(tabName);
            tabItems.add(ti);
        }
        tabLayout.setViewPager(viewpager, tabItems);

        // A limit of 2 keeps up to two pages on each side of the current one; with two pages, both
        // stay created.
        viewpager.setOffscreenPageLimit(2);

    }

    @Override
    public void initViews() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call already binds against rootView; binding again on the same view reassigns
        // the same four fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_index_nine_nine, container, false);
        currentNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_current);
        totalNumText = (TextView) rootView.findViewById(R.id.tv_float_btn_num_total);
        numLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_num);
        toTopLayout = (LinearLayout) rootView.findViewById(R.id.linear_float_btn_to_top);
        floatBtnLayout = (RelativeLayout) rootView.findViewById(R.id.relative_float_btn);
    }

    public static boolean isNotBackKey(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound fields once the view is gone; the static float-button fields are
        // left set.
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View view) {

    }
}
