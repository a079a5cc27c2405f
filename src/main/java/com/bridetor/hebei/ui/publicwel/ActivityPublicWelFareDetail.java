package com.bridetor.hebei.ui.publicwel;

import android.content.Context;
import android.content.Intent;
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
	
	SimpleAdapter mSchedule;
	ArrayList mItem;
	ListView mList;
	Context context = this;
	Button detailButton;
	String[] detailInfo;
	String[] lLabels = { "收款账号", "收款方户名", "收款开户行", "详细信息"};
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.welfare_query_search_list_detail);
		try{
			Intent it = this.getIntent();
			Bundle bd = it.getExtras();
			detailInfo = bd.getStringArray("detail");
			mList = (ListView)findViewById(R.id.acctMagList);
			detailButton = (Button)findViewById(R.id.welfareButton);
			
			mItem = new ArrayList();
		  	for(int i = 0; i < lLabels.length; i++) {
		  		HashMap<String, String> item = new HashMap<String, String>();
		  		item.put("LeftItemText", lLabels[i]+":");
		  		item.put("RightItemText",detailInfo[i]);
		  		mItem.add(item);
		  	}
		  	
		  	mSchedule = new SimpleAdapter(this, mItem,
		  		     R.layout.default_info_list_item,
		  		     new String[] {"LeftItemText" ,"RightItemText"},
		  		     new int[] {R.id.LeftItemText,R.id.RightItemText}
		  		     );
		  	
		  	mList.setAdapter(mSchedule);
	  		mList.invalidate();
	 		AppUtils.adjustListViewHeight(mList);
	 		detailButton.setOnClickListener(new PublicWelFareDetailClickListener(
					ActivityPublicWelFareDetail.this));
	 		

		}catch(Exception e){
			
		}
	}
}
