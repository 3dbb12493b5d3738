/*
 * Keeps one last-display date per id in the jobRepeatDisplay table and lets callers read it,
 * overwrite it, and delete rows by id or by age. Every date is written and read as its epoch
 * millisecond count. Each write runs in its own transaction. The two delete statements are built
 * once in the constructor, then acquired and released on each call. Every public method first
 * asserts that it is not inside a suspending transaction, so callers must use it from a blocking
 * context.
 */
package app.db.jobdetail;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.joboffer.result.JobRepeatDisplayEntity;
import com.dralara.employment.infra.db.dao.jobdetail.JobRepeatDisplayDao;

import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class JobRepeatDisplayDaoImpl implements JobRepeatDisplayDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<JobRepeatDisplayEntity> insertAdapter;
    private final SharedSQLiteStatement deleteBeforeStatement;
    private final SharedSQLiteStatement deleteByIdStatement;

    public JobRepeatDisplayDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<JobRepeatDisplayEntity>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE makes a row that conflicts with an existing key overwrite that row
                // instead of failing, so re-inserting an id updates its date.
                return "INSERT OR REPLACE INTO `jobRepeatDisplay` (`id`,`last_display_date`) VALUES (?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final JobRepeatDisplayEntity entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                // The date is read without a null check, so it must be set; a Date 1,500 ms after
                // the epoch is stored as 1500.
                statement.bindLong(2, entity.getLastDisplayDate().getTime());
            }
        };
        this.deleteBeforeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The comparison is strict on the stored milliseconds, so a row dated exactly at
                // the cutoff is kept.
                final String _query = "DELETE FROM jobRepeatDisplay WHERE last_display_date < ?";
                return _query;
            }
        };
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM jobRepeatDisplay WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Empty: the date is stored as epoch milliseconds by this class itself.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public JobRepeatDisplayEntity findById(final String id) {
        final String _sql = "SELECT * FROM jobRepeatDisplay WHERE id = ?";
        // The query comes from a shared pool with one argument slot and goes back to the pool in
        // the finally block below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfLastDisplayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "last_display_date");
            final JobRepeatDisplayEntity _result;
            // Only the first matching row is mapped, and no match gives null; an id bound as NULL
            // never matches, so findById(null) returns null.
            if (_cursor.moveToFirst()) {
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final Date _tmpLastDisplayDate;
                // The stored long is turned back into a Date, mirroring the getTime() call in
                // bind.
                _tmpLastDisplayDate = new Date(_cursor.getLong(_cursorIndexOfLastDisplayDate));
                _result = new JobRepeatDisplayEntity(_tmpId,_tmpLastDisplayDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the query in finally frees both even when column
            // lookup or mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void insert(final JobRepeatDisplayEntity entity) {
        database.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
        // back.
        database.beginTransaction();
        try {
            insertAdapter.insert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteBefore(final Date date) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteBeforeStatement.acquire();
        int _argIndex = 1;
        // The cutoff is bound as milliseconds, so a date of 5000 ms deletes every row whose stored
        // value is 4999 or less.
        _stmt.bindLong(_argIndex, date.getTime());
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // The shared statement goes back for reuse even when the update throws; without this,
            // later calls could not reuse it.
            deleteBeforeStatement.release(_stmt);
        }
    }

    @Override
    public void deleteById(final String id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex;
        _argIndex = 1;
        // A null id is bound as SQL NULL, and id = NULL matches no row, so deleteById(null)
        // deletes nothing.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByIdStatement.release(_stmt);
        }
    }
}
