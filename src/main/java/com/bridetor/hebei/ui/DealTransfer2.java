/*
 * Lists transfer records for one account and date range. loadTransferData builds TransferRecord
 * objects from numbered intent extras into transItems, and DealTransfer2Adapter shows them in
 * transListView. The More button asks TaskDispatcher for the next batch through the
 * DealTransfer2QueryCallback held in callback; that callback and DealTransfer2Handler are both
 * built with this activity. setGatherVisible and setNumVisible hide or show two sections inside a
 * given row view.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.TransferRecord;
import com.bridetor.hebei.model.listener.ResultListener;
import com.bridetor.hebei.model.request.ImageRequest;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 类功能介绍. <br/>
 * 查询交易记录
 * 
 */
public class DealTransfer2 extends ActivityBase implements View.OnClickListener {
	TextView acctView, dateView, titleView, payerView, amountView, feeView, statusView,
			memoView, receiverView, bankView;
	Button moreButton;
	ListView transListView;
	View gatherLayoutView, numLayoutView;
	RelativeLayout gatherLayout, numLayout;
	String startDate, endDate;
	public DealTransfer2Adapter adapter;
	int length;
	int currView;
	private int totalPages;
	/**
	 * Backing list for the records. It must exist before loadTransferData runs, which is why
	 * onCreate creates it first.
	 */
	List<TransferRecord> transItems;
	int pageCount;
	private final int codeOne = 1;
	private final int codeTwo = 2;
	public String[] dateArray = null;
	public String[] acctArray = null;
	public String[] nameArray = null;
	public String[] amountArray = null;
	public String[] statusArray = null;
	public String[] methodArray = null;
	public String[] feeArray = null;
	public String[] branchArray = null;
	public String[] memoArray = null;
	Context context = this;
	ResultListener callback = new DealTransfer2QueryCallback(this);
	Handler handler = new DealTransfer2Handler(this);

	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deal_trans_2);
	
		acctView = (TextView) this.findViewById(R.id.trans2_acct);
		dateView = (TextView) this.findViewById(R.id.trans2_date);
		transListView = (ListView) this.findViewById(R.id.transList);
		
		moreButton = (Button) this.findViewById(R.id.trans_more_button);
		transItems= new ArrayList<TransferRecord>();
		// loadTransferData needs the views and transItems set above, and it runs before the
		// adapter is created.
		loadTransferData();
		adapter = new DealTransfer2Adapter(this, context);
		transListView.setAdapter(adapter);
		AppUtils.adjustListViewHeight(transListView);
		
		moreButton.setOnClickListener(this);
	}

	private void loadTransferData() {
		Bundle bd = getIntent().getExtras();
		int i;
		if (bd != null) {

			// length is the number of records in the extras, and each record's fields sit under a
			// key plus its index; for length 2 the dates are tranDts0 and tranDts1.
			this.length = bd.getInt("length");
			// Whenever extras exist, turnPageTotalQnt must be present and numeric, because it is
			// parsed before the zero-length check.
			totalPages=Integer.parseInt(bd.getString("turnPageTotalQnt")) ;
			// With zero records, the account and date views stay empty and the More button stays
			// visible.
			if (this.length == 0) {
				return;
			}

			acctView.setText(bd.getString("balAcct")); // 账号

			this.startDate = bd.getString("transStDate");
			this.endDate = bd.getString("transEndDate");
			// Shows the range as start/end, with each date passed through AppUtils.formatYyyyMmDd.
			this.dateView.setText(AppUtils.formatYyyyMmDd(startDate) + "/"
					+ AppUtils.formatYyyyMmDd(endDate));
			
			for(i=0 ; i<length ; i++) {
				TransferRecord rec = new TransferRecord();
				rec.tranDt = bd.getString("tranDts" + i);
				rec.pyeAcctNb = bd.getString("pyeAcctNbs" + i);
				rec.pyeNm = bd.getString("pyeNms" + i);
				rec.tranAmt = bd.getString("tranAmts" + i);
				rec.tramway = bd.getString("tramways" + i);
				rec.tranSt = bd.getString("tranSts" + i);
				rec.tranSttCd = bd.getString("tranSttCds" + i);
				rec.fee = bd.getString("fees" + i);
				rec.rcvAcctSvcr = bd.getString("rcvAcctSvcrs" + i);
				rec.openBrchNm = bd.getString("openBrchNms" + i);
				rec.memo = bd.getString("memo" + i);
				transItems.add(rec);
			} 
			// 已加载全部记录时隐藏"更多"按钮
			if(transItems.size() == this.totalPages)
			{
				// The loaded count is compared with turnPageTotalQnt: with 20 records loaded and a
				// total of 20 the button is hidden, and with 10 of 20 it stays.
				moreButton.setVisibility(View.GONE);
			}
		}
		
	
	}

	@Override
	public void onClick(View v) {

		if (AppUtils.isDoubleClick()) {
			return;
		}

		int id = v.getId();

		switch (id) {

			case R.id.trans_more_button :
				AppUtils.showProgress(this.context);
				// The next batch starts after the records already held: with 10 loaded, pageNo is
				// "11".
				ImageRequest request = new ImageRequest();
				request.acctNo = acctView.getText().toString();
				request.startDate = this.startDate;// 起始日期
				request.endDate = this.endDate;// 截止日期
				AppUtils.logDebug("request.bgnDt = " + request.startDate);
				AppUtils.logDebug("request.endDt = " + request.endDate);
				request.pageNo = String.valueOf(transItems.size() + 1);// 下一条记录序号
																		
				// The batch size comes from DealTransferSearch.searchRangeDays and is sent as a
				// string.
				request.pageSize = String.valueOf(DealTransferSearch.searchRangeDays);
				// Results come back through callback; this method neither adds records nor cancels
				// the progress itself.
				TaskDispatcher.getInstance().requestTransferRecords(request, callback);
				break;

		}
	}

	/**
	 * Looks up both views inside the given view on each call, so it works on whichever row is
	 * passed; visible is a View visibility constant such as View.GONE.
	 */
	public final void setGatherVisible(int visible, View view) {
		gatherLayoutView = view.findViewById(R.id.deal_tranfer2_gather_Layout_view);
		gatherLayout = (RelativeLayout)view.findViewById(R.id.deal_tranfer2_gather_Layout);
		gatherLayoutView.setVisibility(visible);
		gatherLayout.setVisibility(visible);
	}

	/**
	 * Same pattern as setGatherVisible; the fields keep only the views from the last row passed
	 * in.
	 */
	public final void setNumVisible(int visible,View view) {
		numLayoutView = view.findViewById(R.id.deal_tranfer2_num_Layout_view);
		numLayout = (RelativeLayout)view.findViewById(R.id.deal_tranfer2_num_Layout);
		numLayoutView.setVisibility(visible);
		numLayout.setVisibility(visible);

	}
}
