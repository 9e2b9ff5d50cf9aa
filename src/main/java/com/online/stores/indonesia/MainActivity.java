/*
 * Home screen that shows a grid of shops built from shopNames and imgs, with banner ads at the top
 * and bottom and an interstitial shown once it loads. Tapping a cell shows a toast with the cell's
 * text. It then opens DetailActivity with the cell's position as the int "object" extra, which
 * DetailActivity uses to pick the shop URL. The options menu either opens this app's listing in a
 * store app or opens a developer page through any handler for web links.
 */
package com.online.stores.indonesia;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends ActionBarActivity   {

	  /**
	   * shopNames, imgs and shopUrls are parallel by index; adding or reordering a shop means
	   * changing all three, plus the copy in DetailActivity.
	   */
	  static final String[] shopNames = new String[] { "Rakuten Shopping Portal","QuickSilver ","Zalora", "Elevenia", "Tokopedia", "Roxy","ShopDeca","BliBli","Lazada","Qoo10", "Cipika" };
	  
	  /**
	   * Holds one drawable per shop, in the same order as shopNames; CustomAdapter receives both
	   * arrays together.
	   */
	  static final  int[] imgs = new int[] {R.drawable.rakuten,R.drawable.quicksilver,R.drawable.zalora,R.drawable.levenia,R.drawable.tokopedia,R.drawable.roxy,R.drawable.shopdeca,R.drawable.blibli,R.drawable.lazada,R.drawable.qoo10,R.drawable.cipika};
	  GridView gridView ;
	  private AdView admob_bottom_ad;
	  private AdView admob_top_ad;
	  private InterstitialAd interstitial;
	  
	  String [] shopUrls = {"http://www.rakuten.com/","http://quicksilver.com/wp/", "https://www.zalora.co.id/", "https://www.elevenia.co.id/", "https://www.tokopedia.com/", "http://www.roxy.com/on/demandware.store/Sites-RX-US-Site", "http://www.shopdeca.com/", "https://www.blibli.com/", "http://www.lazada.co.id/", "https://www.qoo10.co.id/", "https://cipika.co.id/"};

	/**
	 * Requests an interstitial and registers a listener that shows it as soon as it has loaded, so
	 * it appears on the home screen without any user action.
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
	 * The isLoaded check makes a call before the ad arrives, or after a failed load, do nothing.
	 */
	public void displayInterstitial() {
	  if (interstitial.isLoaded()) {
	    interstitial.show();
	  }
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
		gridView = (GridView) findViewById(R.id.gridView1);
		admob_bottom_ad = (AdView) findViewById(R.id.adViewBottom);
		admob_top_ad = (AdView) findViewById(R.id.adViewTop);
		// Must be created before LoadInterAd runs at the end of onCreate, which loads into this
		// object.
		interstitial = new InterstitialAd(this);
	    interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		AdRequest adRequest = new AdRequest.Builder()
	    .build();

		admob_bottom_ad.loadAd(adRequest);
		admob_top_ad.loadAd(adRequest);
	     
	    // A cell's grid position equals its index in shopNames and imgs. That is what lets the
	    // position serve as the shop index passed to DetailActivity.
	    CustomAdapter adapter = new CustomAdapter(this, shopNames,imgs);
	    gridView.setAdapter(adapter);
	    	    
	    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	      @Override
	      public void onItemClick(AdapterView<?> parent, View v,
	          int position, long id) {
	        // The cast assumes each cell view is a TextView; any other view type throws
	        // ClassCastException here.
	        Toast.makeText(getApplicationContext(), 
	        	((TextView) v).getText(), Toast.LENGTH_SHORT).show();
	        // For example, tapping the third cell (position 2) starts DetailActivity with object
	        // 2, which then loads shopUrls[2] in its WebView.
	        startActivity(new Intent(MainActivity.this, DetailActivity.class).putExtra("object", position));
	      }

	    });
		LoadInterAd(false);

	    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}

	private void launchMarket() {
	    // The market scheme is handled by a store app if one is installed, and the package name
	    // makes it open this app's own listing.
	    Uri uri = Uri.parse("market://details?id=" + getPackageName());
	    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    // If no installed activity handles the URI, startActivity throws
	    // ActivityNotFoundException, which is shown as a toast instead of crashing.
	    try {
	        startActivity(myAppLinkToMarket);
	    } catch (ActivityNotFoundException e) {
	        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
	    }
	}

	/**
	 * Follows the same pattern as launchMarket, but with an https URL, so a browser can also
	 * handle it.
	 */
	private void launchMoreApps() {
	    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer&hl=en");
	    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
	    try {
	        startActivity(myAppLinkToMarket);
	    } catch (ActivityNotFoundException e) {
	        Toast.makeText(this, " unable to find market app", Toast.LENGTH_LONG).show();
	    }
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here. The action bar will
		// automatically handle clicks on the Home/Up button, so long
		// as you specify a parent activity in AndroidManifest.xml.
		int id = item.getItemId();
		// Defaults to true, so the two items handled here are reported as consumed; any other id
		// takes the superclass's result.
		boolean returnVal = true;

		if (id == R.id.action_rate) {
			launchMarket();
	    } else if (id == R.id.action_moreapps) {
		    launchMoreApps();
		} else {
			returnVal = super.onOptionsItemSelected(item);
		}

		return returnVal;
	}
	
}
