/*
 * Exercises the other-apps screen over HTTP. With AppHost's local server it checks the progress
 * dialog, three listed apps with texts and images, opening one in the store and closing the screen
 * by cancelling the dialog. With an unreachable port or an HTML error page, it checks for a toast
 * and an empty list.
 */
package com.vd.englishgrammer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.vd.englishgrammer.activity.OtherDictionariesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

    @Test
    public void listsServedAppsWithImagesAndOpensOne() throws Exception {
        AppHost.serve();
        ActivityController<OtherDictionariesActivity> controller =
                Robolectric.buildActivity(OtherDictionariesActivity.class).create();
        // Right after create the progress dialog is showing, because the fetch's result is still
        // queued on the main looper.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        OtherDictionariesActivity screen = controller.start().resume().visible().get();
        // Idling delivers the queued result, which fills the list and dismisses the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(progress.isShowing());

        ListView list = (ListView) screen.findViewById(R.id.carList);
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // The looper is idled again so that anything the row posted to it runs before its views
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Idioms and Phrases", ((TextView) row.findViewById(R.id.appName)).getText());
        assertEquals("Idioms, phrases and proverbs", ((TextView) row.findViewById(R.id.appDesc)).getText());
        assertNotNull(((ImageView) row.findViewById(R.id.listImage)).getDrawable());

        list.performItemClick(row, 1, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=com.vd.idiomphrases", open.getDataString());

        // Cancelling the progress dialog must finish the screen.
        progress.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedFetchOrErrorPageShowsToastAndNoApps() throws Exception {
        // Nothing listens on port 1, so the request fails and the screen shows the no-apps toast
        // over an empty list.
        AppHost.proxy(1);
        OtherDictionariesActivity screen = Robolectric.setupActivity(OtherDictionariesActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Apps found . Please try again later ", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) screen.findViewById(R.id.carList)).getAdapter().getCount());

        HttpServer errorPage = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        errorPage.createContext("/", exchange -> {
            byte[] body = "<html>Service unavailable</html>".getBytes();
            // Status 200 with an HTML body: the request succeeds, but the body is not an apps
            // list, and this must still end in a toast and no rows.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        errorPage.start();
        AppHost.proxy(errorPage.getAddress().getPort());
        screen = Robolectric.setupActivity(OtherDictionariesActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // The server is stopped only after idling, once the request has been answered.
        errorPage.stop(0);
        // Toasts add up over the whole test, one from each launch.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, ((ListView) screen.findViewById(R.id.carList)).getAdapter().getCount());
    }
}
