/*
 * Turns the transItems list of DealTransfer2 into list rows. Each getView call inflates a new row
 * without reusing convertView, and it stores every TextView it finds in fields of DealTransfer2,
 * so those fields point at the row built last. A row shows the formatted time, the payee, the
 * amount and fee with 元, a status text colored by its code, and optional bank, account and memo
 * lines.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

final class DealTransfer2Adapter extends BaseAdapter {
	final DealTransfer2 transfer;
	private final LayoutInflater inflater;
	/**
	 * DealTransfer2Handler raises this count as pages arrive, but getCount returns the size of the
	 * live list instead.
	 */
	int itemCount = 0;

	public DealTransfer2Adapter(DealTransfer2 transfer2, Context paramContext) {
		transfer = transfer2;
		// transItems is read here with no null check, so it must exist before the adapter is
		// built.
		itemCount = transfer2.transItems.size();
		inflater = (LayoutInflater) paramContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		if (transfer.transItems != null) {
			return transfer.transItems.size();
		} else {
			return 0;
		}
	}

	@Override
	public final Object getItem(int position) {
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View itemView = inflater.inflate(R.layout.deal_transfer2_item, null);
		transfer.titleView = (TextView) itemView
				.findViewById(R.id.deal_tranfer2_time);
		transfer.amountView = (TextView) itemView
				.findViewById(R.id.deal_tranfer2_gather_name);
		transfer.statusView = (TextView) itemView
				.findViewById(R.id.deal_tranfer2_amt);
		transfer.memoView = (TextView) itemView
				.findViewById(R.id.deal_tranfer2_fee);
		transfer.receiverView = (TextView) itemView
				.findViewById(R.id.deal_tranfer2_stt);

		if (transfer.transItems != null) {
			String timeTxt = transfer.transItems.get(position).tranDt;

			transfer.titleView.setText(AppUtils.formatDateTime14(timeTxt));
			transfer.amountView
					.setText(transfer.transItems.get(position).pyeNm);
			transfer.statusView.setText(transfer.transItems.get(position).tranAmt
					+ "元");
			transfer.memoView.setText(transfer.transItems.get(position).fee
					+ "元");
			// Status code 20 colors the text opaque green (ARGB 0xff00ff00). Any other code,
			// including empty or null, colors it red.
			if (!AppUtils.isEmpty(transfer.transItems.get(position).tranSttCd)
					&& transfer.transItems.get(position).tranSttCd.equals("20")) {
				transfer.receiverView.setTextColor(0xff00ff00);
			} else {
				transfer.receiverView.setTextColor(0xffff0000);
			}
			transfer.receiverView
					.setText(transfer.transItems.get(position).tranSt);
			String gatherOrg = transfer.transItems.get(position).rcvAcctSvcr;
			if (!AppUtils.isEmpty(gatherOrg)) {
				transfer.setGatherVisible(View.VISIBLE, itemView);
				transfer.feeView = (TextView) itemView
						.findViewById(R.id.deal_tranfer2_gather_org);
				transfer.feeView.setText(gatherOrg);
			} else {
				transfer.setGatherVisible(View.GONE, itemView);
			}
			String numTxt = transfer.transItems.get(position).pyeAcctNb;
			// The payee account line is hidden when the value is empty or is the string 0.
			if (!AppUtils.isEmpty(numTxt) && !numTxt.equals("0")) {
				transfer.setNumVisible(View.VISIBLE, itemView);
				transfer.payerView = (TextView) itemView
						.findViewById(R.id.deal_tranfer2_gather_num);
				transfer.payerView.setText(numTxt);
			} else {
				transfer.setNumVisible(View.GONE, itemView);
			}

			transfer.bankView = (TextView) itemView
					.findViewById(R.id.deal_tranfer2_memo);
			if (!AppUtils.isEmpty(transfer.transItems.get(position).memo)) {
				transfer.bankView.setText(transfer.transItems.get(position).memo);
			} else {
				transfer.bankView.setText("");
			}
		}
		return itemView;
	}
}
