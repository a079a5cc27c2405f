/*
 * Shows one payee record as a two-column label/value list and lets the user go on to pay it.
 * onCreate reads the four-string "detail" array from the intent extras and pairs each entry with
 * the label at the same index. It binds those pairs to the list through a SimpleAdapter, then
 * hands the button to PublicWelFareDetailClickListener, which reads detailInfo and context from
 * this activity.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityPublicWelFareDetail extends ActivityBase {
	
	SimpleAdapter adapter;
	ArrayList items;
	ListView listView;
	Context context = this;
	Button detailButton;
	String[] detailInfo;
	/**
	 * Order matters: label i is shown beside detailInfo[i], and the click listener reads indices 0
	 * and 1 as account and name, so every "detail" array must use this order.
	 */
	String[] labels = { "收款账号", "收款方户名", "收款开户行", "详细信息"};
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare_query_search_list_detail);
		try{
			Bundle bd = this.getIntent().getExtras();
			detailInfo = bd.getStringArray("detail");
			listView = (ListView)findViewById(R.id.acctMagList);
			detailButton = (Button)findViewById(R.id.welfareButton);
			
			items = new ArrayList();
		  	// Loops over labels, not detailInfo, so the extra needs at least four entries; a
		  	// shorter or missing array throws inside the try, and the catch leaves the list
		  	// unbound and the button without a listener.
		  	for(int i = 0; i < labels.length; i++) {
		  		HashMap<String, String> item = new HashMap<String, String>();
		  		item.put("LeftItemText", labels[i]+":");
		  		item.put("RightItemText",detailInfo[i]);
		  		items.add(item);
		  	}
		  	
		  	// The keys LeftItemText and RightItemText map to the views with the same ids in
		  	// default_info_list_item, so each map yields one row.
		  	adapter = new SimpleAdapter(this, items,
		  		     R.layout.default_info_list_item,
		  		     new String[] {"LeftItemText" ,"RightItemText"},
		  		     new int[] {R.id.LeftItemText,R.id.RightItemText}
		  		     );
		  	
		  	listView.setAdapter(adapter);
	  		listView.invalidate();
	 		// Runs after setAdapter, once the four rows are bound.
	 		AppUtils.adjustListViewHeight(listView);
	 		detailButton.setOnClickListener(new PublicWelFareDetailClickListener(
					ActivityPublicWelFareDetail.this));
	 		

		}catch(Exception e){
			
		}
	}
}
