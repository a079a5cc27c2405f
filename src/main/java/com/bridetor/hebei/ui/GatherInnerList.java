/*
 * Lists payee accounts passed in as indexed extras. onCreate reads a count under "length", then
 * pyeAcctNb<i> and pyeNm<i> for each index into parallel arrays, and attaches a GatherAdapter
 * built from this activity. A result with code 13 rebuilds the arrays from the returned extras and
 * sets a new adapter. A result with code 11 is passed on to the caller and closes this screen.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;

public class GatherInnerList extends ActivityBase {
	
	
	ListView listView;
	Button addButton;
	
	TextView numText;
	TextView nameText;

	/**
	 * accounts is sized to length and bounds the loops, but this class leaves its elements null.
	 */
	AccountInfo[] accounts = null;
	String[] acctNos = null;
	String[] names = null;
	int length = 0;
	
	boolean flag = false;
	
	Context context = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_inner_list);
		 
		listView = (ListView) findViewById(R.id.gatherInnerList);
		addButton = (Button) findViewById(R.id.gather_inner_add);
			
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// If no "length" extra is present, getInt returns 0, so the arrays are empty rather
			// than null. They stay null only when there are no extras at all.
			length = bundle.getInt("length");
			accounts = new AccountInfo[length];
			acctNos = new String[length];
			names = new String[length];
			for (int i = 0; i < accounts.length; i++) {
				// Keys carry the index as a suffix; for example, the first payee is read from
				// pyeAcctNb0 and pyeNm0.
				acctNos[i] = bundle.getString("pyeAcctNb" + i);
				names[i] = bundle.getString("pyeNm" + i); 
			}
		}
		
		listView.setOnItemClickListener(new GatherItemClickListener(this));
		GatherAdapter adapter = new GatherAdapter(GatherInnerList.this, context);
		listView.setAdapter(adapter);
		
		addButton.setOnClickListener(new OpenNewGatherClickListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == 11) {
			
			// Re-sending 11 passes the close request up to the caller. DealTransferSearch, for
			// example, finishes on 11 in the same way.
			setResult(11);
			finish();
		}else if (resultCode == 13) {
			// data is used without a null check, so a result with code 13 must carry an Intent.
			Bundle bundle = data.getExtras();
			
			if (bundle != null) {
				length = bundle.getInt("length");
				accounts = new AccountInfo[length];
				acctNos = new String[length];
				names = new String[length];
				for (int i = 0; i < accounts.length; i++) {
					acctNos[i] = bundle.getString("pyeAcctNb" + i);
					names[i] = bundle.getString("pyeNm" + i); 
				}
				
			}
			
			// A new adapter replaces the old one, so the list reflects the arrays just rebuilt.
			GatherAdapter adapter = new GatherAdapter(this, context);
			adapter.notifyDataSetChanged();
			listView.setAdapter(adapter);
			
		}

	}
	
	
}
