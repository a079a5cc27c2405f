/*
 * Runs read-only queries on the banks table of the copied bank database through one static
 * SQLiteDatabase handle shared by all callers. getInstance builds the BankDbHelper only once, and
 * that step sets the directory open() uses to reach the file. A caller opens the handle, takes a
 * Cursor from one query, closes the Cursor, then calls close().
 */
package com.bridetor.hebei.bank;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class BankInfo
{
  private static BankInfo instance;
  private static String tableName = "banks";
  private static BankDbHelper dbHelper;
  private static SQLiteDatabase database;
  private String rowId;
  private String bankType;
  private String bankNum;
  private String bankName;

  private BankInfo(Context context)
  {
    if (dbHelper == null)
      dbHelper = new BankDbHelper(context);
  }

  public static Cursor queryAllNames()
  {
    String[] columns = { "name" };

    // This query and queryAllTypes open the handle themselves when it is closed. The other queries
    // use whatever handle is current, so open() must run before them.
    open();

    // An empty selection with no arguments returns every row, with the name column only, in table
    // order.
    return database.query(tableName, columns, "", null, null, null, null);
  }

  public static Cursor queryNamesLike(CharSequence keyword)
  {
    String selection = "name like ?";
    String[] columns = { "name" };
    // The keyword is wrapped in % on both sides, so "ag" matches any name containing it; a % or _
    // inside the keyword also acts as a wildcard, and a null keyword becomes the text null.
    return database.query(tableName, columns, selection, new String[] { "%" + keyword + "%" }, null, null, null);
  }

  public static Cursor queryNamesByType(String type)
  {
    String[] columns = { "name" };
    return database.query(tableName, columns, "type=?", new String[] { type }, null, null, null);
  }

  public static BankInfo getInstance(Context context)
  {
    if (instance == null)
      instance = new BankInfo(context);
    return instance;
  }

  public static Cursor queryAllTypes()
  {
    String[] columns = { "type" };

    open();

    // distinct=true drops duplicate types, and the rows are ordered by the absolute numeric value
    // of _id.
    return database.query(true, tableName, columns, "", null, null, null, "abs(_id) ASC", null);
  }

  public static Cursor queryNumsByName(String name)
  {
    String selection = "name=?";
    String[] columns = { "num" };
    return database.query(tableName, columns, selection, new String[] { name }, null, null, null);
  }

  public static void close()
  {
    // Throws NullPointerException if open() never ran, since the handle starts null.
    database.close();
  }

  public static void open()
  {
    // A new connection is made only when there is no handle or it was closed, so repeated calls
    // reuse one connection.
    if (database == null || !database.isOpen())
      database = SQLiteDatabase.openOrCreateDatabase(BankDbHelper.appDataDir + "/nxy_banks.db", null);
  }

  @Override
  public final String toString()
  {
    return "BankInfo [_id=" + this.rowId + ", type=" + this.bankType + ", num=" + this.bankNum + ", name=" + this.bankName + "]";
  }
}
