/*
 * Picks a contact through the older Contacts provider. createPickIntent builds an ACTION_PICK
 * intent on the People list. getContactNumber then queries the chosen Uri for its Phones.NUMBER
 * column and returns the first row's value, or null when any exception is thrown.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Contacts;

/**
 * 联系人选择处理（旧版 Contacts 接口）
 * 
 */
public final class LegacyContactsPicker implements ContactPicker {

	public final Intent createPickIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(android.provider.Contacts.People.CONTENT_URI);
		return intent;
	}

	public final String getContactNumber(Uri contactUri,
			Activity activity) {
		String[] projection = { android.provider.Contacts.Phones.NUMBER };
		Cursor c = activity.getContentResolver().query(contactUri,
				projection, null, null, null);
		try {
			// On an empty cursor moveToFirst finds no row and getString throws, and the catch
			// turns that into null.
			c.moveToFirst();
			int phoneNumberIndex = c.getColumnIndex(Contacts.Phones.NUMBER);
			return c.getString(phoneNumberIndex);
		} 
		catch (Exception e) {
			System.out.println("Old Error");
			e.printStackTrace();
			return null;
		} 
		finally {
			// The cursor is always closed when one was returned.
			if (c != null) {
				c.close();
			}
		}
	}

}
