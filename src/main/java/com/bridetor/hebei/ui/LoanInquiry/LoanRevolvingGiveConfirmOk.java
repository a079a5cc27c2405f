/*
 * Result screen after a drawdown. onCreate lists the values from the "right" extra beside eight
 * fixed labels through a SimpleAdapter, and onKeyDown turns the first back press into result code
 * 3000 before finishing, so the screen that opened it can react.
 */
package com.bridetor.hebei.ui.LoanInquiry;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;
import com.bridetor.hebei.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 额度循环放款
 */
public class LoanRevolvingGiveConfirmOk extends ActivityBase{
    private Context context = this;
    ListView acctListView ;
    String[] leftLabels ={"贷款账号","合约号","贷款金额","贷款日期","到期日期","正常利率","逾期利率","交易时间"};
    String[] rightValues ; //右侧的值
    ArrayList items ;
    SimpleAdapter adapter ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.loan_revolving_confirm_ok);
        Bundle extras = getIntent().getExtras();
        rightValues = extras.getStringArray("right");


        acctListView = (ListView)this.findViewById(R.id.acctMagList);
        items = new ArrayList();

        // Needs at least eight values in rightValues; value i is shown beside leftLabels[i] with a
        // colon added.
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

        acctListView.setAdapter(adapter);
        acctListView.invalidate();
        AppUtils.adjustListViewHeight(acctListView);

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * 按返回键时回传结果码并结束当前界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // getRepeatCount() == 0 limits this to the initial back press, so holding the key does not
        // call finish repeatedly.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if(keyCode == KeyEvent.KEYCODE_BACK  && event.getRepeatCount() == 0){
                setResult(3000);
                finish();
            }
        }
        // false is returned for every key, including the back press just handled.
        return false;
    }
}
