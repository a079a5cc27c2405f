/*
 * Turns ProvinceInfo, CityInfo and BankOpenInfo queries into Strings, lists and BankOpenInfo
 * records for callers. Each method first makes sure the matching info class has built its
 * LocalBankDbHelper, then opens that class's static handle. It decodes each column value from
 * UTF-8 bytes with trim, and closes both the cursor and the handle before returning. List methods
 * return an empty ArrayList when nothing matches, while the code lookups return null.
 */
package com.bridetor.hebei.cache;

import android.content.Context;
import android.database.Cursor;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

public final class LocalBankRepository
{
  /**
   * Created on the first getInstance call; the Context given then serves every later call.
   */
  public static LocalBankRepository instance;
  public Context context;

  private LocalBankRepository(Context context)
  {
    this.context = context;
  }

  public static LocalBankRepository getInstance(Context context) {
    if (instance == null)
      instance = new LocalBankRepository(context);
    return instance;
  }

  public final String getProvinceCodeByName(String name) {
    // Builds ProvinceInfo's helper once, which sets the directory open() needs.
    ProvinceInfo.getInstance(this.context);
    String code = null;
    // queryCodeByName does not open the handle itself, so this open() must come first.
    ProvinceInfo.open();
    Cursor cursor = ProvinceInfo.queryCodeByName(name);
    // If several provinces share the name, the loop keeps the code of the last row; with no match,
    // code stays null.
    while (cursor.moveToNext()) {
      try
      {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("code"));
        code = new String(blob, "UTF-8").trim();
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    cursor.close();
    ProvinceInfo.close();
    return code;
  }

  /**
   * Raw ArrayList of String names in table order; it is empty rather than null when the table has
   * no rows.
   */
  public final ArrayList getProvinceNames() {
    ArrayList list = new ArrayList();
    ProvinceInfo.getInstance(this.context);
    ProvinceInfo.open();
    Cursor cursor = ProvinceInfo.queryNames();
    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndex("name"));
      try
      {
        String name = new String(blob, "UTF-8").trim();
        list.add(name);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    cursor.close();
    ProvinceInfo.close();
    return list;
  }

  public final ArrayList getBankTypes() {
    ArrayList list = new ArrayList();
    BankOpenInfo.getInstance(this.context);
    BankOpenInfo.open();
    // Distinct types ordered by type_id.
    Cursor cursor = BankOpenInfo.queryTypes();
    while (cursor.moveToNext()) {
      byte[] blob = cursor.getBlob(cursor.getColumnIndex("type"));
      try
      {
        String type = new String(blob, "UTF-8").trim();
        list.add(type);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    cursor.close();
    BankOpenInfo.close();
    return list;
  }

  public final ArrayList getCityNamesByProvinceCode(String provinceCode) {
    ArrayList list = new ArrayList();
    CityInfo.getInstance(this.context);
    // Needed here because queryNamesByProvinceCode uses the current handle without opening it.
    CityInfo.open();
    Cursor cursor = CityInfo.queryNamesByProvinceCode(provinceCode);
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
    CityInfo.close();
    return list;
  }

  public final String getCityCodeByName(String name) {
    CityInfo.getInstance(this.context);
    String code = null;
    CityInfo.open();
    // As with the province lookup, the code of the last matching row wins, and the result is null
    // when nothing matches.
    Cursor cursor = CityInfo.queryCodeByName(name);
    while (cursor.moveToNext()) {
      try
      {
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("code"));
        code = new String(blob, "UTF-8").trim();
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }

    }

    cursor.close();
    CityInfo.close();
    return code;
  }

  public final ArrayList getBankOpenInfos(String parentId)
  {
    ArrayList list = new ArrayList();
    BankOpenInfo.getInstance(this.context);
    BankOpenInfo.open();
    Cursor cursor = BankOpenInfo.queryByParentId(parentId);
    while (cursor.moveToNext()) {
      // A fresh record is made for each row; if decoding fails, that row is skipped.
      BankOpenInfo bankOpenInfo = new BankOpenInfo();
      try
      {
        // All six columns, including _id, are read as blobs and kept as trimmed strings, so remote
        // comes back as text such as "5" even though the query sorted it numerically.
        byte[] idBlob = cursor.getBlob(cursor.getColumnIndex("_id"));
        byte[] pidBlob = cursor.getBlob(cursor.getColumnIndex("pid"));
        byte[] typeBlob = cursor.getBlob(cursor.getColumnIndex("type"));
        byte[] nameBlob = cursor.getBlob(cursor.getColumnIndex("name"));
        byte[] remoteBlob = cursor.getBlob(cursor.getColumnIndex("remote"));
        byte[] partyIdBlob = cursor.getBlob(cursor.getColumnIndex("ptyid"));
        String rowId = new String(idBlob, "UTF-8").trim();
        String pid = new String(pidBlob, "UTF-8").trim();
        String type = new String(typeBlob, "UTF-8").trim();
        String name = new String(nameBlob, "UTF-8").trim();
        String remote = new String(remoteBlob, "UTF-8").trim();
        String partyId = new String(partyIdBlob, "UTF-8").trim();
        bankOpenInfo.setRowId(rowId);
        bankOpenInfo.setParentId(pid);
        bankOpenInfo.setType(type);
        bankOpenInfo.setName(name);
        bankOpenInfo.setRemote(remote);
        bankOpenInfo.setPartyId(partyId);
        // List order follows queryByParentId: highest remote first, then ascending _id.
        list.add(bankOpenInfo);
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    cursor.close();
    BankOpenInfo.close();
    return list;
  }
}
