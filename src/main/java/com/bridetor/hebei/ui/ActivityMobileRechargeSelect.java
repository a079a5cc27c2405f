/*
 * Second step of a top-up: lists the amount options passed in the intent extras and lets the user
 * pick one. The options arrive as a "length" count plus indexed keys caseId0, showAmt0, payAmt0
 * and so on. onCreate copies them into static arrays and into per-row bitmap and checked arrays
 * that it gives to RechargeSelectAdapter. Item clicks and the next button go to separate listener
 * classes, and selectListener receives query replies. Result code 11 from a later screen is passed
 * back and closes this one.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.CallChargeListener;
import com.bridetor.hebei.util.AppUtils;

public class ActivityMobileRechargeSelect extends ActivityBase {

	TextView mobileText;
	static String selectedShowAmt;
	private TextView providerText;
	static String selectedPayAmt;
	private ListView listView;
	private Button nextButton;
	ImageView arrowImage;
	/**
	 * caseIds, showAmts and payAmts are static and package-visible; each onCreate that has extras
	 * replaces them.
	 */
	static String[] caseIds;
	static String[] showAmts;
	static String[] payAmts;
	Bitmap[] itemBitmaps;
	boolean[] itemChecked;
	TextView showAmtText;
	TextView payAmtText;
	Context context = this;
	RechargeSelectAdapter listAdapter;
	private static String defaultMobile;
	private static String defaultProvider;
	Bitmap arrowBitmap;
	String seqNb;
	static int itemCount = 0;
	CallChargeListener selectListener;
	private final int selectRequestCode = 1;
	private Context contextAlt = this;

	public ActivityMobileRechargeSelect() {
		this.selectListener = new RechargeSelectQueryCallback(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == 11) {
			setResult(11);
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.mobile_recharge_select);

		this.arrowBitmap = BitmapFactory.decodeResource(
				this.contextAlt.getResources(),
				R.drawable.arrow_2);
		this.mobileText = ((TextView) findViewById(R.id.mobile_recharge_select_mobile));
		this.providerText = ((TextView) findViewById(R.id.mobile_recharge_select_operator));
		this.listView = ((ListView) findViewById(R.id.mobile_recharge_list_view));
		this.nextButton = ((Button) findViewById(R.id.mobile_next_button));

		Bundle bundle = getIntent().getExtras();

		if (bundle != null) {
			if (!AppUtils.isEmpty(bundle.getString("mobile")))
				this.mobileText.setText(bundle.getString("mobile"));

			if (!AppUtils.isEmpty(bundle.getString("provider")))
				this.providerText.setText(bundle.getString("provider"));

			/* 订单数量 */
			itemCount = bundle.getInt("length");

			caseIds = new String[itemCount];
			showAmts = new String[itemCount];
			payAmts = new String[itemCount];
			this.itemBitmaps = new Bitmap[itemCount];
			this.itemChecked = new boolean[itemCount];

			if (bundle.getInt("length") != 0) {
				for (int i = 0; i < itemCount; i++) {
					caseIds[i] = bundle.getString("caseId" + i);
					showAmts[i] = bundle.getString("showAmt" + i);
					payAmts[i] = bundle.getString("payAmt" + i);
					// Every row starts out with the same arrow bitmap and unchecked. The adapter
					// is given these same array objects, so a change through the adapter's fields
					// is seen here as well.
					this.itemBitmaps[i] = this.arrowBitmap;
					this.itemChecked[i] = false;
				}
			} else {
				// With no options, the adapter receives a one-slot bitmap array instead of an
				// empty one.
				this.itemBitmaps = new Bitmap[1];
			}
		} else {
			// Without extras, itemCount and the static arrays keep whatever an earlier instance
			// left in them.
			this.mobileText.setText(defaultMobile);
			this.providerText.setText(defaultProvider);
		}

		this.nextButton
				.setOnClickListener(new RechargeSelectSubmitClickListener(this));

		this.listAdapter = new RechargeSelectAdapter(this, this.context);
		this.listAdapter.bitmaps = this.itemBitmaps;
		this.listAdapter.selected = this.itemChecked;
		this.listView.setAdapter(this.listAdapter);

		AppUtils.adjustListViewHeight(this.listView);

		this.listView
				.setOnItemClickListener(new RechargeSelectItemClickListener(this));

		// When there are no options, the list is removed from the layout entirely.
		if (itemCount == 0)
			this.listView.setVisibility(View.GONE);
	}
}
