/*
 * Keeps the transfer screen's transferType in step with its save-payee checkbox, setting "1" when
 * autoCheckBox is checked and "0" otherwise.
 */
package com.bridetor.hebei.ui.publicwel;

import android.widget.CompoundButton;

/**
 * 
* 功  能：转账类型选择 
*           增加常用（收款人）
*           不保存收款人（非常用收款人）
* 类名称：SaveAccountCheckListener 
 */
final class SaveAccountCheckListener implements CompoundButton.OnCheckedChangeListener {
	final ActivityWelTransfer transfer;

	SaveAccountCheckListener(ActivityWelTransfer transfer) {
		this.transfer = transfer;
	}

	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// This reads autoCheckBox itself instead of the isChecked argument, so the value follows
		// that box whichever button fired.
		if (transfer.autoCheckBox.isChecked()) {
			transfer.transferType = "1";
		} else {
			transfer.transferType = "0";
		}
	}

}
