/*
 * Hosts the three index pages in a pager and keeps the pager in step with the bottom radio bar:
 * checking a button shows its page, and a page change checks its button. onKeyDown lets the shown
 * page handle a key first and falls back to the activity's default handling.
 */
package com.lannera.shoppingguide.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.adapter.BaseFragmentAdapter;
import com.lannera.shoppingguide.ui.fragment.base.BaseFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.lannera.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;
import com.lannera.shoppingguide.ui.widget.HackyViewPager;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher: the today, 9.9 and mine pages in a pager, switched by the bottom bar.
 */
public class MainActivity extends FragmentActivity {
    private HackyViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = (HackyViewPager) findViewById(R.id.viewpager_main);
        final RadioGroup bottomBar = (RadioGroup) findViewById(R.id.rgp_main_bottom);

        // Titles and fragments follow the same order as the bottom bar's buttons, and the index
        // matching below relies on that.
        List<String> titles = Arrays.asList(getString(R.string.tab_today), getString(R.string.tab_nine_nine), getString(R.string.tab_mine));
        List<BaseFragment> fragments = Arrays.<BaseFragment>asList(IndexTodayNewsFragment.newInstance(titles.get(0)),
                IndexNineNineFragment.newInstance(titles.get(1)), IndexPersonalFragment.newInstance(titles.get(2)));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), this);
        adapter.setData(titles, fragments);
        // All three pages stay alive, so switching never builds one again.
        viewPager.setOffscreenPageLimit(fragments.size() - 1);
        viewPager.setAdapter(adapter);

        bottomBar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's index among the bar's children is used as the page index,
                // so the buttons must be direct children in page order; the switch is not
                // animated.
                viewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            // Checking the button fires the checked listener above, which sets the page that is
            // already shown.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) bottomBar.getChildAt(position)).setChecked(true);
            }
        });
    }

    /**
     * The shown page decides first: true means it took the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean taken;
        // Page 0 is today and page 1 is 9.9; any other index goes to the mine page.
        switch (viewPager.getCurrentItem()) {
            case 0:
                taken = IndexTodayNewsFragment.handleBackKey(keyCode, event);
                break;
            case 1:
                taken = IndexNineNineFragment.isNotBackKey(keyCode, event);
                break;
            default:
                taken = IndexPersonalFragment.isNotBackKey(keyCode, event);
                break;
        }
        // When the page did not take the key, the activity's default handling runs.
        return taken || super.onKeyDown(keyCode, event);
    }
}
