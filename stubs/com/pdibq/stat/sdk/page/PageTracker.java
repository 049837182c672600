package com.pdibq.stat.sdk.page;

import com.pdibq.stat.sdk.core.StatAgent;

/**
 * Stand-in for the outside analytics SDK's page tracker: the same records as StatAgent.
 */
public class PageTracker {
    public static void onPageStart(String pageName) {
        StatAgent.onPageStart(pageName);
    }

    public static void onPageEnd() {
        StatAgent.onPageEnd();
    }
}
