/*
 * Supplies a grid with one TextView per entry of names, with the drawable resource at the same
 * index of images drawn above the text. getCount follows names.length, so images must be at least
 * as long. Cells are reused through convertView, so one-time styling runs only for new cells while
 * text and image are reset on every bind.
 */
package com.online.stores.indonesia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * One grid cell per shop: a TextView with the shop's name and its image above it.
 */
public class CustomAdapter extends BaseAdapter {
	private Context context;
	private String[] names;
	private int[] images;

	public CustomAdapter(Context context, String[] names, int[] images) {
		this.context = context;
		this.names = names;
		this.images = images;
	}

	@Override
	public int getCount() {
		return names.length;
	}

	@Override
	public Object getItem(int position) {
		return names[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycled cells arrive as convertView, and the cast relies on the grid handing back only
		// views this adapter created.
		TextView cell = (TextView) convertView;
		if (cell == null) {
			cell = new TextView(context);
			cell.setGravity(Gravity.CENTER);
			cell.setPadding(4, 4, 4, 4);
			// A fixed three-line height keeps cells the same size whether a name is short or
			// wraps.
			cell.setLines(3);
		}
		cell.setText(names[position]);
		// This must run on every bind, because a reused cell still shows the image of its previous
		// position. A 0 leaves the left, right and bottom sides without a drawable.
		cell.setCompoundDrawablesWithIntrinsicBounds(0, images[position], 0, 0);
		return cell;
	}
}
