/*
 * Shows one bundled HTML page in a WebView and two link rows under it. The page is loaded from the
 * app's asset folder, using the file name passed in the "data" argument. One link opens
 * OtherDictionariesActivity. The other opens a randomly chosen house ad. Each tap is logged
 * through the analytics tracker fetched in onActivityCreated.
 */
package com.vd.englishgrammer.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.activity.AnalyticsApplication;
import com.vd.englishgrammer.activity.OtherDictionariesActivity;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.utils.AppUtils;
import com.vd.englishgrammer.utils.Utils;

public class DataFragment extends Fragment implements Updateable {

    private WebView webView;
    private String data;
    public TextView otherDict;
    public TextView houseAdLink;
    private LinkObj houseAd;
    private Tracker mTracker;

    /**
     * The tracker is only read inside click handlers, which can only fire after this callback has
     * run.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsApplication application = (AnalyticsApplication) getActivity()
                .getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        data = getArguments().getString("data");
        View root  = inflater.inflate(R.layout.fragment_english, container, false);
        webView = (WebView) root.findViewById(R.id.html);
        webView.loadUrl("file:///android_asset/"+data);



        otherDict = (TextView) root.findViewById(R.id.otherDict);
        houseAdLink = (TextView) root.findViewById(R.id.houseads);
        // One ad is picked each time the view is created, and both the label and the click handler
        // below read this same object, so the text shown always matches the URL opened.
        houseAd = Utils.getRandomHouseAd(Utils.bigAds);
        populateData();

        otherDict.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "toplinkdtls","otherdict");
                Intent i = new Intent(getActivity(), OtherDictionariesActivity.class);
                startActivity(i);
            }
        });

        houseAdLink.setText(houseAd.getLinkName());
        houseAdLink.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "houseads", houseAd.getLinkName());
                // ACTION_VIEW with the ad's URL lets the system choose which app opens it.
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(houseAd.getLinkUrl()));
                startActivity(i);
            }
        });

        return root;



    }

    public void populateData() {


    }


    @Override
    public void update() {
        populateData();
    }
}
