/*
 * Shows merchant query results passed in through intent extras and lets the user open one
 * merchant's details. onCreate allocates merchants, then loadMerchants builds one Hashtable per
 * index from keys such as merNode0 and contact0. QueryListAdapter and QueryItemClickListener then
 * read that list by position. The more button gets MerchantSearchClickListener and is hidden when
 * the total fits in one page. A MerchantPageCallback and a MerchantListHandler are created with
 * the activity at construction.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.model.listener.ResponseListener;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class farmersMerchantList_query extends ActivityBase {
    /**
     * Raw List with one Hashtable per row. It is null until onCreate allocates it, and
     * loadMerchants only appends to it.
     */
    List merchants;
    ListView listView;
    QueryListAdapter adapter;
    public Button moreButton;
    int selectedIndex;
    Context context = this;
    Handler handler;
    String merName;
    String merNode;
    String cityId;
    String countyId;
    String contact;
    String address;
    public int totalCount;
    /**
     * Set by QueryListAdapter's constructor and used by its getView.
     */
    public LayoutInflater inflater;
    boolean initialized = false;
    ResponseListener queryCallback;
    int length = 0;
    private final int pageLimit = 4;
    private final int modeOne = 1;
    private final int modeTwo = 2;

    public farmersMerchantList_query() {
        this.queryCallback = new MerchantPageCallback(this);
        this.handler = new MerchantListHandler(this);
        this.selectedIndex = -1;
    }

    /**
     * With no extras, nothing is added and the more button stays visible. A missing length reads
     * as 0, which gives an empty list. For length 2, the loop reads address0 through merNode0,
     * then address1 through merNode1.
     */
    private void loadMerchants() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.length = extras.getInt("length");
            // These unsuffixed keys hold single values, separate from the indexed per-row entries.
            this.cityId = extras.getString("cityId");
            this.countyId = extras.getString("countyId");
            this.address = extras.getString("address");
            this.contact = extras.getString("contact");
            this.merName = extras.getString("merName");
            this.merNode = extras.getString("merNode");

            for (int i = 0; i < this.length; i++) {
                Hashtable merchant = new Hashtable();
                merchant.put("address", extras.getString("address" + i));
                merchant.put("contact", extras.getString("contact" + i));
                merchant.put("merName", extras.getString("merName" + i));
                merchant.put("cityId", extras.getString("cityId" + i));
                merchant.put("countyId", extras.getString("countyId" + i));
                merchant.put("merNode", extras.getString("merNode" + i));
                this.merchants.add(merchant);
            }
            // Hides the more button when total is at most one page (pageLimit). A missing total
            // reads as 0 and also hides it.
            if (extras.getInt("total") <= pageLimit)
                this.moreButton.setVisibility(View.GONE);
        }
    }

    /**
     * Only passes the result on to the base class; no request code is handled here.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gather_helpe_merchant_query_list);
        // Order matters here. merchants and moreButton must exist before loadMerchants uses them.
        // The adapter must be built after loading and before adjustListViewHeight is called on the
        // list.
        this.listView = ((ListView) findViewById(R.id.dealdetail_list));
        this.moreButton = ((Button) findViewById(R.id.more_button));
        this.merchants = new ArrayList();
        loadMerchants();
        this.adapter = new QueryListAdapter(this, this.context);
        this.listView.setAdapter(this.adapter);
        AppUtils.adjustListViewHeight(this.listView);
        this.moreButton.setOnClickListener(new MerchantSearchClickListener(this));
        this.listView.setOnItemClickListener(new QueryItemClickListener(this));
    }
}
