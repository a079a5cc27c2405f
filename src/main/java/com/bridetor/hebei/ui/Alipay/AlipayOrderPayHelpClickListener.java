/*
 * Shows a help dialog with a custom layout on the order-payment screen. Its "click" view is wired
 * to close the dialog.
 */
package com.bridetor.hebei.ui.Alipay;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.bridetor.hebei.R;

final class AlipayOrderPayHelpClickListener implements View.OnClickListener {
	
    final ActivityAlipayOrderPay orderPayActivity;

    AlipayOrderPayHelpClickListener(final ActivityAlipayOrderPay activity) {
    	orderPayActivity = activity;
    }

    @Override
	public final void onClick(final View v) {
    	AlertDialog alertDialog = new AlertDialog.Builder(orderPayActivity.context).create();
    	alertDialog.show();
    	// Replaced after show() because AlertDialog installs its own layout when it is first
    	// shown, which would overwrite any content set earlier.
    	alertDialog.getWindow().setContentView(R.layout.alipay_order_help_dialog);

        // The lookup works only because the custom layout has just been set, and it must contain a
        // view with id click.
        TextView positiveButton = (TextView)alertDialog.findViewById(R.id.click);
        positiveButton.setOnClickListener(
            new AlipayOrderPayHelpDismissClickListener(this, alertDialog));
    }
}
