/*
 * Shows a merchant list passed in as parallel arrays. Depending on isfirst, a tap either returns
 * the chosen merchant to the caller or opens its details. onCreate and onActivityResult both fill
 * merNodes, merNames, contacts, cityIds, countyIds and addresses from indexed extras (merNode0,
 * contact0, and so on) and size accounts to the same count. ManageListAdapter and the click
 * listeners read these arrays by row position. isfirst 100 selects ManageSelectClickListener and
 * any other value selects ManageItemClickListener; 0 also hides the add button.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.AccountInfo;
import com.bridetor.hebei.ui.ActivityBase;

public class helpfarmersMerchantList_Manage extends ActivityBase {

    int isFirst;
    /**
     * Its elements stay null; only its length is used, as the adapter's row count.
     */
    AccountInfo[] accounts = null;
    String merNodes[] = null;
    String merNames[] = null;
    String contacts[] = null;
    private String cityIds[] = null;
    private String countyIds[] = null;
    String addresses[] =null;
    ListView  listView;
    /**
     * Number of merchants in the current arrays, taken from the length extra.
     */
    int count = 0;
    boolean flagUnused = false;
    Context context = this;
    Button addButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    	// Result code 11 from a child screen is passed on to this screen's caller, and this screen
    	// closes too.
    	if (resultCode == 11) {
			this.setResult(11);
			this.finish();
    	}else if (resultCode == 1) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                this.count = extras.getInt("length");
            	this.merNodes = new String[count];
                this.merNames = new String[count];
                this.cityIds = new String[count];
                this.countyIds = new String[count];
                this.addresses = new String[count];
                this.contacts = new String[count];
                this.accounts = new AccountInfo[count];
                // With length 3, the loop reads merNode0 through merNode2, and likewise for the
                // other keys.
                for (int i = 0; i<accounts.length; i++) {
                    this.merNodes[i] =  extras.getString("merNode"+i);
                    this.contacts[i] = extras.getString("contact"+i);
                    this.merNames[i] = extras.getString("merName"+i);
                    this.cityIds[i] =  extras.getString("cityId"+i);
                    this.countyIds[i] = extras.getString("countyId"+i);
                    this.addresses[i] = extras.getString("address"+i);
                }
            }
            ManageListAdapter adapter = new ManageListAdapter(this, this.context);
            adapter.notifyDataSetChanged();
            this.listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gather_helpe_merchant_list);
        this.listView = ((ListView) findViewById(R.id.gatherInnerList));
        this.addButton = ((Button) findViewById(R.id.gather_inner_add));
        // With no extras, the arrays stay null and the adapter shows zero rows. isFirst stays 0,
        // but the add button remains visible, because it is hidden only inside this branch.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.isFirst = extras.getInt("isfirst");
            int count = extras.getInt("length");
            this.count = count;
            this.merNodes = new String[count];
            this.merNames = new String[count];
            this.cityIds = new String[count];
            this.countyIds = new String[count];
            this.addresses = new String[count];
            this.contacts = new String[count];
            this.accounts = new AccountInfo[this.count];
            for (int i = 0; i < this.accounts.length; i++) {
                this.merNodes[i]  =  extras.getString("merNode"+i);
                this.contacts[i]  = extras.getString("contact"+i);
                this.merNames[i]  = extras.getString("merName"+i);
                this.cityIds[i]  =  extras.getString("cityId"+i);
                this.countyIds[i] = extras.getString("countyId"+i);
                this.addresses[i] =extras.getString("address"+i);
            }
            // A missing isfirst key also reads as 0.
            if (this.isFirst == 0) {
            	addButton.setVisibility(View.GONE);
            }
        }
        // The add button starts request 1 and the item listener starts request 2, while select
        // mode finishes with result 5.
        switch (this.isFirst) {
            case 100:
                listView.setOnItemClickListener(new ManageSelectClickListener(this));
                break;
            default:
                listView.setOnItemClickListener(new ManageItemClickListener(this));
                break;
        }
        this.listView.setAdapter(new ManageListAdapter(this, this.context));
        addButton.setOnClickListener(new ManageAddClickListener(this));
    }
}
