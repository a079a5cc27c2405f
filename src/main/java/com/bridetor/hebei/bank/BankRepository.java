/*
 * Turns BankInfo queries into String arrays of bank names, types and numbers for callers. Every
 * public method runs the same cycle. It makes sure BankInfo's helper exists, which fixes the
 * database directory, and opens the shared handle. It then reads one column of every row as UTF-8
 * bytes and trims it. Finally it closes the cursor and the shared handle, so each call leaves that
 * handle closed. An empty result comes back as null rather than an empty array.
 */
package com.bridetor.hebei.bank;

import android.content.Context;
import android.database.Cursor;

import com.bridetor.hebei.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class BankRepository
{
  /**
   * Created on the first getInstance call; the Context passed then is kept and used for every
   * later BankInfo.getInstance call.
   */
  public static BankRepository instance;
  public Context context;

  private BankRepository(Context context)
  {
    this.context = context;
  }

  /**
   * Not synchronized; the first caller's context is kept and later ones are ignored.
   */
  public static BankRepository getInstance(Context context) {
    if (instance == null)
      instance = new BankRepository(context);

    return instance;
  }

  public final String[] getAllBankNames()
  {
    ArrayList list = new ArrayList();
    // Builds the BankDbHelper only once; its constructor sets BankDbHelper.appDataDir, which
    // open() needs to find the file.
    BankInfo.getInstance(this.context);
    BankInfo.open();
    Cursor cursor = BankInfo.queryAllNames();

    while (cursor.moveToNext()) {
      // The value is read as a blob and decoded as UTF-8, so a text column works too; trim strips
      // surrounding whitespace.
      byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
      try {
        String name = new String(blob, "UTF-8").trim();
        list.add(name);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }

    }

    cursor.close();
    BankInfo.close();
    // Callers must handle null: a table with zero rows gives null, not an empty array.
    if (list.size() == 0)
      return null;

    // Copies into an array of exact size; three names give an array of length 3 in cursor order.
    String[] result = new String[list.size()];
    for (int i = 0; i < list.size(); i++)
      result[i] = ((String)list.get(i));

    return result;
  }

  public final String[] searchBankNames(CharSequence keyword)
  {
    ArrayList list = new ArrayList();
    BankInfo.getInstance(this.context);
    BankInfo.open();
    // Names containing the keyword anywhere come back in table order, since queryNamesLike sets no
    // ORDER BY.
    Cursor cursor = BankInfo.queryNamesLike(keyword);

    while (cursor.moveToNext()) {
      try
      {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
        String name = new String(blob, "UTF-8").trim();
        list.add(name);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }

    }

    cursor.close();
    BankInfo.close();
    if (list.size() == 0)
      return null;

    String[] result = new String[list.size()];
    for (int i = 0; i < list.size(); i++) {
      result[i] = ((String)list.get(i));
    }
    return result;
  }

  public final String[] getBankNamesByType(String type)
  {
    ArrayList list = new ArrayList();
    BankInfo.getInstance(this.context);
    BankInfo.open();
    // Filters by exact equality on the type column.
    Cursor cursor = BankInfo.queryNamesByType(type);

    while (cursor.moveToNext()) {
      try {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
        String name = new String(blob, "UTF-8").trim();
        list.add(name);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }

    cursor.close();
    BankInfo.close();
    if (list.size() == 0)
      return null;

    String[] result = new String[list.size()];
    for (int i = 0; i < list.size(); i++) {
      result[i] = ((String)list.get(i));
    }
    return result;
  }

  public final String[] getAllBankTypes()
  {
    ArrayList list = new ArrayList();
    BankInfo.getInstance(this.context);
    BankInfo.open();
    // Rows come back without duplicate types, in the order queryAllTypes sets.
    Cursor cursor = BankInfo.queryAllTypes();

    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndex("type"));
      String type = null;
      try {
        type = new String(blob, "UTF-8").trim();
        list.add(type);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
      // Also runs when decoding failed, printing null for that row.
      System.out.println("--------->query " + type);
    }

    cursor.close();
    BankInfo.close();
    if (list.size() == 0)
      return null;

    String[] result = new String[list.size()];
    for (int i = 0; i < list.size(); i++) {
      result[i] = ((String)list.get(i));
    }
    return result;
  }

  public final String[] getBankNumsByName(String name)
  {
    ArrayList list = new ArrayList();
    BankInfo.getInstance(this.context);
    BankInfo.open();
    // One name may map to several numbers, and all of them are returned.
    Cursor cursor = BankInfo.queryNumsByName(name);

    while (cursor.moveToNext()) {
      try {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("num"));
        String num = new String(blob, "UTF-8").trim();
        // Each number found is also logged through AppUtils.logDebug.
        AppUtils.logDebug("getIdByName =" + num);
        list.add(num);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }

    }

    cursor.close();
    BankInfo.close();
    if (list.size() == 0)
      return null;

    String[] result = new String[list.size()];
    for (int i = 0; i < list.size(); i++) {
      result[i] = ((String)list.get(i));
    }
    return result;
  }
}
