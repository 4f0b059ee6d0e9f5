/*
 * Shows one test as swipeable question pages. It reads the asset file named by
 * LiveObjects.currObj's address, parses it as a JSON array, turns that into question objects with
 * AppUtils and feeds them to a ParticularTestAdapter on the ViewPager. The answer button then
 * reveals the solution on whichever page is current.
 */
package com.vd.englishgrammer.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.gson.JsonParser;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.adapter.ParticularTestAdapter;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.fragment.ScreenSlidePageFragment;
import com.vd.englishgrammer.utils.AppUtils;

public class ParticularTestActivity extends AppCompatActivity {

    private ViewPager pager;
    private ParticularTestAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_particular_test);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // LiveObjects.currObj must be set before this screen starts; a null entry throws here.
        toolbar.setTitle(LiveObjects.currObj.getLinkName());
        setSupportActionBar(toolbar);

        String json = AppUtils.readFileData(getAssets(), LiveObjects.currObj.getLinkUrl());
        // The file must hold a JSON array at the top level, or getAsJsonArray throws.
        adapter = new ParticularTestAdapter(getSupportFragmentManager(),
                AppUtils.getQuesObjForParticularTest(new JsonParser().parse(json).getAsJsonArray()));
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);

        findViewById(R.id.showAnswer).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // instantiateItem hands back the page the pager already shows
                ((ScreenSlidePageFragment) adapter.instantiateItem(pager, pager.getCurrentItem()))
                        .showSolution();
            }
        });
    }
}
