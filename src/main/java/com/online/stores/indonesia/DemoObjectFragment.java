/*
 * Inflates the web view tab layout and loads the URL stored under "object" in the fragment's
 * arguments. That Bundle must be set before the view is created, since getArguments is
 * dereferenced directly.
 */
package com.online.stores.indonesia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * One page of DemoCollectionPagerAdapter: loads the site that its "object" argument names.
 */
public class DemoObjectFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.webview_tab, container, false);
		WebView webView = (WebView) rootView.findViewById(R.id.webview);
		webView.loadUrl(getArguments().getString("object"));
		return rootView;
	}
}
