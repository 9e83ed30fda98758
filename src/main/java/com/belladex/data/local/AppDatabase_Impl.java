/*
 * Room database implementation backing the single download_status_table. Room calls
 * createOpenHelper during initialization, and the helper's delegate then creates, drops and
 * validates that table and forwards create, open and destructive-migration events to any
 * registered callbacks. Opening the database stores it in mDatabase and starts the invalidation
 * tracker, which watches the same table. The DAO is created once per database instance and cached
 * for later calls.
 */
package com.belladex.data.local;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile DownloadStatusDao _downloadStatusDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version is 17, and RoomOpenHelper compares the identity hash stored in
    // room_master_table with the hashes passed below to detect schema changes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(17) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only id, downloadProgress and isSelected are NOT NULL; id is the primary key, so two
        // rows cannot share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `download_status_table` (`id` TEXT NOT NULL, `downloadProgress` INTEGER NOT NULL, `downloadStatus` INTEGER, `status_layout` TEXT, `status_type` TEXT, `video_url` TEXT, `file_name` TEXT, `status_thumbnail_s` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 holds the identity hash, and INSERT OR REPLACE overwrites that row
        // rather than adding a second one. The hash written here matches the first hash passed to
        // RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05dba0ecd5720611fec9a02efc12e4af')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `download_status_table`");
        // mCallbacks is null when no callbacks were registered, so each forwarding loop checks it
        // first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is assigned before the tracker is initialized because the tracker works
        // against the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Expected columns map each name to its SQL type, its NOT NULL flag and its primary-key
        // position (1 for id, 0 for the rest), with no default values; the capacity of 9 matches
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsDownloadStatusTable = new HashMap<String, TableInfo.Column>(9);
        _columnsDownloadStatusTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("downloadProgress", new TableInfo.Column("downloadProgress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("downloadStatus", new TableInfo.Column("downloadStatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("status_layout", new TableInfo.Column("status_layout", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("status_type", new TableInfo.Column("status_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("status_thumbnail_s", new TableInfo.Column("status_thumbnail_s", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadStatusTable.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadStatusTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadStatusTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadStatusTable = new TableInfo("download_status_table", _columnsDownloadStatusTable, _foreignKeysDownloadStatusTable, _indicesDownloadStatusTable);
        // Reads the table's real columns, foreign keys and indices from the open file so they can
        // be compared with the expected schema.
        final TableInfo _existingDownloadStatusTable = TableInfo.read(db, "download_status_table");
        // Any difference fails validation with a message listing both schemas, and the open is
        // aborted.
        if (!_infoDownloadStatusTable.equals(_existingDownloadStatusTable)) {
          return new RoomOpenHelper.ValidationResult(false, "download_status_table(com.belladex.data.DownloadStatus).\n"
                  + " Expected:\n" + _infoDownloadStatusTable + "\n"
                  + " Found:\n" + _existingDownloadStatusTable);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05dba0ecd5720611fec9a02efc12e4af", "71c2159c153dcf7c1404de63127c7436");
    final Context _context = config.context;
    // The configuration's context is required to build the SQLite helper configuration, so a
    // missing one fails here before any file is opened.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty and download_status_table is the
    // only table watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "download_status_table");
  }

  @Override
  public void clearAllTables() {
    // Rejects calls on the main thread unless the builder allowed main-thread queries, which
    // AppDatabase does.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // All rows are removed inside a transaction, so a failure rolls back and leaves the table
      // unchanged.
      _db.execSQL("DELETE FROM `download_status_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends so the write-ahead log is copied into the
      // main file before compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by DAO interface so Room can check that the converters each DAO needs were supplied.
    _typeConvertersMap.put(DownloadStatusDao.class, DownloadStatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DownloadStatusDao downloadStatusDao() {
    // Double-checked locking on the database: the volatile field lets later calls skip the lock,
    // and the second check inside it stops a second DAO from being created.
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
