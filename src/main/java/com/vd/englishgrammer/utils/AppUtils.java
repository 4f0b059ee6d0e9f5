/*
 * Static helpers for a quiz app: reading a bundled asset file as text, turning a parsed JSON array
 * into question objects, sending analytics events, and selecting a spinner item by its text. The
 * methods share no state and can be called in any order.
 */
package com.vd.englishgrammer.utils;

import android.content.res.AssetManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.vd.englishgrammer.dto.AppConstants;
import com.vd.englishgrammer.dto.QuestionObj;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AppUtils {

    /**
     * Reads the whole asset as UTF-8 in 1024-character chunks. Any IOException stops reading
     * silently and returns what was gathered, possibly an empty string. The reader is closed in
     * the finally block.
     */
    public static String readFileData(AssetManager assetManager, String inputFileName) {
        StringBuilder content = new StringBuilder();
        BufferedReader br = null;

        try {
            br = new BufferedReader(new InputStreamReader(assetManager.open(inputFileName), "UTF-8"));
            char[] buff = new char[1024];
            int length = 0;
            while ((length = br.read(buff)) != -1) {
                // Only the first length characters are appended, because the last read usually
                // fills less than the buffer.
                String data = String.valueOf(buff, 0, length);
                content.append(data);
            }
        } catch (IOException ignored) {
        } finally {
            if (br != null)
                try {
                    br.close();
                } catch (IOException ignored) {
                }
        }
        return content.toString();
    }

    public static ArrayList<QuestionObj> getQuesObjForParticularTest(JsonArray jsonArr) {
        ArrayList<QuestionObj> lst = new ArrayList<QuestionObj>();
        for (int i = 0; i < jsonArr.size(); i++) {
            // Each element must be a JSON object holding the keys ques, A, B, C, D and corr. A
            // missing key makes get return null and throws a NullPointerException.
            String qn = ((JsonObject) jsonArr.get(i)).get("ques").getAsString();
            String optA = ((JsonObject) jsonArr.get(i)).get("A").getAsString();
            String optB = ((JsonObject) jsonArr.get(i)).get("B").getAsString();
            String optC = ((JsonObject) jsonArr.get(i)).get("C").getAsString();
            String optD = ((JsonObject) jsonArr.get(i)).get("D").getAsString();
            String answer = ((JsonObject) jsonArr.get(i)).get("corr").getAsString();
            // The first constructor argument is 0 for every question.
            lst.add(new QuestionObj(0, qn, optA, optB, optC, optD, answer));
        }
        return lst;
    }

    public static void track_GA_EVENT(Tracker mTracker, String action, String label) {
        // The category is always the shared constant, so callers choose only the action and label.
        mTracker.send(new HitBuilders.EventBuilder()
                .setCategory(AppConstants.GA_CATEGORY)
                .setAction(action)
                .setLabel(label)
                .build());
    }

    public static void setSpinner(Spinner spinner, String value){
        ArrayAdapter<String> adapter =
                (ArrayAdapter<String>) spinner.getAdapter();
        // getPosition returns -1 when the value is not in the adapter.
        int position = adapter.getPosition(value);
        spinner.setSelection(position);
    }
}
