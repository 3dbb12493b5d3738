/*
 * Writes ScreeningPointEntity lists into the `screeningPoint` table through Room. The constructor
 * builds one insertion adapter that owns the SQL and the binding of each entity's fields to
 * statement slots. insertAll hands the whole list to that adapter inside a single database
 * transaction. The class keeps no state besides the database and that adapter, so any number of
 * insertAll calls can share it.
 */
package app.db.jobdetail;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.joboffer.result.ScreeningPointEntity;
import com.dralara.employment.infra.db.dao.jobdetail.ScreeningPointDao;

import java.util.Collections;
import java.util.List;

public final class ScreeningPointDaoImpl implements ScreeningPointDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<ScreeningPointEntity> insertAdapter;

    public ScreeningPointDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<ScreeningPointEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a primaryId of 0, the entity default, into NULL, and any other id
                // is written as given. With OR REPLACE, a row that clashes with an existing row on
                // a unique or primary key replaces the old one rather than failing the insert.
                return "INSERT OR REPLACE INTO `screeningPoint` (`primary_id`,`id`,`work_id`,`site_id`,`movie_published_flg`,`picture1_img_url`,`catch_copy`,`department`,`interviewee_name`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final ScreeningPointEntity entity) {
                // Slots 1 to 10 follow the column order of the query above. Changing a column
                // there means renumbering every bind below.
                statement.bindLong(1, entity.getPrimaryId());
                statement.bindLong(2, entity.getId());
                // Each nullable String is bound as SQL NULL when absent, because bindString cannot
                // take null.
                if (entity.getWorkId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWorkId());
                }
                // siteId, like primaryId and id, is an Int that is bound directly as a long and
                // never bound as NULL.
                statement.bindLong(4, entity.getSiteId());
                if (entity.getMoviePublishedFlg() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMoviePublishedFlg());
                }
                if (entity.getPicture1ImgUrl() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPicture1ImgUrl());
                }
                if (entity.getCatchCopy() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getCatchCopy());
                }
                if (entity.getDepartment() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDepartment());
                }
                if (entity.getIntervieweeName() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getIntervieweeName());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getUrl());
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
    public void insertAll(final List<ScreeningPointEntity> screeningPointEntities) {
        // One transaction for the whole list: a failing row keeps none of it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and runs the prepared statement once for each entity, in list
            // order. An empty list writes nothing but still commits an empty transaction.
            insertAdapter.insert(screeningPointEntities);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when insert throws. If setTransactionSuccessful was not
            // reached, every row already inserted is rolled back.
            database.endTransaction();
        }
    }
}
