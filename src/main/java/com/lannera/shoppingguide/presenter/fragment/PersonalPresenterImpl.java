/*
 * Backs the mine page. loadPersonalInfo and clearCache work on the app's internal and external
 * cache directories, adding up or deleting their contents recursively and showing the size in B,
 * KB or MB. shareApp and checkUpdate both ask the server's version endpoint: sharing sends the app
 * name with the download address, and the update check compares the server version with the
 * installed one number by number. Personal and trade pages both go through openPage, which asks
 * the server for a code's title and address and opens them in the web page.
 */
package com.lannera.shoppingguide.presenter.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import com.dataoke.shoppingguide.app652687.R;
import com.google.gson.JsonObject;
import com.lannera.shoppingguide.net.ApiClient;
import com.lannera.shoppingguide.presenter.fragment.contract.PersonalPresenter;
import com.lannera.shoppingguide.ui.activity.WebPageActivity;
import com.lannera.shoppingguide.ui.fragment.views.HeaderViews;

import java.io.File;
import java.util.Locale;

/**
 * The mine page: cache size and clearing, version and update check, sharing, and the personal
 * (20005-20008) and trade (30001-30004) pages, whose addresses the server gives.
 */
public class PersonalPresenterImpl implements PersonalPresenter {
    private final HeaderViews view;

    public PersonalPresenterImpl(HeaderViews view) {
        this.view = view;
    }

    @Override
    public void loadPersonalInfo() {
        showCacheSize();
        view.getVersionNameText().setText(versionName());
        view.getLogoView().setImageResource(R.drawable.ic_logo);
    }

    @Override
    public void clearCache() {
        // Each directory's contents are deleted, but the directories themselves stay.
        for (File dir : cacheDirs()) {
            deleteContents(dir);
        }
        // The size is counted again rather than set to zero, so files whose delete failed still
        // show.
        showCacheSize();
        toast(R.string.cache_cleared);
    }

    @Override
    public void shareApp() {
        requestVersion(new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject version) {
                Activity activity = view.getHostActivity();
                Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                        activity.getString(R.string.app_name) + " " + version.get("download_url").getAsString());
                activity.startActivity(Intent.createChooser(send, activity.getString(R.string.share_app)));
            }

            @Override
            public void onFailure(Exception e) {
                toast(R.string.load_failed);
            }
        });
    }

    @Override
    public void checkUpdate() {
        requestVersion(new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject version) {
                final String download = version.get("download_url").getAsString();
                // Only a strictly newer server version opens the dialog: "1.10" against "1.9"
                // gives 1, while an equal or older version gives the toast.
                if (compareVersions(version.get("version").getAsString(), versionName()) <= 0) {
                    toast(R.string.already_latest);
                    return;
                }
                new AlertDialog.Builder(view.getHostActivity())
                        .setTitle(R.string.update_found)
                        .setMessage(download)
                        .setPositiveButton(R.string.update_download, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                view.getHostActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(download)));
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }

            @Override
            public void onFailure(Exception e) {
                toast(R.string.load_failed);
            }
        });
    }

    @Override
    public void openPersonalPage(int code) {
        // Personal and trade codes share one lookup, and the server maps each code to its page.
        openPage(code);
    }

    @Override
    public void openTradePage(int code) {
        openPage(code);
    }

    /**
     * A code the server has no page for opens nothing.
     */
    private void openPage(int code) {
        ApiClient.get(view.getHostActivity(), "page?code=" + code, JsonObject.class, new ApiClient.Callback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject page) {
                // The answer must hold string title and url fields.
                WebPageActivity.open(view.getHostActivity(), page.get("title").getAsString(), page.get("url").getAsString());
            }

            @Override
            public void onFailure(Exception e) {
            }
        });
    }

    private void requestVersion(ApiClient.Callback<JsonObject> callback) {
        ApiClient.get(view.getHostActivity(), "version", JsonObject.class, callback);
    }

    /**
     * Compares dotted versions number by number: "1.10" is newer than "1.9".
     */
    static int compareVersions(String a, String b) {
        // split takes a regex, so the dot is escaped to split on literal dots.
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            // A missing part counts as 0, so "1.2" equals "1.2.0", and "2.1" against "2.0.5"
            // returns 1 at the second part. Each part must be a whole number, or parseInt throws
            // NumberFormatException.
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private String versionName() {
        Activity activity = view.getHostActivity();
        try {
            // Reads the app's own version name; NameNotFoundException is checked, so it is
            // rethrown unchecked.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private File[] cacheDirs() {
        // The external cache directory can be null when shared storage is not available; sizeOf
        // and deleteContents both accept null.
        return new File[]{view.getHostActivity().getCacheDir(), view.getHostActivity().getExternalCacheDir()};
    }

    private void showCacheSize() {
        long size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        view.getCacheSizeText().setText(readableSize(size));
    }

    private static long sizeOf(File file) {
        // listFiles gives null for a plain file, so its length is used. A directory's size is the
        // sum of its children, found recursively, and a null file counts as 0.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) {
            return file == null ? 0 : file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children go first because File.delete removes a directory only when it is empty.
                deleteContents(child);
                child.delete();
            }
        }
    }

    static String readableSize(long bytes) {
        // 500 gives "500B", 1536 gives "1.5KB" and 3145728 gives "3.0MB"; Locale.US keeps the
        // decimal point a dot.
        if (bytes < 1024) {
            return bytes + "B";
        }
        if (bytes < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", bytes / 1024.0);
        }
        return String.format(Locale.US, "%.1fMB", bytes / (1024.0 * 1024));
    }

    private void toast(int message) {
        Toast.makeText(view.getHostActivity(), message, Toast.LENGTH_SHORT).show();
    }
}
