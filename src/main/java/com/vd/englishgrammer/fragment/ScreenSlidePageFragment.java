/*
 * Renders one multiple-choice question page: the question numbered from one, four option radio
 * buttons, an answer line, and the same other-dictionaries and random house-ad links as the
 * content pages. The host passes in the question list and index through the setters.
 * onSaveInstanceState writes both to the bundle and onCreate reads them back. showSolution, called
 * from outside, makes the answer line visible and colours the correct option blue. It finds this
 * page's view through map.
 */
package com.vd.englishgrammer.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;
import com.vd.englishgrammer.R;
import com.vd.englishgrammer.activity.AnalyticsApplication;
import com.vd.englishgrammer.activity.OtherDictionariesActivity;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.QuestionObj;
import com.vd.englishgrammer.utils.AppUtils;
import com.vd.englishgrammer.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One quiz question page. The host must call setQuestionObjs and setPosition before the view is
 * created, because onCreateView reads questionObjs.get(position), and the default empty list would
 * throw IndexOutOfBoundsException. Both are kept in the saved state, so a recreated page shows the
 * same question.
 */
public class ScreenSlidePageFragment extends Fragment {

    /**
     * Zero-based index into questionObjs; it is also the key for map.
     */
    int position;
    ArrayList<QuestionObj> questionObjs = new ArrayList<QuestionObj>();
    /**
     * Keeps this page's root view for showSolution; a later view for the same position replaces
     * the earlier one.
     */
    Map<Integer, View> map = new HashMap<Integer, View>();
    private Tracker mTracker;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment; state then
     * comes from onCreate instead of the setters.
     */
    public ScreenSlidePageFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is non-null only when the fragment is recreated; on first creation, the
        // values set through the setters are kept.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
            // The cast is unchecked; it matches the ArrayList that onSaveInstanceState stores
            // under the same key.
            questionObjs = (ArrayList<QuestionObj>) savedInstanceState.getSerializable("questionObjs");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
        outState.putSerializable("questionObjs", questionObjs);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AnalyticsApplication application = (AnalyticsApplication) getActivity()
                .getApplication();
        mTracker = application.getDefaultTracker();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout resource that'll be returned
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.particular_ques, container, false);

        // currObj is only used in this method; highlight reads the answer again from questionObjs.
        QuestionObj currObj = questionObjs.get(position);


        TextView otherDict = (TextView) rootView.findViewById(R.id.otherDict);

        otherDict.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "toplinkdtls","otherdict");
                Intent i = new Intent(getActivity(), OtherDictionariesActivity.class);
                startActivity(i);
            }
        });

        // A new ad is picked each time the view is created, so a recreated page can show a
        // different one. The final local keeps the label and the click URL in step.
        final LinkObj houseAdsLinkObj = Utils.getRandomHouseAd(Utils.bigAds);

        TextView houseAds = (TextView) rootView.findViewById(R.id.houseads);

        houseAds.setText(houseAdsLinkObj.getLinkName());
        houseAds.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AppUtils.track_GA_EVENT(mTracker, "houseads",houseAdsLinkObj.getLinkName());
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(houseAdsLinkObj.getLinkUrl()));
                startActivity(i);
            }
        });

        // Ques Str
        TextView ques = (TextView) rootView.findViewById(R.id.quesStr);
        // For example, position 0 puts "1. " before the question text.
        ques.setText((position + 1) + ". " + currObj.getQuestion());

        RadioButton optA = (RadioButton) rootView.findViewById(R.id.optA);
        optA.setText(currObj.getOptA());


        RadioButton optB = (RadioButton) rootView.findViewById(R.id.optB);
        optB.setText(currObj.getOptB());


        RadioButton optC = (RadioButton) rootView.findViewById(R.id.optC);
        optC.setText(currObj.getOptC());

        RadioButton optD = (RadioButton) rootView.findViewById(R.id.optD);
        optD.setText(currObj.getOptD());


        TextView answer = (TextView) rootView.findViewById(R.id.answer);
        // The answer is upper-cased for display only; highlight compares the raw value
        // case-insensitively, so "b" and "B" both mark optB.
        answer.setText("Correct Answer  - " + currObj.getAnswer().toUpperCase());

        // showSolution and highlight read map.get(position), so calling either before this line
        // runs throws NullPointerException.
        map.put(position, rootView);
        return rootView;
    }


    public ArrayList<QuestionObj> getQuestionObjs() {
        return questionObjs;
    }

    public void setQuestionObjs(ArrayList<QuestionObj> questionObjs) {
        this.questionObjs = questionObjs;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }


    public void showSolution() {
        // The answer line is revealed first, and then highlight colours the matching option.
        map.get(position).findViewById(R.id.answer).setVisibility(View.VISIBLE);
        highlight();
    }

    public void highlight() {
        // Answers other than A to D match no branch and leave every option uncoloured. A null
        // answer throws NullPointerException at the first equalsIgnoreCase call.
        String ans = questionObjs.get(position).getAnswer();
        if (ans.equalsIgnoreCase("A")){
            ((TextView) map.get(position).findViewById(R.id.optA)).setTextColor(Color.BLUE);


        }
        else if (ans.equalsIgnoreCase("B")){
            ((TextView) map.get(position).findViewById(R.id.optB)).setTextColor(Color.BLUE);

        }
        else if (ans.equalsIgnoreCase("C")){
            ((TextView) map.get(position).findViewById(R.id.optC)).setTextColor(Color.BLUE);

        }
        else if (ans.equalsIgnoreCase("D")){
            ((TextView) map.get(position).findViewById(R.id.optD)).setTextColor(Color.BLUE);

        }
    }
}
