/*
 * Fills a branch list from intent extras, then pages in more rows from a remote query. onCreate
 * reads the extras into ptyList and hides the "more" button unless the first batch is partial, and
 * only then builds BankListAdapter. Each "more" press sends a query whose start index follows the
 * rows already held, and the reply reaches queryCallback.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.dispatch.TaskDispatcher;
import com.bridetor.hebei.model.BankItem;
import com.bridetor.hebei.model.listener.BankListCallback;
import com.bridetor.hebei.model.request.BankQueryRequest;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;

/**
 * Shows the payee bank branches passed in. The "more" button requests the next batch through
 * execute, and the result goes to BankListHandler.
 */
public class ActivityBankData2 extends ActivityBase implements View.OnClickListener {
	ListView listView;
	TextView titleView;
	TextView titleText;
	Button moreButton;
	public BankListAdapter bankAdapter;

	private String bankName;
	private String bankTypeId;
	private String bankProId;
	private String bankCityId;
	private String totalPages = null;
	ArrayList ptyList = null;
	private final int requestCode = 1;
	private final int resultCode = 2;
	Context context = this;
	BankListCallback queryCallback = new BankListHandler(this);
	Handler handler = new BankListMessageHandler(this);
	int eachLength;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.account_bank_list);
		this.ptyList = new ArrayList();

		this.titleText = (TextView) this.findViewById(R.id.banktype_title);
		this.titleText.setText("收款人开户行");
		this.moreButton = (Button) this.findViewById(R.id.banktype_more);
		this.moreButton.setOnClickListener(this);
		this.listView = (ListView) this.findViewById(R.id.bankListview);
		// Runs after moreButton is looked up, because it may hide the button. It also runs before
		// the adapter is built, so the adapter is created with ptyList already filled.
		this.loadExtras();
		this.bankAdapter = new BankListAdapter(this, context);
		this.listView.setAdapter(this.bankAdapter);
		AppUtils.adjustListViewHeight(listView);
		listView.setOnItemClickListener(new BankData2ItemClickListener(this));

	}

	private void loadExtras() {
		Bundle bundle = this.getIntent().getExtras();
		if (bundle != null) {
			this.bankTypeId = bundle.getString("bankTypeId");
			this.bankProId = bundle.getString("bankProId");
			this.bankCityId = bundle.getString("bankCityId");
			this.bankName = bundle.getString("bankNm");
			this.totalPages = bundle.getString("turnPageTotalQnt");
			// getInt yields 0 when the key is missing, so no rows are read. Rows come from the
			// keys ptyId0/ptyNm0 up to ptyId(n-1)/ptyNm(n-1).
			this.eachLength = bundle.getInt("each_length");
			String pId;
			String pName;
			// turnPageTotalQnt must be decimal text or parseInt throws. Example: a total of "25"
			// with each_length 10 gives 10 rows, and 10 != 25, so the method returns with the
			// button shown. A total of "10" with 10 rows, or an empty or zero total, falls through
			// and hides it.
			if ((!AppUtils.isEmpty(totalPages))&&Integer.parseInt(this.totalPages)>0) {

				for (int i = 0; i < eachLength; i++) {

					BankItem item = new BankItem();
					pId = bundle.getString("ptyId" + i);
					pName =  bundle.getString("ptyNm" + i);
					
					item.bankId = pId;
					item.bankName = pName;
					this.ptyList.add(item);
				}
				// 还有未加载的数据时保留“更多”按钮
				if (this.ptyList.size() != Integer.parseInt(totalPages)) {
					return;
				}
			}

			this.moreButton.setVisibility(View.GONE);

		}
	}

	public void onClick(View v) {

		if (!AppUtils.isDoubleClick())
			switch (v.getId()) {
			case R.id.banktype_more:
				AppUtils.showProgress(context);
				BankQueryRequest request = new BankQueryRequest();

				request.bankId = bankTypeId;
				request.bankName = bankName;
				request.provinceId = bankProId;
				request.cityId = bankCityId;
				// startIndex is 1-based: with 10 rows held, the next page starts at 11.
				request.startIndex = String.valueOf(ptyList.size() + 1);
				request.pageSize = "10";
				TaskDispatcher.getInstance().execute(request, queryCallback);
				break;

			}
	}

}
