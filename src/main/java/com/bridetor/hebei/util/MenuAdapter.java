/*
 * List adapter that shows each LabelPair in items as one menu row, using its code as the image
 * resource and its label as the text. getView inflates menu_item_main only when no view is passed
 * in for reuse. It stores the found views in a ViewHolder set as the view's tag, and reads that
 * tag back for recycled rows.
 */
package com.bridetor.hebei.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.LabelPair;

import java.util.List;

public final class MenuAdapter extends BaseAdapter {

	Context context;
	List items;
	ViewHolder holder;

	public MenuAdapter(List items,Context context) {
		this.items = items;
		this.context = context;
	}

	public final int getCount() {
		return this.items.size();
	}

	public final Object getItem(int i) {
		return this.items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		if (view == null) {
			this.holder = new ViewHolder();
			view = View.inflate(this.context,
					R.layout.menu_item_main, null);
			TextView textview = (TextView) view
					.findViewById(R.id.itemtext);
			ImageView imageview = (ImageView) view
					.findViewById(R.id.itemimage);
			this.holder.icon = imageview;
			this.holder.label = textview;
			view.setTag(this.holder);
		} else {
			this.holder = (ViewHolder) view.getTag();
		}
		// Every item must be a LabelPair, or the cast throws.
		this.holder.icon.setImageResource(((LabelPair) this.items.get(i)).code);
		this.holder.label.setText(((LabelPair) this.items.get(i)).label);
		return view;
	}
}
