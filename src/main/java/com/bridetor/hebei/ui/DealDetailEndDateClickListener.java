/*
 * Opens the date picker of the deal detail search. It initialises the picker, shows dateLayout and
 * sets the static counter to 2, a value shared by every instance of that screen.
 */
package com.bridetor.hebei.ui;

import android.view.View;

import com.bridetor.hebei.util.AppUtils;

final class DealDetailEndDateClickListener
implements View.OnClickListener
{
  final ActivityAccountDealDetailSearch search;

  DealDetailEndDateClickListener(ActivityAccountDealDetailSearch search1)
  {
    this.search = search1;
  }

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
  public final void onClick(View view)
  {
  	if (!AppUtils.isDoubleClick()) {
		search.initDatePicker();
		search.dateLayout.setVisibility(View.VISIBLE);
	    ActivityAccountDealDetailSearch.counter = 2;
		
	}
  }
}
