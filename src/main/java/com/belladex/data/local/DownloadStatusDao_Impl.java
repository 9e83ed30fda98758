/*
 * Keeps DownloadStatus rows in download_status_table and reads them back, mapping the nine columns
 * to the nine constructor arguments of DownloadStatus in a fixed order. The constructor builds
 * three reusable write helpers: an insertion adapter that binds one object into an INSERT OR
 * REPLACE, and two shared delete statements. Each delete method acquires its statement, runs it
 * and releases it. deleteMultipleById compiles its own statement instead, because its placeholder
 * count depends on the list. Each read acquires a pooled RoomSQLiteQuery, binds its arguments,
 * walks the cursor and rebuilds each object field by field. The blocking methods first check that
 * no suspending transaction is active, while insertAll runs through CoroutinesRoom.
 */
package com.belladex.data.local;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.belladex.data.DownloadStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * This DAO works on download_status_table. Every write runs inside a transaction that commits only
 * after setTransactionSuccessful. The blocking methods work on the calling thread. The two methods
 * returning LiveData pass a callable to the invalidation tracker, and it runs the query.
 */
public final class DownloadStatusDao_Impl implements DownloadStatusDao {
  /**
   * Every statement, transaction, query and invalidation tracker in this class comes from this one
   * database, so all methods share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Turns one DownloadStatus into bound values for the nine placeholders; used by both insert and
   * insertAll so the two stay in step.
   */
  private final EntityInsertionAdapter<DownloadStatus> __insertionAdapterOfDownloadStatus;

  /**
   * Held for the life of the DAO so deleteAll can reuse one compiled statement rather than
   * building it on every call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Reused the same way for deleteById; its single placeholder is rebound on each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only builds the holders here; each supplies its SQL through createQuery when a statement is
   * needed, so no SQL runs during construction.
   */
  public DownloadStatusDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadStatus = new EntityInsertionAdapter<DownloadStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a unique or primary key constraint is removed and the
        // new one written in its place, so inserting the same key twice leaves one row. The column
        // order here fixes the bind indexes 1 to 9 used below.
        return "INSERT OR REPLACE INTO `download_status_table` (`id`,`downloadProgress`,`downloadStatus`,`status_layout`,`status_type`,`video_url`,`file_name`,`status_thumbnail_s`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final DownloadStatus value) {
        // id may be null and is then written as SQL NULL, so it is bound with bindNull rather than
        // bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // downloadProgress is a primitive int, so it never needs a null check and always binds as
        // a long.
        stmt.bindLong(2, value.getDownloadProgress());
        // downloadStatus is a nullable Integer, unlike downloadProgress, so a missing value is
        // stored as NULL rather than as 0.
        if (value.getDownloadStatus() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getDownloadStatus());
        }
        if (value.getStatus_layout() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStatus_layout());
        }
        if (value.getStatus_type() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatus_type());
        }
        if (value.getVideo_url() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getVideo_url());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getFile_name());
        }
        if (value.getStatus_thumbnail_s() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStatus_thumbnail_s());
        }
        // SQLite has no boolean type, so the flag is stored as 1 for true and 0 for false; the
        // readers turn it back by testing for non-zero.
        final int _tmp = value.isSelected() ? 1 : 0;
        stmt.bindLong(9, _tmp);
      }

    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM download_status_table";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With a null id the placeholder becomes NULL, and id=NULL is never true in SQL, so such a
        // call deletes nothing.
        final String _query = "DELETE FROM download_status_table where id=?";
        return _query;
      }
    };
  }

  /**
   * Reports an empty list because every column maps straight to a String, int, Integer or boolean,
   * so no type converter is involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertAll(final List<DownloadStatus> listOfStatus,
      final Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the callable as a transaction off the caller's
    // coroutine; the returned Object is the suspend result handed back through the continuation.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written inside one transaction, so if one row throws, none of the
        // earlier rows in the same call are kept.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDownloadStatus.insert(listOfStatus);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs even when an insert throws; without setTransactionSuccessful having run, ending
          // the transaction rolls back everything this call wrote.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final DownloadStatus status) {
    // Blocking write, so it refuses to run inside a suspending transaction, where it could compete
    // with the coroutine that holds the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A single object goes through the same adapter and the same OR REPLACE rule as insertAll.
      __insertionAdapterOfDownloadStatus.insert(status);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in the finally block
    // after the transaction ends, so a failed delete still gives it back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of deleted rows is returned here but ignored; an empty table simply deletes
      // zero rows and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing lets the next deleteAll call reuse this same compiled statement instead of
      // compiling a new one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, which matches no row, so the call commits without deleting anything.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteMultipleById(final List<String> list) {
    __db.assertNotSuspendingTransaction();
    // One placeholder per list entry, comma separated; for a list of three ids the SQL ends as "in
    // (?,?,?)".
    StringBuilder _stringBuilder = new StringBuilder("DELETE FROM download_status_table where id in (");
    // The size is read straight from the list, so a null list throws NullPointerException before
    // any SQL is built.
    final int _inputSize = list.size();
    for (int _i = 0; _i < _inputSize; _i++) {
      _stringBuilder.append("?");
      if (_i < _inputSize - 1) {
        _stringBuilder.append(",");
      }
    }
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Compiled anew on every call because the SQL text changes with the list size, so a shared
    // statement cannot be reused here.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Bind indexes start at 1 and follow the list's iteration order; a null entry binds NULL and
    // matches no row, while a duplicate id only matches the same row twice.
    int _argIndex = 1;
    for (String _item : list) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Building and binding happen outside the transaction; only the delete itself runs between
    // beginTransaction and endTransaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<DownloadStatus>> getAllDownloadStatusList() {
    // No WHERE clause, so each emission holds every row in the table in cursor order.
    final String _sql = "SELECT * FROM download_status_table";
    // Acquired with zero arguments, since the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches download_status_table and runs the callable again after a write that
    // changes that table, so observers get a fresh list after any insert or delete here.
    return __db.getInvalidationTracker().createLiveData(new String[] {"download_status_table"}, new Callable<List<DownloadStatus>>() {
      @Override
      public List<DownloadStatus> call() throws Exception {
        // Each run opens a new cursor over the same statement; the callable may be called many
        // times during the LiveData's life.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per query rather than once per row; a
          // missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfStatusLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "status_layout");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfStatusThumbnailS = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_s");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          // The list is sized from the cursor's row count, so filling it needs no resizing; an
          // empty table yields an empty list, not null.
          final List<DownloadStatus> _result = new ArrayList<DownloadStatus>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DownloadStatus _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDownloadProgress;
            // Read without an isNull check because the field is a primitive int on DownloadStatus.
            _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            final String _tmpStatus_layout;
            if (_cursor.isNull(_cursorIndexOfStatusLayout)) {
              _tmpStatus_layout = null;
            } else {
              _tmpStatus_layout = _cursor.getString(_cursorIndexOfStatusLayout);
            }
            final String _tmpStatus_type;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatus_type = null;
            } else {
              _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
            }
            final String _tmpVideo_url;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideo_url = null;
            } else {
              _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpFile_name;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFile_name = null;
            } else {
              _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpStatus_thumbnail_s;
            if (_cursor.isNull(_cursorIndexOfStatusThumbnailS)) {
              _tmpStatus_thumbnail_s = null;
            } else {
              _tmpStatus_thumbnail_s = _cursor.getString(_cursorIndexOfStatusThumbnailS);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            // Any non-zero value counts as true; a stored 1 reads as true and 0 as false, matching
            // how bind writes the flag.
            _tmpIsSelected = _tmp != 0;
            // Argument order here must match the DownloadStatus constructor; the other readers in
            // this class build the object with the same order.
            _item = new DownloadStatus(_tmpId,_tmpDownloadProgress,_tmpDownloadStatus,_tmpStatus_layout,_tmpStatus_type,_tmpVideo_url,_tmpFile_name,_tmpStatus_thumbnail_s,_tmpIsSelected);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement stays acquired for the next
          // time the tracker calls this method.
          _cursor.close();
        }
      }

      // call() can run many times with the same _statement. So release() waits until this callable is
      // finalized, instead of running after each query as in the blocking methods.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<DownloadStatus> getStatusByIdType(final String statusType) {
    // Returns every row whose status_type equals the argument, read on the calling thread.
    final String _sql = "SELECT * FROM download_status_table WHERE status_type=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null argument binds NULL, and status_type=NULL matches nothing, so the result is then an
    // empty list.
    if (statusType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, statusType);
    }
    // Checked after binding but before the query, so a call from inside a suspending transaction
    // fails before any cursor opens.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfStatusLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "status_layout");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfStatusThumbnailS = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_s");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      // An empty match gives an empty list, never null.
      final List<DownloadStatus> _result = new ArrayList<DownloadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadStatus _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        final Integer _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        }
        final String _tmpStatus_layout;
        if (_cursor.isNull(_cursorIndexOfStatusLayout)) {
          _tmpStatus_layout = null;
        } else {
          _tmpStatus_layout = _cursor.getString(_cursorIndexOfStatusLayout);
        }
        final String _tmpStatus_type;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatus_type = null;
        } else {
          _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpStatus_thumbnail_s;
        if (_cursor.isNull(_cursorIndexOfStatusThumbnailS)) {
          _tmpStatus_thumbnail_s = null;
        } else {
          _tmpStatus_thumbnail_s = _cursor.getString(_cursorIndexOfStatusThumbnailS);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item = new DownloadStatus(_tmpId,_tmpDownloadProgress,_tmpDownloadStatus,_tmpStatus_layout,_tmpStatus_type,_tmpVideo_url,_tmpFile_name,_tmpStatus_thumbnail_s,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before release() runs on _statement, and both run even when reading a row
      // throws.
      _statement.release();
    }
  }

  /**
   * The parameters arrive as layout then type, but the SQL names status_type first, so the binds
   * below are in the reverse order of the parameters.
   */
  @Override
  public List<DownloadStatus> getStatusByIdType(final String statusLayout, final String statusType) {
    final String _sql = "SELECT * FROM download_status_table WHERE status_type=? AND status_layout=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // statusType goes to index 1 because it is the first placeholder in the WHERE clause.
    if (statusType == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, statusType);
    }
    // statusLayout goes to index 2; if the two binds were swapped, the filter would compare each
    // value with the wrong column. A null for either one makes the query match no rows.
    if (statusLayout == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, statusLayout);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfStatusLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "status_layout");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfStatusThumbnailS = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_s");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final List<DownloadStatus> _result = new ArrayList<DownloadStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DownloadStatus _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        final Integer _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        }
        final String _tmpStatus_layout;
        if (_cursor.isNull(_cursorIndexOfStatusLayout)) {
          _tmpStatus_layout = null;
        } else {
          _tmpStatus_layout = _cursor.getString(_cursorIndexOfStatusLayout);
        }
        final String _tmpStatus_type;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatus_type = null;
        } else {
          _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpStatus_thumbnail_s;
        if (_cursor.isNull(_cursorIndexOfStatusThumbnailS)) {
          _tmpStatus_thumbnail_s = null;
        } else {
          _tmpStatus_thumbnail_s = _cursor.getString(_cursorIndexOfStatusThumbnailS);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _item = new DownloadStatus(_tmpId,_tmpDownloadProgress,_tmpDownloadStatus,_tmpStatus_layout,_tmpStatus_type,_tmpVideo_url,_tmpFile_name,_tmpStatus_thumbnail_s,_tmpIsSelected);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query so it can be handed out again by a later acquire.
      _statement.release();
    }
  }

  @Override
  public LiveData<DownloadStatus> getStatusById(final String id) {
    final String _sql = "SELECT * FROM download_status_table WHERE id = ?";
    // The id is bound once, when the LiveData is created, so every later run of the callable looks
    // up that same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Watches the whole table, not only the matching row, so a change to any row triggers a new
    // query for this id.
    return __db.getInvalidationTracker().createLiveData(new String[] {"download_status_table"}, new Callable<DownloadStatus>() {
      @Override
      public DownloadStatus call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
          final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
          final int _cursorIndexOfStatusLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "status_layout");
          final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
          final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
          final int _cursorIndexOfStatusThumbnailS = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_s");
          final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
          final DownloadStatus _result;
          // Only the first row is read; if more than one row had this id, the rest would be
          // ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final int _tmpDownloadProgress;
            _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
            final Integer _tmpDownloadStatus;
            if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
              _tmpDownloadStatus = null;
            } else {
              _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
            }
            final String _tmpStatus_layout;
            if (_cursor.isNull(_cursorIndexOfStatusLayout)) {
              _tmpStatus_layout = null;
            } else {
              _tmpStatus_layout = _cursor.getString(_cursorIndexOfStatusLayout);
            }
            final String _tmpStatus_type;
            if (_cursor.isNull(_cursorIndexOfStatusType)) {
              _tmpStatus_type = null;
            } else {
              _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
            }
            final String _tmpVideo_url;
            if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
              _tmpVideo_url = null;
            } else {
              _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
            }
            final String _tmpFile_name;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFile_name = null;
            } else {
              _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
            }
            final String _tmpStatus_thumbnail_s;
            if (_cursor.isNull(_cursorIndexOfStatusThumbnailS)) {
              _tmpStatus_thumbnail_s = null;
            } else {
              _tmpStatus_thumbnail_s = _cursor.getString(_cursorIndexOfStatusThumbnailS);
            }
            final boolean _tmpIsSelected;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
            _tmpIsSelected = _tmp != 0;
            _result = new DownloadStatus(_tmpId,_tmpDownloadProgress,_tmpDownloadStatus,_tmpStatus_layout,_tmpStatus_type,_tmpVideo_url,_tmpFile_name,_tmpStatus_thumbnail_s,_tmpIsSelected);
          } else {
            // No matching row, including the case of a null id, makes the LiveData emit null
            // rather than throw.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public DownloadStatus getStatusByIdWithOutLiveData(final String id) {
    // Same lookup as getStatusById, but run once on the calling thread with no observation of
    // later changes.
    final String _sql = "SELECT * FROM download_status_table WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    // Like the other blocking reads, it checks for a suspending transaction only after binding and
    // just before the query runs.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = __db.query(_statement, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDownloadProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadProgress");
      final int _cursorIndexOfDownloadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadStatus");
      final int _cursorIndexOfStatusLayout = CursorUtil.getColumnIndexOrThrow(_cursor, "status_layout");
      final int _cursorIndexOfStatusType = CursorUtil.getColumnIndexOrThrow(_cursor, "status_type");
      final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfStatusThumbnailS = CursorUtil.getColumnIndexOrThrow(_cursor, "status_thumbnail_s");
      final int _cursorIndexOfIsSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isSelected");
      final DownloadStatus _result;
      // moveToFirst is false on an empty cursor, which sends the call to the null branch below.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final int _tmpDownloadProgress;
        _tmpDownloadProgress = _cursor.getInt(_cursorIndexOfDownloadProgress);
        final Integer _tmpDownloadStatus;
        if (_cursor.isNull(_cursorIndexOfDownloadStatus)) {
          _tmpDownloadStatus = null;
        } else {
          _tmpDownloadStatus = _cursor.getInt(_cursorIndexOfDownloadStatus);
        }
        final String _tmpStatus_layout;
        if (_cursor.isNull(_cursorIndexOfStatusLayout)) {
          _tmpStatus_layout = null;
        } else {
          _tmpStatus_layout = _cursor.getString(_cursorIndexOfStatusLayout);
        }
        final String _tmpStatus_type;
        if (_cursor.isNull(_cursorIndexOfStatusType)) {
          _tmpStatus_type = null;
        } else {
          _tmpStatus_type = _cursor.getString(_cursorIndexOfStatusType);
        }
        final String _tmpVideo_url;
        if (_cursor.isNull(_cursorIndexOfVideoUrl)) {
          _tmpVideo_url = null;
        } else {
          _tmpVideo_url = _cursor.getString(_cursorIndexOfVideoUrl);
        }
        final String _tmpFile_name;
        if (_cursor.isNull(_cursorIndexOfFileName)) {
          _tmpFile_name = null;
        } else {
          _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        }
        final String _tmpStatus_thumbnail_s;
        if (_cursor.isNull(_cursorIndexOfStatusThumbnailS)) {
          _tmpStatus_thumbnail_s = null;
        } else {
          _tmpStatus_thumbnail_s = _cursor.getString(_cursorIndexOfStatusThumbnailS);
        }
        final boolean _tmpIsSelected;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSelected);
        _tmpIsSelected = _tmp != 0;
        _result = new DownloadStatus(_tmpId,_tmpDownloadProgress,_tmpDownloadStatus,_tmpStatus_layout,_tmpStatus_type,_tmpVideo_url,_tmpFile_name,_tmpStatus_thumbnail_s,_tmpIsSelected);
      } else {
        // The caller gets null both when no row has this id and when the id was null, so a null
        // result cannot tell these cases apart.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Runs even when reading the row throws, so the pooled query is always returned once this
      // call finishes.
      _statement.release();
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
