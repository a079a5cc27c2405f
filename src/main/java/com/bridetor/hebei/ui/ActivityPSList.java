/*
 * Memo picker. Each of six preset rows returns its label text as "hand_work_PS" with result code
 * 14 and closes. The hand-entry row opens ActivityHandWork with transMemoFlag as "flag_ps". Its
 * result 14 is relayed to the caller, and its result 11 is passed up as 11.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

public class ActivityPSList extends ActivityBase implements View.OnClickListener{
	LinearLayout jieLayout;
	LinearLayout returnLayout;
	LinearLayout borrowLayout;
	LinearLayout workLayout;
	LinearLayout studyLayout;
	LinearLayout lifeLayout;
	RelativeLayout handLayout;

	TextView jieText;
	TextView returnText;
	TextView borrowText;
	TextView workText;
	TextView studyText;
	TextView lifeText;
	TextView handText;

	Context context = this;
	/**
	 * Static with a starting value of 111, so it survives between instances. It is replaced from
	 * "outer_trans_memo" whenever extras exist, and an absent key gives 0.
	 */
	static int transMemoFlag = 111;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.account_ps_list);

		jieLayout = (LinearLayout) findViewById(R.id.linear_jie);
		returnLayout = (LinearLayout) findViewById(R.id.linear_return);
		borrowLayout = (LinearLayout) findViewById(R.id.linear_borrow);
		workLayout = (LinearLayout) findViewById(R.id.linear_work);
		studyLayout = (LinearLayout) findViewById(R.id.linear_study);
		lifeLayout = (LinearLayout) findViewById(R.id.linear_life);
		handLayout = (RelativeLayout) findViewById(R.id.linear_hand);

		jieText = (TextView) findViewById(R.id.text_jie);
		returnText = (TextView) findViewById(R.id.text_return);
		borrowText = (TextView) findViewById(R.id.text_borrow);
		workText = (TextView) findViewById(R.id.text_work);
		studyText = (TextView) findViewById(R.id.text_study);
		lifeText = (TextView) findViewById(R.id.text_life);
		handText = (TextView) findViewById(R.id.text_hand);
		
		Bundle extras=this.getIntent().getExtras();
		if(extras!=null){
			transMemoFlag=extras.getInt("outer_trans_memo");
		}

		jieLayout.setOnClickListener(this);
		returnLayout.setOnClickListener(this);
		borrowLayout.setOnClickListener(this);
		workLayout.setOnClickListener(this);
		studyLayout.setOnClickListener(this);
		lifeLayout.setOnClickListener(this);
		handLayout.setOnClickListener(this);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Bundle extras;
		Intent intent;
		// Code 11 from the hand-entry screen is forwarded, and this screen closes.
		if (resultCode == 11) {
			this.setResult(11);
			this.finish();
		} else if (resultCode == 14) {
			extras = data.getExtras();
			intent = new Intent();
			Bundle memoExtras = new Bundle();
			memoExtras.putString("hand_work_PS", extras.getString("hand_work_PS"));
			intent.putExtras(extras);
			this.setResult(14, intent);
			this.finish();
		}
	}

	@Override
	public void onClick(View view) {
		
		// Double taps are dropped, so a row cannot return twice or open the hand-entry screen
		// twice.
		if (AppUtils.isDoubleClick()) {
			return;
		}
		
		int id = view.getId();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		// Each preset row puts its own label text under "hand_work_PS", sets result 14 and
		// finishes. The caller reads the key through its code-14 branch.
		switch (id) {
		case R.id.linear_jie:
			AppUtils.logDebug("----------------");
			bundle.putString("hand_work_PS", jieText.getText().toString());
			intent.putExtras(bundle);
			this.setResult(14, intent);
			finish();
			break;
		case R.id.linear_return:
			bundle.putString("hand_work_PS", returnText.getText().toString());
			intent.putExtras(bundle);
			this.setResult(14, intent);
			this.finish();
			break;
		case R.id.linear_borrow:
			bundle.putString("hand_work_PS", borrowText.getText().toString());
			intent.putExtras(bundle);
			this.setResult(14, intent);
			this.finish();
			break;
		case R.id.linear_study:
			bundle.putString("hand_work_PS", studyText.getText().toString());
			intent.putExtras(bundle);
			this.setResult(14, intent);
			this.finish();
			break;
		case R.id.linear_work:
			bundle.putString("hand_work_PS", workText.getText().toString());
			intent.putExtras(bundle);
			this.setResult(14, intent);
			this.finish();
			break;
		case R.id.linear_life:
			bundle.putString("hand_work_PS", lifeText.getText().toString());
			intent.putExtras(bundle);
			this.setResult(14, intent);
			this.finish();
			break;
		// Request code 10 is not checked on return; onActivityResult branches only on the result
		// code.
		case R.id.linear_hand:
			bundle.putInt("flag_ps", transMemoFlag);
			intent.putExtras(bundle);
			intent.setClass(context, ActivityHandWork.class);
			this.startActivityForResult(intent, 10);
			break;

		default:
			break;
		}
	}
}
