/*
 * Abstract fragment base that fixes the view setup order and turns pager visibility hints into
 * load calls. onCreateView has the subclass inflate rootView, stores the host activity in a static
 * field shared by every subclass, binds fields to rootView, then runs initViews and initData.
 * Whenever the visibility hint becomes true, onVisible runs and by default calls loadData.
 */
package com.lannera.shoppingguide.ui.fragment.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {
    public final String TAG = getClass().getName();
    protected boolean isVisibleToUser;
    protected boolean isPrepared;
    protected boolean hasLoaded = false;
    protected View rootView;
    protected static Activity activity;

    protected abstract void createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    protected abstract void  initData();

    protected abstract void  loadData();

    protected void onVisible(){
        loadData();
    }

    protected void onInvisible(){}

    public abstract void initViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // createView must assign rootView, since both the ButterKnife bind and the returned view
        // use it.
        createView(inflater,container,savedInstanceState);
        activity = getActivity();
        ButterKnife.bind(this,rootView);
        initViews();
        initData();
        return rootView;
    }

    /**
     * The bound views go with the view, so a page shown again waits for initData before loading.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager can deliver this hint before onCreateView, so loadData may run before rootView
        // or any bound view exists.
        if (this.getUserVisibleHint()) {
            this.isVisibleToUser = true;
            hasLoaded = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }
}
