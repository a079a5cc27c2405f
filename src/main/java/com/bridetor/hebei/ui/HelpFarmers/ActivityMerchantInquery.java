/*
 * Merchant search form where city and county are picked on other screens and returned through
 * onActivityResult, while town, manager, merchant name and node are typed in. queryMerchant reads
 * the fields into instance strings and sends a ten-parameter MBS5000110 request with operTyp "1",
 * and the reply goes to queryListener. The "address" extra set by the caller decides which rows
 * are hidden. Each listener and handler is built with this activity.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.model.request.ServiceRequest;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityMerchantInquery extends ActivityBase {
	EditText zhenEdit, managerEdit, nameEdit, idEdit;
	TextView cityView, countyView;
	Button nextButton;
	View zhenDivider, countyDivider,managerDivider;
	LinearLayout cityRow, countyRow;
	RelativeLayout zhenRow,managerRow;

	String cityId, countyId, address, contact, merName, merNode,
			turnPageBgnPos, turnPageShowQnt, operType, parentId,level;
	
	Context context = this;


	ResponseListener cityPickListener = new CityQueryCallback(this);
	ResponseListener countyPickListener = new CountyQueryCallback(this);
	private ResponseListener queryListener = new MerchantQueryCallback(this);

	/** 查询商户*/
	public final void queryMerchant() {
		// Ids that are still null are sent as empty strings. This happens before any pick, or
		// after a city change clears countyId.
		if (cityId == null)
			cityId = "";
		if (countyId == null)
			countyId = "";

		address = zhenEdit.getText().toString();
		contact = managerEdit.getText().toString();
		merName = nameEdit.getText().toString();
		// merNode is read from idEdit.
		merNode = idEdit.getText().toString();
		// Paging is fixed to begin at position 0 with a page size of 4. This search sends operTyp
		// "1", whereas the merchant-list requests in the other screens send "2".
		turnPageBgnPos = "0";
		turnPageShowQnt = "4";
		operType = "1";

		AppUtils.showProgress(context);
		
		int row = 0;
		// Exactly ten rows; each added parameter needs the size raised to match.
		String[][] params = new String[10][2];
		params[row][0] = "serviceType";
		params[row++][1] = "MBS5000110";
		params[row][0] = "cityId";
		params[row++][1] = cityId;
		params[row][0] = "countyId";
		params[row++][1] = countyId;
		params[row][0] = "address";
		params[row++][1] = address;
		params[row][0] = "contact";
		params[row++][1] = contact;
		params[row][0] = "merName";
		params[row++][1] = merName;
		params[row][0] = "merNode";
		params[row++][1] = merNode;
		params[row][0] = "turnPageBgnPos";
		params[row++][1] = turnPageBgnPos;
		params[row][0] = "turnPageShowQnt";
		params[row++][1] = turnPageShowQnt;
		params[row][0] = "operTyp";
		params[row++][1] = operType;

		// 查询
		ServiceRequest request = new ServiceRequest(params);
		TaskDispatcher.getInstance().executeAlt(request, queryListener);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// After finishing on 11 the method carries on, but 11 is not RESULT_CANCELED, so the next
		// check returns.
		if(resultCode == 11){
			setResult(11);
			this.finish();
		}
		// Only results equal to RESULT_CANCELED go on to apply a city or county pick.
		if (resultCode != RESULT_CANCELED) return;
		if (data == null)
			return;

		// Request 0 is the city pick: it clears the county and town and nulls countyId, so the
		// next query sends an empty county. Any other request code is treated as a county pick.
		if (requestCode == 0) {
			// 市
			Bundle bundle = data.getExtras();
			cityView.setText(bundle.getString("name"));
			countyView.setText("");
			zhenEdit.setText("");
			cityId = bundle.getString("id");
			countyId = null;

		} else{
			// 县
			Bundle bundle = data.getExtras();
			countyView.setText(bundle.getString("name"));
			countyId = bundle.getString("id");
			zhenEdit.setText("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_merchant_inquery);

			cityView = (TextView) findViewById(R.id.help_merchant_city);
			countyView = (TextView) findViewById(R.id.help_merchant_country);
			zhenEdit = (EditText) findViewById(R.id.help_merchant_zhen);
			managerEdit = (EditText) findViewById(R.id.help_merchant_manager);
			nameEdit = (EditText) findViewById(R.id.help_merchant_name);
			idEdit = (EditText) findViewById(R.id.help_merchant_id);
			nextButton = (Button) findViewById(R.id.inner_confirm_next_button);
			// TR
			cityRow = (LinearLayout) findViewById(R.id.tablerow_city);
			countyRow = (LinearLayout) findViewById(R.id.tablerow_country);
			zhenRow = (RelativeLayout) findViewById(R.id.tablerow_countryzhen);
			// view
			zhenDivider = findViewById(R.id.tablerow_countryzhenview);
			countyDivider = findViewById(R.id.tablerow_countryxianview);
			managerDivider = findViewById(R.id.help_merchant_managerview);
			//管理者 TR,View
			managerRow = (RelativeLayout)findViewById(R.id.help_merchant_managerLay);
			Bundle extras = this.getIntent().getExtras();
			// getInt returns 0 when the key is absent, so a missing mode hides the manager row.
			int mode = extras.getInt("address");
			// Mode 0 hides the manager row and its divider. Mode 1 hides the city, county and town
			// rows and their dividers. Any other value leaves every row visible.
			switch (mode) {
				case 0:
					managerRow.setVisibility(View.GONE);
					managerDivider.setVisibility(View.GONE);
					break;
				case 1:
					cityRow.setVisibility(View.GONE);
					countyRow.setVisibility(View.GONE);
					zhenRow.setVisibility(View.GONE);
					zhenDivider.setVisibility(View.GONE);
					countyDivider.setVisibility(View.GONE);
					break;
			}

			nextButton.setOnClickListener(new InquiryClickListener(this));
			cityRow.setOnClickListener(new ProvinceLoadClickListener(this));
			countyRow.setOnClickListener(new CountyLoadClickListener(this));
	}
}
