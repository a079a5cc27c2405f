/*
 * Opens GatherOuterDel for the tapped payee, started for a result with request code 10. It passes
 * the account number, name and bank name taken from the parallel arrays of GatherOuterList at the
 * tapped index.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

/**
 * 这个类实现了OnItemClickListener 接口。
 * 实现的接口为onItemClick()，当收款人列表上的项目被选中时调用。
 * 它把所选项目对应的收款人信息从GatherOuterList传递到GatherOuterDel。
 */

final class GatherOuterItemClickListener implements AdapterView.OnItemClickListener {
	final GatherOuterList owner;

	GatherOuterItemClickListener(GatherOuterList owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// 将用户点中的账户信息传送到 GatherOuterDel 界面
		Bundle bundle = new Bundle();
		// position must be a valid index for acctNos, names and svcrNames alike.
		bundle.putString("gather_mag_outer_num", owner.acctNos[position]);
		bundle.putString("gather_mag_outer_nm", owner.names[position]);
		bundle.putString("gather_mag_outer_org", owner.svcrNames[position]);

		Intent intent = new Intent(owner.context, GatherOuterDel.class);
		intent.putExtras(bundle);
		owner.startActivityForResult(intent, 10);

	}

}
