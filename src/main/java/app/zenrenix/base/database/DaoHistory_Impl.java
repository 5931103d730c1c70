/*
 * Stores and reads History rows in a Room table. insertHistory writes a whole list in one
 * transaction using INSERT OR REPLACE, and deleteAll empties the table in its own transaction.
 * getHistory returns LiveData that re-runs an ordered SELECT whenever the invalidation tracker
 * reports that the history table changed. Both writes commit only if setTransactionSuccessful is
 * reached before endTransaction, so a thrown exception rolls the whole write back. The column
 * order of the insert must match bind indices 1 to 14 and the History constructor order used when
 * reading.
 */
package app.zenrenix.base.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.zenrenix.base.network.History;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DaoHistory_Impl implements DaoHistory {
  private final RoomDatabase __db;
  
  private final EntityInsertionAdapter<History> __insertionAdapterOfHistory;
  
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  
  public DaoHistory_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Compiles the insert once and binds each History into the same statement in turn.
    this.__insertionAdapterOfHistory = new EntityInsertionAdapter<History>(__db) {
        @Override
        public String createQuery() {
          // OR REPLACE makes a row that breaks a uniqueness constraint replace the existing row
          // instead of failing the batch.
          return "INSERT OR REPLACE INTO `History` (`uuid`,`amount`,`balance`,`entity`,`entityUuid`,`purpose`,`status`,`transactionType`,`description`,`recipient`,`recipientName`,`recipientType`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
        
        @Override
        public void bind(SupportSQLiteStatement stmt, History value) {
          // Nullable strings must be bound as explicit NULL. An unbound index would keep the value
          // left from the previous row.
          if (value.getUuid() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, value.getUuid());
          } 
          // amount and balance are primitives, widened to long here, so those columns are never
          // bound as NULL.
          stmt.bindLong(2, value.getAmount());
          stmt.bindLong(3, value.getBalance());
          if (value.getEntity() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, value.getEntity());
          } 
          if (value.getEntityUuid() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, value.getEntityUuid());
          } 
          if (value.getPurpose() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, value.getPurpose());
          } 
          if (value.getStatus() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.getStatus());
          } 
          if (value.getTransactionType() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, value.getTransactionType());
          } 
          if (value.getDescription() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, value.getDescription());
          } 
          if (value.getRecipient() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, value.getRecipient());
          } 
          if (value.getRecipientName() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, value.getRecipientName());
          } 
          if (value.getRecipientType() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, value.getRecipientType());
          } 
          if (value.getCreatedAt() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, value.getCreatedAt());
          } 
          if (value.getUpdatedAt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, value.getUpdatedAt());
          } 
        }
      };
    // One compiled statement is shared between calls. acquire and release in deleteAll hand it out
    // and take it back.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
        @Override
        public String createQuery() {
          // SQLite matches table names without regard to case, so history here is the same table
          // as `History` above.
          return "DELETE FROM history";
        }
      };
  }
  
  /**
   * Returns an empty list because no type converters are needed for these columns.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
  
  @Override
  public void insertHistory(final List<History> history) {
    // Throws if the call happens inside a suspending transaction, where this blocking write does
    // not belong.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // Writes every element in list order. If one row fails, the exception skips
      // setTransactionSuccessful and endTransaction rolls back the rows already written. An empty
      // list commits nothing.
      this.__insertionAdapterOfHistory.insert(history);
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
    } 
  }
  
  @Override
  public void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts and handed back in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
      return;
    } finally {
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteAll.release(_stmt);
    } 
  }
  
  @Override
  public LiveData<List<History>> getHistory() {
    // Takes no bind arguments. createdAt is read as a string, so ordering is by text: "10" sorts
    // before "9".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM history ORDER BY createdAt ASC", 0);
    // Observes the "history" table. The false flag runs the query outside a transaction, and the
    // callable is re-run while observed whenever that table is invalidated.
    return this.__db.getInvalidationTracker().createLiveData(new String[] { "history" }, false, new Callable<List<History>>() {
          @Override
          protected void finalize() {
            _statement.release();
          }
          
          @Override
          public List<History> call() throws Exception {
            // Opens a cursor with no cancellation signal. The finally block closes it even if
            // building a row throws.
            Cursor _cursor = DBUtil.query(DaoHistory_Impl.this.__db, _statement, false, null);
            try {
              List<History> _result;
              // Column positions are looked up once before the loop. A missing column throws
              // rather than reading the wrong data.
              int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
              int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
              int _cursorIndexOfBalance = CursorUtil.getColumnIndexOrThrow(_cursor, "balance");
              int _cursorIndexOfEntity = CursorUtil.getColumnIndexOrThrow(_cursor, "entity");
              int _cursorIndexOfEntityUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "entityUuid");
              int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
              int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
              int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transactionType");
              int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
              int _cursorIndexOfRecipient = CursorUtil.getColumnIndexOrThrow(_cursor, "recipient");
              int _cursorIndexOfRecipientName = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientName");
              int _cursorIndexOfRecipientType = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientType");
              int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
              int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
              // Sizes the list to the row count so it does not grow while filling.
              _result = new ArrayList<History>(_cursor.getCount());
              while (_cursor.moveToNext()) {
                String _tmpUuid;
                if (_cursor.isNull(_cursorIndexOfUuid)) {
                  _tmpUuid = null;
                } else {
                  _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                } 
                // amount and balance are read with getInt without a null check, so a NULL in those
                // columns becomes 0.
                int _tmpAmount = _cursor.getInt(_cursorIndexOfAmount);
                int _tmpBalance = _cursor.getInt(_cursorIndexOfBalance);
                String _tmpEntity = _cursor.isNull(_cursorIndexOfEntity) ? null : _cursor.getString(_cursorIndexOfEntity);
                String _tmpEntityUuid = _cursor.isNull(_cursorIndexOfEntityUuid) ? null : _cursor.getString(_cursorIndexOfEntityUuid);
                String _tmpPurpose = _cursor.isNull(_cursorIndexOfPurpose) ? null : _cursor.getString(_cursorIndexOfPurpose);
                String _tmpStatus = _cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus);
                String _tmpTransactionType = _cursor.isNull(_cursorIndexOfTransactionType) ? null : _cursor.getString(_cursorIndexOfTransactionType);
                String _tmpDescription = _cursor.isNull(_cursorIndexOfDescription) ? null : _cursor.getString(_cursorIndexOfDescription);
                String _tmpRecipient = _cursor.isNull(_cursorIndexOfRecipient) ? null : _cursor.getString(_cursorIndexOfRecipient);
                String _tmpRecipientName = _cursor.isNull(_cursorIndexOfRecipientName) ? null : _cursor.getString(_cursorIndexOfRecipientName);
                String _tmpRecipientType = _cursor.isNull(_cursorIndexOfRecipientType) ? null : _cursor.getString(_cursorIndexOfRecipientType);
                String _tmpCreatedAt = _cursor.isNull(_cursorIndexOfCreatedAt) ? null : _cursor.getString(_cursorIndexOfCreatedAt);
                String _tmpUpdatedAt = _cursor.isNull(_cursorIndexOfUpdatedAt) ? null : _cursor.getString(_cursorIndexOfUpdatedAt);
                // Argument order must match the History constructor. Swapping two adjacent strings
                // here would compile and still read wrong values.
                _result.add(new History(_tmpUuid, _tmpAmount, _tmpBalance, _tmpEntity, _tmpEntityUuid, _tmpPurpose, _tmpStatus, _tmpTransactionType, _tmpDescription, _tmpRecipient, _tmpRecipientName, _tmpRecipientType, _tmpCreatedAt, _tmpUpdatedAt));
              } 
              return _result;
            } finally {
              _cursor.close();
            } 
          }
        });
  }
}
