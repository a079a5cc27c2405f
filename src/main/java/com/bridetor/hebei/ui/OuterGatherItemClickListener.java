/*
 * Returns the tapped payee from ActivityOuterGather to its caller. The row's account, name, bank
 * and bank ID are read from the activity's parallel arrays at the same position and put in the
 * result Intent with result code 13, then the activity finishes.
 */
package com.bridetor.hebei.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

final class OuterGatherItemClickListener implements AdapterView.OnItemClickListener
{
  final ActivityOuterGather gather;

  OuterGatherItemClickListener(ActivityOuterGather activityoutergather)
  {
    this.gather = activityoutergather;
  }

  public final void onItemClick(AdapterView<?> parent, View itemView, int position, long id)
  {
	Intent intent = new Intent(); 
    Bundle mBundle = new Bundle(); 
    mBundle.putString("outer_gather_num",   gather.payeeAcctNbs[position]);
    mBundle.putString("outer_gather_nm",    gather.payeeNames[position]);
    mBundle.putString("outer_gather_org",   gather.openBranchNames[position]);
    mBundle.putString("outer_gather_orgid", gather.rcvBranchIds[position]);
    intent.putExtras(mBundle); 
    gather.setResult(13, intent);
    gather.finish();
  }
}
