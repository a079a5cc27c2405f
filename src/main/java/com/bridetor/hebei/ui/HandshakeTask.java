/*
 * Runs the pre-login handshake off the UI thread. An X.509 certificate is built from bundled data,
 * a random 24-byte session key is drawn and RSA-encrypted with the certificate's public key, and
 * the result is posted to the server's handshake path. The raw key is kept in the static
 * XmlCodec.desKey field. Back on the UI thread, a reply whose serviceType is HandShake goes on to
 * ActivityLogin.submitLogin. A null reply or any other service type hides the progress indicator
 * and shows a network error dialog.
 */
package com.bridetor.hebei.ui;

import android.os.AsyncTask;

import com.bridetor.hebei.crypto.CertDownloader;
import com.bridetor.hebei.dispatch.ApiClient;
import com.bridetor.hebei.dispatch.XmlCodec;
import com.bridetor.hebei.util.AppUtils;

import java.io.ByteArrayInputStream;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Hashtable;

import javax.crypto.Cipher;

/**
 * 握手任务：生成会话密钥，用服务器证书加密后发送
 *
 */
final class HandshakeTask extends AsyncTask {
	
	final ActivityLogin activity;
	
	HandshakeTask(ActivityLogin act) {
		this.activity = act;
	}
	
	private Hashtable performHandshake() {
		// Stays null if any step throws; onPostExecute treats that as a connection failure.
		Hashtable result = null;
		try {
			byte[] serverCert = CertDownloader.decode(ActivityLogin.HANDSHAKE_DATA);
			CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
			Certificate cert = certFactory.generateCertificate(new ByteArrayInputStream(serverCert));
			// A fresh key is drawn on every run, filled with 24 bytes from SecureRandom.
			byte[] desKey = new byte[24];
			SecureRandom random = new SecureRandom();
			random.nextBytes(desKey);
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1PADDING");
	        cipher.init(Cipher.ENCRYPT_MODE, cert);
	        byte[] encrypted = cipher.doFinal(desKey);
	        // The key is stored only after encryption succeeds, so a failure earlier leaves the
	        // previous key in place.
	        XmlCodec.desKey = desKey;
	        ApiClient apiClient = ApiClient.getInstance();
	        String url = activity.config.settings.serverUrl + ApiClient.handshakePath;
	        result = apiClient.sendHandshake(url, encrypted);
		} catch(Exception e) {
			// Any exception is logged and swallowed, whether it comes from certificate parsing,
			// the cipher or the network.
			AppUtils.logDebug("Update Exception = " + e.toString());
		}
        return result;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return performHandshake();
	}
	
	@Override
	protected final void onPostExecute(Object data) {
		Hashtable result = (Hashtable)data;
		super.onPostExecute(result);
		if(result != null) {
			Object serviceType = result.get("serviceType");
			// Putting the literal first means a missing serviceType, which comes back as null,
			// just takes the error branch.
			if("HandShake".equals(serviceType)) {
				result.get("sessionId");
				activity.submitLogin();
			} else {
				AppUtils.cancelProgress();
				AppUtils.showDialogWithBack(ActivityLogo.currentActivity, "提示", "连接错误，请检查网络！");
			}
		} else {
			AppUtils.cancelProgress();
			AppUtils.showDialogWithBack(ActivityLogo.currentActivity, "提示", "连接错误，请检查网络！");
		}
	}
}
