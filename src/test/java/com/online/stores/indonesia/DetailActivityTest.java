/*
 * Drives DetailActivity through Robolectric to check which site loads when no extra is given, and
 * how link taps and the back key move through WebView history. It also checks that both banners
 * and the full-screen ad appear, and that the pager adapter builds one WebView page per tab.
 * WebView history is seeded by hand with pushEntryToHistory, because the shadow does no real
 * navigation.
 */
package com.online.stores.indonesia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    /**
     * setup() runs the lifecycle through resume, so the WebView has already been given its first
     * URL.
     */
    private static DetailActivity start(Intent intent) {
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    private static ShadowWebView web(Activity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.webview));
    }

    @Test
    public void loadsFirstSiteWithoutExtra() {
        // An empty intent carries no site extra, so the activity falls back to the first site in
        // its list.
        assertEquals("http://www.rakuten.com/", web(start(new Intent())).getLastLoadedUrl());
    }

    @Test
    public void linksOpenInsideAndRepeatedLinkGoesBack() {
        WebView view = (WebView) start(new Intent()).findViewById(R.id.webview);
        ShadowWebView web = shadowOf(view);
        web.pushEntryToHistory("http://www.rakuten.com/");
        // A new link returns true, meaning it is handled in this view, and it is loaded here
        // rather than handed to another app.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://a.example/"));
        assertEquals("https://a.example/", web.getLastLoadedUrl());
        web.pushEntryToHistory("https://a.example/");
        // When the requested link equals the current history entry, the client goes back instead
        // of loading it again, which gives exactly one goBack call.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(view, "https://a.example/"));
        assertEquals(1, web.getGoBackInvocations());
    }

    /**
     * Both the down and the up event are sent, so the test holds whichever of the two the activity
     * acts on.
     */
    private static void back(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksHistoryThenCloses() {
        DetailActivity activity = start(new Intent());
        ShadowWebView web = web(activity);
        web.pushEntryToHistory("http://www.rakuten.com/");
        web.pushEntryToHistory("https://a.example/");
        // With two history entries, the first back steps the WebView back and leaves one entry.
        // The second back then has no history left and finishes the activity.
        back(activity);
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        back(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannersLoadAndInterstitialShowsOnceLoaded() {
        DetailActivity activity = start(new Intent());
        // Idling runs the interstitial's load callback, which is posted to the main thread, so the
        // ad is loaded and shown before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adViewTop)).getText());
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adViewBottom)).getText());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void pagerShowsOneSitePerTab() {
        // The pager sits in a plain FragmentActivity so the adapter is tested apart from
        // DetailActivity. The pager is given an id because its pages are added to it as a fragment
        // container.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ViewPager pager = new ViewPager(host);
        pager.setId(1);
        host.setContentView(pager);
        String[] sites = {"http://www.rakuten.com/", "https://www.zalora.co.id/"};
        DemoCollectionPagerAdapter adapter = new DemoCollectionPagerAdapter(host.getSupportFragmentManager(),
                new ListTabs(new String[] {"Rakuten", "Zalora"}, sites), 0);
        pager.setAdapter(adapter);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, adapter.getCount());
        assertEquals("Zalora", adapter.getPageTitle(1));
        for (int i = 0; i < 2; i++) {
            // instantiateItem gives the fragment for position i. Its WebView must have loaded the
            // URL at the same index of sites.
            Fragment page = (Fragment) adapter.instantiateItem(pager, i);
            assertEquals(sites[i], shadowOf((WebView) page.getView().findViewById(R.id.webview)).getLastLoadedUrl());
        }
    }
}
