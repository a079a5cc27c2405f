/*
 * Feeds the payee list of GatherOuterList to a list view. The row count follows owner.accounts,
 * and each row is a fresh outer_gather_item view filled by index from acctNos, names and
 * svcrNames, which must be at least as long as accounts.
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
 * 它将 GatherOuterList 类中的收款人账号、名称和开户行等信息绑定到列表项来填充页面。
 */

final class GatherOuterAdapter extends BaseAdapter {

	final GatherOuterList owner;
	// 布局填充器
	private final LayoutInflater inflater;

	public GatherOuterAdapter(GatherOuterList owner, Context context) {
		this.owner = owner;
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	// 获取项目数
	@Override
	public int getCount() {
		if (owner.accounts != null) {
			// Prints the count to standard output every time the list asks for it.
			System.out.println("infos = " + owner.accounts.length);
			return owner.accounts.length;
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
		convertView = inflater.inflate(R.layout.outer_gather_item, null);
		// 找到显示账号，账户名称 开户行等属性的文本视图
		owner.numText = (TextView) convertView.findViewById(R.id.outer_gather_num);
		owner.nameText = (TextView) convertView.findViewById(R.id.outer_gather_nm);
		owner.orgText = (TextView) convertView.findViewById(R.id.outer_gather_org);
		// 根据当前位置获取账号，账户名称 开户行等属性
		if (owner.accounts != null) {
			// The row's TextViews are also stored in the owner's numText, nameText and orgText
			// fields, so those fields refer to the last row built.
			owner.numText.setText(owner.acctNos[position]);
			owner.nameText.setText(owner.names[position]);
			owner.orgText.setText(owner.svcrNames[position]);
		}
		return convertView;
	}
}
