/*
 * Lists outside payee accounts passed in as indexed extras. onCreate reads a count under "length",
 * then for each index the account number, name and servicer name into parallel arrays, and
 * attaches a GatherOuterAdapter built from this activity. A result with code 13 rebuilds all three
 * arrays and sets a new adapter. A result with code 11 is passed up to the caller and closes this
 * screen.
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

public class GatherOuterList extends ActivityBase {
	
	
	ListView listView;
	Button addButton;
	
	TextView numText;
	TextView nameText;
	TextView orgText;
	
	/**
	 * accounts is sized to length and bounds the loops, but this class leaves its elements null.
	 */
	AccountInfo[] accounts = null;
	String[] acctNos = null;	
	String[] names = null;
	/**
	 * This array runs in parallel with acctNos and names: index i of each array describes the same
	 * payee.
	 */
	String[] svcrNames = null;
	int length = 0;
	
	boolean flag = false;
	
	Context context = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gather_mag_out_list);
		 
		listView = (ListView) findViewById(R.id.accountOuterGatherlist);
		addButton = (Button) findViewById(R.id.gather_outer_add);	
		
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			// A missing "length" extra makes getInt return 0, which gives empty arrays. With no
			// extras at all, the arrays stay null.
			length = bundle.getInt("length");
			accounts = new AccountInfo[length];
			acctNos = new String[length];
			names = new String[length];
			svcrNames = new String[length];
			for (int i = 0; i < accounts.length; i++) {
				
				acctNos[i] = bundle.getString("pyeAcctNb" + i);
				
				names[i] = bundle.getString("pyeNm" + i); 
				// The third key follows the same index suffix; for example, the first payee's
				// servicer name is read from pyeAcctSvcrNm0.
				svcrNames[i] = bundle.getString("pyeAcctSvcrNm" + i);
			}
		}
		
		listView.setOnItemClickListener(new GatherOuterItemClickListener(this));
		GatherOuterAdapter adapter = new GatherOuterAdapter(GatherOuterList.this, context);
		listView.setAdapter(adapter);
		
		addButton.setOnClickListener(new GatherOuterNewClickListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		if (resultCode == 11) {
			
			// Re-sending 11 passes the close request on to the screen that opened this one.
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
				svcrNames = new String[length];	
				for (int i = 0; i < accounts.length; i++) {
					
					acctNos[i] = bundle.getString("pyeAcctNb" + i);
					
					names[i] = bundle.getString("pyeNm" + i);
					svcrNames[i] = bundle.getString("pyeAcctSvcrNm" + i);
				}					
			}
			
			// A fresh adapter is set so the list picks up the arrays just rebuilt.
			GatherOuterAdapter adapter = new GatherOuterAdapter(this, context);
			adapter.notifyDataSetChanged();
			listView.setAdapter(adapter);
			
		}
	
	}
	
	
}
