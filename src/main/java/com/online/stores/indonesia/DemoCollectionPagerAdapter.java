/*
 * Pager adapter that builds one DemoObjectFragment per tab from a ListTabs. Each page's fragment
 * gets the tab_postfix entry at its index as its "object" argument, and the page count and titles
 * come from tabs.
 */
package com.online.stores.indonesia;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.Locale;

public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {
	 private ListTabs tabsData;
	 private int index;
    public DemoCollectionPagerAdapter(FragmentManager fm,ListTabs tabData, int index) {
        super(fm);
        this.tabsData = tabData;
        this.index = index;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment = new DemoObjectFragment();
        Bundle args = new Bundle();
        Locale.getDefault().getLanguage();
        args.putString("object", tabsData.tab_postfix[i]);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return tabsData.tabs.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
    	return tabsData.tabs[position];
    }
}
