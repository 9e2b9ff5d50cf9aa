/*
 * Starts the launcher activity through Start.launch and checks that the Application is CheckerApp
 * with ACRA ready and that the grid lists every shop name in order. It then checks that a tap
 * shows a toast and opens DetailActivity on that shop's site, and that the rate and more-apps menu
 * items start view intents. When no market app can take the rate intent, a toast is shown instead.
 */
package com.online.stores.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.PopupMenu;
import android.widget.TextView;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void startsWithCrashReporterAndAllShops() throws Exception {
        GridView grid = (GridView) Start.launch().findViewById(R.id.gridView1);
        assertTrue(RuntimeEnvironment.getApplication() instanceof CheckerApp);
        assertNotNull(ACRA.getErrorReporter());
        // getChildCount counts only laid-out children, so this expects all 11 cells to fit on
        // screen at once.
        assertEquals(11, grid.getChildCount());
        for (int i = 0; i < 11; i++) {
            assertEquals(MainActivity.shopNames[i], ((TextView) grid.getChildAt(i)).getText());
        }
    }

    @Test
    public void tappingShopShowsItsNameAndOpensItsSite() throws Exception {
        Activity activity = Start.launch();
        GridView grid = (GridView) activity.findViewById(R.id.gridView1);
        // Position 2 is passed as both position and id, so the third shop is tapped.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertEquals("Zalora", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is fed to a fresh DetailActivity to show that it carries the site
        // for position 2.
        WebView site = (WebView) Robolectric.buildActivity(DetailActivity.class, next).setup().get()
                .findViewById(R.id.webview);
        assertEquals("https://www.zalora.co.id/", shadowOf(site).getLastLoadedUrl());
    }

    private static Intent select(Activity activity, int id) {
        // The PopupMenu only supplies a real Menu for the activity to inflate into. select returns
        // the next started intent, or null if nothing was started.
        Menu menu = new PopupMenu(activity, activity.getWindow().getDecorView()).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertTrue(activity.onOptionsItemSelected(menu.findItem(id)));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void rateOpensMarketOrSaysNoneIsThere() throws Exception {
        Activity activity = Start.launch();
        Intent rate = select(activity, R.id.action_rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.online.stores.indonesia", rate.getDataString());
        // checkActivities(true) makes Robolectric refuse intents that no activity resolves. The
        // second rate intent therefore fails, nothing is started, and the activity shows its
        // toast, whose leading space is matched exactly.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertEquals(null, select(activity, R.id.action_rate));
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsOpensDeveloperPage() throws Exception {
        Intent more = select(Start.launch(), R.id.action_moreapps);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en", more.getDataString());
    }
}
