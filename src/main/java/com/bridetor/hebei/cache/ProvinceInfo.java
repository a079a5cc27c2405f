/*
 * Reads province names and codes from the province table of the local bank database through its
 * own static handle. getInstance builds a LocalBankDbHelper once, which sets the directory open()
 * uses. Callers then open, query, close the Cursor and finally call close().
 */
package com.bridetor.hebei.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class ProvinceInfo
{
  private static ProvinceInfo instance;
  private static String tableName = "province";
  private static LocalBankDbHelper dbHelper;
  private static SQLiteDatabase database;
  private String rowId;
  private String code;
  private String name;

  private ProvinceInfo(Context context)
  {
    if (dbHelper == null)
      dbHelper = new LocalBankDbHelper(context);
  }

  public static Cursor queryNames()
  {
    String[] columns = { "name" };
    // This query opens the handle itself when it is closed.
    open();
    // An empty selection returns every province name in table order.
    return database.query(tableName, columns, "", null, null, null, null);
  }

  public static Cursor queryCodeByName(String name)
  {
    String[] columns = { "code" };
    // Needs a prior open(), since it queries the current handle as it is.
    return database.query(tableName, columns, "name=?", new String[] { name }, null, null, null);
  }

  public static ProvinceInfo getInstance(Context context) {
    if (instance == null)
      instance = new ProvinceInfo(context);
    return instance;
  }

  public static void close()
  {
    // Throws NullPointerException if no open() ran before.
    database.close();
  }

  public static void open() {
    // An open handle is reused; otherwise a new handle replaces the old reference.
    if (database != null && database.isOpen())
      return;
    database = SQLiteDatabase.openOrCreateDatabase(LocalBankDbHelper.appDataDir + "/nxy_lbank.db", null);
  }

  @Override
  public final String toString()
  {
    return "ProvinceInfo [_id=" + this.rowId + ", code =" + this.code + ", name=" + this.name + "]";
  }
}
