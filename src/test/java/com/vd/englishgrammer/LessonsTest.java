/*
 * Checks the topic screens against the real menu and assets. One test opens the "Nouns " topic in
 * WordDetailsActivity and follows its pages, WebView loads and links. The other opens every page
 * path of every main-menu topic. The helpers fetch a page's fragment from the pager and read what
 * its WebView last loaded.
 */
package com.vd.englishgrammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.AssetManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.webkit.WebView;

import com.vd.englishgrammer.activity.OtherDictionariesActivity;
import com.vd.englishgrammer.activity.WordDetailsActivity;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.dto.TabData;
import com.vd.englishgrammer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LessonsTest {

    @Test
    public void topicShowsItsPagesFromAssets() {
        // WordDetailsActivity reads LiveObjects.currObj in onCreate, so the topic is chosen first;
        // the name keeps the trailing space it has in the menu.
        for (LinkObj topic : Utils.mainMenu) {
            if (topic.getLinkName().equals("Nouns ")) LiveObjects.currObj = topic;
        }
        WordDetailsActivity lesson = Robolectric.setupActivity(WordDetailsActivity.class);
        assertEquals("Nouns ", lesson.getSupportActionBar().getTitle());
        ViewPager pager = (ViewPager) lesson.findViewById(R.id.pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("Gender of Nouns: Part I", pager.getAdapter().getPageTitle(0));
        assertEquals("file:///android_asset/nouns/intro.html", loadedUrl(pager, 0));

        // The pager builds only the pages next to the current one, so page 2 gets a fragment and a
        // view only after the pager moves there.
        pager.setCurrentItem(2);
        assertEquals("file:///android_asset/numbers/intro.html", loadedUrl(pager, 2));

        page(pager, 2).getView().findViewById(R.id.otherDict).performClick();
        assertEquals(OtherDictionariesActivity.class.getName(),
                shadowOf(lesson).getNextStartedActivity().getComponent().getClassName());
        page(pager, 2).getView().findViewById(R.id.houseads).performClick();
        assertTrue(shadowOf(lesson).getNextStartedActivity().getDataString().startsWith("https://play.google.com/"));
    }

    @Test
    public void everyPageOfTheMenuIsAnAsset() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        for (LinkObj topic : Utils.mainMenu) {
            // AssetManager.open throws IOException for a missing path, which fails the test; every
            // topic also needs a non-null tab list.
            for (TabData page : topic.getTabData()) {
                assets.open(page.getData()).close();
            }
        }
    }

    /**
     * instantiateItem returns the fragment the adapter already holds for that position.
     */
    private static Fragment page(ViewPager pager, int position) {
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    private static String loadedUrl(ViewPager pager, int position) {
        return shadowOf((WebView) page(pager, position).getView().findViewById(R.id.html)).getLastLoadedUrl();
    }
}
