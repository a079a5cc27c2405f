/*
 * Feeds the account list of ActivityAccountInquiry to a list view, one row per entry of
 * inquiry.accounts. Each row is inflated fresh from account_inner_item and filled from the
 * parallel arrays accountNumbers, accountTypes and openBranchNames at the same index, so those
 * arrays must be at least as long as accounts.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;

/**
 * 这个类扩展了 BaseAdapter 类。 
 * 它将 ActivityAccountInquiry 类中的账户账号、账户类型及支行名称绑定到列表项的TextView。
 */

final class AccountInquiryAdapter extends BaseAdapter {
	/**
	 * Shared with the activity: getView both reads its arrays and writes into its three TextView
	 * fields, which end up pointing at the last row built.
	 */
	final ActivityAccountInquiry inquiry;
    private final LayoutInflater inflater;
    
    public AccountInquiryAdapter(ActivityAccountInquiry controller,Context context) {
    	this.inquiry = controller;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    
    //获取项目数
    @Override
    public int getCount() {
    	// A null accounts array gives an empty list instead of an exception.
    	if (inquiry.accounts != null) {
    		return inquiry.accounts.length;
    	} else {
    		return 0;
    	}
    }
    
    //获取当前项目的位置
    @Override
    public Object getItem(int position) {
        // The position itself serves as both item and id; row data is always read by index from
        // the activity.
        return position;
    }
    
    //获取当前项目的行 ID
    @Override
    public long getItemId(int position) {
        return position;
    }
    
    //获取当前位置的列表项视图
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 将响应 XML 文件实例化为一个视图对象
    	convertView = inflater.inflate(R.layout.account_inner_item, null);
    	//找到显示账号、账户类型和支行的文本视图
    	inquiry.firstText = (TextView)convertView.findViewById(R.id.inner_accountNum);
    	inquiry.secondText = (TextView)convertView.findViewById(R.id.inner_acctTyp);
    	inquiry.thirdText = (TextView)convertView.findViewById(R.id.inner_acctOrg);
    	
    	//根据当前位置获取账号、账户类型和支行
    	if (inquiry.accounts != null) {
			inquiry.firstText.setText(inquiry.accountNumbers[position]);
			inquiry.secondText.setText(inquiry.accountTypes[position]);
			inquiry.thirdText.setText(inquiry.openBranchNames[position]);
		}
		return convertView;
	}

}
