/*
 * Drives the main screen: the topics list, a topic click that opens WordDetailsActivity, the
 * second header link that opens a house ad and logs it to the Tracker, and the share menu item.
 * The identity check on currObj shows that the clicked item is handed on as the same object held
 * in Utils.mainMenu.
 */
package com.vd.englishgrammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.vd.englishgrammer.activity.MainScreenActivity;
import com.vd.englishgrammer.activity.WordDetailsActivity;
import com.vd.englishgrammer.dto.AppConstants;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void topicsLinksAndShare() {
        MainScreenActivity main = Robolectric.setupActivity(MainScreenActivity.class);
        ListView list = (ListView) main.findViewById(R.id.lvExp);
        // Fourteen rows: position 0 is the header of links, and the thirteen topics follow it.
        assertEquals(14, list.getAdapter().getCount());
        assertEquals("Adjectives ", ((LinkObj) list.getAdapter().getItem(1)).getLinkName());
        assertEquals("Verbs 3", ((LinkObj) list.getAdapter().getItem(13)).getLinkName());

        // list position 7 is the seventh topic, "Nouns "
        list.performItemClick(null, 7, 0);
        assertSame(Utils.mainMenu.get(6), LiveObjects.currObj);
        assertEquals("Nouns ", LiveObjects.currObj.getLinkName());
        assertEquals(WordDetailsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Which ad link2 shows is not fixed here, so the test keeps the shown text and afterwards
        // requires one house2Ads entry whose name and address match both that text and the opened
        // intent.
        TextView link2 = (TextView) main.findViewById(R.id.link2);
        String shown = link2.getText().toString();
        link2.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        boolean shownIsListed = false;
        for (LinkObj ad : Utils.house2Ads) {
            shownIsListed |= ad.getLinkName().equals(shown) && ad.getLinkUrl().equals(store.getDataString());
        }
        assertTrue(shownIsListed);
        // A log under the "Tracker" tag must record the click with action toplink2 and the shown
        // text as its label.
        assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
                .anyMatch(log -> log.msg.contains("action=toplink2, label=" + shown)));

        // Sharing goes through a chooser, and the actual send intent is its EXTRA_INTENT.
        shadowOf(main).clickMenuItem(R.id.action_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(AppConstants.SHARE_APP_COMPLETE_URL));
    }
}
