package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.cache.BankOpenInfo;
import com.bridetor.hebei.cache.LocalBankRepository;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Picker list for bank type, province or city, chosen by the "flag_bank" extra. For flag 2 it
 * builds bankItems from parallel extras, or from the top of the bank tree when they are absent.
 * The back key walks up historyStack, which holds parent ids.
 */
public class ActivityBankDATA1 extends ActivityBase {
	ListView bankListView;
	TextView titleView;
	TextView titleLabel;
	Button moreButton;

	ArrayList<String> provinceList; // 开户行所在省（市）
	ArrayList provinceNames; // 由存储所有银行类型信息的名称构成的表
	ArrayList remoteNames; // 由存储所有银行类型信息的远程号构成的表
	ArrayList ptyIds;
	ArrayList bankIds;
	ArrayList bankTypes;
	ArrayList parentIds;
	ArrayList bankItems; // 存储显示结果
	BankDataAdapter adapter = null;
	Stack historyStack;

	int flag = 0;
	Context context = this;
	private final int requestPrimary = 1;
	private final int resultSecondary = 9;
	private final int resultTertiary = 17;
	String currentParentId = "0";

	/**
	 * Only results for requestPrimary (1) are handled. Code 9 goes back to the caller as 2222 and
	 * code 17 passes through unchanged; both close this screen. Result code 0 (cancel) is ignored.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case requestPrimary:
				switch (resultCode) {
				case resultSecondary:
					this.setResult(2222, data);
					finish();
					break;
				case resultTertiary:
					this.setResult(resultTertiary, data);
					finish();
					break;
				}
			}
		}
	}

	Handler handler = new BankDataHandler(this);

	/**
	 * The intent must carry extras. For flag 2 without "idlist", the rows come from the top of the
	 * bank tree. Otherwise for flag 2, the six lists are read as parallel arrays, so
	 * index i in each one describes the same entry. Each list must be at least as long as
	 * "provincelist", or get(i) throws IndexOutOfBoundsException. For other flags, only
	 * "provincelist" is read.
	 */
	private void loadExtras() {
		Bundle bundle = this.getIntent().getExtras();

		if (flag != 2) {
			this.provinceList = bundle.getStringArrayList("provincelist");
		} else if (bundle.getStringArrayList("idlist") == null) {
			// Opened with the bank list alone: the top level of the bank tree is read here.
			this.bankItems = LocalBankRepository.getInstance(context).getBankOpenInfos(currentParentId);
			this.fillLists(this.bankItems);
		} else {
			this.provinceNames = bundle.getStringArrayList("provincelist");
			this.remoteNames = bundle.getStringArrayList("remotelist");
			this.ptyIds = bundle.getStringArrayList("ptyidlist");
			this.bankIds = bundle.getStringArrayList("idlist");
			this.bankTypes = bundle.getStringArrayList("typelist");
			this.parentIds = bundle.getStringArrayList("pidlist");

			for (int i = 0; i < this.provinceNames.size(); ++i) {
				BankOpenInfo addressBean = new BankOpenInfo();
				addressBean.setRowId((String) this.bankIds.get(i));
				addressBean.setName((String) this.provinceNames.get(i));
				addressBean.setParentId((String) this.parentIds.get(i));
				addressBean.setPartyId((String) this.ptyIds.get(i));
				addressBean.setRemote((String) this.remoteNames.get(i));
				addressBean.setType((String) this.bankTypes.get(i));
				this.bankItems.add(addressBean);
			}

		}
	}

	/**
	 * Replaces, rather than appends to, the six parallel lists, so that position i in each list
	 * still matches item i of the argument. An empty argument leaves all six lists empty.
	 */
	void fillLists(ArrayList provinceList) {
		this.provinceNames = new ArrayList();
		this.remoteNames = new ArrayList();
		this.ptyIds = new ArrayList();
		this.bankIds = new ArrayList();
		this.bankTypes = new ArrayList();
		this.parentIds = new ArrayList();
		int size = provinceList.size();
		int i = 0;

		while (i < size) {
			BankOpenInfo item = (BankOpenInfo) provinceList.get(i);
			this.provinceNames.add(item.getName());
			this.remoteNames.add(item.getRemote());
			this.ptyIds.add(item.getPartyId());
			this.bankIds.add(item.getRowId());
			this.bankTypes.add(item.getType());
			this.parentIds.add(item.getParentId());
			++i;
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.account_bank_list);
		// Must exist before loadExtras, which appends to it when flag is 2.
		this.bankItems = new ArrayList();

		// Defaults to 1 (bank type title) when the extra is absent.
		this.flag = this.getIntent().getIntExtra("flag_bank", 1); // 传入flag_bank标识的值
		this.loadExtras();
		this.titleLabel = (TextView) this.findViewById(R.id.banktype_title);
		this.bankListView = (ListView) this.findViewById(R.id.bankListview);
		this.moreButton = (Button) this.findViewById(R.id.banktype_more);

		this.moreButton.setVisibility(View.GONE);
		// sendMessage only queues message 1 and does not run it inline.
		final Message msg = handler.obtainMessage(1);
		handler.sendMessage(msg);

		switch (flag) {
		case 1:
			this.titleLabel.setText("开户行行别");
			break;
		case 2:
			this.titleLabel.setText("开户行所在银行");
			break;
		case 3:
			this.titleLabel.setText("开户行所在省");
			break;
		case 4:
			this.titleLabel.setText("开户行所在城市");
			break;
		}

		bankListView.setOnItemClickListener(new BankDataItemClickListener(this));
		// Starts empty, so the back key closes the screen until a parent id has been pushed.
		historyStack = new Stack();

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = true;
		// 返回键：有上一级时退回上一级列表，否则关闭页面
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Pops one level: the popped id becomes currentParentId, its children are reloaded
			// from LocalBankRepository, the parallel lists are rebuilt, and a refresh message is
			// queued. Returning true consumes the back key.
			if (historyStack != null && !historyStack.isEmpty()) {
				LocalBankRepository dbHelper = LocalBankRepository
						.getInstance(context);
				currentParentId = (String) historyStack.pop();
				bankItems = dbHelper.getBankOpenInfos(currentParentId + "");

				this.fillLists(bankItems);

				final Message msg = handler.obtainMessage(1);
				handler.sendMessage(msg);

			} else {
				this.finish();
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;

	}

}
