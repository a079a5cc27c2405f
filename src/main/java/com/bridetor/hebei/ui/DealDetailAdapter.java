/*
 * Draws the transaction rows of ActivityAccountDealList from its deals list, inflating one
 * deal_detail_item view per call. Each row shows the amount, signed and coloured by direction,
 * along with the balance, the remark and the formatted date. The row's TextViews are stored in the
 * activity's totalText, tipText, titleText and headerText fields, which therefore refer to the
 * last row built.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

/**
 * 这个类扩展了 BaseAdapter 类。 
 * 它将 ActivityAccountDealList 类中的账户交易日期、摘要和金额等信息绑定到列表项的TextView。
 */

final class DealDetailAdapter  extends BaseAdapter {
	final ActivityAccountDealList owner ;
	// 布局填充器
    private final LayoutInflater inflater;
    /**
     * DealListHandler grows this as pages arrive (by 4 for a full page), while getCount reads
     * deals.size() directly.
     */
    int itemCount;

    
    public DealDetailAdapter(ActivityAccountDealList controller, Context context) {
    	this.owner = controller;
    	// deals must be non-null here, because size() is called on it during construction.
    	itemCount = controller.deals.size();
    	this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //获取项目数
    @Override
    public int getCount() {
    	if (owner.deals != null) {
    		return owner.deals.size();
    	} else {
    		return 0;
    	}
    }

    //获取当前项目的位置
    @Override
    public Object getItem(int position) {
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
    	convertView = inflater.inflate(R.layout.deal_detail_item, null);
    	//找到显示日期、摘要、金额和余额的文本视图。
    	owner.totalText = (TextView)convertView.findViewById(R.id.detail_item_style);
    	owner.tipText = (TextView)convertView.findViewById(R.id.detail_item_amt);
    	owner.titleText = (TextView)convertView.findViewById(R.id.detail_item_date);
    	owner.headerText = (TextView)convertView.findViewById(R.id.detail_item_org);

		// A null credit flag is treated as empty, so the row falls into the debit branch.
		String creditFlag = owner.deals.get(position).loanCreditFlg == null ? "" : owner.deals.get(position).loanCreditFlg;
		if(creditFlag.equals("C")){
			AppUtils.logDebug("inFodata.get(position).creditAmt" + owner.deals.get(position).creditAmt);
			// Credits get a leading + and red text.
			owner.tipText.setText("+" + AppUtils.formatMoneyWithComma(AppUtils.padDecimal(owner.deals.get(position).creditAmt)) + "元");
			owner.tipText.setTextColor(Color.RED);
		}
		else{
			AppUtils.logDebug("inFodata.get(position).creditAmt" + owner.deals.get(position).creditAmt);
			// A debit amount with no sign is padded and then given a leading -. One that already
			// starts with -, such as "-12", goes straight to formatMoneyWithComma without the
			// padDecimal step.
			if(!owner.deals.get(position).debitAmt.startsWith("-")){																
				owner.tipText.setText("-" + AppUtils.formatMoneyWithComma(AppUtils.padDecimal(owner.deals.get(position).debitAmt)) + "元");
			}else{
				owner.tipText.setText(AppUtils.formatMoneyWithComma(owner.deals.get(position).debitAmt) + "元");
			}
			
			owner.tipText.setTextColor(Color.GREEN);
		}
    		
    	//根据当前位置获取属性
    	if (owner.deals != null) {	
    		// An empty balance leaves the balance line blank; otherwise the line reads 余额：
    		// followed by the padded, comma-formatted amount and 元.
    		if(!AppUtils.isEmpty(owner.deals.get(position).bal)){
    			AppUtils.logDebug("inFodata.get(position).transChnl" + owner.deals.get(position).transChnl);
        		owner.totalText.setText("余额： " + AppUtils.formatMoneyWithComma(AppUtils.padDecimal(owner.deals.get(position).bal)) + "元");
    		}else{
    			owner.totalText.setText("");
    		}

    		owner.headerText.setText(owner.deals.get(position).remark);
    		owner.titleText.setText(AppUtils.formatYyyyMmDd(owner.deals.get(position).tranDt));
    		
		}
		return convertView;
	}

}
