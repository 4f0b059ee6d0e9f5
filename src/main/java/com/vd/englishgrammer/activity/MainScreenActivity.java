/*
 * Runs the app's main screen. onCreate sets the toolbar, takes the analytics Tracker from the
 * application object and places a MainFragment in the container. The options menu opens the tests
 * list or shares the app, and both actions rely on shared state: the tests entry leaves its choice
 * in the static LiveObjects.currObj before TestsActivity starts, and sharing hands the Tracker to
 * Utils.shareIt.
 */
package com.vd.englishgrammer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.analytics.Tracker;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.dto.AppConstants;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.fragment.MainFragment;
import com.vd.englishgrammer.utils.Utils;

public class MainScreenActivity extends AppCompatActivity {

    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // getApplication must return an AnalyticsApplication, or this cast throws
        // ClassCastException.
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();

        // After a recreation the fragment manager brings back the earlier MainFragment by itself,
        // so adding one again would stack a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, new MainFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_tests) {
            // Utils puts the tests into subMenuLst under "tests"
            LiveObjects.currObj = new LinkObj("Tests", "tests");
            startActivity(new Intent(this, TestsActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
        } else if (id == R.id.action_share) {
            Utils.shareIt(this, mTracker, "share", AppConstants.APP_NAME_ANALYTICS,
                    AppConstants.APP_NAME, AppConstants.APP_NAME + "\n"
                            + AppConstants.SHARE_APP_COMPLETE_URL, "Share via");
        } else
            return super.onOptionsItemSelected(item);
        return true;
    }
}
