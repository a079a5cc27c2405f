/*
 * Lists the sub-accounts of one account and forwards the chosen one. onCreate reads "length" and
 * the index-suffixed extras written by ActivityFinancialRegularEntire into parallel arrays, one
 * slot per sub-account. SubAccountAdapter renders row i from slot i of each array. A tap copies
 * that row's values under the key names the next screen reads and starts the screen chosen by
 * noticeType with request code 1234; results 11 and 16 are passed up and close this screen.
 */
package com.bridetor.hebei.ui.inner_outer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.ui.notifyTrans.ActivitynotifyTransNotify;
import com.bridetor.hebei.ui.notifyTrans.ActivitynotifyTransNotifyQueryFirst;
import com.bridetor.hebei.util.AppUtils;

/**
 * 通知存款子账户列表
 */
public class ActivityFinancialRegularEntireCheckChild extends ActivityBase {
	AccountInfo[] accounts = null;
	/**
	 * Parallel arrays of length count: index i in each holds sub-account i, so they must be filled
	 * and read together.
	 */
	String[] acctKinds = null;
	String[] openDates = null;
	String[] dueDates = null;
	String[] sonAccountNos = null;
	String[] bals = null;
	String[] states = null;
	String[] subAccts = null;
	String[] avlBals = null;
	String[] rates = null;
	ListView accountList;
	Context context = this;
	TextView numText;
	TextView acctKindText;
	TextView openDateText;
	TextView dueDateText;
	TextView sonAcctText;
	TextView balText;
	TextView stateText;
	TextView subText;
	TextView rateText;
	/**
	 * Number of sub-accounts, which the adapter reports as its row count; with 0 the list is empty
	 * and the arrays stay null.
	 */
	int count = 0;
	int noticeType;
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 		super.onActivityResult(requestCode, resultCode, data);
 		// Either code is handed back unchanged, so the screens below close as well.
 		if (resultCode == 11 || resultCode == 16) {
 			setResult(resultCode);
 			finish();
 			
 		}
 	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.financial_regular_child_msg_list);
		accountList = (ListView) findViewById(R.id.acctChildListview);
		numText = (TextView) findViewById(R.id.child_msg_num);
		numText.setTextColor(Color.BLACK);
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			count = bundle.getInt("length");
			// With count 0 no array is created; nothing reads them, because the adapter then has
			// no rows to bind or tap.
			if (count != 0) {
				accounts = new AccountInfo[count];
				acctKinds = new String[count];
				openDates = new String[count];
				dueDates = new String[count];
				sonAccountNos = new String[count];
				bals = new String[count];
				states = new String[count];

				subAccts = new String[count];
				avlBals = new String[count];
				rates = new String[count];

				// The suffix i follows the order of the ten-slot blocks written by the previous
				// screen.
				for (int i = 0; i < count; i++) {
					// 账户列表
					numText.setText(bundle.getString("balAcct"));
					acctKinds[i] = bundle.getString("acctKind" + i);
					openDates[i] = bundle.getString("openDt" + i);
					dueDates[i] = bundle.getString("dueDt" + i);
					sonAccountNos[i] = bundle
							.getString("sonAccountNumber" + i);
					bals[i] = bundle.getString("bal" + i);
					states[i] = bundle.getString("acctStt" + i);

					subAccts[i] = bundle.getString("acctSub" + i);
					avlBals[i] = bundle.getString("avlBal" + i);
					rates[i] = bundle.getString("acctRate" + i);
				}
			}

		
			// noticeType is 0 when the extra is missing, which sends taps to
			// ActivityFinancialRegularEntireCheck.
			noticeType = bundle.getInt("notice");
	
		accountList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is raised by one and every read subtracts it again, so index
				// position - 1 is exactly the tapped row.
				position = position + 1;
				Bundle b = new Bundle();

				b.putString("acctKind", acctKinds[position - 1]);
				b.putString("openDt", openDates[position - 1]);
				b.putString("dueDt", dueDates[position - 1]);
				b.putString("sonAccountNumber", sonAccountNos[position - 1]);
				b.putString("balAcct", numText.getText().toString());
				b.putString("bal", bals[position - 1]);
				b.putString("acctStt", states[position - 1]);
				b.putString("acctSub", subAccts[position - 1]);
				b.putString("acctRate", rates[position - 1]);
				b.putString("avlBal", avlBals[position - 1]);
				b.putInt("notice", noticeType);
				// 目标页: 0 整存整取转活期, 1 通知存款转活期, 2 通知, 3 通知查询和撤销; 各页读取的名字
				b.putStringArray("right", new String[] { b.getString("balAcct"), acctKinds[position - 1],
						bals[position - 1], avlBals[position - 1], rates[position - 1], openDates[position - 1], states[position - 1] });
				// These are the keys ActivityFinancialRegularEntireCheck and
				// ActivityFinancialRegulaNotifyNoticeCheck read; the sub-account kind travels as
				// accountLimitTimes.
				b.putString("mAcctNum", b.getString("balAcct"));
				b.putString("accountMoneys", bals[position - 1]);
				b.putString("accountAvlMoneys", avlBals[position - 1]);
				b.putString("accountLimitTimes", acctKinds[position - 1]);
				b.putString("accountStartDates", openDates[position - 1]);
				b.putString("accountEndDates", dueDates[position - 1]);
				// Any value other than 1, 2 or 3, including 0, goes to
				// ActivityFinancialRegularEntireCheck.
				Class<?> target = noticeType == 1 ? ActivityFinancialRegulaNotifyCheck.class
						: noticeType == 2 ? ActivitynotifyTransNotify.class
						: noticeType == 3 ? ActivitynotifyTransNotifyQueryFirst.class : ActivityFinancialRegularEntireCheck.class;
				startActivityForResult(new Intent(context, target).putExtras(b), 1234);

			}

		});
	}
		// 构造列表
		accountList.setAdapter(new SubAccountAdapter(this, context));
		// Runs on every start, with or without extras, once the adapter is attached.
		AppUtils.adjustListViewHeight(accountList);

	}
	
	/**
	 * Rows are read straight from the outer arrays by list position, so each array must hold count
	 * entries.
	 */
	private class SubAccountAdapter extends BaseAdapter {
		Context mContext;
		LayoutInflater mInflater;

		public SubAccountAdapter(Context context, Context ctx) {

			mContext = ctx;
			mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
			return count;
		}

		/**
		 * Returns the 1-based row number, for example 1 for the first row.
		 */
		public Object getItem(int position) {
			position = position + 1;
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder;
			// A row view is inflated only when no recycled one is passed in; its child views are
			// looked up once and kept in a ViewHolder tag.
			if (convertView == null) {
				convertView = mInflater.inflate(
						R.layout.inner_and_outer_account_item, null);
				viewHolder = new ViewHolder();
				viewHolder.balanceTextView = (TextView) convertView
						.findViewById(R.id.inner_account_num);
				viewHolder.sonAcctTextView = (TextView) convertView
						.findViewById(R.id.inner_account_respawn);
				viewHolder.typeTextView = (TextView) convertView
						.findViewById(R.id.inner_account_type);
				viewHolder.rateTextView = (TextView) convertView
						.findViewById(R.id.inner_account_rate);
				viewHolder.stateTextView = (TextView) convertView
						.findViewById(R.id.inner_account_state);
				viewHolder.flagTextView = (TextView) convertView
						.findViewById(R.id.inner_tab_flag);
				viewHolder.openDateTextView = (TextView) convertView
						.findViewById(R.id.inner_account_opendate);
				viewHolder.dueDateTextView = (TextView) convertView
						.findViewById(R.id.inner_account_duedate);
				viewHolder.custormer_account_isDel = (LinearLayout) convertView
						.findViewById(R.id.custormer_account_isDel);
				viewHolder.slipleImage = (ImageView) convertView
						.findViewById(R.id.slipleImage);

				// Hidden once at inflation; recycled rows keep it hidden because nothing shows it
				// again.
				viewHolder.slipleImage.setVisibility(View.GONE);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// Every bind resets or overwrites these fields, because the view may be a recycled row
			// that showed another sub-account.
			viewHolder.stateTextView.setText("");
			// Rates are already in per cent from the previous screen's conversion, so "1.35" shows
			// as "1.35%".
			viewHolder.rateTextView.setText(rates[position] + "%");
			viewHolder.typeTextView.setText(acctKinds[position]);
			viewHolder.openDateTextView
					.setText(AppUtils.formatCompactDate(openDates[position]));
			viewHolder.dueDateTextView
					.setText(AppUtils.formatCompactDate(dueDates[position]));

			// balanceTextView sits in the inner_account_num view and sonAcctTextView in inner_account_respawn.
			viewHolder.balanceTextView.setText(AppUtils.formatMoneyWithComma(bals[position])+"元");
			
			viewHolder.sonAcctTextView.setText(sonAccountNos[position]);
			return convertView;
		}

		/**
		 * Caches a row's child views so findViewById runs only when the row is inflated.
		 */
		class ViewHolder {
			TextView balanceTextView;
			TextView sonAcctTextView;
			TextView typeTextView;
			TextView rateTextView;
			TextView stateTextView;
			TextView openDateTextView;
			TextView dueDateTextView;
			TextView flagTextView;
			ImageView slipleImage;

			LinearLayout custormer_account_isDel;
		}
	}

}
