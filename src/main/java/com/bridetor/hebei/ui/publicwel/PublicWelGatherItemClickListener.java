/*
 * Handles a tap in the payee list. It packs the values at that position into a "detail" array in
 * the order account, name, org, memo, matching the labels in ActivityPublicWelFareDetail, and
 * starts that screen.
 */
package com.bridetor.hebei.ui.publicwel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class PublicWelGatherItemClickListener implements AdapterView.OnItemClickListener{
	
	PublicWelGatherItemClickListener(ActivityPublicWelGather gather){
		this.gather = gather;
	}
	final ActivityPublicWelGather gather;
	@Override   
    public void onItemClick(AdapterView parent, View v, int position, long id) {  
		Intent it = new Intent();
		Bundle bd = new Bundle();
		String[] detail = new String[4];
		detail[0] = gather.accts[position];
		detail[1] = gather.acctNames[position];
		detail[2] = gather.acctOrgs[position];
		// memo must be at least as long as accts, or tapping a row past its end throws.
		detail[3] = gather.memo[position];
		bd.putStringArray("detail", detail);
		it.putExtras(bd);
		it.setClass(gather.context,ActivityPublicWelFareDetail.class);
		gather.startActivityForResult(it, 10);
		
    } 

}
