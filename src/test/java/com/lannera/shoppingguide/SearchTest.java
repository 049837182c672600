/*
 * Checks GoodsSearchActivity. The today page's search box opens it and logs a StatService event. A
 * padded lower-case keyword lists the two thermos goods with a count in the status line. A blank
 * keyword asks for a keyword and empties the list without a request. The keyboard's search action
 * gives the no-match text, and a stopped server gives the failure text.
 */
package com.lannera.shoppingguide;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.GoodsSearchActivity;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.pdibq.stat.sdk.api.StatService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {
    @Test
    public void searchBoxOpensTheSearchThatListsMatchingGoods() throws Exception {
        MainActivity main = launch();
        main.findViewById(R.id.linear_title_today_search).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsSearchActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(StatService.EVENTS.contains("linear_click_index_to_search:index_to_search"));

        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class, opened).setup().get();
        final RecyclerView results = search.findViewById(R.id.recycler_search_result);
        final TextView status = search.findViewById(R.id.tv_search_status);
        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText(" thermos ");
        search.findViewById(R.id.btn_search).performClick();
        waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(Arrays.asList("Stainless Thermos Cup", "Thermos Lunch Box"), goods(results, R.id.item_snap_recycler_tv_goods_name));
        // The status counts the goods found: 2 here.
        assertEquals("2 goods found", status.getText().toString());

        ((EditText) search.findViewById(R.id.edit_search_keyword)).setText("  ");
        search.findViewById(R.id.btn_search).performClick();
        // Checked without waiting, so the blank case is handled on the click itself and clears the
        // earlier results.
        assertEquals("Please enter a keyword", status.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void keyboardSearchTellsNoMatchAndFailure() throws Exception {
        GoodsSearchActivity search = Robolectric.buildActivity(GoodsSearchActivity.class).setup().get();
        final TextView status = search.findViewById(R.id.tv_search_status);
        EditText keyword = search.findViewById(R.id.edit_search_keyword);
        keyword.setText("umbrella");
        // The keyboard's search action starts the same search as the button.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "No goods match".equals(status.getText().toString()));

        // The same keyword is sent again with the server down, so only the failure changes the
        // status.
        stopServerNow();
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> "Could not load, please try again".equals(status.getText().toString()));
    }
}
