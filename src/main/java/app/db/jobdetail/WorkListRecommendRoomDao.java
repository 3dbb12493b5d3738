/*
 * Stores recommended job listings in the SQLite table workListRecommend through Room and reads
 * them back. insertAll writes a whole batch in one transaction with insert-or-replace.
 * findRecommends rebuilds entities column by column for every row sharing a group id, and
 * deleteById removes such a group. countAlreadyInterested rewrites one flag column for rows with a
 * given work_id. Two list-valued fields pass through one shared StringListConverter on both the
 * write and the read path, and each DAO method first asserts it is not running inside a suspending
 * transaction.
 */
package app.db.jobdetail;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.StringListConverter;
import app.joboffer.result.WorkListRecommendEntity;
import com.dralara.employment.infra.db.dao.jobdetail.WorkListRecommendDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements WorkListRecommendDao over the RoomDatabase handed to the constructor; every adapter
 * and statement below is bound to that same database instance.
 */
public final class WorkListRecommendRoomDao implements WorkListRecommendDao {
    /**
     * Used both to open and close transactions and to run the SELECT, so writes and reads share
     * one connection pool.
     */
    private final RoomDatabase database;
    /**
     * Holds the compiled INSERT OR REPLACE statement and reuses it for each entity in a batch.
     */
    private final EntityInsertionAdapter<WorkListRecommendEntity> insertAdapter;
    /**
     * The one converter instance is used by bind() when writing and by findRecommends when
     * reading, so the string form of employment_type and topics_data stays the same in both
     * directions.
     */
    private final StringListConverter converter = new StringListConverter();
    /**
     * Shared statements compile once and are reused; each acquire() must be paired with release(),
     * which the methods below do in finally blocks.
     */
    private final SharedSQLiteStatement updateInterestedStatement;
    /**
     * Deletes by the group column id, not by primary_id.
     */
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only wires each adapter and statement to __db; the SQL text is supplied by the createQuery
     * overrides and bound per call.
     */
    public WorkListRecommendRoomDao(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<WorkListRecommendEntity>(__db) {
            @Override
            protected String createQuery() {
                // The 29 placeholders follow the column list in order, and bind() below must use
                // the same positions. nullif(?, 0) turns a bound 0 into SQL NULL, so an entity
                // with primaryId 0 stores NULL in primary_id rather than 0, while a non-zero id
                // such as 7 is written as given and, through OR REPLACE, overwrites any row
                // already holding that key.
                return "INSERT OR REPLACE INTO `workListRecommend` (`primary_id`,`id`,`position`,`work_id`,`site_id`,`url`,`folder_add_api_url`,`new_flg`,`close_soon_flg`,`company_name`,`occupation_name`,`occupation_category_name`,`employment_type`,`topics_data`,`oc_beginner_flg`,`in_beginner_flg`,`image`,`who_tag_name`,`who_tag_url`,`how_tag_name`,`how_tag_url`,`catch_copy`,`salary`,`workarea`,`publication_start`,`publication_end`,`already_interested_flg`,`already_apply_flg`,`workarea_sorted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final WorkListRecommendEntity entity) {
                // Positions 1, 2, 3 and 5 hold primitive ints bound directly, so they are never
                // NULL; each nullable string below is checked so that a null field is stored as
                // SQL NULL.
                statement.bindLong(1, entity.getPrimaryId());
                statement.bindLong(2, entity.getId());
                statement.bindLong(3, entity.getPosition());
                if (entity.getWorkId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getWorkId());
                }
                statement.bindLong(5, entity.getSiteId());
                if (entity.getUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getUrl());
                }
                if (entity.getFolderAddApiUrl() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFolderAddApiUrl());
                }
                if (entity.getNewFlg() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getNewFlg());
                }
                if (entity.getCloseSoonFlg() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getCloseSoonFlg());
                }
                if (entity.getCompanyName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getCompanyName());
                }
                if (entity.getOccupationName() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getOccupationName());
                }
                if (entity.getOccupationCategoryName() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getOccupationCategoryName());
                }
                // The employment type list is flattened to one string by the converter; if the
                // converter yields null the column is stored as NULL, and findRecommends passes
                // that null back into stringToList.
                final String _tmp = converter.listToString(entity.getEmploymentTypeList());
                if (_tmp == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, _tmp);
                }
                // Same flattening for the topics list, into position 14.
                final String _tmp_1 = converter.listToString(entity.getTopicsDataList());
                if (_tmp_1 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, _tmp_1);
                }
                if (entity.getOcBeginnerFlg() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getOcBeginnerFlg());
                }
                if (entity.getInBeginnerFlg() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getInBeginnerFlg());
                }
                if (entity.getImage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getImage());
                }
                if (entity.getWhoTagName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getWhoTagName());
                }
                if (entity.getWhoTagUrl() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getWhoTagUrl());
                }
                if (entity.getHowTagName() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entity.getHowTagName());
                }
                if (entity.getHowTagUrl() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, entity.getHowTagUrl());
                }
                if (entity.getCatchCopy() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getCatchCopy());
                }
                if (entity.getSalary() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getSalary());
                }
                if (entity.getWorkArea() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getWorkArea());
                }
                if (entity.getPublicationStart() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getPublicationStart());
                }
                if (entity.getPublicationEnd() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getPublicationEnd());
                }
                if (entity.getAlreadyInterestedFlg() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getAlreadyInterestedFlg());
                }
                if (entity.getAlreadyApplyFlg() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getAlreadyApplyFlg());
                }
                if (entity.getWorkAreaSorted() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getWorkAreaSorted());
                }
            }
        };
        // Parameter 1 is the new already_interested_flg value and parameter 2 the work_id to
        // match; countAlreadyInterested binds them in that order.
        this.updateInterestedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE workListRecommend SET already_interested_flg = ? WHERE work_id = ?";
                return _query;
            }
        };
        // Removes every row whose id matches, which is the same group findRecommends returns.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM workListRecommend WHERE id = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM workListRecommend";
                return _query;
            }
        };
    }

    /**
     * Returns an empty list because the only converter is created directly in this class, so
     * nothing has to be supplied from outside.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insertAll(final List<WorkListRecommendEntity> recommends) {
        // Room's guard against running this blocking call from inside a suspending transaction; it
        // throws before any work is done.
        database.assertNotSuspendingTransaction();
        // Wrapping the batch makes it all-or-nothing: if any row throws, setTransactionSuccessful
        // is skipped and endTransaction rolls back every row inserted so far.
        database.beginTransaction();
        try {
            // Binds and executes the cached insert once per list element; an empty list executes
            // nothing and commits an empty transaction.
            insertAdapter.insert(recommends);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public List<WorkListRecommendEntity> findRecommends(final int id) {
        final String _sql = "SELECT * FROM workListRecommend WHERE id = ?";
        // Takes a query object from Room's pool sized for one argument; it must be released in the
        // finally block below or the pool entry is lost.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        // Runs the SELECT without copying the cursor and without a cancellation signal, so the
        // cursor stays open until the finally block closes it.
        final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
        try {
            // Each column position is resolved once by name before the loop, so the code does not
            // depend on the table's column order under SELECT *; a missing column throws here
            // before any row is read.
            final int _cursorIndexOfPrimaryId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "primary_id");
            final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfWorkId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int _cursorIndexOfSiteId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfFolderAddApiUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "folder_add_api_url");
            final int _cursorIndexOfNewFlg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "new_flg");
            final int _cursorIndexOfCloseSoonFlg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "close_soon_flg");
            final int _cursorIndexOfCompanyName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfOccupationName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_name");
            final int _cursorIndexOfOccupationCategoryName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_category_name");
            final int _cursorIndexOfEmploymentTypeList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "employment_type");
            final int _cursorIndexOfTopicsDataList = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "topics_data");
            final int _cursorIndexOfOcBeginnerFlg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "oc_beginner_flg");
            final int _cursorIndexOfInBeginnerFlg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "in_beginner_flg");
            final int _cursorIndexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfWhoTagName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "who_tag_name");
            final int _cursorIndexOfWhoTagUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "who_tag_url");
            final int _cursorIndexOfHowTagName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "how_tag_name");
            final int _cursorIndexOfHowTagUrl = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "how_tag_url");
            final int _cursorIndexOfCatchCopy = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "catch_copy");
            final int _cursorIndexOfSalary = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
            final int _cursorIndexOfWorkArea = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workarea");
            final int _cursorIndexOfPublicationStart = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publication_start");
            final int _cursorIndexOfPublicationEnd = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "publication_end");
            final int _cursorIndexOfAlreadyInterestedFlg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "already_interested_flg");
            final int _cursorIndexOfAlreadyApplyFlg = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "already_apply_flg");
            final int _cursorIndexOfWorkAreaSorted = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "workarea_sorted");
            // Presized to the row count; when no row has the id the loop never runs and an empty
            // list, never null, is returned.
            final List<WorkListRecommendEntity> _result = new ArrayList<WorkListRecommendEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final WorkListRecommendEntity _item;
                final int _tmpPrimaryId;
                // The integer columns are read with getInt without a NULL check, matching the
                // primitive fields bound on insert.
                _tmpPrimaryId = _cursor.getInt(_cursorIndexOfPrimaryId);
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpPosition;
                _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                final String _tmpWorkId;
                // Each text column is tested for NULL first so a stored NULL comes back as a null
                // field rather than being read as a string.
                if (_cursor.isNull(_cursorIndexOfWorkId)) {
                    _tmpWorkId = null;
                } else {
                    _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
                }
                final int _tmpSiteId;
                _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                final String _tmpUrl;
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _tmpUrl = null;
                } else {
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                }
                final String _tmpFolderAddApiUrl;
                if (_cursor.isNull(_cursorIndexOfFolderAddApiUrl)) {
                    _tmpFolderAddApiUrl = null;
                } else {
                    _tmpFolderAddApiUrl = _cursor.getString(_cursorIndexOfFolderAddApiUrl);
                }
                final String _tmpNewFlg;
                if (_cursor.isNull(_cursorIndexOfNewFlg)) {
                    _tmpNewFlg = null;
                } else {
                    _tmpNewFlg = _cursor.getString(_cursorIndexOfNewFlg);
                }
                final String _tmpCloseSoonFlg;
                if (_cursor.isNull(_cursorIndexOfCloseSoonFlg)) {
                    _tmpCloseSoonFlg = null;
                } else {
                    _tmpCloseSoonFlg = _cursor.getString(_cursorIndexOfCloseSoonFlg);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpOccupationName;
                if (_cursor.isNull(_cursorIndexOfOccupationName)) {
                    _tmpOccupationName = null;
                } else {
                    _tmpOccupationName = _cursor.getString(_cursorIndexOfOccupationName);
                }
                final String _tmpOccupationCategoryName;
                if (_cursor.isNull(_cursorIndexOfOccupationCategoryName)) {
                    _tmpOccupationCategoryName = null;
                } else {
                    _tmpOccupationCategoryName = _cursor.getString(_cursorIndexOfOccupationCategoryName);
                }
                final List<String> _tmpEmploymentTypeList;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEmploymentTypeList)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEmploymentTypeList);
                }
                // The raw column text, or null for a NULL column, is turned back into a list by
                // the same converter used in bind(), so the result for NULL is whatever
                // stringToList returns for null.
                _tmpEmploymentTypeList = converter.stringToList(_tmp);
                final List<String> _tmpTopicsDataList;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTopicsDataList)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTopicsDataList);
                }
                // Same decoding for topics_data, read from the column bound at position 14 on
                // insert.
                _tmpTopicsDataList = converter.stringToList(_tmp_1);
                final String _tmpOcBeginnerFlg;
                if (_cursor.isNull(_cursorIndexOfOcBeginnerFlg)) {
                    _tmpOcBeginnerFlg = null;
                } else {
                    _tmpOcBeginnerFlg = _cursor.getString(_cursorIndexOfOcBeginnerFlg);
                }
                final String _tmpInBeginnerFlg;
                if (_cursor.isNull(_cursorIndexOfInBeginnerFlg)) {
                    _tmpInBeginnerFlg = null;
                } else {
                    _tmpInBeginnerFlg = _cursor.getString(_cursorIndexOfInBeginnerFlg);
                }
                final String _tmpImage;
                if (_cursor.isNull(_cursorIndexOfImage)) {
                    _tmpImage = null;
                } else {
                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                }
                final String _tmpWhoTagName;
                if (_cursor.isNull(_cursorIndexOfWhoTagName)) {
                    _tmpWhoTagName = null;
                } else {
                    _tmpWhoTagName = _cursor.getString(_cursorIndexOfWhoTagName);
                }
                final String _tmpWhoTagUrl;
                if (_cursor.isNull(_cursorIndexOfWhoTagUrl)) {
                    _tmpWhoTagUrl = null;
                } else {
                    _tmpWhoTagUrl = _cursor.getString(_cursorIndexOfWhoTagUrl);
                }
                final String _tmpHowTagName;
                if (_cursor.isNull(_cursorIndexOfHowTagName)) {
                    _tmpHowTagName = null;
                } else {
                    _tmpHowTagName = _cursor.getString(_cursorIndexOfHowTagName);
                }
                final String _tmpHowTagUrl;
                if (_cursor.isNull(_cursorIndexOfHowTagUrl)) {
                    _tmpHowTagUrl = null;
                } else {
                    _tmpHowTagUrl = _cursor.getString(_cursorIndexOfHowTagUrl);
                }
                final String _tmpCatchCopy;
                if (_cursor.isNull(_cursorIndexOfCatchCopy)) {
                    _tmpCatchCopy = null;
                } else {
                    _tmpCatchCopy = _cursor.getString(_cursorIndexOfCatchCopy);
                }
                final String _tmpSalary;
                if (_cursor.isNull(_cursorIndexOfSalary)) {
                    _tmpSalary = null;
                } else {
                    _tmpSalary = _cursor.getString(_cursorIndexOfSalary);
                }
                final String _tmpWorkArea;
                if (_cursor.isNull(_cursorIndexOfWorkArea)) {
                    _tmpWorkArea = null;
                } else {
                    _tmpWorkArea = _cursor.getString(_cursorIndexOfWorkArea);
                }
                final String _tmpPublicationStart;
                if (_cursor.isNull(_cursorIndexOfPublicationStart)) {
                    _tmpPublicationStart = null;
                } else {
                    _tmpPublicationStart = _cursor.getString(_cursorIndexOfPublicationStart);
                }
                final String _tmpPublicationEnd;
                if (_cursor.isNull(_cursorIndexOfPublicationEnd)) {
                    _tmpPublicationEnd = null;
                } else {
                    _tmpPublicationEnd = _cursor.getString(_cursorIndexOfPublicationEnd);
                }
                final String _tmpAlreadyInterestedFlg;
                if (_cursor.isNull(_cursorIndexOfAlreadyInterestedFlg)) {
                    _tmpAlreadyInterestedFlg = null;
                } else {
                    _tmpAlreadyInterestedFlg = _cursor.getString(_cursorIndexOfAlreadyInterestedFlg);
                }
                final String _tmpAlreadyApplyFlg;
                if (_cursor.isNull(_cursorIndexOfAlreadyApplyFlg)) {
                    _tmpAlreadyApplyFlg = null;
                } else {
                    _tmpAlreadyApplyFlg = _cursor.getString(_cursorIndexOfAlreadyApplyFlg);
                }
                final String _tmpWorkAreaSorted;
                if (_cursor.isNull(_cursorIndexOfWorkAreaSorted)) {
                    _tmpWorkAreaSorted = null;
                } else {
                    _tmpWorkAreaSorted = _cursor.getString(_cursorIndexOfWorkAreaSorted);
                }
                // Arguments must follow the entity constructor's parameter order; most are
                // Strings, so swapping two of them would compile and silently mix fields.
                _item = new WorkListRecommendEntity(_tmpPrimaryId,_tmpId,_tmpPosition,_tmpWorkId,_tmpSiteId,_tmpUrl,_tmpFolderAddApiUrl,_tmpNewFlg,_tmpCloseSoonFlg,_tmpCompanyName,_tmpOccupationName,_tmpOccupationCategoryName,_tmpEmploymentTypeList,_tmpTopicsDataList,_tmpOcBeginnerFlg,_tmpInBeginnerFlg,_tmpImage,_tmpWhoTagName,_tmpWhoTagUrl,_tmpHowTagName,_tmpHowTagUrl,_tmpCatchCopy,_tmpSalary,_tmpWorkArea,_tmpPublicationStart,_tmpPublicationEnd,_tmpAlreadyInterestedFlg,_tmpAlreadyApplyFlg,_tmpWorkAreaSorted);
                // Rows are appended in cursor order; the query has no ORDER BY, so position is not
                // used to sort them here.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query run even if a row fails to map, so
            // neither leaks on error.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteById(final int id) {
        database.assertNotSuspendingTransaction();
        // Takes the shared compiled delete; the outer finally returns it even if beginTransaction
        // itself throws.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        // The group id is bound before the transaction opens, so binding errors never leave a
        // transaction open.
        _stmt.bindLong(_argIndex, id);
        try {
            database.beginTransaction();
            try {
                // The affected-row count is discarded; deleting an id with no rows succeeds and
                // commits with no change.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByIdStatement.release(_stmt);
        }
    }

    // Sets already_interested_flg for the given work_id and returns the number of updated rows.
    @Override
    public int countAlreadyInterested(final String flagsc, final String id) {
        // Same suspending-transaction guard as the other methods, checked before the shared
        // statement is taken.
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateInterestedStatement.acquire();
        int _argIndex = 1;
        // A null flag is stored as SQL NULL, which clears already_interested_flg on the matching
        // rows.
        if (flagsc == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, flagsc);
        }
        _argIndex = 2;
        // A null id binds NULL, and in SQL work_id = NULL is never true, so no row is updated and
        // the method returns 0.
        if (id == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, id);
        }
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns how many rows the UPDATE changed; for example, if
                // two rows share work_id "A", calling with id "A" returns 2, and an unknown
                // work_id returns 0.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                // Returning inside the try still runs both finally blocks, committing through
                // endTransaction and then releasing the shared statement.
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            updateInterestedStatement.release(_stmt);
        }
    }
}
