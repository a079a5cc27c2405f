/*
 * Copies the local bank database bundled as a raw resource into the app's data directory and keeps
 * the handle it opens. Building the helper fixes the shared directory path. openLocalBankDatabase
 * must then run to create the file before ProvinceInfo, CityInfo or BankOpenInfo can query it. The
 * create and upgrade callbacks are empty, so the schema and rows come only from the copied bytes.
 */
package com.bridetor.hebei.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.bridetor.hebei.R;
import com.bridetor.hebei.util.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LocalBankDbHelper extends SQLiteOpenHelper
{
  private static String databaseDirPath = "/data/data/com.bridetor.hebei/databases/";
  private static String databaseFileName = "nxy_lbank.db";
  /**
   * Until a helper is built this is "/data/data/com.bridetor.hebei"; the constructor sets it to the
   * app's own data directory, so the copy and the queries use the same file.
   * ProvinceInfo, CityInfo and BankOpenInfo open the file under this path.
   */
  public static String appDataDir = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.bridetor.hebei";
  private SQLiteDatabase database;
  private Context context;
  /**
   * Copy chunk size in bytes; a read never exceeds it, so a 900,000-byte resource needs at least
   * three writes.
   */
  private final int bufferSize = 400000;

  public LocalBankDbHelper(Context context)
  {
    // Uses version 1 and no cursor factory; the context can only be stored after this() returns.
    this(context, databaseFileName);
    this.context = context;
    // The path is static, so building any helper changes the path that all three info classes
    // open.
    appDataDir = context.getApplicationInfo().dataDir;
  }

  private LocalBankDbHelper(Context context, String name) {
    super(context, name, null, 1);
  }

  // Replaces the file at the given path with the bundled raw database and opens it
  private SQLiteDatabase copyRawDatabase(String path) {
    SQLiteDatabase result = null;
    try {
      File file = new File(path);
      if (file.exists()) {
        // An existing copy is deleted, so every call resets the file to the bundled contents.
        file.delete();
      }
      InputStream input = this.context.getResources().openRawResource(R.raw.nxy_lbank);
      try {
        FileOutputStream output = new FileOutputStream(path);
        try {
          byte[] buffer = new byte[bufferSize];
          int read = 0;
          // Stops on -1 at end of stream, and also on a zero-length read.
          while ((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
          }
        } finally {
          // The nested finally blocks close the output before the input, even when a write throws.
          output.close();
        }
      } finally {
        input.close();
      }
      // Opened only after both streams close, so the file is complete on disk; any exception
      // leaves result null.
      result = SQLiteDatabase.openOrCreateDatabase(path, null);
    } catch (FileNotFoundException e) {
      Log.e("Database", "File not found");
      e.printStackTrace();
    } catch (IOException e) {
      Log.e("Database", "IO exception");
      e.printStackTrace();
    }
    return result;
  }

  public final void openLocalBankDatabase() {
    String path = appDataDir + "/" + databaseFileName;
    // Stores null if the copy failed, and close() then skips it.
    this.database = copyRawDatabase(path);
  }

  @Override
  public final synchronized void close() {
    AppUtils.logDebug("close==>>1");
    if (this.database != null) {
      this.database.close();
    }
    super.close();
    AppUtils.logDebug("close==>>2");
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
