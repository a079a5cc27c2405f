/*
 * Lists bank categories and offers a name search that hands its matches to ActivityBankName.
 * onCreate loads all bank names for the dropdown and all bank types for the list. A search with
 * matches starts ActivityBankName under request code 10. onActivityResult passes result 11 or 19
 * on to its own caller and finishes, so a choice made on a deeper screen closes this one too.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.bank.BankDbHelper;
import com.bridetor.hebei.bank.BankRepository;
import com.bridetor.hebei.util.AppUtils;

public class ActivityBankType extends ActivityBase implements View.OnClickListener {
	ListView listView;
	TextView titleView;
	AutoCompleteTextView autoText;
	Button searchButton;
	ArrayAdapter adapter;
	private BankDbHelper categorySource = null;
	String[] bankClasses = null;
	Context context = this;
	private String selectedType = null;
	static int openBrch = 0;

	/**
	 * Result 11 is relayed without data. Result 19 copies the two outer_gather_org keys into a
	 * bundle that is added back onto the same intent, so data must not be null for it. Any other
	 * result leaves this screen open.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 11) {
			this.setResult(11);
			finish();
		} else if (resultCode == 19) {
			Bundle bundle = data.getExtras();
			String strName = bundle.getString("outer_gather_org");
			String strId = bundle.getString("outer_gather_orgid");

			Bundle bundle2 = new Bundle();
			bundle2.putString("outer_gather_org", strName);
			bundle2.putString("outer_gather_orgid", strId);
			data.putExtras(bundle2);
			AppUtils.logDebug("type str = " + strName);
			this.setResult(19, data);
			finish();
		}
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_bank_list_dxe);
		String[] bankTypes = BankRepository.getInstance(context).getAllBankNames();
		// With null names the adapter stays null, and the dropdown shows no suggestions.
		if (bankTypes != null) {
			adapter = new ArrayAdapter(this,
					android.R.layout.simple_dropdown_item_1line, bankTypes);
		}
		listView = (ListView) findViewById(R.id.bankTypeListview);
		autoText = (AutoCompleteTextView) findViewById(R.id.bank_list_edit);
		autoText.setThreshold(1);
		autoText.setAdapter(adapter);
		searchButton = (Button) findViewById(R.id.bank_list_button);

		bankClasses = BankRepository.getInstance(context)
				.getAllBankTypes();

		// With no types the list gets no adapter, but the click listener below is still set.
		if (bankClasses == null || bankClasses.length == 0) {
			AppUtils.showMessageDialog(context, "无银行分类");

		} else {
			BankTypeAdapter  mTypeAdapter  = new BankTypeAdapter (this,context);
			listView.setAdapter(mTypeAdapter);
			AppUtils.adjustListViewHeight(listView);
		}

		listView.setOnItemClickListener(new BankTypeItemClickListener(this));
		searchButton.setOnClickListener(this);
	}

	public void onClick(View v) {

		if (!AppUtils.isDoubleClick())
			switch (v.getId()) {

			case R.id.bank_list_button:

				BankRepository dbHelper = BankRepository
						.getInstance(context);
				CharSequence name = autoText.getText();
				AppUtils.logDebug((new StringBuilder(
						"autoText.getText() = ")).append(autoText.getText())
						.toString());
				// A null array means no match. The empty-input check comes after the search, so a
				// blank query is searched too.
				String[] nameString = dbHelper.searchBankNames(name);

				if (!AppUtils.isEmpty(name.toString())) {
					if (nameString == null) {
						AppUtils.showDialogWithBack(context, "提示",
								"无此分类，请检查输入");
					} else {
						Intent intent = new Intent(context,
								ActivityBankName.class);
						Bundle extras = new Bundle();
						extras.putStringArray("bank_list", nameString);
						// openBrch is a static field shared by every instance, starting at 0.
						extras.putInt("openBrch", openBrch);
						intent.putExtras(extras);
						startActivityForResult(intent, 10);
					}
				} else {
					AppUtils.showDialogWithBack(context, "提示",
							"请输入您要查询的银行");
				}

				break;
			}
	}

}
