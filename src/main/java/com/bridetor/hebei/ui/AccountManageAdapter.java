/*
 * Feeds the accounts held by ActivityAccountManage to a list view. getCount follows the length of
 * manage.accounts, and getView inflates a new account_inner_item row on every call and fills it by
 * index from accountNumbers, accountTypes and openBranchNames.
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
 * 它将 ActivityAccountManage 类中的账户账号、账户类型及支行名称绑定到列表项的TextView。
 */

final class AccountManageAdapter extends BaseAdapter {
	/**
	 * getView writes the row's TextViews into numText, typeText and orgText on this activity, so
	 * those fields end up pointing at the most recently built row.
	 */
	final ActivityAccountManage manage;
	// 布局填充器
    private final LayoutInflater inflater;
    
    public AccountManageAdapter(ActivityAccountManage controller, Context context) {
    	this.manage = controller;
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // 获取项目数
    @Override
    public int getCount() {
    	if (manage.accounts != null) {
    		return manage.accounts.length;
    	} else {
    		return 0;
    	}
    }

    // 获取当前项目的位置
    @Override
    public Object getItem(int position) {
        return position;
    }

    // 获取当前项目的行 ID
    @Override
    public long getItemId(int position) {
        return position;
    }

    // 获取当前位置的列表项视图
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 将响应 XML 文件实例化为一个视图对象
    	convertView = inflater.inflate(R.layout.account_inner_item, null);
    	// 找到显示账号、账户类型和支行的文本视图
    	manage.numText = (TextView)convertView.findViewById(R.id.inner_accountNum);
    	manage.typeText = (TextView)convertView.findViewById(R.id.inner_acctTyp);
    	manage.orgText = (TextView)convertView.findViewById(R.id.inner_acctOrg);
    	
    	// 根据当前位置获取账号、账户类型和支行
    	if (manage.accounts != null &&manage.accounts.length !=0) {
			// Rows are filled only when accounts is non-null and non-empty; with an empty array
			// getCount is 0 anyway.
			manage.numText.setText(manage.accountNumbers[position]);
			manage.typeText.setText(manage.accountTypes[position]);
			// The branch name is trimmed, so "Main Branch  " is shown as "Main Branch".
			manage.orgText.setText(manage.openBranchNames[position].trim());
		}
		return convertView;
	}

}
