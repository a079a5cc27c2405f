/*
 * A GridView subclass with no behaviour of its own: both constructors pass straight to GridView.
 */
package com.bridetor.hebei.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 主菜单的网格 (布局 main1 / main_menu 中使用)
 */
public class LineGridView extends GridView {

	public LineGridView(Context context) {
		super(context);
	}

	public LineGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
