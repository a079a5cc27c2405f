/*
 * Picks a contact through ContactsContract and reads one phone number for it. createPickIntent
 * builds an ACTION_PICK intent on the contacts list. getContactNumber is then given the chosen
 * contact Uri, reads that contact's _ID, queries the phone table for rows with that contact id and
 * returns the first row's number. It returns null when the contact has no phone rows or when any
 * exception is thrown.
 */
package com.bridetor.hebei.util;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.PhoneLookup;

/**
 * 联系人选择处理（ContactsContract 接口）
 * 
 */
public final class ContactsProviderPicker implements ContactPicker {

	public final Intent createPickIntent() {
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_PICK);
		intent.setData(ContactsContract.Contacts.CONTENT_URI);
		return intent;
	}

	public final String getContactNumber(Uri contactUri,
			Activity activity) {
		// The cursor comes from managedQuery, so the activity also manages it; the outer finally
		// closes it by hand only below API level 14.
		Cursor c =activity.managedQuery(contactUri, null, null, null, null);
		int phoneType;
		String phoneNumber;
		try {
			if (c != null)
				c.moveToFirst();

			// Get the contact's display name
		String name = c.getString(c.getColumnIndexOrThrow(PhoneLookup.DISPLAY_NAME));
		System.out.println("NAME:::"+name);
		// The contact's _ID selects its phone rows.
		int contactId = c.getInt(c.getColumnIndex(ContactsContract.Contacts._ID));
			
			Cursor phoneCursor = activity.getContentResolver().query(
					Phone.CONTENT_URI, null,
					Phone.CONTACT_ID + " = " + contactId, null, null);
			try {

			StringBuffer numbersBuffer = new StringBuffer();

			// A contact with no phone rows returns null here, and the inner finally still closes
			// phoneCursor.
			if (phoneCursor.getCount() <= 0) {
				return null;
			}
			phoneCursor.moveToFirst();
			phoneType = phoneCursor
					.getInt(phoneCursor.getColumnIndex(Phone.TYPE));
			phoneNumber = phoneCursor
					.getString(phoneCursor.getColumnIndex(Phone.NUMBER));
			Phone.getTypeLabelResource(phoneType);
			return phoneNumber;
			} finally {
				if (phoneCursor != null)
					phoneCursor.close();
			}
		} 
		catch (Exception e) {
			AppUtils.logDebug("New Error");
			e.printStackTrace();
			 return null;
		} 
		finally {
			if (Integer.parseInt(Build.VERSION.SDK) < 14) {
				c.close();
			}
		}
	}
}
