/*
 * Bottom tab bar with two tabs: the first hosts the login activity and the second the main menu.
 * onCreate adds the tabs, trims the bottom padding by an amount chosen from the screen height, and
 * styles each indicator with a background, a height of a ninth of AppUtils.screenHeight, and
 * centred text coloured by a selector. onTabChanged swaps the two tab icons so that the selected
 * tab shows its highlighted drawable.
 */
package com.bridetor.hebei.ui;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class UIBottomTabView extends TabActivity implements TabHost.OnTabChangeListener 
{
	/**
	 * Static and public, so other classes can reach the tab host; it refers to the host of the
	 * most recently created instance.
	 */
	public static TabHost tabHost; 
	
	public TabWidget tabWidget;

	@Override 
	protected void onCreate(Bundle savedInstanceState) 
	{ 
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.bottom_tabview);

		tabHost = (TabHost)this.findViewById(android.R.id.tabhost);
		
		tabWidget = tabHost.getTabWidget(); 
		LayoutInflater.from(tabHost.getContext()).inflate(R.layout.bottom_tabview,  tabHost.getTabContentView(), false);	       
		
		tabHost.addTab(tabHost.newTabSpec("AssistantTab")
				.setIndicator("",getResources().getDrawable(R.drawable.tab_bank_1))
				.setContent(new Intent(this, ActivityLogin.class)));

		tabHost.addTab(tabHost.newTabSpec("bankTab")
				.setIndicator("",getResources().getDrawable(R.drawable.tab_bank_02))
				.setContent(new Intent(this, ActivityMainMenu.class)));

		tabHost.setCurrentTab(0);

		DisplayMetrics dm = new DisplayMetrics();  
		dm = getResources().getDisplayMetrics();  
		int height = dm.heightPixels;

		// The bottom padding shrinks by 10 px for a height of 854, 8 for 800, 5 for 480, 2 for
		// 320, and 5 for any other height. For example, a padding of 20 on an 854 px screen
		// becomes 10.
		tabHost.setPadding(tabHost.getPaddingLeft(), tabHost.getPaddingTop(), tabHost.getPaddingRight(), tabHost.getPaddingBottom()-(height==854?10:(height==320?2:(height==480?5:(height==800?8:5)))));	
		
		for (int i = 0; i < tabWidget.getChildCount(); i++) {
			
			View v = tabWidget.getChildAt(i);
			v.setBackgroundResource(R.drawable.tab_indicator);
			// Integer division applies here; for example, a screenHeight of 854 gives tabs 94 px
			// high.
			v.getLayoutParams().height = (AppUtils.screenHeight / 9);

			
			
			// The selector XML is parsed again for each tab. The parser is closed in finally even
			// if building the colour list or styling the title fails.
			XmlResourceParser xml = getResources().getXml(R.color.tab_font_selector);
			try {
				ColorStateList csl = ColorStateList.createFromXml(getResources(), xml);
				
				TextView tv = (TextView) tabWidget.getChildAt(i).findViewById(android.R.id.title); 
				//文字居中效果
				RelativeLayout.LayoutParams relLayout = (RelativeLayout.LayoutParams) tv.getLayoutParams();
				// Passing 0 to addRule removes the bottom alignment, which lets CENTER_IN_PARENT
				// centre the title vertically.
				relLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
				relLayout.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
				tv.setTextSize(18);
				tv.setGravity(Gravity.CENTER);
				tv.setTextColor(csl);
				
			} catch (Exception e) {
				
				e.printStackTrace();
			} finally {
				xml.close();
			}
		}
		
		// The listener is attached after setCurrentTab(0), so it is not called for the initial
		// tab; the drawables set in addTab already match that state.
		tabHost.setOnTabChangedListener(this);	
												
		getLayoutInflater();
		
	}
	
	@Override
	public void onTabChanged(String tabId) {
		// Any id other than "AssistantTab" is treated as the second tab. Icons at index 0 and 1
		// are set explicitly, so this logic assumes exactly two tabs.
		if (tabId.equals("AssistantTab")) 
		{			
			ImageView selectedIcon = (ImageView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.icon);
			selectedIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_1));
			
			ImageView otherIcon = (ImageView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.icon);
			otherIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_02));
		}
		else 
		{
			ImageView selectedIcon = (ImageView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.icon);
			// When the second tab is selected, it shows tab_bank_2 and the first tab shows
			// tab_bank_01, which differs from the tab_bank_02 used while the first tab is
			// selected.
			selectedIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_2));
			
			ImageView otherIcon = (ImageView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.icon);
			otherIcon.setImageDrawable(getResources().getDrawable(R.drawable.tab_bank_01));			
		}
	}
}
