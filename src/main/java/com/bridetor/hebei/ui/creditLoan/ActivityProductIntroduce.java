package com.bridetor.hebei.ui.creditLoan;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;

import com.bridetor.hebei.R;
import com.bridetor.hebei.ui.ActivityBase;

/**
 * 产品介绍: 商贷宝 / 农贷宝 两个标签, 载入 assets 中的 shang.html / nong.html
 */
public class ActivityProductIntroduce extends ActivityBase {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_introduce);
		webView = (WebView) findViewById(R.id.product_webview);
		Button businessButton = (Button) findViewById(R.id.product_tab_business);
		Button farmButton = (Button) findViewById(R.id.product_tab_farm);
		// The tab look is a plain colour: the chosen tab light, the other grey. Each view keeps its
		// own drawables.
		BusinessLoanTabClickListener businessListener = new BusinessLoanTabClickListener(this,
				businessButton, new ColorDrawable(0xFFFFFFFF), farmButton, new ColorDrawable(0xFFCCCCCC));
		businessButton.setOnClickListener(businessListener);
		farmButton.setOnClickListener(new FarmLoanTabClickListener(this,
				farmButton, new ColorDrawable(0xFFFFFFFF), businessButton, new ColorDrawable(0xFFCCCCCC)));
		// 默认显示商贷宝
		businessListener.onClick(businessButton);
	}
}
