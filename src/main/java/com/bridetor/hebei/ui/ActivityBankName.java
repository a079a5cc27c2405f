/*
 * Lists bank names handed in by the caller and lets the user search for others. bankNames is
 * static, so it outlives this instance. onCreate sets it from "bank_list" when extras exist,
 * initViews wires the dropdown to it, and each search replaces it before a new BankNameAdapter is
 * set on the list. findBankIds separately looks up the "num" values stored for a name.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.bank.BankInfo;
import com.bridetor.hebei.bank.BankRepository;
import com.bridetor.hebei.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class ActivityBankName extends ActivityBase implements View.OnClickListener {
	ListView listView;
	AutoCompleteTextView autoCompleteView;
	Button searchButton;
	TextView titleView;
	static String[] bankNames;
	private int openBranch = 0;
	private final int requestCode = 1;
	private final int resultCode = 2;
	Context context = this;

	/**
	 * bankNames must be non-null here or reading its length throws. The dropdown adapter keeps the
	 * array given now, so later searches change the list but not the suggestions. Threshold 1
	 * shows suggestions after one typed character.
	 */
	private void initViews() {
		int len = bankNames.length;
		for (int i = 0; i < len; i++) {
			System.out.println("---------------------------" + bankNames[i]);
		}
		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_dropdown_item_1line, bankNames);
		this.listView = (ListView) this.findViewById(R.id.bankTypeListview);
		this.autoCompleteView = (AutoCompleteTextView) this
				.findViewById(R.id.bank_list_edit);
		autoCompleteView.setAdapter(adapter);
		autoCompleteView.setThreshold(1);
		searchButton = (Button) this.findViewById(R.id.bank_list_button);

	}

	/**
	 * Opens BankInfo, reads each row's "num" blob as trimmed UTF-8 text, then closes the cursor
	 * before the database. Returns null, not an empty array, when no rows match.
	 */
	public final String[] findBankIds(String s) {
		List list = new ArrayList();
		BankInfo.getInstance(context);
		BankInfo.open();
		Cursor cursor = BankInfo.queryNumsByName(s);
		while (cursor.moveToNext()) {
			try {
				String num = new String(cursor.getBlob(cursor
						.getColumnIndex("num")), "UTF-8").trim();
				AppUtils.logDebug("getIdByName =" + num);
				list.add(num);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		BankInfo.close();

		String[] ids = null;
		if (0 != list.size()) {
			ids = new String[list.size()];
			for (int i = 0; i < list.size(); i++)
				ids[i] = (String) list.get(i);

		}
		return ids;
	}

	public void onClick(View v) {
		if (!AppUtils.isDoubleClick())
			switch (v.getId()) {
			case R.id.bank_list_button:

				BankRepository dbHelper=BankRepository.getInstance(context);
				CharSequence name = autoCompleteView.getText();
				// The search runs before the empty-input check. For a non-empty query with no
				// match, the dialog is shown and the list is still rebuilt.
				bankNames = dbHelper.searchBankNames(name);

				if (!AppUtils.isEmpty(name.toString())) {
					if (bankNames == null) {
						AppUtils.showDialogWithBack(context, "提示",
								"无此结果，请检查输入");
					}
					BankNameAdapter  mNameAdapter  = new BankNameAdapter (this,context);
					mNameAdapter.notifyDataSetChanged();
					listView.setAdapter(mNameAdapter);
				} else {
					AppUtils.showDialogWithBack(context, "提示",
							"请输入您要查询的银行");
				}

				break;
			}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.account_bank_list_dxe);
		Bundle extras = this.getIntent().getExtras();
		// Without extras, bankNames keeps whatever an earlier instance left in the static field.
		if (extras != null) {
			bankNames = extras.getStringArray("bank_list");
			openBranch = extras.getInt("openBrch");
			AppUtils.logDebug((new StringBuilder("open = ")).append(openBranch)
					.toString());
		}
		this.initViews();
		listView.setOnItemClickListener(new BankNameItemClickListener(this));
		this.searchButton.setOnClickListener(this);

		BankNameAdapter  mNameAdapter  = new BankNameAdapter (this,context);
		listView.setAdapter(mNameAdapter);
		AppUtils.adjustListViewHeight(listView);
	}

}
