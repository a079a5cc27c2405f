/*
 * Copies a database bundled as a raw resource into the app's data directory and keeps the handle
 * it opens; BankInfo later opens the same file by path. Building the helper sets the shared
 * appDataDir. openBankDatabase must then run to produce the file. The SQLiteOpenHelper create and
 * upgrade callbacks are empty, so the schema and rows come only from the copied bytes. close
 * releases the copied handle as well as anything the base helper opened.
 */
package com.bridetor.hebei.bank;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.bridetor.hebei.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BankDbHelper extends SQLiteOpenHelper
{
  private static String databaseDirPath = "/data/data/com.bridetor.hebei/databases/";
  private static String databaseFileName = "nxy_banks.db";
  /**
   * Until a helper is built this is "/data/data/com.bridetor.hebei"; the constructor sets it to the
   * app's own data directory, so the copy and the queries use the same file.
   */
  public static String appDataDir = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.bridetor.hebei";
  private SQLiteDatabase database;
  private Context context;
  /**
   * Upper bound per copy chunk in bytes; each read fills at most this much, so a 1,000,000-byte
   * resource takes at least three writes.
   */
  private final int bufferSize = 400000;

  public BankDbHelper(Context context)
  {
    // Passes the fixed file name and version 1 to SQLiteOpenHelper; the context can only be stored
    // after this() returns, because this() must be the first statement.
    this(context, databaseFileName);
    this.context = context;
    // The path is static and shared with BankInfo.open, so the most recently built helper decides
    // which directory the queries read.
    appDataDir = context.getApplicationInfo().dataDir;
  }

  private BankDbHelper(Context context, String name)
  {
    super(context, name, null, 1);
  }

  // Replaces the file at the given path with the bundled raw database and opens it
  private SQLiteDatabase copyRawDatabase(String path)
  {
    SQLiteDatabase result = null;
    InputStream input = null;
    FileOutputStream output = null;
    try
    {
      File file = new File(path);
      // Any earlier copy is removed first, so each call resets the database to the bundled
      // contents.
      if (file.exists()) {
        file.delete();
      }
      input = this.context.getResources().openRawResource(R.raw.nxy_banks);
      output = new FileOutputStream(path);
      byte[] buffer = new byte[bufferSize];
      int read = 0;
      // read returns -1 at end of stream; a zero-length read also ends the loop.
      while ((read = input.read(buffer)) > 0) {
        output.write(buffer, 0, read);
      }
      output.close();
      input.close();
      // The file is opened only after both streams are closed, so SQLite sees the complete file;
      // any exception leaves result null.
      result = SQLiteDatabase.openOrCreateDatabase(path, null);
    } catch (FileNotFoundException e) {
      Log.e("Database", "File not found");
      e.printStackTrace();
    } catch (IOException e) {
      Log.e("Database", "IO exception");
      e.printStackTrace();
      // The partly written file is removed after an IO error. FileNotFoundException is caught
      // first and deletes nothing; null is returned in both cases.
      new File(path).delete();
    } finally {
      // The try body may already have closed the streams; closing again here covers the exception
      // path, and errors from it are ignored.
      try { if (output != null) output.close(); } catch (IOException e) { }
      try { if (input != null) input.close(); } catch (IOException e) { }
    }
    return result;
  }

  public final void openBankDatabase()
  {
    String path = appDataDir + "/" + databaseFileName;
    // Stores null when the copy fails, and close then skips this handle.
    this.database = copyRawDatabase(path);
  }

  @Override
  public final synchronized void close()
  {
    System.out.println("close");
    if (this.database != null) {
      this.database.close();
    }
    super.close();
  }

  @Override
  public final void onCreate(SQLiteDatabase db)
  {
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
  }
}
