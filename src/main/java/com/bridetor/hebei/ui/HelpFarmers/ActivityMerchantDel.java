/*
 * Shows one merchant's node, name, manager and address from the intent extras and makes the single
 * button either an add or a delete action. addMerchant and deleteMerchant send the same service
 * code MBS5000120 with operTyp "0" or "1" and the node from the screen, and each reply goes to its
 * own handler. queryMerchants requests the merchant list. All three handlers receive this
 * activity.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityMerchantDel extends ActivityBase {
	TextView merNodeView,merNameView,manageView,addressView;
	Button actionButton;
	/**
	 * 100 selects the add button. Any other value selects delete, including the 0 that getInt
	 * returns when the key is missing or when there are no extras.
	 */
	public int isAdd;
	/**自己 **/
	Context context = this;

	/**添加处理**/
	private ResponseListener addListener = new AddMerchantResponseHandler(this);
	
	/**删除处理**/
	private ResponseListener deleteListener = new DeleteMerchantResponseHandler(this);
	
	/**查询处理**/
	private ResponseListener queryListener = new MerchantListResponseHandler(this);

	/** 添加商户 */
	final void addMerchant() {

		AppUtils.showProgress(this);
		int row = 0;
		// Three rows, one per key/value pair; the size must match the number of row++ writes.
		String[][] params = new String[3][2];
		params[row][0] = "serviceType";
		params[row++][1] = "MBS5000120";
		params[row][0] = "operTyp";
		params[row++][1] = "0";
		params[row][0] = "merNode";
		// The node comes from the displayed text, so it is whatever the intent supplied at
		// creation.
		params[row++][1] = merNodeView.getText().toString();

		ServiceRequest request = new ServiceRequest(params);
		TaskDispatcher.getInstance().execute(request, addListener);
	}
	
	/** 删除商户 */
	final void deleteMerchant () {

		AppUtils.showProgress(this);
		int row = 0;
		String[][] params = new String[3][2];
		params[row][0] = "serviceType";
		params[row++][1] = "MBS5000120";
		params[row][0] = "operTyp";
		params[row++][1] = "1";
		params[row][0] = "merNode";
		params[row++][1] = merNodeView.getText().toString();

		ServiceRequest request = new ServiceRequest(params);
		// execute is used here, while queryMerchants uses executeAlt.
		TaskDispatcher.getInstance().execute(request, deleteListener);
	}
	
	
	/**
	 * Same request as ActivityHelpFarmers.queryMerchants (MBS5000110, operTyp "2"), but no
	 * progress dialog is shown here.
	 */
	public final void queryMerchants() {
		
		int row = 0;
		String[][] params = new String[2][2];
		params[row][0] = "serviceType";
		params[row++][1] = "MBS5000110";
		params[row][0] = "operTyp";
		params[row++][1] = "2";
		
		ServiceRequest request = new ServiceRequest(params);
		TaskDispatcher.getInstance().executeAlt(request, queryListener);
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mag_gather_merchant);
		merNodeView = (TextView)findViewById(R.id.mag_gather_inner_num);
		merNameView = (TextView)findViewById(R.id.mag_gather_inner_name);
		manageView = (TextView)findViewById(R.id.mag_gather_inner_manage);
		addressView = (TextView)findViewById(R.id.mag_gather_inner_address);
		actionButton = (Button)findViewById(R.id.mag_gather_inner_button);
		
		Bundle extras = this.getIntent().getExtras();
		if(extras != null){
			merNodeView.setText(extras.getString("merNode"));
			merNameView.setText(extras.getString("acctTypNms"));
			manageView.setText(extras.getString("acctmanagers"));
			addressView.setText(extras.getString("mag_gather_inner_address"));
			isAdd = extras.getInt("isadd");
		}
		
		switch (isAdd) {
		//添加
		case 100:
			actionButton.setText("添加");
			actionButton.setOnClickListener(new MerchantAddClickListener(this));
			break;
			//删除
		default:
			actionButton.setText("删除");
			actionButton.setOnClickListener(new DeleteConfirmClickListener(this));
			break;
		}
	}
	
	

}
