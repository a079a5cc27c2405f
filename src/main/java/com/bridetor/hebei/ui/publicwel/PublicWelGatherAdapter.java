/*
 * Turns the parallel arrays in ActivityPublicWelGather into list rows. The row count is the length
 * of accts. Each row reads index position from accts, acctNames and acctOrgs, so the other two
 * arrays must be at least as long as accts.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class PublicWelGatherAdapter 
	extends BaseAdapter {
		private final LayoutInflater inflater;

		public PublicWelGatherAdapter(ActivityPublicWelGather gather, Context context) {
			this.gather = gather;
			this.inflater = (LayoutInflater) context.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
		}

		public final int getCount() {
			return gather.accts != null ? gather.accts.length : 0;
		}

		/**
		 * Item and id are just the position; callers index the arrays with it.
		 */
		public final Object getItem(int position) {
			return position;
		}

		public final long getItemId(int position) {
			return position;
		}

		/**
		 * Inflates a new row on every call and also stores its three TextViews in the activity's
		 * fields, so those fields point at the last row built.
		 */
		public final View getView(int position, View convertView, ViewGroup parent) {
			View v = inflater.inflate(R.layout.welfare_gather_item, null);
			gather.numberView = (TextView) v.findViewById(R.id.outer_gather_num);
			gather.nameView = (TextView) v.findViewById(R.id.outer_gather_nm);
			gather.orgView = (TextView) v.findViewById(R.id.outer_gather_org);
			
			if (gather.accts != null) {
				gather.numberView.setText(gather.accts[position]);
				gather.nameView.setText(gather.acctNames[position]);
				gather.orgView.setText(gather.acctOrgs[position]);
			} else {
				gather.numberView.setText("123456789");
				gather.nameView.setText("张三丰");
				gather.orgView.setText("北京银行");
				
			}
			
			return v;
		}

		final ActivityPublicWelGather gather;
	}
