/*
 * Writes lists of MapEntity rows, each an address name with latitude and longitude for a work id
 * and site id, into the map table. It supports only batch insertion, and a row that conflicts with
 * an existing key replaces it. Latitude and longitude are stored as text.
 */
package app.db.jobdetail;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.joboffer.result.MapEntity;
import com.dralara.employment.infra.db.dao.jobdetail.MapDao;

import java.util.Collections;
import java.util.List;

public final class MapDaoImpl implements MapDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<MapEntity> insertAdapter;

    public MapDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertAdapter = new EntityInsertionAdapter<MapEntity>(__db) {
            @Override
            protected String createQuery() {
                // nullif turns a primaryId of 0 into NULL, so an entity with primaryId 0 is
                // written with a NULL key. Any other value is written as given and, under OR
                // REPLACE, overwrites a row with the same key.
                return "INSERT OR REPLACE INTO `map` (`primary_id`,`id`,`work_id`,`site_id`,`address_name`,`latitude`,`longitude`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final MapEntity entity) {
                // primaryId, id and siteId are bound as plain longs with no null branch; only the
                // four string fields can become SQL NULL.
                statement.bindLong(1, entity.getPrimaryId());
                statement.bindLong(2, entity.getId());
                if (entity.getWorkId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getWorkId());
                }
                statement.bindLong(4, entity.getSiteId());
                if (entity.getAddressName() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAddressName());
                }
                if (entity.getLatitude() == null) {
                    statement.bindNull(6);
                } else {
                    // The coordinates are bound as strings, so they are stored exactly as the
                    // entity holds them and are not parsed into numbers.
                    statement.bindString(6, entity.getLatitude());
                }
                if (entity.getLongitude() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getLongitude());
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
    public void insertAll(final List<MapEntity> mapEntities) {
        // One transaction for the whole list: a failing row keeps none of it.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter binds and runs its one compiled statement for each list element in
            // order; an empty list writes nothing.
            insertAdapter.insert(mapEntities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
