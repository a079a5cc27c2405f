/*
 * Picker screen that lists names passed in the launching Intent and returns the chosen name and
 * id. onCreate reads parallel "name" and "id" string arrays from the extras, hides the search bar,
 * sets the title and fills the list through CityListAdapter. CityItemClickListener then reads both
 * arrays at the tapped position and finishes the screen.
 */
package com.bridetor.hebei.ui.HelpFarmers;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

public class ActivityProvinceInquery extends ActivityBase {

    Context context = this;

    ListView cityListView;

    TextView itemText;

    String[] names;

    String[] ids;

    private static int counter = 0;

    private String pendingValue = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_bank_list_dxe);
        // getExtras is used without a null check, so the starter must supply extras.
        // CityQueryCallback and CountyQueryCallback both put equal-length name and id arrays.
        Bundle bundle = this.getIntent().getExtras();
        names = bundle.getStringArray("name");
        ids = bundle.getStringArray("id");


        cityListView = (ListView) findViewById(R.id.bankTypeListview);

        RelativeLayout layout = (RelativeLayout) findViewById(R.id.bank_list_search);
        layout.setVisibility(android.view.View.GONE);

        TextView textView = (TextView) findViewById(R.id.account_title);
        textView.setText("助农贷款所在市县查询");
        CityListAdapter adapter = new CityListAdapter(this, context);
        cityListView.setAdapter(adapter);
        AppUtils.adjustListViewHeight(cityListView);
        cityListView.setOnItemClickListener(new CityItemClickListener(this));

    }

}
