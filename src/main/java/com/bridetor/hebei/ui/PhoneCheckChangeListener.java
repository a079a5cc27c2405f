/*
 * Keeps ActivityOuterConfirm's smsRequired flag in step with a switch and enables the mobile
 * number box only while the switch is checked. OuterConfirmClickListener reads that flag to
 * require and send the number.
 */
package com.bridetor.hebei.ui;

import android.widget.CompoundButton;

/**
 * 手机验证状态按钮改变事件监听
 *
 */
final class PhoneCheckChangeListener implements CompoundButton.OnCheckedChangeListener
{
  final ActivityOuterConfirm confirm;

  PhoneCheckChangeListener(ActivityOuterConfirm activityouterconfirm)
  {
    this.confirm = activityouterconfirm;
  }

  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
  {
	confirm.smsRequired = isChecked;
    if(isChecked){
    	confirm.mobileEdit.setEnabled(true);
    }
    else{
    	confirm.mobileEdit.setEnabled(false);
    }
  }
}
