package com.vd.englishgrammer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.vd.englishgrammer.activity.MainScreenActivity;
import com.vd.englishgrammer.activity.SplashScreenActivity;
import com.vd.englishgrammer.dto.LinkObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app in its host, as the README says: the launcher activity, its 1.5 s, then the main
 * screen, and prints what that screen shows. The apps.example stand-in is expected on port
 * -Dapps.port (8089).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        AppHost.proxy(Integer.getInteger("apps.port", 8089));
        SplashScreenActivity splash = Robolectric.setupActivity(SplashScreenActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(splash).getNextStartedActivity();
        AppCompatActivity main = Robolectric.buildActivity(MainScreenActivity.class, next).setup().get();

        System.out.println("== " + main.getSupportActionBar().getTitle());
        for (int id : new int[] { R.id.link1, R.id.link2, R.id.link3 }) {
            System.out.println("link: " + ((TextView) main.findViewById(id)).getText());
        }
        // list position 0 is the header of links
        ListAdapter topics = ((ListView) main.findViewById(R.id.lvExp)).getAdapter();
        for (int i = 1; i < topics.getCount(); i++) {
            LinkObj topic = (LinkObj) topics.getItem(i);
            System.out.println("topic: " + topic.getLinkName() + " (" + topic.getLinkTopInfo() + ")");
        }
    }
}
