/*
 * Checks the mine page. It shows the version name and a cache size, and clearing the cache deletes
 * files, sets the size to 0B and shows a toast. Each row opens WebPageActivity with its page URL.
 * Check update either says the version is current or offers a dialog whose button opens the
 * download link, and share sends that link through a chooser. Started intents are read one at a
 * time from Robolectric's record.
 */
package com.lannera.shoppingguide;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.dataoke.shoppingguide.app652687.R;
import com.lannera.shoppingguide.ui.activity.MainActivity;
import com.lannera.shoppingguide.ui.activity.WebPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {
    /**
     * Switches to the mine page and runs the looper so its views are bound.
     */
    private static MainActivity launchMine() {
        MainActivity activity = launch();
        activity.findViewById(R.id.rbt_main_mine).performClick();
        idle();
        return activity;
    }

    private static Intent waitForStarted(final MainActivity activity) throws Exception {
        final Intent[] started = new Intent[1];
        // getNextStartedActivity takes each intent off the record, so the one found is kept in the
        // array where the lambda can assign it.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static long cacheBytes(MainActivity activity) throws Exception {
        // Sums the file lengths in the cache directory tree, so the test can tell when other loads
        // have stopped writing to it.
        return Files.walk(activity.getCacheDir().toPath()).mapToLong(p -> p.toFile().length()).sum();
    }

    @Test
    public void showsVersionAndCacheSizeAndClearsTheCache() throws Exception {
        final MainActivity activity = launch();
        File cached = new File(activity.getCacheDir(), "cached.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 × 1024 = 3072 zero bytes, so the cache is not empty when the page reads its size.
            out.write(new byte[3 * 1024]);
        }
        activity.findViewById(R.id.rbt_main_mine).performClick();
        idle();
        TextView cacheSize = activity.findViewById(R.id.tv_personal_cache_size);
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_personal_version_name)).getText().toString());
        // Picture loads add to the cache, so only the shape is checked: one decimal and KB or MB,
        // as in 3.0KB.
        assertTrue(cacheSize.getText().toString(), cacheSize.getText().toString().matches("\\d+\\.\\dKB|\\d+\\.\\dMB"));

        // The other pages' pictures are cached too: let those loads end first.
        waitFor(() -> {
            // Two samples 300 ms apart must match, which shows that no load is still writing.
            long before = cacheBytes(activity);
            Thread.sleep(300);
            return before == cacheBytes(activity);
        });
        // Clearing runs without a wait: the file is gone, the size reads 0B and the toast shows
        // right after the click.
        activity.findViewById(R.id.linear_personal_clear_cache).performClick();
        assertFalse(cached.exists());
        assertEquals("0B", cacheSize.getText().toString());
        assertEquals("Cache cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachRowOpensItsPage() throws Exception {
        MainActivity activity = launchMine();
        int[] rows = {R.id.linear_personal_foot, R.id.linear_personal_suggestion, R.id.linear_personal_service,
                R.id.linear_personal_about_us, R.id.linear_to_mycar, R.id.linear_to_myorder, R.id.linear_to_logistics,
                R.id.linear_to_after_sale};
        // Parallel to rows: clicking rows[i] must open the page named pages[i].
        String[] pages = {"footprints", "feedback", "service", "about", "cart", "orders", "logistics", "after-sale"};
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            Intent page = waitForStarted(activity);
            assertEquals(WebPageActivity.class.getName(), page.getComponent().getClassName());
            // Each URL is the server's pages path plus the row's name plus .html.
            assertEquals("http://127.0.0.1:8089/pages/" + pages[i] + ".html", page.getStringExtra(WebPageActivity.EXTRA_URL));
        }
    }

    @Test
    public void checkUpdateComparesVersionsAndShareSendsTheLink() throws Exception {
        MainActivity activity = launchMine();
        activity.findViewById(R.id.linear_personal_update).performClick();
        // With the installed version 1.0.0, the server's version counts as not newer, so only a
        // toast appears.
        waitFor(() -> "Already the latest version".equals(ShadowToast.getTextOfLatestToast()));

        // Lowers the installed version to 0.9.9, which the server's version counts as older, so
        // the same click now shows the update dialog.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "0.9.9";
        activity.findViewById(R.id.linear_personal_update).performClick();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent download = waitForStarted(activity);
        // The positive button opens the download link with ACTION_VIEW.
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://127.0.0.1:8089/download/shoppingguide.apk", download.getDataString());

        activity.findViewById(R.id.linear_personal_share).performClick();
        Intent chooser = waitForStarted(activity);
        // A chooser wraps the send intent in EXTRA_INTENT, so the text is read from the inner
        // intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Shopping Guide http://127.0.0.1:8089/download/shoppingguide.apk", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
