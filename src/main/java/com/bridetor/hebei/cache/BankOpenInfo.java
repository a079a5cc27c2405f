/*
 * Reads the bankopen table of the local bank database through one static handle, and also serves
 * as a plain record for one row of that table. getInstance builds a LocalBankDbHelper once, which
 * sets the directory open() uses to locate the file. The queries return Cursors that the caller
 * closes before calling close() on the shared handle. LocalBankRepository fills instances through
 * the setters from queryByParentId results.
 */
package com.bridetor.hebei.cache;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class BankOpenInfo
{
  private static BankOpenInfo instance;
  private static String tableName = "bankopen";
  private static LocalBankDbHelper dbHelper;
  private static SQLiteDatabase database;
  /**
   * The row fields mirror the columns _id, pid, type, ptyid, remote and name as trimmed strings.
   */
  private String rowId;
  private String parentId;
  private String type;
  private String partyId;
  private String remote;
  private String name;

  /**
   * No-argument constructor for building row records; unlike the Context constructor, it does not
   * touch the helper.
   */
  public BankOpenInfo()
  {
  }

  private BankOpenInfo(Context context)
  {
    if (dbHelper == null)
      dbHelper = new LocalBankDbHelper(context);
  }

  public static Cursor queryTypes()
  {
    String[] columns = { "type" };
    // Each query opens the shared handle itself when it is closed, so callers need not call open()
    // first.
    open();
    // distinct=true returns each type once, ordered by type_id.
    return database.query(true, tableName, columns, "", null, null, null, "type_id ASC", null);
  }

  public static Cursor queryByParentId(String parentId)
  {
    String selection = "pid=?";
    String[] columns = { "_id", "pid", "type", "name", "remote", "ptyid" };
    open();
    // The largest numeric remote comes first, and ties sort by numeric _id ascending: remote 5
    // with _id 3, then remote 5 with _id 10, then remote 1.
    return database.query(true, tableName, columns, selection, new String[] { parentId }, null, null, "abs(remote) DESC,abs(_id)", null);
  }

  public static BankOpenInfo getInstance(Context context)
  {
    if (instance == null)
      instance = new BankOpenInfo(context);
    return instance;
  }

  public static void close() {
    // Throws NullPointerException if no open() has run yet.
    database.close();
  }

  public static void open()
  {
    // An open handle is reused; only a missing or closed handle triggers a new open.
    if (database != null && database.isOpen())
      return;
    // CityInfo and ProvinceInfo open the same file, but each class keeps its own handle.
    database = SQLiteDatabase.openOrCreateDatabase(LocalBankDbHelper.appDataDir + "/nxy_lbank.db", null);
  }

  public final String getRowId() {
    return this.rowId;
  }

  public final void setRowId(String rowId) {
    this.rowId = rowId;
  }

  public final String getParentId() {
    return this.parentId;
  }

  public final void setParentId(String parentId) {
    this.parentId = parentId;
  }

  public final String getType() {
    return this.type;
  }

  public final void setType(String type) {
    this.type = type;
  }

  public final String getPartyId() {
    return this.partyId;
  }

  public final void setPartyId(String partyId) {
    this.partyId = partyId;
  }

  public final String getRemote() {
    return this.remote;
  }

  public final void setRemote(String remote) {
    this.remote = remote;
  }

  public final String getName() {
    return this.name;
  }

  public final void setName(String name) {
    this.name = name;
  }

  @Override
  public final String toString()
  {
    return "BankOpenInfo [_id=" + this.rowId + ", pid=" + this.parentId + ", type=" + this.type + ", ptyid=" + this.partyId + ", remote=" + this.remote + ", name=" + this.name + "]";
  }
}
