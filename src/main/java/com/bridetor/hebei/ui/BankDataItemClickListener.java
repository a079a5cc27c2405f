package com.bridetor.hebei.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.bridetor.hebei.cache.BankOpenInfo;
import com.bridetor.hebei.cache.LocalBankRepository;
import com.bridetor.hebei.util.AppUtils;

final class BankDataItemClickListener implements AdapterView.OnItemClickListener {
	
	final ActivityBankDATA1 activity;
	
	BankDataItemClickListener(ActivityBankDATA1 activity) {
		this.activity = activity;
	
	}
	
	@Override
	public final void onItemClick(AdapterView arg0, View arg1, int positon, long arg3) {

		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		
		switch (activity.flag) {
		case 2:
			// The row position indexes bankItems directly, so bankItems must match what the list
			// currently shows.
			BankOpenInfo openInfo = (BankOpenInfo) activity.bankItems.get(positon);
			// Entries whose type is "1" are returned under result code 2222 as the outer gathering
			// organisation, with its name and party id.
			if (openInfo.getType().equals("1")) {
				bundle.putString("outer_gather_org", openInfo.getName());
				bundle.putString("outer_gather_orgid", openInfo.getPartyId());
				intent.putExtras(bundle);
				activity.setResult(2222, intent);
				activity.finish();
			}else {
				LocalBankRepository bankRepository = LocalBankRepository.getInstance(activity.context);
				
				// Entries with remote "1" are returned under result code 1111 with their name and
				// party id. Any other entry is opened as a new level instead of being returned.
				if (openInfo.getRemote().equals("1")) {
					bundle.putString("banktype", openInfo.getName());
					bundle.putString("bankId", openInfo.getPartyId());
					intent.putExtras(bundle);
					activity.setResult(1111, intent);
					activity.finish();
				}else {
					
					// The current parent id is pushed before descending, which keeps the path of
					// levels that have been entered.
					activity.historyStack.push(activity.currentParentId);
					
					activity.bankItems = bankRepository.getBankOpenInfos(openInfo.getRowId());
					// currentParentId moves only while the stack holds fewer than two ids. On the
					// first descent the stack size becomes 1, so the id is updated; on the second
					// it becomes 2 and the first-level row id is kept.
					if (activity.historyStack.size() < 2) {
						activity.currentParentId = openInfo.getRowId();
					}		

					activity.fillLists(activity.bankItems);
					
										
					// The list is not redrawn directly here. Instead a message with what 1 goes to
					// the activity's handler, which rebuilds the list from the updated items.
					Message msg = activity.handler.obtainMessage(1);
					activity.handler.sendMessage(msg);
					
				}						
			}
			break;										
		case 3:
			// Flags 3 and 4 both read names from provinceList. The code returned with a name is
			// looked up again by that same name in the local repository.
			bundle.putString("banktype", activity.provinceList.get(positon));							
			
			String provinceId3 = LocalBankRepository.getInstance(activity.context).getProvinceCodeByName(activity.provinceList.get(positon));
			bundle.putString("bankId", provinceId3);
			intent.putExtras(bundle);							
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
					
		case 4:
			bundle.putString("banktype", activity.provinceList.get(positon));										
													
			String cityId = LocalBankRepository.getInstance(activity.context).getCityCodeByName(activity.provinceList.get(positon));		
			
			AppUtils.logDebug("bankCityId = "+cityId);
			
			bundle.putString("bankId", cityId);							
			intent.putExtras(bundle);							
			activity.setResult(Activity.RESULT_OK, intent);
			activity.finish();
			break;
		}				
    }
}
