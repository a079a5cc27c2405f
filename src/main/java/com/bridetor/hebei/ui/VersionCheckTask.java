/*
 * Runs the startup version check in the background and hands the outcome to the splash activity.
 * The background step builds a VersionRequest from the configured client type, the android
 * platform and the installed versionName. It serializes the request and posts the UTF-8 bytes to
 * the server's version path. On the UI thread, a set AppConfig.errorFlag leads to ActivityError,
 * and a missing reply brings a non-cancelable exit dialog. Otherwise the reply fields are copied
 * into a VersionResponse, which is passed to the activity's startupListener.
 */
package com.bridetor.hebei.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;

import com.bridetor.hebei.dispatch.ApiClient;
import com.bridetor.hebei.common.AppConfig;
import com.bridetor.hebei.model.listener.StartupCallback;
import com.bridetor.hebei.model.request.VersionRequest;
import com.bridetor.hebei.model.response.VersionResponse;
import com.bridetor.hebei.util.AppUtils;

import java.util.Hashtable;

/**
  * 版本更新线程类
  *
  */
final class VersionCheckTask extends AsyncTask {
	
	final ActivityLogo activity;
	
	VersionCheckTask(ActivityLogo act) {
		this.activity = act;
	}
	
	private Hashtable checkVersion() {
		// Stays null on any exception; onPostExecute reads that as a network failure and offers
		// only the exit dialog.
		Hashtable result = null;
		try {
			VersionRequest request = new VersionRequest();
			request.clientType = activity.config.settings.clientType;
			request.platform = "android";
			// getPackageInfo throws NameNotFoundException if this package name is not installed,
			// and the catch below turns that into a null result.
			request.appVersion = String.valueOf(activity.appContext.getPackageManager().getPackageInfo("com.bridetor.hebei", 0).versionName);
			
			String requestXml = request.serialize();
			ApiClient apiClient = ApiClient.getInstance();
			String url = activity.config.settings.serverUrl + ApiClient.versionPath;
			result = apiClient.sendVersionQuery(url, requestXml.getBytes("UTF-8"));
			AppUtils.logDebug(result + "result");
		} catch(Exception e) {
			AppUtils.logDebug("Update Exception = " + e.toString());
		}
        return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		Object result = checkVersion();
		return result;
	}	
	
	@Override
	protected final void onPostExecute(Object data) {
		Hashtable result = (Hashtable)data;
		super.onPostExecute(result);
		
		// errorFlag is checked before the reply, so the error screen wins even when a valid reply
		// arrived.
		if(AppConfig.errorFlag){
			Intent intent  = new  Intent(activity.appContext ,ActivityError.class);
			activity.startActivity(intent);
			activity.finish();
		}else{
			if(result == null) {
				AppUtils.logDebug("已弹框");
				//启动界面更新时,如网络不正常,提示退出程序
				alertDialog();
			} else {
				StartupCallback callback = activity.startupListener;
				VersionResponse response = new VersionResponse();
				
				response.serviceType = (String)result.get("serviceType"); 
				// The reply key msgProCd is stored as messageCode, which VersionCheckCallback
				// compares with the success code; verStt and ver likewise become versionStatus and
				// version below.
				response.messageCode = (String)result.get("msgProCd");
				response.msgDesc = (String)result.get("msgDesc");
				
			
				response.versionStatus = (String)result.get("verStt");
				response.url = (String)result.get("url");
				response.version= (String)result.get("ver");
				
				AppUtils.logDebug("************** ResponseTransferInner Start*****************");
				AppUtils.logDebug("serviceType = " + response.serviceType );      
				AppUtils.logDebug("messageCode = " + response.messageCode );     
				AppUtils.logDebug("msgDesc = " + response.msgDesc);   
				AppUtils.logDebug("verStt = " + response.versionStatus );
				AppUtils.logDebug("ver = " + response.version);
				AppUtils.logDebug("************** ResponseTransferInner End*****************");
				callback.onVersionResult(response);
			}
		}	  
	}
	
	/**
	 * 发生错误弹框退出
	 */
	private void alertDialog(){
		// With setCancelable(false), Back cannot close the dialog, so the Exit button is the only
		// way out.
		new AlertDialog.Builder(activity)
        .setTitle("提示")
        .setMessage("连接失败，请检查网络！")
        .setCancelable(false)
        .setPositiveButton("退出", new ExitDialogListener(this))
        .show();
	}
}
