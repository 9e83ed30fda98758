package com.belladex.data.local;

import android.content.Context;

import androidx.room.d0_2;
import androidx.room.e0_2;
import androidx.room.f0_2;
import androidx.room.n_2;

import i1.b_2;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k1.a_2;
import k1.e_2;

import k8.c_2;

import app.telemetry.f_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DownloadStatusDao _downloadStatusDao;

  @Override
  public e_2 createOpenHelper(final androidx.room.e_2 config) {
    // Each statement here must agree with the column list in onValidateSchema, or a freshly
    // created file would fail validation.
    final f0_2 _openCallback = new f0_2(config, new d0_2(17) {
      @Override
      public void createAllTables(final a_2 db) {
        db.u("CREATE TABLE IF NOT EXISTS `download_status_table` (`id` TEXT NOT NULL, `downloadProgress` INTEGER NOT NULL, `downloadStatus` INTEGER, `status_layout` TEXT, `status_type` TEXT, `video_url` TEXT, `file_name` TEXT, `status_thumbnail_s` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.u("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here equals the first hash passed to the open callback below; both must
        // change together with the schema.
        db.u("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05dba0ecd5720611fec9a02efc12e4af')");
      }

      @Override
      public void dropAllTables(final a_2 db) {
        db.u("DROP TABLE IF EXISTS `download_status_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((f_2) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onCreate(final a_2 db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((f_2) mCallbacks.get(_i)).getClass();
          }
        }
      }

      @Override
      public void onOpen(final a_2 db) {
        // The database is stored before the invalidation tracker starts, so the tracker and
        // callbacks see an open handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            ((f_2) mCallbacks.get(_i)).getClass();
            f_2.a(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final a_2 db) {
        c_2.A(db);
      }

      @Override
      public void onPostMigrate(final a_2 db) {
      }

      @Override
      public e0_2 onValidateSchema(final a_2 db) {
        // Capacity 9 matches the nine columns, and each entry's type and true/false flag mirror
        // the NOT NULL clause in the CREATE statement.
        final HashMap<String, b_2> _columnsDownloadStatusTable = new HashMap<String, b_2>(9);
        _columnsDownloadStatusTable.put("id", new b_2(1, 1, "id", "TEXT", null, true));
        _columnsDownloadStatusTable.put("downloadProgress", new b_2(0, 1, "downloadProgress", "INTEGER", null, true));
        _columnsDownloadStatusTable.put("downloadStatus", new b_2(0, 1, "downloadStatus", "INTEGER", null, false));
        _columnsDownloadStatusTable.put("status_layout", new b_2(0, 1, "status_layout", "TEXT", null, false));
        _columnsDownloadStatusTable.put("status_type", new b_2(0, 1, "status_type", "TEXT", null, false));
        _columnsDownloadStatusTable.put("video_url", new b_2(0, 1, "video_url", "TEXT", null, false));
        _columnsDownloadStatusTable.put("file_name", new b_2(0, 1, "file_name", "TEXT", null, false));
        _columnsDownloadStatusTable.put("status_thumbnail_s", new b_2(0, 1, "status_thumbnail_s", "TEXT", null, false));
        _columnsDownloadStatusTable.put("isSelected", new b_2(0, 1, "isSelected", "INTEGER", null, true));
        final HashSet _foreignKeysDownloadStatusTable = new HashSet<>(0);
        final HashSet _indicesDownloadStatusTable = new HashSet<>(0);
        final i1.f_2 _infoDownloadStatusTable = new i1.f_2("download_status_table", _columnsDownloadStatusTable, _foreignKeysDownloadStatusTable, _indicesDownloadStatusTable);
        final i1.f_2 _existingDownloadStatusTable = i1.f_2.a(db, "download_status_table");
        // A mismatch yields a failed result carrying both table descriptions, so the differing
        // column can be read from the message.
        if (!_infoDownloadStatusTable.equals(_existingDownloadStatusTable)) {
          return new e0_2(false, "download_status_table(com.belladex.data.DownloadStatus).\n"
                  + " Expected:\n" + _infoDownloadStatusTable + "\n"
                  + " Found:\n" + _existingDownloadStatusTable);
        }
        return new e0_2(true, null);
      }
    }, "05dba0ecd5720611fec9a02efc12e4af", "71c2159c153dcf7c1404de63127c7436");
    final Context _context = config.b;
    // The check runs before the helper is built, so a missing context fails here rather than
    // inside the factory call.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k1.c_2 _sqliteConfig = new k1.c_2(_context, config.c, _openCallback, false);
    final e_2 _helper = config.a.s(_sqliteConfig);
    return _helper;
  }

  @Override
  public n_2 createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only download_status_table is tracked; there are no shadow tables or views, so both maps
    // stay empty.
    return new n_2(this, _shadowTablesMap, _viewTables, "download_status_table");
  }

  @Override
  public void clearAllTables() {
    // Clearing does blocking disk work, so callers must be off the main thread.
    super.assertNotMainThread();
    final a_2 _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.u("DELETE FROM `download_status_table`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is ended in finally, so a failing delete still releases it before the
      // checkpoint runs.
      super.endTransaction();
      _db.n0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.O()) {
        _db.u("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadStatusDao.class, DownloadStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadStatusDao downloadStatusDao() {
    // Double-checked creation on the volatile field yields one DAO per database, even when threads
    // race.
    if (_downloadStatusDao != null) {
      return _downloadStatusDao;
    } else {
      synchronized(this) {
        if(_downloadStatusDao == null) {
          _downloadStatusDao = new DownloadStatusDao_Impl(this);
        }
        return _downloadStatusDao;
      }
    }
  }
}
