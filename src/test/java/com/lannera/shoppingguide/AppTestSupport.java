/*
 * Base of the app's Robolectric tests. Before each test it starts an ApiStubServer on DEFAULT_PORT
 * and after each test it stops it; a test may also stop and restart it midway, so requests fail
 * and then succeed. Tests get MainActivity from launch and use waitFor to run the main looper
 * until loaded data shows. They reach pages nested in pagers through fragment and read a list's
 * texts through goods.
 */
package com.lannera.shoppingguide;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lannera.shoppingguide.stub.ApiStubServer;
import com.lannera.shoppingguide.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API server stand-in on the app's address for each test and waits for the app's
 * answers on the main thread.
 */
public abstract class AppTestSupport {
    protected ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiStubServer.start(ApiStubServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() {
        stopServerNow();
    }

    protected void stopServerNow() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    protected static MainActivity launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs the main looper, with its clock, until the condition holds.
     */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Gives up after ten seconds of real time, while each pass advances the looper's own clock
        // by 500 ms, so posted delays also come due.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            // Gives other threads real time to work before the next pass.
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    protected static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * The first fragment of the type among the activity's fragments and their children.
     */
    protected static <T> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Depth-first: a fragment that matches is returned before its children are searched,
            // and only added fragments have their child managers searched.
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The goods texts of a list, in order, as its adapter binds them into goods cells.
     */
    protected static List<String> goods(RecyclerView list, int textId) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Only view type 0 counts as a goods cell; rows of other types are skipped.
            if (adapter.getItemViewType(i) == 0) {
                // Each position is bound into a fresh holder, so positions scrolled out of sight
                // are read too.
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
                adapter.bindViewHolder(holder, i);
                // Leading whitespace and ideographic spaces are dropped before the text is
                // compared.
                texts.add(((TextView) holder.itemView.findViewById(textId)).getText().toString().replaceAll("^[\\s\u3000]+", ""));
            }
        }
        return texts;
    }
}
