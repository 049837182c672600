/*
 * Fetches JSON from the API server and turns it into objects. get builds the address from the
 * api_server_address string resource plus a path. It reads the body on a pooled background thread
 * through read, parses it with one shared Gson, and posts either the result or the exception to
 * the main thread. encode and sortOf build query values for callers that assemble their own paths.
 */
package com.lannera.shoppingguide.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dataoke.shoppingguide.app652687.R;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's client of the API server (its address is the string resource api_server_address).
 * A GET runs on a background thread; its JSON answer, parsed by Gson into the given type, or the
 * failure is handed back on the main thread.
 */
public class ApiClient {
    public interface Callback<T> {
        void onSuccess(T data);

        void onFailure(Exception e);
    }

    private static final Gson GSON = new Gson();
    /**
     * A cached pool makes threads as needed and reuses idle ones, so requests run side by side.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The order bar's radio ids as the goods list's sort parameter.
     */
    public static String sortOf(int checkedRadioId) {
        if (checkedRadioId == R.id.rbt_order_by_latest) {
            return "latest";
        } else if (checkedRadioId == R.id.rbt_order_by_sell) {
            return "sales";
        } else if (checkedRadioId == R.id.rbt_order_by_price) {
            return "price";
        }
        // Any other id, such as -1 from a cleared RadioGroup, falls back to the default order.
        return "overall";
    }

    public static <T> void get(Context context, String path, final Type type, final Callback<T> callback) {
        final String url = context.getString(R.string.api_server_address) + path;
        // Bound to the main looper, so callbacks land on the main thread whichever thread calls
        // get.
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Network errors, a non-200 status and Gson parse errors all end in onFailure.
                    final T data = GSON.fromJson(read(url), type);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(data);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    private static String read(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(5000);
        connection.setReadTimeout(10000);
        try {
            // Any status but 200 becomes an IOException naming the address and the code.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The bytes are collected first and decoded once as UTF-8, so a multi-byte character
            // split across two reads stays whole.
            return out.toString("UTF-8");
        } finally {
            // Runs on success and on failure alike.
            connection.disconnect();
        }
    }
}
