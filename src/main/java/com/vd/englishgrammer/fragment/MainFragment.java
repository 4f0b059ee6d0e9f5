/*
 * Builds the main menu: the entries of Utils.mainMenu sorted by name, under a header row with
 * three house-ad links. Tapping an entry stores it in LiveObjects.currObj and opens
 * WordDetailsActivity with custom enter and exit animations. Tapping a header link logs an
 * analytics event and opens its URL. The three links are picked at random again in onResume, so
 * they can change each time the screen returns to the foreground.
 */
package com.vd.englishgrammer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.activity.AnalyticsApplication;
import com.vd.englishgrammer.activity.WordDetailsActivity;
import com.vd.englishgrammer.adapter.ExpandableListAdapter;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.utils.AppUtils;
import com.vd.englishgrammer.utils.Utils;

import java.util.Collections;
import java.util.Comparator;

public class MainFragment extends Fragment implements AdapterView.OnItemClickListener {

    private TextView link1, link2, link3;
    private ExpandableListAdapter listAdapter;
    private ListView expandableListView;
    private Tracker mTracker;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsApplication application = (AnalyticsApplication) getActivity()
                .getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // This is inflated with a null parent, so the layout parameters on the root element of
        // main_menu_frag are not resolved against any container.
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.main_menu_frag, null);


        // Sorts the shared static list in place with case-sensitive String.compareTo, so for
        // example "Zebra" sorts before "adverbs". This must happen before the adapter is built,
        // because onItemClick indexes into this same sorted order.
        Collections.sort(Utils.mainMenu, new Comparator<LinkObj>() {
            public int compare(LinkObj i1, LinkObj i2) {
                return i1.getLinkName().compareTo(i2.getLinkName());
            }
        });

        listAdapter = new ExpandableListAdapter(Utils.mainMenu, getActivity());


        expandableListView = (ListView) rootView.findViewById(R.id.lvExp);


        View view = getActivity().getLayoutInflater().inflate(R.layout.header_links, null);

        link1 = (TextView) view.findViewById(R.id.link1);
        link2 = (TextView) view.findViewById(R.id.link2);
        link3 = (TextView) view.findViewById(R.id.link3);

        // This must come after the three findViewById calls, because it writes the link1 to link3
        // fields.
        updateHouseAdsUrls();

        // The header takes list position 0, which shifts every menu entry down by one; onItemClick
        // undoes that shift.
        expandableListView.addHeaderView(view);

        expandableListView.setOnItemClickListener(this);
        expandableListView.setAdapter(listAdapter);


        return rootView;


    }

    public void updateHouseAdsUrls() {

        // Each header link draws from its own pool. The final locals let each click listener
        // capture the exact object whose name is shown.
        final LinkObj linkObj = Utils.getRandomHouseAdMainScreen(Utils.house1Ads);

        link1.setText(linkObj.getLinkName());

        // setOnClickListener replaces any earlier listener, so calling this again from onResume
        // does not stack handlers.
        link1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "toplink1",linkObj.getLinkName());
                openUrl(v, linkObj.getLinkUrl());
            }
        });

        final LinkObj linkObj2 = Utils.getRandomHouseAdMainScreen(Utils.house2Ads);
        link2.setText(linkObj2.getLinkName());

        link2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "toplink2",linkObj2.getLinkName());
                openUrl(v, linkObj2.getLinkUrl());
            }
        });

        final LinkObj linkObj3 = Utils.getRandomHouseAdMainScreen(Utils.house3Ads);
        link3.setText(linkObj3.getLinkName());

        link3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "toplink3",linkObj3.getLinkName());
                openUrl(v, linkObj3.getLinkUrl());
            }
        });

    }

    /**
     * Opens the URL in whatever app handles ACTION_VIEW for it. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    public void openUrl(View view, String url) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }




    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {


        // position 0 is the header view
        if(position > 0) {
            // For example, tapping the first menu row gives position 1, which maps to index 0 of
            // Utils.mainMenu.
            position = position -1 ;
            final LinkObj currObj = Utils.mainMenu.get(position);
            Intent intent = new Intent(getActivity(), WordDetailsActivity.class);
            // The selection is passed through static state instead of intent extras, so it must be
            // set before startActivity.
            LiveObjects.currObj = currObj;
            startActivity(intent);
            // This must follow startActivity, because it sets the animations for the transition
            // that call just started.
            getActivity().overridePendingTransition(R.anim.enter, R.anim.exit);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreateView, so on first display the links are
        // picked twice, and again on every return.
        updateHouseAdsUrls();
    }
}
