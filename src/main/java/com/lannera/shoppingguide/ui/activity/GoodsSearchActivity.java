/*
 * Searches goods by keyword. The search button or the keyboard's search action calls search, which
 * clears the shown rows, checks the trimmed keyword and requests matching goods. The response
 * fills the single adapter, and the status text shows either a match count or a no-match message.
 */
package com.lannera.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.adapter.GoodsListAdapter;
import com.lannera.shoppingguide.model.GoodsListBean;
import com.lannera.shoppingguide.model.GoodsNormalBean;
import com.lannera.shoppingguide.net.ApiClient;
import com.lannera.shoppingguide.util.SpaceItemDecoration;

import java.util.ArrayList;

/**
 * Goods search: the goods whose titles hold the keyword, as rows, with how many there are.
 */
public class GoodsSearchActivity extends Activity {
    private EditText keywordEdit;
    private TextView statusText;
    /**
     * One adapter serves the activity's whole life; each search replaces its goods instead of
     * making a new adapter.
     */
    private final GoodsListAdapter adapter = new GoodsListAdapter(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_search);
        keywordEdit = (EditText) findViewById(R.id.edit_search_keyword);
        statusText = (TextView) findViewById(R.id.tv_search_status);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_search_result);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Type 10010 gives each row space below it and no side spacing, which suits a
        // single-column list.
        list.addItemDecoration(new SpaceItemDecoration(10010, 8));
        list.setAdapter(adapter);
        findViewById(R.id.btn_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is taken here; returning false leaves any other action to
                // the keyboard's usual handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        String keyword = keywordEdit.getText().toString().trim();
        // Rows are cleared before the keyword check, so an empty search also empties the list.
        adapter.setGoods(new ArrayList<GoodsNormalBean>());
        // A keyword made only of spaces trims to empty and sends no request.
        if (keyword.isEmpty()) {
            statusText.setText(R.string.search_enter_keyword);
            return;
        }
        statusText.setText(R.string.loading);
        ApiClient.get(this, "goods?kind=search&keyword=" + ApiClient.encode(keyword), GoodsListBean.class,
                new ApiClient.Callback<GoodsListBean>() {
                    @Override
                    public void onSuccess(GoodsListBean data) {
                        adapter.setGoods(data.getList());
                        // The count shown is the response's total, not the number of rows in the
                        // list.
                        statusText.setText(data.getList().isEmpty() ? getString(R.string.search_no_match)
                                : getString(R.string.search_count, data.getTotal()));
                    }

                    @Override
                    public void onFailure(Exception e) {
                        // On failure the rows stay as they were cleared at the start of this
                        // search.
                        statusText.setText(R.string.load_failed);
                    }
                });
    }
}
