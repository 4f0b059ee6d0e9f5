/*
 * Lists the tests under the category held in LiveObjects.currObj. onCreate uses currObj's name for
 * the title and for LiveObjects.topCategory, and looks up its sub-items in Utils.subMenuLst by
 * currObj's URL. A tap overwrites currObj with the chosen item, numbers it, logs it and opens
 * ParticularTestActivity. This means currObj must be set before this screen starts, and after the
 * first tap it no longer refers to this screen's category.
 */
package com.vd.englishgrammer.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.adapter.TestAdapter;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.utils.AppUtils;
import com.vd.englishgrammer.utils.Utils;

import java.util.ArrayList;

public class TestsActivity extends AppCompatActivity implements
        AdapterView.OnItemClickListener {

    private TestAdapter testAdapter;
    private ListView testLstView;
    private ProgressDialog progress;
    private ArrayList<LinkObj> subMenuLinkObjs;
    private Tracker mTracker;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tests);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(LiveObjects.currObj.getLinkName());
        // Saved separately because onItemClick replaces currObj, while the event label still needs
        // the category name.
        LiveObjects.topCategory = LiveObjects.currObj.getLinkName();
        setSupportActionBar(toolbar);
        
        final AdView mAdView = (AdView) findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
        
        AnalyticsApplication application = (AnalyticsApplication) getApplication();
        mTracker = application.getDefaultTracker();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Keyed by the parent's link URL. The adapter is given this same list, so positions in
        // onItemClick line up with the rows shown.
        subMenuLinkObjs = Utils.subMenuLst.get(LiveObjects.currObj
                .getLinkUrl());
        testAdapter = new TestAdapter(subMenuLinkObjs, this);
        testLstView = (ListView) findViewById(R.id.testsList);
        testLstView.setAdapter(testAdapter);
        testLstView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        Intent intent = new Intent(this, ParticularTestActivity.class);
        LiveObjects.currObj = subMenuLinkObjs.get(position);
        // Numbering is 1-based: position 0 becomes test 1, giving an event label such as
        // "<category>-1".
        LiveObjects.currObj.setLinkNo(position + 1);
        AppUtils.track_GA_EVENT(mTracker, "testNo", LiveObjects.topCategory +"-" + LiveObjects.currObj.getLinkNo());
        startActivity(intent);
        // Custom enter and exit animations replace the default activity transition.
        overridePendingTransition(R.anim.enter, R.anim.exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, finishes the screen with the slide animation.
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        return true;
    }
    
    
    @Override
	protected void onResume() {
		super.onResume();
		 mTracker.setScreenName("SpanishGrammarFree-TestActivity");
		 mTracker.send(new HitBuilders.ScreenViewBuilder().build());
	}
}
