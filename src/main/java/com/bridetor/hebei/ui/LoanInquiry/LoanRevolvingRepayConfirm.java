/*
 * Confirmation screen for repaying one revolving-credit loan. onCreate lists the values from the
 * "right" extra against nine fixed labels and attaches LoanRepayConfirmNextClickListener to the OK
 * button. onActivityResult forwards result codes 11 and 3000 to its caller and finishes, so a
 * child that ends with either code closes this screen as well.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 额度循环业务还款，确认信息界面
 */
public class LoanRevolvingRepayConfirm extends ActivityBase{
    Context context = this;
    ListView acctListView ;
    String menuTitle;
    /**
     * Nine labels; the "right" extra must hold at least nine values in the same order.
     */
    String[] leftLabels ={"贷款序号","所属合约号","贷款本金","尚欠本金","尚欠利息","贷款日期","贷款到期日","贷款类型","贷款状态"};
    String[] rightValues ; //右侧的值
    ArrayList items ;
    SimpleAdapter adapter ;
    /**
     * The Intent extras are kept in a field rather than a local, so they stay reachable after
     * onCreate.
     */
    Bundle extras ;

    Button okButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 将结果码回传并结束当前界面
        if(resultCode == 11){
            setResult(11);
            finish();
        }

        if(resultCode == 3000){
            // resultCode equals 3000 in this branch; any other code leaves the screen open.
            setResult(resultCode);
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loan_repay_confirm);
        okButton = (Button)this.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new LoanRepayConfirmNextClickListener(this));
        extras = getIntent().getExtras();
        rightValues = extras.getStringArray("right");

        if(extras!=null){
            menuTitle = extras.getString("menuTitle");
            if(menuTitle != null){
                TextView title = (TextView) this.findViewById(R.id.title);
                title.setText(menuTitle);
            }
        }

        acctListView = (ListView)this.findViewById(R.id.acctMagList);
        items = new ArrayList();

        // For i = 8 the row shows "贷款状态:" beside rightValues[8], the last value used.
        for(int i =0; i<leftLabels.length; i++){
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("LeftItemText",leftLabels[i]+":");
            item.put("RightItemText",rightValues[i]);
            items.add(item);
        }

        adapter = new SimpleAdapter(
                this,
                items,
                R.layout.default_info_list_item,
                new String[] { "LeftItemText", "RightItemText"},
                new int[] { R.id.LeftItemText, R.id.RightItemText});

        // After the adapter is set, the list height is recomputed for its nine rows.
        acctListView.setAdapter(adapter);
        acctListView.invalidate();
        AppUtils.adjustListViewHeight(acctListView);

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
}
