/*
 * Shows one grammar topic as titled pages. The entry in LiveObjects.currObj supplies the toolbar
 * title and the list of TabData pages, and a FragmentStatePagerAdapter builds a DataFragment for
 * each page, passing the page's asset path under the "data" key. Any options item, including the
 * up arrow, closes the screen with a slide animation.
 */
package com.vd.englishgrammer.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.vd.englishgrammer.R;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.dto.TabData;
import com.vd.englishgrammer.fragment.DataFragment;

import java.util.ArrayList;

public class WordDetailsActivity extends AppCompatActivity {

    private ArrayList<TabData> pages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_details);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(LiveObjects.currObj.getLinkName());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The entry must come from LinkObj's topic constructor; a name-and-address entry has a
        // null tab list, and getCount would then throw.
        pages = LiveObjects.currObj.getTabData();
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            // The state adapter may destroy off-screen page fragments and call this again when a
            // page is needed, so each fragment is rebuilt from its arguments alone.
            @Override
            public Fragment getItem(int position) {
                Bundle args = new Bundle();
                args.putString("data", pages.get(position).getData());
                DataFragment frag = new DataFragment();
                frag.setArguments(args);
                return frag;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return pages.get(position).getName();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        overridePendingTransition(R.anim.slide_enter, R.anim.slide_exit);
        return true;
    }
}
