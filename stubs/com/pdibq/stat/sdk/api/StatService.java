package com.pdibq.stat.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the outside analytics SDK (com.pdibq.stat.sdk). No analytics server is reached:
 * every event and page start or end is recorded here in memory, in order.
 */
public class StatService {
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<String>());

    public static void onEvent(Context context, String eventId, String label) {
        EVENTS.add(eventId + ":" + label);
    }
}
