/*
 * Looks up city names and codes in the city table of the local bank database through its own
 * static handle. getInstance must run first so that LocalBankDbHelper has set the directory open()
 * builds the path from. Callers then open, query, close the Cursor and call close().
 */
package com.bridetor.hebei.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class CityInfo
{
  private static CityInfo instance;
  private static String tableName = "city";
  private static LocalBankDbHelper dbHelper;
  private static SQLiteDatabase database;
  private String rowId;
  private String code;
  private String provinceCode;
  private String name;

  private CityInfo(Context context)
  {
    if (dbHelper == null)
      dbHelper = new LocalBankDbHelper(context);
  }

  public static Cursor queryNamesByProvinceCode(String provinceCode)
  {
    String[] columns = { "name" };
    // Cities are returned in table order, since no ORDER BY is given.
    return database.query(tableName, columns, "province_code=?", new String[] { provinceCode }, null, null, null);
  }

  public static CityInfo getInstance(Context context) {
    if (instance == null)
      instance = new CityInfo(context);
    return instance;
  }

  @Override
  public final String toString() {
    return "CityInfo [_id=" + this.rowId + ", code=" + this.code + ", province_code=" + this.provinceCode + ", name=" + this.name + "]";
  }

  public static void close()
  {
    // Throws NullPointerException if open() never ran, since the handle starts null.
    database.close();
  }

  public static Cursor queryCodeByName(String name)
  {
    String[] columns = { "code" };
    open();
    // Unlike queryNamesByProvinceCode, this opens the handle itself when it is closed.
    return database.query(tableName, columns, "name=?", new String[] { name }, null, null, null);
  }

  public static void open() {
    // Returns early on an open handle so the connection is reused.
    if (database != null && database.isOpen())
      return;
    database = SQLiteDatabase.openOrCreateDatabase(LocalBankDbHelper.appDataDir + "/nxy_lbank.db", null);
  }
}
