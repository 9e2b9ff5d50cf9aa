/*
 * Pairs tab titles with per-tab values, matched by array index.
 */
package com.online.stores.indonesia;

public class ListTabs {

	 public String[] tabs ;
	 public String[] tab_postfix;
	 
	 public ListTabs(String [] Tabs, String [] tabPostfix)
	 {
		 tabs = Tabs;
		 tab_postfix = tabPostfix;
		 
	 }
}
