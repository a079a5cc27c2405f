/*
 * Lists an account's transactions page by page. The first page comes from indexed intent extras,
 * and the "more" button sends a DealListRequest through TaskDispatcher. DealListQueryCallback
 * receives the reply, and DealListHandler is held alongside it. DealDetailAdapter is built with
 * this activity and reads the shared deals list. Item clicks are wired only for bank id "6100".
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.DealItem;
import com.bridetor.hebei.model.listener.AccountListListener;
import com.bridetor.hebei.model.request.DealListRequest;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityAccountDealList extends ActivityBase implements View.OnClickListener  {
	
	Button moreButton;
	TextView detailNumText;
	TextView tipText;
	TextView titleText;
	TextView headerText;
	ListView dealListView;
	TextView totalText;
	Context context=this;
	/**
	 * List of DealItem, filled from the intent and then added to by later pages.
	 */
	List<DealItem> deals;
	DealDetailAdapter adapter;
	public int dealCount;
	public int pageIndex;
	String startDate,endDate;
	private final int firstMode=1;
	private final int secondMode=2;
	AccountListListener responseCallback=new DealListQueryCallback(this);
	Handler handler=new DealListHandler(this);
	/**
	 * Four records per page; used both to hide the button after a short first page and as the size
	 * of each later request.
	 */
	private final int pageSize=4;
	private void readDealsFromIntent(){
		Bundle bundle = getIntent().getExtras();
		if(bundle!=null){
			detailNumText.setText(bundle.getString("balAcct"));

			dealCount=bundle.getInt("length");
			// A first page shorter than a full page means nothing more exists; for example length
			// 3 is below 4 and hides the button.
			if(dealCount<pageSize){
				moreButton.setVisibility(View.GONE);
			}
				
			// Each field is read from a key with the index appended, such as "debitAmts0" and
			// "bals0"; if length is 0 no deals are added and startDate and endDate stay null.
			for (int i = 0; i < dealCount; i++) {
				DealItem deal=new DealItem();
				deal.debitAmt=bundle.getString("debitAmts"+i);
				deal.bal=bundle.getString("bals"+i);
				deal.loanCreditFlg=bundle.getString("loanCreditFlgs"+i);
				deal.creditAmt=bundle.getString("creditAmts"+i);
				deal.tranDt=bundle.getString("tranDts"+i);
				deal.remark=bundle.getString("remarks"+i);
				deal.transChnl=bundle.getString("transChnls"+i);
				deal.oppoAcct=bundle.getString("oppoAcct"+i);
				deal.oppoAcctNm=bundle.getString("oppoAcctNm"+i);
				deal.memo=bundle.getString("memos"+i);
				
				deals.add(deal);
				// The same two keys are read on every pass, so the dates come from the intent's
				// single range values.
				startDate=bundle.getString("dealStDate");
				endDate=bundle.getString("dealEndDate");
			}
			// "total" must be an integer string; when every record is already loaded, for example
			// 4 of a total of 4, the button is hidden.
			int total=Integer.parseInt(bundle.getString("total"));
			if(deals.size()==total){
				moreButton.setVisibility(View.GONE);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deal_detail_list);
		dealListView = (ListView)findViewById(R.id.dealdetail_list);
		detailNumText=(TextView)findViewById(R.id.detail_num);
		moreButton=(Button)findViewById(R.id.more_button);
		// Item clicks lead to details only for bank id "6100"; for other banks the rows do nothing
		// when tapped.
		if(AppConfig.settings.bankId.equals("6100")){
			dealListView.setOnItemClickListener(new DealItemClickListener(this));
		}
		
		// The list must exist before readDealsFromIntent appends to it.
		deals=new ArrayList<DealItem>();
		
		this.readDealsFromIntent();
		adapter=new DealDetailAdapter(this,this.context);
		dealListView.setAdapter(adapter);
		// The list height is adjusted only after the adapter is set, so it reflects the loaded
		// rows.
		AppUtils.adjustListViewHeight(dealListView);
        moreButton.setOnClickListener(this);
			
	}

	@Override
	public void onClick(View view) {
		// The double-click check and the global dialogShown flag keep a second request from
		// starting while one is showing progress; the flag is set to true here.
		if(!AppUtils.isDoubleClick()){
			switch (view.getId()) {
			case R.id.more_button:
			{
				if(!AppUtils.dialogShown){
					AppUtils.dialogShown=true;
					AppUtils.showProgress(context);
					DealListRequest request=new DealListRequest();
	    			String account = detailNumText.getText().toString();
	    			request.acct=account;
	    			request.startDate=startDate;
	    			request.endDate=endDate;
	    			// This local pageIndex hides the field; the next page starts at the count
	    			// already loaded plus one, so with 4 deals loaded pageStart is "5".
	    			int pageIndex = deals.size();
	    			pageIndex=pageIndex+1;
					request.pageStart=String.valueOf(pageIndex);
					request.pageSize=String.valueOf(pageSize);
					TaskDispatcher.getInstance().execute(request, responseCallback);
				 }
			
			}break;
			default:
				break;
			}
		}
	}

}
