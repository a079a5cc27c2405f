/*
 * Lists the payee accounts passed in by PublicWelfareQueryCallback and opens a detail screen for
 * the tapped one. onCreate copies four parallel string arrays from the extras into fields.
 * PublicWelGatherAdapter renders one row per account from them, and
 * PublicWelGatherItemClickListener reads the same index from each array.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityPublicWelGather extends ActivityBase {
	TextView nameView;
	TextView numberView;
	TextView orgView;
	ListView listView;
	String[] accts = null;
	String[] acctNames = null;
	String[] acctOrgs = null;
	String[] memo = null;
	int num = 0;
	boolean verify = false;
	Context context = this;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare_gather_list);
		listView = (ListView)findViewById(R.id.accountOuterGatherlist);
		Bundle b = getIntent().getExtras();
		// Without extras the arrays stay null and the adapter reports zero rows.
		if(b != null) {
			this.accts = b.getStringArray("accts");
			this.acctNames = b.getStringArray("acctTypNms");
			this.acctOrgs = b.getStringArray("acctOrgs");
			this.memo= b.getStringArray("memo");
			System.out.println(this.accts[0]);
		}
		// The adapter and the item listener read the arrays straight from this activity's fields,
		// so the fields must be filled before this line.
		listView.setAdapter(new PublicWelGatherAdapter(this,context));
		listView.setOnItemClickListener(new PublicWelGatherItemClickListener(
				ActivityPublicWelGather.this));
	}

}
