package com.pdibq.stat.sdk.core;

import com.pdibq.stat.sdk.api.StatService;

/**
 * Stand-in for the outside analytics SDK's page timer: records page starts and ends in
 * StatService.EVENTS.
 */
public class StatAgent {
    public static void onPageStart(String pageName) {
        StatService.EVENTS.add("page_start:" + pageName);
    }

    public static void onPageEnd() {
        StatService.EVENTS.add("page_end");
    }
}
