/*
 * Lists scheduled withdrawals from arrays passed in the intent, under fixed title texts. onCreate
 * copies the length and the tranAmt, resid, expr, stt and memo arrays into fields, then builds a
 * WithdrawRecordAdapter that is given this activity and its context.
 */
package com.bridetor.hebei.ui.Appointment;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

public class ActivityWithdrawQueryList extends ActivityBase
{
	TextView titleView;//标头
	TextView statusView;//状态
	TextView exprView;//有效期
	TextView amountView;//预约金额
	TextView residView;//预约号
	TextView memoView;//备注
	private ListView listView;
	
	/**
	 * Stays 0, and the arrays stay null, when the intent has no extras.
	 */
	int itemCount = 0;//条目数
	String[] resIds;
	String[] exprs;
	String[] tranAmts;
	String[] statuses;
	String[] memos;
	
	boolean hasItems = false;

	private Context context =ActivityWithdrawQueryList.this;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.account_inner_list);

		listView = (ListView)findViewById(R.id.accountListview);
		titleView=(TextView)findViewById(R.id.inner_account_title);
		titleView.setText("预约查询");
		((TextView)findViewById(R.id.text_pay_num)).setText("预约信息");
		Bundle bundle = this.getIntent().getExtras();
		if(bundle!=null)
		{
			// Bundle.getInt returns 0 when the "length" key is absent.
			itemCount = bundle.getInt("length");
			tranAmts = bundle.getStringArray("tranAmt");
			resIds = bundle.getStringArray("resid");
			exprs = bundle.getStringArray("expr");
			statuses = bundle.getStringArray("stt");
			memos = bundle.getStringArray("memo");
		}
		
		// The adapter is set even when no extras arrived.
		listView.setAdapter(new WithdrawRecordAdapter(this, context));
		
	}

}
