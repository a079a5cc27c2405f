/*
 * Shows a failure message from the "failmsg" extra under a title picked by the integer "fail_msg"
 * extra. Values 1 to 10 set a title, and other values leave the layout's own. The OK button only
 * finishes; Back finishes with result 16, which ActivityInnerConfirm passes on to its own caller.
 */
package com.bridetor.hebei.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.bridetor.hebei.R;

/**
* 功能名称】行内转账失败 <br>
* 【功能说明】行内转账失败界面<br>
*/
public class ActivityInnerTransferFail extends ActivityBase {

	private Button okButton;
	
	/**
	 * 提示信息
	 */
	private TextView msgView;
	
	private TextView titleView;

	/**
	 * Stays 0 when there are no extras; 0 matches no case, so the title is untouched.
	 */
	private int failType = 0;
	
	private Context hostContext = this;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.inner_fail);
		
		okButton = (Button) findViewById(R.id.inner_fail_button);
		msgView = (TextView) findViewById(R.id.inner_fail_msg);
		titleView = (TextView) findViewById(R.id.fail_title);
		
		okButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishes without setResult, so the caller receives RESULT_CANCELED.
				finish();
			}
		});
		
		Bundle bundle = getIntent().getExtras();
		if(bundle != null) {
			failType = bundle.getInt("fail_msg");
			
			// For example, 10 gives "信用卡还款" and 2 gives "跨行转账".
			switch (failType) {
			
			case 1:
				titleView.setText("行内转账");
				break;
			
			case 2:
				titleView.setText("跨行转账");
				break;
				
			case 3:
				titleView.setText("活期转整存整取");
				break;
				
			case 4:
				titleView.setText("整存整取转活期");
				break;
				
			case 5:
				titleView.setText("下挂账户间转账");
				break;
				
			case 6:
				titleView.setText("活期转通知存款");
				break;
				
			case 7:
				titleView.setText("通知存款转活期");
				break;
				
			case 8:
				titleView.setText("通知存款通知");
				break;
				
			case 9:
				titleView.setText("助农取款");
				break;
				
			case 10:
				titleView.setText("信用卡还款");
				break;
				
			default:
				break;
			}
			
			// The message is set even when failType matched no case.
			msgView.setText(bundle.getString("failmsg"));
		}
		
	}
	
	
	/**
	 * 设置Back键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Only the first Back press acts (repeat count 0); held-key repeats are ignored.
    	if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
    		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { 

    			setResult(16);
				finish();
    		}
        }
        // Returns false for every key, including the Back press handled above.
        return false;
	}
}
