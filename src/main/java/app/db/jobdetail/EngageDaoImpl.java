/*
 * Room access to the engage table. An insertion adapter writes whole lists of entities, and a
 * query reads every row sharing an id back into entities. Both paths map each string column
 * between Java null and SQL NULL in both directions, so a null field survives a write and a read.
 * The eight positions filled in bind follow the eight columns of the insert statement, and the
 * constructor call in findEngages follows the same order.
 */
package app.db.jobdetail;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.joboffer.result.EngageEntity;
import com.dralara.employment.infra.db.dao.jobdetail.EngageDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EngageDaoImpl implements EngageDao {
    private final RoomDatabase database;
    /**
     * Built once in the constructor from createQuery and reused for every insert; its bind method
     * fills the statement once per entity.
     */
    private final EntityInsertionAdapter<EngageEntity> insertAdapter;

    public EngageDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<EngageEntity>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes any existing row that conflicts on a key or unique
                // column and writes the new row whole. nullif turns a primary id of 0 into NULL,
                // so with an integer primary key SQLite assigns a fresh rowid; any other value is
                // stored as given.
                return "INSERT OR REPLACE INTO `engage` (`primary_id`,`id`,`work_id`,`site_id`,`img_url`,`title`,`subtitle`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final EngageEntity entity) {
                statement.bindLong(1, entity.getPrimaryId());
                statement.bindLong(2, entity.getId());
                // Each string position is bound on both branches, NULL or value, so nothing from
                // the previous entity stays bound on the reused statement. primary_id, id and
                // site_id are bound as numbers with no null branch.
                if (entity.getWorkId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWorkId());
                }
                statement.bindLong(4, entity.getSiteId());
                if (entity.getImgUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getImgUrl());
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getTitle());
                }
                if (entity.getSubtitle() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getSubtitle());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getUrl());
                }
            }
        };
    }

    /**
     * Empty: this DAO reads and writes no converted column.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<EngageEntity> engageEntities) {
        // One transaction for the whole list: a failing row keeps none of it.
        database.assertNotSuspendingTransaction();
        // If the caller already holds a transaction, this one nests inside it and the outer
        // transaction decides the final commit or rollback.
        database.beginTransaction();
        try {
            insertAdapter.insert(engageEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<EngageEntity> findEngages(final int id) {
        final String _sql = "SELECT * FROM engage WHERE id = ?";
        // Borrows a pooled query object sized for one argument; release in the finally block
        // returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor, and null passes no cancellation signal; the
        // cursor is read in place and must be closed here.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column positions are looked up by name once, before any row is read; a missing
            // column throws, and the finally block still closes the cursor.
            final int _cursorIndexOfPrimaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "img_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            // Presized with the row count; an id with no rows gives an empty list, never null.
            final List<EngageEntity> _result = new ArrayList<EngageEntity>(_cursor.getCount());
            // The query has no ORDER BY, so rows come in whatever order SQLite returns them. For
            // example, two rows with id 5 give a list of two entities in that order.
            while (_cursor.moveToNext()) {
                final EngageEntity _item;
                final int _tmpPrimaryId;
                _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpWorkId;
                if (_cursor.isNull(_cursorIndexOfWorkId)) {
                    _tmpWorkId = null;
                } else {
                    _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
                }
                final int _tmpSiteId;
                _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                final String _tmpImgUrl;
                if (_cursor.isNull(_cursorIndexOfImgUrl)) {
                    _tmpImgUrl = null;
                } else {
                    _tmpImgUrl = _cursor.getString(_cursorIndexOfImgUrl);
                }
                final String _tmpTitle;
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpSubtitle;
                if (_cursor.isNull(_cursorIndexOfSubtitle)) {
                    _tmpSubtitle = null;
                } else {
                    _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
                }
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                // Arguments follow the entity constructor order, which is the same order as the
                // insert column list, primary_id first and url last.
                _item = new EngageEntity(_tmpPrimaryId,_tmpId,_tmpWorkId,_tmpSiteId,_tmpImgUrl,_tmpTitle,_tmpSubtitle,_tmpUrl);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
