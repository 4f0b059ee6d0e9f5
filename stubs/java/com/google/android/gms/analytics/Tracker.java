package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

/** Stand-in for the Google Analytics tracker: each hit it is sent goes to the log, tag "Tracker". */
public class Tracker {

    private final String trackingId;
    private String screenName;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        Log.i("Tracker", trackingId + " screen=" + screenName + " " + hit);
    }
}
