/*
 * Holds one payee row's account and name views so InnerGatherAdapter can reuse rows without
 * repeating lookups.
 */
package com.bridetor.hebei.ui;

import android.widget.TextView;

final class ViewHolder {
    /** 收款人账号 */
    TextView numText;
    /** 收款人名称 */
    TextView nameText;
}
