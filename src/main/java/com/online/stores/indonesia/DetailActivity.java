/*
 * Shows one shop's site in a WebView, picked by the int "object" extra that MainActivity puts in
 * the launch intent, with banner ads above and below it. An interstitial ad is requested on
 * creation and shown as soon as it loads. Link taps stay inside the WebView, and the Back key
 * steps through the WebView history before leaving the activity.
 */
package com.online.stores.indonesia;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DetailActivity extends FragmentActivity {

	DemoCollectionPagerAdapter mDemoCollectionPagerAdapter;
    ListTabs tabs [];
	ViewPager mViewPager;
	private WebView myWebView;
	private AdView admob_bottom_ad;
	private AdView admob_top_ad;
	private InterstitialAd interstitial;
	/**
	 * Last URL loaded through shouldOverrideUrlLoading; it stays null until the first link is
	 * followed and is compared against the next request.
	 */
	private String mCurrentUrl;

	/**
	 * Requests an interstitial and registers a listener that shows it once it has loaded, so the
	 * ad appears shortly after the activity opens without any user action.
	 */
	private void LoadInterAd(boolean isSecond)
	{
		AdRequest adInterRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adInterRequest);
	    interstitial.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdLoaded() {
	    		displayInterstitial();
	    	}
	    });
	}

	/**
	 * The isLoaded check means a call made before the ad arrives, or after a failed load, shows
	 * nothing.
	 */
	public void displayInterstitial() {
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before LoadInterAd runs at the end of onCreate, which loads into this object.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    	tabs = new ListTabs[1];
		// Order must match MainActivity.shopNames and imgs, because the "object" extra is a position
		// in that list.
		String [] shopUrls = {"http://www.rakuten.com/","http://quicksilver.com/wp/", "https://www.zalora.co.id/", "https://www.elevenia.co.id/", "https://www.tokopedia.com/", "http://www.roxy.com/on/demandware.store/Sites-RX-US-Site", "http://www.shopdeca.com/", "https://www.blibli.com/", "http://www.lazada.co.id/", "https://www.qoo10.co.id/", "https://cipika.co.id/"};


        setContentView(R.layout.webview_tab);

        myWebView = (WebView) findViewById(R.id.webview);
        // A missing extra defaults to 0 (the first site); a value outside 0..10 throws when
        // indexing shopUrls.
        int index = getIntent().getIntExtra("object", 0);
        myWebView.loadUrl(shopUrls[index]);
        myWebView.setBackgroundColor(Color.TRANSPARENT);
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Returning true keeps every link inside this WebView instead of handing it to a browser.
        // A request for the same URL as the last one loaded here goes back one step instead:
        // following a link to page A loads A and records it, and a second request for A calls
        // goBack.
        myWebView.setWebViewClient(new WebViewClient() {
        	@Override
        	public boolean shouldOverrideUrlLoading(WebView view, String url) {
        		if ((mCurrentUrl != null) && (url != null) && url.equals(mCurrentUrl)) {
        				myWebView.goBack();
        		} else {
        			view.loadUrl(url);
        			mCurrentUrl = url;
        		}
        		return true;
        	}
        });

		admob_bottom_ad = (AdView) findViewById(R.id.adViewBottom);
		admob_top_ad = (AdView) findViewById(R.id.adViewTop);
		// One request object serves both banners.
		AdRequest adRequest = new AdRequest.Builder()
	    .build();

		admob_bottom_ad.loadAd(adRequest);
		admob_top_ad.loadAd(adRequest);
		LoadInterAd(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
	    // The Back press is consumed only while the WebView has history to go back through.
	    // Otherwise it falls through to the superclass, whose default Back handling leaves the
	    // activity.
	    if (event.getAction() == KeyEvent.ACTION_DOWN){
	        switch (keyCode){
	        case KeyEvent.KEYCODE_BACK:
	            if (myWebView.canGoBack()){
	            	myWebView.goBack();	return true;
	            }
	            break;
	        }
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
