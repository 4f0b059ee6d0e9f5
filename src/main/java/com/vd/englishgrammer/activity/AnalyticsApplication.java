/*
 * Holds one Google Analytics tracker for the whole app, which activities reach by casting their
 * application object to this class.
 */
package com.vd.englishgrammer.activity;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {

    private Tracker mTracker;

    /**
     * Gets the default {@link Tracker} for this {@link AnalyticsApplication}.
     * @return tracker
     */
    public synchronized Tracker getDefaultTracker() {
        // Being synchronized, the check and the creation happen as one step, so two threads cannot
        // each build a tracker.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker("UA-XXXXXXXX-X");
        }
        return mTracker;
    }
 }
