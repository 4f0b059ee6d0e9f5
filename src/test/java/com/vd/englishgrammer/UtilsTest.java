/*
 * Tests the Utils helpers: the share and display texts built from synonym entries, the random
 * number and house-ad picks, and how initializeAdsObjects fills the ad lists from JSON. The
 * entries helper builds one JSON object per antonym string and numbers its other fields by index.
 */
package com.vd.englishgrammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.vd.englishgrammer.dto.LinkObj;
import com.vd.englishgrammer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * The developer page that every empty pick and every entry with an empty address falls back
     * to.
     */
    private static final String DEV_PAGE = "https://play.google.com/store/apps/developer?id=VD";

    private static JsonArray entries(String... anwds) {
        JsonArray array = new JsonArray();
        for (int i = 0; i < anwds.length; i++) {
            array.add(JsonParser.parseString("{\"stype\":\"type" + i + "\",\"sdsc\":\"desc" + i
                    + "\",\"swds\":\"syn" + i + "\",\"anwds\":\"" + anwds[i] + "\"}"));
        }
        return array;
    }

    @Test
    public void shareTexts() {
        assertEquals("* Available in Pro Version *", Utils.getShareStr("w", entries(), "Ant", "Syn"));
        assertEquals("* Available in Pro Version *", Utils.getTextStr(entries(), "Syn", "Ant").toString().trim());

        // One entry traces to: the word, type, description, the synonym heading and words, the
        // antonym heading and words, then a ====== footer and a share line.
        String one = Utils.getShareStr("word", entries("opp0"), "Ant", "Syn");
        assertEquals("word\n\ntype0\ndesc0\n\nSyn\n\nsyn0\n\n\nAnt\n\nopp0\n\n======\nShared via Offline Thesaurus"
                + " Dictionary 3 in 1\nhttps://play.google.com/store/apps/details?id=com.vd.offlinethesaurus", one);

        // A second entry with blank antonyms brings numbering and one ----- separator, but the
        // antonym heading appears only once, because whitespace-only antonyms are left out.
        String two = Utils.getShareStr("word", entries("opp0", "  "), "Ant", "Syn");
        assertTrue(two.contains("1. type0") && two.contains("2. type1"));
        assertEquals(1, two.split("-----\n").length - 1);
        assertEquals(1, two.split("Ant\n").length - 1);
        assertTrue(two.contains("syn1\n\n\n======"));

        // The display text follows the same rules: an empty antonym drops its part, and a single
        // entry gets no number.
        String html = Utils.getTextStr(entries("opp0", ""), "Syn", "Ant").toString();
        assertTrue(html.startsWith("1. type0desc0Synsyn0Antopp0"));
        assertTrue(html.endsWith("2. type1desc1Synsyn1"));
        assertFalse(Utils.getTextStr(entries("opp0"), "Syn", "Ant").toString().contains("1. "));
    }

    @Test
    public void randomPickStaysInRangeAndFallsBack() {
        // For every min from 0 up to max, with max from 0 to 3, 200 draws each must fall in the
        // closed range, including the case where min equals max.
        for (int max = 0; max < 4; max++) {
            for (int min = 0; min <= max; min++) {
                for (int i = 0; i < 200; i++) {
                    int no = Utils.getRandomNoBetweenBothInclusive(min, max);
                    assertTrue(no >= min && no <= max);
                }
            }
        }
        for (LinkObj pick : new LinkObj[] { Utils.getRandomHouseAd(new ArrayList<LinkObj>()),
                Utils.getRandomHouseAdMainScreen(new ArrayList<LinkObj>()) }) {
            assertEquals("Other Hit Apps", pick.getLinkName());
            assertEquals(DEV_PAGE, pick.getLinkUrl());
        }
    }

    @Test
    public void houseAdsWeighSkipOwnAppAndCompleteAddresses() {
        // Entries are weighted by m: the big entry with m 3 gives three copies, and its bare
        // package name gains the store prefix. In list 1, the app's own package and the null are
        // skipped, and the empty address becomes the developer page. List 2 keeps a full address
        // unchanged, and m 0 in list 3 adds nothing.
        Utils.initializeAdsObjects("{\"big\":[{\"h\":\"B\",\"u\":\"com.x\",\"m\":3}],\"small\":[],\"multi\":{"
                + "\"1\":[{\"h\":\"own\",\"u\":\"com.vd.spanishgrammar\",\"m\":2},null,{\"h\":\"dev\",\"u\":\"\",\"m\":1}],"
                + "\"2\":[{\"h\":\"full\",\"u\":\"https://play.google.com/store/apps/details?id=com.y\",\"m\":1}],"
                + "\"3\":[{\"h\":\"none\",\"u\":\"com.z\",\"m\":0}]}}");
        assertEquals(3, Utils.bigAds.size());
        assertEquals("https://play.google.com/store/apps/details?id=com.x", Utils.bigAds.get(2).getLinkUrl());
        assertEquals(1, Utils.house1Ads.size());
        assertEquals(DEV_PAGE, Utils.house1Ads.get(0).getLinkUrl());
        assertEquals("https://play.google.com/store/apps/details?id=com.y", Utils.house2Ads.get(0).getLinkUrl());
        assertEquals(0, Utils.house3Ads.size());
    }

    @Test
    public void houseAdsMissingKeyThrowsBeforeAnyListIsReplaced() {
        ArrayList<LinkObj> big = Utils.bigAds;
        ArrayList<LinkObj> house1 = Utils.house1Ads;
        try {
            // multi lacks key "3", so the call throws; the old lists must still be the same
            // objects, which means nothing is swapped in until every key parses.
            Utils.initializeAdsObjects("{\"big\":[],\"small\":[],\"multi\":{\"1\":[],\"2\":[]}}");
            fail();
        } catch (RuntimeException expected) {
        }
        assertSame(big, Utils.bigAds);
        assertSame(house1, Utils.house1Ads);
    }
}
