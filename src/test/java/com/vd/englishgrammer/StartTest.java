/*
 * Checks the splash screen. It copies the stored language into LiveObjects.lang and loads house
 * ads from AppHost's local server before anything else starts. Only after 1.5 seconds of
 * main-looper time does it open MainScreenActivity and finish itself.
 */
package com.vd.englishgrammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.vd.englishgrammer.activity.MainScreenActivity;
import com.vd.englishgrammer.activity.SplashScreenActivity;
import com.vd.englishgrammer.dto.LiveObjects;
import com.vd.englishgrammer.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashReadsLanguageTakesServedAdsThenOpensMainScreen() throws Exception {
        AppHost.serve();
        // The preference is written before the splash starts, because the splash reads it while
        // being created.
        RuntimeEnvironment.getApplication().getSharedPreferences("langpref", Context.MODE_PRIVATE)
                .edit().putString("lang", "es").commit();

        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        assertEquals("es", LiveObjects.lang);
        assertEquals("Served: Spanish Vocabulary Quiz", Utils.house1Ads.get(0).getLinkName());
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        // idleFor moves the paused looper's clock forward and runs the delayed posts that fall
        // due, which here is the switch to the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(MainScreenActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
