/*
 * Builds and maintains the app's local SQLite store through Room: it defines nine tables, checks
 * an opened file against that schema, and hands out one DAO object per data area. Room drives the
 * nested open-helper delegate: it creates tables for a new file, drops and recreates them during
 * destructive migration, validates the schema, and on open turns on foreign keys and starts change
 * tracking. Five child tables hang off jobOfferResult by its id with cascading deletes, so
 * removing one job offer row removes its interviews, screening points, messages, engage items and
 * map points. DAO getters build each implementation lazily, once per database object, and share
 * this instance with it. clearAllTables empties every table in one transaction and then compacts
 * the file.
 */
package com.dralara.employment.infra.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.jobdetail.EngageDaoImpl;
import app.db.jobdetail.JobChangeInterviewDaoImpl;
import app.db.jobdetail.JobOfferResultDaoImpl;
import app.db.jobdetail.JobRepeatDisplayDaoImpl;
import app.db.jobdetail.MapDaoImpl;
import app.db.jobdetail.ScreeningPointDaoImpl;
import app.db.jobdetail.TopMessageDaoImpl;
import app.db.jobdetail.WorkListRecommendRoomDao;

import com.dralara.employment.infra.db.dao.jobdetail.EngageDao;
import com.dralara.employment.infra.db.dao.jobdetail.JobChangeInterviewDao;
import com.dralara.employment.infra.db.dao.jobdetail.JobOfferResultDao;
import com.dralara.employment.infra.db.dao.jobdetail.JobRepeatDisplayDao;
import com.dralara.employment.infra.db.dao.jobdetail.MapDao;
import com.dralara.employment.infra.db.dao.jobdetail.ScreeningPointDao;
import com.dralara.employment.infra.db.dao.jobdetail.TopMessageDao;
import com.dralara.employment.infra.db.dao.jobdetail.WorkListRecommendDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class EtnDataBase_Impl extends EtnDataBase {
  /**
   * Cached DAO for workListRecommend, built on first call to its getter; volatile so that a thread
   * reading outside the lock sees a fully constructed object rather than a half-published
   * reference.
   */
  private volatile WorkListRecommendDao _workListRecommendDao;

  /**
   * Cached DAO for jobOfferResult; stays null until getJobOfferResultDao first runs, then never
   * changes for the life of this database object.
   */
  private volatile JobOfferResultDao _jobOfferResultDao;

  /**
   * Cached DAO for jobChangeInterview, lazily filled under the instance lock like the other DAO
   * fields.
   */
  private volatile JobChangeInterviewDao _jobChangeInterviewDao;

  /**
   * Cached DAO for screeningPoint; same lazy, lock-guarded, single-assignment rule as its
   * siblings.
   */
  private volatile ScreeningPointDao _screeningPointDao;

  /**
   * Cached DAO for topMessage, assigned at most once inside the synchronized block of its getter.
   */
  private volatile TopMessageDao _topMessageDao;

  /**
   * Cached DAO for engage, created on demand and reused for every later call.
   */
  private volatile EngageDao _engageDao;

  /**
   * Cached DAO for map, created on demand and reused for every later call.
   */
  private volatile MapDao _mapDao;

  /**
   * Cached DAO for jobRepeatDisplay, created on demand and reused for every later call.
   */
  private volatile JobRepeatDisplayDao _jobRepeatDisplayDao;

  /**
   * Room calls this once while building the database; it wires the schema delegate into a
   * SupportSQLiteOpenHelper so that the first getWritableDatabase or getReadableDatabase call can
   * create, migrate, validate and open the file.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built for schema version 22, and the two hash strings passed after it are
    // what Room compares with the value stored in room_master_table to decide whether an existing
    // file matches this schema or must be migrated or rejected.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(22) {
      // Runs only when the file has no schema yet or after dropAllTables in a destructive
      // migration; every statement uses IF NOT EXISTS, so running it over tables that already
      // exist leaves them untouched instead of failing.
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Keyed directly by position with no autoincrement, so inserting a second row with the
        // same position conflicts with the first rather than adding a row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `contributionTab` (`position` INTEGER NOT NULL, `contribute_tag_text` TEXT NOT NULL, `url` TEXT NOT NULL, `contribute_image` TEXT, PRIMARY KEY(`position`))");
        // primary_id is an autoincrement surrogate key, so id, position and work_id may repeat
        // across rows; for example two rows may both carry id 5 and position 0 and are told apart
        // only by primary_id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `workListRecommend` (`primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `url` TEXT NOT NULL, `folder_add_api_url` TEXT NOT NULL, `new_flg` TEXT NOT NULL, `close_soon_flg` TEXT NOT NULL, `company_name` TEXT NOT NULL, `occupation_name` TEXT NOT NULL, `occupation_category_name` TEXT NOT NULL, `employment_type` TEXT NOT NULL, `topics_data` TEXT, `oc_beginner_flg` TEXT NOT NULL, `in_beginner_flg` TEXT NOT NULL, `image` TEXT, `who_tag_name` TEXT, `who_tag_url` TEXT, `how_tag_name` TEXT, `how_tag_url` TEXT, `catch_copy` TEXT, `salary` TEXT NOT NULL, `workarea` TEXT NOT NULL, `publication_start` TEXT NOT NULL, `publication_end` TEXT, `already_interested_flg` TEXT NOT NULL, `already_apply_flg` TEXT NOT NULL, `workarea_sorted` TEXT)");
        // Composite non-unique index used for lookups that filter by id and then position; it adds
        // speed, not uniqueness.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workListRecommend_id_position` ON `workListRecommend` (`id`, `position`)");
        // Non-unique index for lookups by work_id in the recommendation list.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_workListRecommend_work_id` ON `workListRecommend` (`work_id`)");
        // Unlike the other detail tables, id here is the caller-supplied primary key with no
        // autoincrement, and it is the parent column that five child tables reference; NOT NULL
        // marks the fields every stored offer must carry, while all the rest may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jobOfferResult` (`id` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `apply_url` TEXT, `folder_add_api_url` TEXT NOT NULL, `already_interested_flg` TEXT NOT NULL, `interested_status_flg` TEXT NOT NULL, `company_name` TEXT, `report_staff_comment` TEXT, `report_staff_lastname` TEXT, `report_staff_img` TEXT, `interview_url` TEXT, `company_info_url` TEXT, `new_flg` TEXT NOT NULL, `close_soon_flg` TEXT NOT NULL, `publication_start` TEXT NOT NULL, `publication_end` TEXT, `occupation_name` TEXT NOT NULL, `occupation_category_name` TEXT NOT NULL, `employment_type` TEXT NOT NULL, `topics_data` TEXT, `catch_copy` TEXT, `body_copy` TEXT, `img1_url` TEXT, `img1_caption` TEXT, `work_content` TEXT NOT NULL, `qualification` TEXT, `recruitment_bg` TEXT, `employment_status` TEXT, `work_location` TEXT, `workarea_sorted` TEXT, `transportation` TEXT, `office_hours` TEXT, `salary` TEXT, `salarySummary` TEXT, `annual_salary` TEXT, `holiday` TEXT, `treatment` TEXT, `optional_item1_title` TEXT, `optional_item1` TEXT, `optional_item2_title` TEXT, `optional_item2` TEXT, `img2_url` TEXT, `img2_caption` TEXT, `img3_url` TEXT, `img3_caption` TEXT, `reporter_impression` TEXT, `movie_url` TEXT, `movie_thumbnail` TEXT, `work_worth` TEXT, `work_severity` TEXT, `work_ability` TEXT, `work_inability` TEXT, `message_url` TEXT, `company_contents_name` TEXT, `establishment_title` TEXT, `establishment` TEXT, `representative_person` TEXT, `capital_title` TEXT, `capital` TEXT, `employee_number` TEXT, `amount_sales_title` TEXT, `sales` TEXT, `profit` TEXT, `enterprise_content` TEXT, `business_place` TEXT, `group_company` TEXT, `business_partner` TEXT, `company_optional_item1_title` TEXT, `company_optional_item1` TEXT, `company_optional_item2_title` TEXT, `company_optional_item2` TEXT, `company_url` TEXT, `screening_step1` TEXT, `screening_step2` TEXT, `screening_step3` TEXT, `screening_step4` TEXT, `screening_step6` TEXT, `screening_step5` TEXT, `screening_step7` TEXT, `screening_step8` TEXT, `screening_step9` TEXT, `screening_step10` TEXT, `screening_process` TEXT, `application_method` TEXT, `application_division` TEXT, `application_link_url` TEXT, `interview_place` TEXT, `contact_address` TEXT NOT NULL, `contact_sectiion` TEXT, `contact_tel` TEXT, `contact_email` TEXT, `en_certification_flg` TEXT NOT NULL, `qualification_index_text` TEXT NOT NULL, `employment_status_index_text` TEXT NOT NULL, `ea_flg` TEXT NOT NULL, `interested_count` TEXT, `days_until` TEXT, PRIMARY KEY(`id`))");
        // Non-unique index so lookups of an offer by its work_id avoid a full scan of this wide
        // table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_jobOfferResult_work_id` ON `jobOfferResult` (`work_id`)");
        // Each interview row points at a jobOfferResult row through id; ON DELETE CASCADE removes
        // these rows when their parent offer is deleted, but only while foreign keys are enabled,
        // which onOpen takes care of.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jobChangeInterview` (`primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `movie_published_flg` TEXT NOT NULL, `picture1_img_url` TEXT, `catch_copy` TEXT, `department` TEXT, `interviewee_name` TEXT, `url` TEXT, FOREIGN KEY(`id`) REFERENCES `jobOfferResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Indexes the foreign key column so cascading deletes and per-offer queries do not scan
        // the whole child table.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_jobChangeInterview_id` ON `jobChangeInterview` (`id`)");
        // Same shape and cascade rule as jobChangeInterview, except interviewee_name is NOT NULL
        // here, so inserting a row without it fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `screeningPoint` (`primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `movie_published_flg` TEXT NOT NULL, `picture1_img_url` TEXT, `catch_copy` TEXT, `department` TEXT, `interviewee_name` TEXT NOT NULL, `url` TEXT, FOREIGN KEY(`id`) REFERENCES `jobOfferResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column, serving the cascade and lookups by offer id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_screeningPoint_id` ON `screeningPoint` (`id`)");
        // Same columns and constraints as screeningPoint, including NOT NULL interviewee_name and
        // the cascading link to jobOfferResult.
        db.execSQL("CREATE TABLE IF NOT EXISTS `topMessage` (`primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `movie_published_flg` TEXT NOT NULL, `picture1_img_url` TEXT, `catch_copy` TEXT, `department` TEXT, `interviewee_name` TEXT NOT NULL, `url` TEXT, FOREIGN KEY(`id`) REFERENCES `jobOfferResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column, serving the cascade and lookups by offer id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_topMessage_id` ON `topMessage` (`id`)");
        // Child of jobOfferResult with cascading delete; img_url is required while title, subtitle
        // and url may be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `engage` (`primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `img_url` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `url` TEXT, FOREIGN KEY(`id`) REFERENCES `jobOfferResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column, serving the cascade and lookups by offer id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_engage_id` ON `engage` (`id`)");
        // Child of jobOfferResult with cascading delete; latitude and longitude are kept as
        // nullable text, so callers convert them to numbers themselves.
        db.execSQL("CREATE TABLE IF NOT EXISTS `map` (`primary_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `work_id` TEXT NOT NULL, `site_id` INTEGER NOT NULL, `address_name` TEXT, `latitude` TEXT, `longitude` TEXT, FOREIGN KEY(`id`) REFERENCES `jobOfferResult`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column, serving the cascade and lookups by offer id.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_map_id` ON `map` (`id`)");
        // Standalone table keyed by a text id with no foreign key, holding last_display_date as an
        // integer, so clearing offers never touches these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `jobRepeatDisplay` (`id` TEXT NOT NULL, `last_display_date` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room's bookkeeping table, holding one row with the identity hash that the open helper
        // checks on later opens.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under the fixed id, so recreating the schema
        // overwrites the stored hash instead of adding a second row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a2e440ec4a5700a185cf099c617f9115')");
      }

      // Used when Room falls back to a destructive migration: every table in the schema is
      // dropped, after which Room recreates them through createAllTables, so all stored data is
      // lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // IF EXISTS lets the drop succeed even when a table was never created in an older file.
        db.execSQL("DROP TABLE IF EXISTS `contributionTab`");
        db.execSQL("DROP TABLE IF EXISTS `workListRecommend`");
        db.execSQL("DROP TABLE IF EXISTS `jobOfferResult`");
        db.execSQL("DROP TABLE IF EXISTS `jobChangeInterview`");
        db.execSQL("DROP TABLE IF EXISTS `screeningPoint`");
        db.execSQL("DROP TABLE IF EXISTS `topMessage`");
        db.execSQL("DROP TABLE IF EXISTS `engage`");
        db.execSQL("DROP TABLE IF EXISTS `map`");
        db.execSQL("DROP TABLE IF EXISTS `jobRepeatDisplay`");
        // Registered callbacks are told about the destructive migration only after all drops have
        // run; a null list means none were registered and the loop is skipped.
        List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Fires only for a brand-new database, after createAllTables, so callbacks can seed initial
      // rows; it does not run on later opens.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
        // Copying the field to a local keeps the null check and the loop working on the same list
        // reference.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      // Runs on every open after creation or migration has finished; the order matters because
      // callbacks at the end may query through the database and expect foreign keys and change
      // tracking to be live.
      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // Stores the opened handle on the base class so its transaction and query helpers use this
        // connection.
        mDatabase = db;
        db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up Room's change tracking on this connection so observers of the nine tables listed
        // in createInvalidationTracker receive updates.
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      // Nothing needs preparing before a migration step for this schema.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase db) {
      }

      // After migrations Room removes any full-text-search sync triggers it manages; no table here
      // is declared as full-text.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Compares the schema in the opened file with the schema this class expects, one table at a
      // time in a fixed order, and stops at the first mismatch; a failure makes Room refuse to
      // open the database and raise an error carrying the message built here.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Initial capacity 4 matches the four columns that follow.
        final HashMap<String, TableInfo.Column> _columnsContributionTab = new HashMap<String, TableInfo.Column>(4);
        // Column arguments are name, SQL type, not-null, primary-key position and default;
        // position 1 marks the first and only key column, while 0 elsewhere means the column is
        // not part of the key.
        _columnsContributionTab.put("position", new TableInfo.Column("position", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributionTab.put("contribute_tag_text", new TableInfo.Column("contribute_tag_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributionTab.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContributionTab.put("contribute_image", new TableInfo.Column("contribute_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets stay empty, so an extra foreign key or index found in the file is itself a
        // mismatch, because equality needs the sets to match exactly.
        final HashSet<TableInfo.ForeignKey> _foreignKeysContributionTab = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContributionTab = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContributionTab = new TableInfo("contributionTab", _columnsContributionTab, _foreignKeysContributionTab, _indicesContributionTab);
        // Reads columns, foreign keys and indices for the named table from the live file; a table
        // that does not exist yields info that will not match.
        final TableInfo _existingContributionTab = TableInfo.read(db, "contributionTab");
        // Comparison is by table name and contents, so an extra column, a changed nullability or a
        // missing index all fail here.
        if (!_infoContributionTab.equals(_existingContributionTab)) {
          // The message names the table and its entity class and prints expected and found side by
          // side, e.g. a file missing contribute_image shows three columns under Found against
          // four under Expected.
          return new RoomOpenHelper.ValidationResult(false, "contributionTab(com.dralara.employment.infra.db.entity.home.search.contribution.ContributionTabEntity).\n"
                  + " Expected:\n" + _infoContributionTab + "\n"
                  + " Found:\n" + _existingContributionTab);
        }
        // Capacity 29 equals the column count; primary_id is the key column and every other column
        // has key position 0.
        final HashMap<String, TableInfo.Column> _columnsWorkListRecommend = new HashMap<String, TableInfo.Column>(29);
        // The autoincrement surrogate key is the only primary-key column in this table.
        _columnsWorkListRecommend.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("folder_add_api_url", new TableInfo.Column("folder_add_api_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("new_flg", new TableInfo.Column("new_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("close_soon_flg", new TableInfo.Column("close_soon_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("company_name", new TableInfo.Column("company_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("occupation_name", new TableInfo.Column("occupation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("occupation_category_name", new TableInfo.Column("occupation_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("employment_type", new TableInfo.Column("employment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("topics_data", new TableInfo.Column("topics_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("oc_beginner_flg", new TableInfo.Column("oc_beginner_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("in_beginner_flg", new TableInfo.Column("in_beginner_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("who_tag_name", new TableInfo.Column("who_tag_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("who_tag_url", new TableInfo.Column("who_tag_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("how_tag_name", new TableInfo.Column("how_tag_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("how_tag_url", new TableInfo.Column("how_tag_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("catch_copy", new TableInfo.Column("catch_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("salary", new TableInfo.Column("salary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("workarea", new TableInfo.Column("workarea", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("publication_start", new TableInfo.Column("publication_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("publication_end", new TableInfo.Column("publication_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("already_interested_flg", new TableInfo.Column("already_interested_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("already_apply_flg", new TableInfo.Column("already_apply_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkListRecommend.put("workarea_sorted", new TableInfo.Column("workarea_sorted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys: this table stands alone and is not cleared by deleting offers.
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkListRecommend = new HashSet<TableInfo.ForeignKey>(0);
        // Both indices are non-unique and list ascending sort order per column, matching the
        // CREATE INDEX statements in createAllTables.
        final HashSet<TableInfo.Index> _indicesWorkListRecommend = new HashSet<TableInfo.Index>(2);
        // Column order inside the index matters here: id first, then position, so an index built
        // as (position, id) would not match.
        _indicesWorkListRecommend.add(new TableInfo.Index("index_workListRecommend_id_position", false, Arrays.asList("id", "position"), Arrays.asList("ASC", "ASC")));
        _indicesWorkListRecommend.add(new TableInfo.Index("index_workListRecommend_work_id", false, Arrays.asList("work_id"), Arrays.asList("ASC")));
        final TableInfo _infoWorkListRecommend = new TableInfo("workListRecommend", _columnsWorkListRecommend, _foreignKeysWorkListRecommend, _indicesWorkListRecommend);
        // Reads the live definition of the recommendation table for comparison.
        final TableInfo _existingWorkListRecommend = TableInfo.read(db, "workListRecommend");
        // A mismatch in any of the 29 columns or either index returns here, and the tables after
        // this one are not checked.
        if (!_infoWorkListRecommend.equals(_existingWorkListRecommend)) {
          return new RoomOpenHelper.ValidationResult(false, "workListRecommend(com.dralara.employment.infra.db.entity.jobdetail.WorkListRecommendEntity).\n"
                  + " Expected:\n" + _infoWorkListRecommend + "\n"
                  + " Found:\n" + _existingWorkListRecommend);
        }
        // Capacity 98 equals the column count; id is the only key column.
        final HashMap<String, TableInfo.Column> _columnsJobOfferResult = new HashMap<String, TableInfo.Column>(98);
        // id is the parent key that every child table references.
        _columnsJobOfferResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("apply_url", new TableInfo.Column("apply_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("folder_add_api_url", new TableInfo.Column("folder_add_api_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("already_interested_flg", new TableInfo.Column("already_interested_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("interested_status_flg", new TableInfo.Column("interested_status_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_name", new TableInfo.Column("company_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("report_staff_comment", new TableInfo.Column("report_staff_comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("report_staff_lastname", new TableInfo.Column("report_staff_lastname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("report_staff_img", new TableInfo.Column("report_staff_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("interview_url", new TableInfo.Column("interview_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_info_url", new TableInfo.Column("company_info_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("new_flg", new TableInfo.Column("new_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("close_soon_flg", new TableInfo.Column("close_soon_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("publication_start", new TableInfo.Column("publication_start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("publication_end", new TableInfo.Column("publication_end", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("occupation_name", new TableInfo.Column("occupation_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("occupation_category_name", new TableInfo.Column("occupation_category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("employment_type", new TableInfo.Column("employment_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("topics_data", new TableInfo.Column("topics_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("catch_copy", new TableInfo.Column("catch_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("body_copy", new TableInfo.Column("body_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("img1_url", new TableInfo.Column("img1_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("img1_caption", new TableInfo.Column("img1_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // work_content is required, unlike most descriptive fields, which may be null.
        _columnsJobOfferResult.put("work_content", new TableInfo.Column("work_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("qualification", new TableInfo.Column("qualification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("recruitment_bg", new TableInfo.Column("recruitment_bg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("employment_status", new TableInfo.Column("employment_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("work_location", new TableInfo.Column("work_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("workarea_sorted", new TableInfo.Column("workarea_sorted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("transportation", new TableInfo.Column("transportation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("office_hours", new TableInfo.Column("office_hours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("salary", new TableInfo.Column("salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("salarySummary", new TableInfo.Column("salarySummary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("annual_salary", new TableInfo.Column("annual_salary", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("holiday", new TableInfo.Column("holiday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("treatment", new TableInfo.Column("treatment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("optional_item1_title", new TableInfo.Column("optional_item1_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("optional_item1", new TableInfo.Column("optional_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("optional_item2_title", new TableInfo.Column("optional_item2_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("optional_item2", new TableInfo.Column("optional_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("img2_url", new TableInfo.Column("img2_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("img2_caption", new TableInfo.Column("img2_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("img3_url", new TableInfo.Column("img3_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("img3_caption", new TableInfo.Column("img3_caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("reporter_impression", new TableInfo.Column("reporter_impression", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("movie_url", new TableInfo.Column("movie_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("movie_thumbnail", new TableInfo.Column("movie_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("work_worth", new TableInfo.Column("work_worth", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("work_severity", new TableInfo.Column("work_severity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("work_ability", new TableInfo.Column("work_ability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("work_inability", new TableInfo.Column("work_inability", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("message_url", new TableInfo.Column("message_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_contents_name", new TableInfo.Column("company_contents_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("establishment_title", new TableInfo.Column("establishment_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("establishment", new TableInfo.Column("establishment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("representative_person", new TableInfo.Column("representative_person", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("capital_title", new TableInfo.Column("capital_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("capital", new TableInfo.Column("capital", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("employee_number", new TableInfo.Column("employee_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("amount_sales_title", new TableInfo.Column("amount_sales_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("sales", new TableInfo.Column("sales", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("profit", new TableInfo.Column("profit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("enterprise_content", new TableInfo.Column("enterprise_content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("business_place", new TableInfo.Column("business_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("group_company", new TableInfo.Column("group_company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("business_partner", new TableInfo.Column("business_partner", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_optional_item1_title", new TableInfo.Column("company_optional_item1_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_optional_item1", new TableInfo.Column("company_optional_item1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_optional_item2_title", new TableInfo.Column("company_optional_item2_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_optional_item2", new TableInfo.Column("company_optional_item2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("company_url", new TableInfo.Column("company_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step1", new TableInfo.Column("screening_step1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step2", new TableInfo.Column("screening_step2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step3", new TableInfo.Column("screening_step3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step4", new TableInfo.Column("screening_step4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Entries are keyed by column name, so placing screening_step6 before screening_step5
        // changes nothing in the comparison.
        _columnsJobOfferResult.put("screening_step6", new TableInfo.Column("screening_step6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step5", new TableInfo.Column("screening_step5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step7", new TableInfo.Column("screening_step7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step8", new TableInfo.Column("screening_step8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step9", new TableInfo.Column("screening_step9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_step10", new TableInfo.Column("screening_step10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("screening_process", new TableInfo.Column("screening_process", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("application_method", new TableInfo.Column("application_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("application_division", new TableInfo.Column("application_division", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("application_link_url", new TableInfo.Column("application_link_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("interview_place", new TableInfo.Column("interview_place", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // contact_address is required, so an offer must carry it to be stored.
        _columnsJobOfferResult.put("contact_address", new TableInfo.Column("contact_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("contact_sectiion", new TableInfo.Column("contact_sectiion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("contact_tel", new TableInfo.Column("contact_tel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("contact_email", new TableInfo.Column("contact_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These four flag and text fields are required, as are the few others marked true above.
        _columnsJobOfferResult.put("en_certification_flg", new TableInfo.Column("en_certification_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("qualification_index_text", new TableInfo.Column("qualification_index_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("employment_status_index_text", new TableInfo.Column("employment_status_index_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("ea_flg", new TableInfo.Column("ea_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("interested_count", new TableInfo.Column("interested_count", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobOfferResult.put("days_until", new TableInfo.Column("days_until", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The parent table declares no foreign keys of its own; the links live on the child
        // tables.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobOfferResult = new HashSet<TableInfo.ForeignKey>(0);
        // Single non-unique index on work_id, matching the one created with the table.
        final HashSet<TableInfo.Index> _indicesJobOfferResult = new HashSet<TableInfo.Index>(1);
        _indicesJobOfferResult.add(new TableInfo.Index("index_jobOfferResult_work_id", false, Arrays.asList("work_id"), Arrays.asList("ASC")));
        final TableInfo _infoJobOfferResult = new TableInfo("jobOfferResult", _columnsJobOfferResult, _foreignKeysJobOfferResult, _indicesJobOfferResult);
        // Reads the live definition of the offer table for comparison.
        final TableInfo _existingJobOfferResult = TableInfo.read(db, "jobOfferResult");
        // Any difference among the 98 columns or the index fails validation here.
        if (!_infoJobOfferResult.equals(_existingJobOfferResult)) {
          return new RoomOpenHelper.ValidationResult(false, "jobOfferResult(com.dralara.employment.infra.db.entity.jobdetail.JobOfferResultEntity).\n"
                  + " Expected:\n" + _infoJobOfferResult + "\n"
                  + " Found:\n" + _existingJobOfferResult);
        }
        // Capacity 10 matches the ten columns of the interview table.
        final HashMap<String, TableInfo.Column> _columnsJobChangeInterview = new HashMap<String, TableInfo.Column>(10);
        _columnsJobChangeInterview.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("movie_published_flg", new TableInfo.Column("movie_published_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("picture1_img_url", new TableInfo.Column("picture1_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("catch_copy", new TableInfo.Column("catch_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // interviewee_name is nullable here, unlike in screeningPoint and topMessage where it is
        // required.
        _columnsJobChangeInterview.put("interviewee_name", new TableInfo.Column("interviewee_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJobChangeInterview.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Exactly one foreign key is expected; a file missing the link, or declaring a second one,
        // fails validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobChangeInterview = new HashSet<TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns, so this expects id to point at jobOfferResult.id with cascading
        // delete and no update action.
        _foreignKeysJobChangeInterview.add(new TableInfo.ForeignKey("jobOfferResult", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesJobChangeInterview = new HashSet<TableInfo.Index>(1);
        // The index on the foreign key column is part of the expected schema, so a file lacking it
        // fails.
        _indicesJobChangeInterview.add(new TableInfo.Index("index_jobChangeInterview_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoJobChangeInterview = new TableInfo("jobChangeInterview", _columnsJobChangeInterview, _foreignKeysJobChangeInterview, _indicesJobChangeInterview);
        // Reads the live definition of the interview table for comparison.
        final TableInfo _existingJobChangeInterview = TableInfo.read(db, "jobChangeInterview");
        if (!_infoJobChangeInterview.equals(_existingJobChangeInterview)) {
          return new RoomOpenHelper.ValidationResult(false, "jobChangeInterview(com.dralara.employment.infra.db.entity.jobdetail.JobChangeInterviewEntity).\n"
                  + " Expected:\n" + _infoJobChangeInterview + "\n"
                  + " Found:\n" + _existingJobChangeInterview);
        }
        // Capacity 10 matches the ten columns; the layout matches the interview table apart from
        // interviewee_name being required.
        final HashMap<String, TableInfo.Column> _columnsScreeningPoint = new HashMap<String, TableInfo.Column>(10);
        _columnsScreeningPoint.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("movie_published_flg", new TableInfo.Column("movie_published_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("picture1_img_url", new TableInfo.Column("picture1_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("catch_copy", new TableInfo.Column("catch_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required here, so validation fails if the file's column allows null.
        _columnsScreeningPoint.put("interviewee_name", new TableInfo.Column("interviewee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScreeningPoint.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same single cascading link to jobOfferResult.id as the interview table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysScreeningPoint = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysScreeningPoint.add(new TableInfo.ForeignKey("jobOfferResult", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesScreeningPoint = new HashSet<TableInfo.Index>(1);
        _indicesScreeningPoint.add(new TableInfo.Index("index_screeningPoint_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoScreeningPoint = new TableInfo("screeningPoint", _columnsScreeningPoint, _foreignKeysScreeningPoint, _indicesScreeningPoint);
        // Reads the live definition of the screening table for comparison.
        final TableInfo _existingScreeningPoint = TableInfo.read(db, "screeningPoint");
        if (!_infoScreeningPoint.equals(_existingScreeningPoint)) {
          return new RoomOpenHelper.ValidationResult(false, "screeningPoint(com.dralara.employment.infra.db.entity.jobdetail.ScreeningPointEntity).\n"
                  + " Expected:\n" + _infoScreeningPoint + "\n"
                  + " Found:\n" + _existingScreeningPoint);
        }
        // Capacity 10 matches the ten columns; column set and nullability mirror screeningPoint.
        final HashMap<String, TableInfo.Column> _columnsTopMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsTopMessage.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("movie_published_flg", new TableInfo.Column("movie_published_flg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("picture1_img_url", new TableInfo.Column("picture1_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("catch_copy", new TableInfo.Column("catch_copy", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("department", new TableInfo.Column("department", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Required here, as in screeningPoint.
        _columnsTopMessage.put("interviewee_name", new TableInfo.Column("interviewee_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopMessage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same single cascading link to jobOfferResult.id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysTopMessage.add(new TableInfo.ForeignKey("jobOfferResult", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesTopMessage = new HashSet<TableInfo.Index>(1);
        _indicesTopMessage.add(new TableInfo.Index("index_topMessage_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoTopMessage = new TableInfo("topMessage", _columnsTopMessage, _foreignKeysTopMessage, _indicesTopMessage);
        // Reads the live definition of the message table for comparison.
        final TableInfo _existingTopMessage = TableInfo.read(db, "topMessage");
        if (!_infoTopMessage.equals(_existingTopMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "topMessage(com.dralara.employment.infra.db.entity.jobdetail.TopMessageEntity).\n"
                  + " Expected:\n" + _infoTopMessage + "\n"
                  + " Found:\n" + _existingTopMessage);
        }
        // Capacity 8 matches the eight columns of the engage table.
        final HashMap<String, TableInfo.Column> _columnsEngage = new HashMap<String, TableInfo.Column>(8);
        _columnsEngage.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngage.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngage.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngage.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // img_url is the one required content column; title, subtitle and url may be null.
        _columnsEngage.put("img_url", new TableInfo.Column("img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngage.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngage.put("subtitle", new TableInfo.Column("subtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEngage.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same single cascading link to jobOfferResult.id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysEngage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysEngage.add(new TableInfo.ForeignKey("jobOfferResult", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesEngage = new HashSet<TableInfo.Index>(1);
        _indicesEngage.add(new TableInfo.Index("index_engage_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoEngage = new TableInfo("engage", _columnsEngage, _foreignKeysEngage, _indicesEngage);
        // Reads the live definition of the engage table for comparison.
        final TableInfo _existingEngage = TableInfo.read(db, "engage");
        if (!_infoEngage.equals(_existingEngage)) {
          return new RoomOpenHelper.ValidationResult(false, "engage(com.dralara.employment.infra.db.entity.jobdetail.EngageEntity).\n"
                  + " Expected:\n" + _infoEngage + "\n"
                  + " Found:\n" + _existingEngage);
        }
        // Capacity 7 matches the seven columns of the map table.
        final HashMap<String, TableInfo.Column> _columnsMap = new HashMap<String, TableInfo.Column>(7);
        _columnsMap.put("primary_id", new TableInfo.Column("primary_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("work_id", new TableInfo.Column("work_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("site_id", new TableInfo.Column("site_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("address_name", new TableInfo.Column("address_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Coordinates are expected as nullable TEXT, so a file storing them as REAL would fail
        // validation.
        _columnsMap.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMap.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Same single cascading link to jobOfferResult.id.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMap = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysMap.add(new TableInfo.ForeignKey("jobOfferResult", "CASCADE", "NO ACTION", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesMap = new HashSet<TableInfo.Index>(1);
        _indicesMap.add(new TableInfo.Index("index_map_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final TableInfo _infoMap = new TableInfo("map", _columnsMap, _foreignKeysMap, _indicesMap);
        // Reads the live definition of the map table for comparison.
        final TableInfo _existingMap = TableInfo.read(db, "map");
        if (!_infoMap.equals(_existingMap)) {
          return new RoomOpenHelper.ValidationResult(false, "map(com.dralara.employment.infra.db.entity.jobdetail.MapEntity).\n"
                  + " Expected:\n" + _infoMap + "\n"
                  + " Found:\n" + _existingMap);
        }
        // Capacity 2 matches the two columns of the repeat-display table.
        final HashMap<String, TableInfo.Column> _columnsJobRepeatDisplay = new HashMap<String, TableInfo.Column>(2);
        // A TEXT primary key: rows are identified by their string id, so writing the same id again
        // conflicts with the existing row.
        _columnsJobRepeatDisplay.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Stored as a required INTEGER, so the display date is kept as a number rather than text.
        _columnsJobRepeatDisplay.put("last_display_date", new TableInfo.Column("last_display_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so any found in the file cause a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeysJobRepeatDisplay = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJobRepeatDisplay = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJobRepeatDisplay = new TableInfo("jobRepeatDisplay", _columnsJobRepeatDisplay, _foreignKeysJobRepeatDisplay, _indicesJobRepeatDisplay);
        // Reads the live definition of the repeat-display table for comparison.
        final TableInfo _existingJobRepeatDisplay = TableInfo.read(db, "jobRepeatDisplay");
        if (!_infoJobRepeatDisplay.equals(_existingJobRepeatDisplay)) {
          return new RoomOpenHelper.ValidationResult(false, "jobRepeatDisplay(com.dralara.employment.infra.db.entity.jobdetail.JobRepeatDisplayEntity).\n"
                  + " Expected:\n" + _infoJobRepeatDisplay + "\n"
                  + " Found:\n" + _existingJobRepeatDisplay);
        }
        // Reached only when all nine tables matched; a null message marks success.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a2e440ec4a5700a185cf099c617f9115", "b407fb3b82437af60cfbae48f2717d39");
    // The helper configuration takes the context and file name from Room's configuration; the
    // callback built above drives creation, migration, validation and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration chooses the concrete SQLite implementation; this method
    // only passes it the assembled configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Tracks changes to every table in the schema; a table missing from this list would never notify
   * observers when it changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Table names must match the names in createAllTables exactly, since the tracker refers to
    // tables by these strings.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "contributionTab","workListRecommend","jobOfferResult","jobChangeInterview","screeningPoint","topMessage","engage","map","jobRepeatDisplay");
  }

  /**
   * Deletes every row from all nine tables in one transaction, then checkpoints and compacts the
   * file; the schema and room_master_table are left in place.
   */
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM are blocking disk work.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs creation, migration and
    // validation first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The base-class transaction wraps all deletes, so either every table is emptied or, on
      // failure, none is.
      super.beginTransaction();
      // Defers foreign key checks until commit, so rows can be deleted in any table order without
      // an intermediate check failing while parent and child rows are removed.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `contributionTab`");
      _db.execSQL("DELETE FROM `workListRecommend`");
      // Deleting offers first is allowed: with foreign keys on, the cascade removes their child
      // rows here, and the child DELETEs that follow clear anything left over.
      _db.execSQL("DELETE FROM `jobOfferResult`");
      _db.execSQL("DELETE FROM `jobChangeInterview`");
      _db.execSQL("DELETE FROM `screeningPoint`");
      _db.execSQL("DELETE FROM `topMessage`");
      _db.execSQL("DELETE FROM `engage`");
      _db.execSQL("DELETE FROM `map`");
      // jobRepeatDisplay has no link to offers, so only this statement empties it.
      _db.execSQL("DELETE FROM `jobRepeatDisplay`");
      // Marks the transaction to commit; if any DELETE above throws, this is skipped and
      // endTransaction rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success or failure, committing or rolling back depending on whether
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so deleted pages are folded into the main file
      // before compaction; the returned cursor is closed at once since only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open, e.g. when clearAllTables was called from within another transaction the file
      // is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Tells Room which type converter classes each DAO needs, keyed by the DAO interface, so Room
   * can check that all of them were supplied when the database is built.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The recommendation DAO's converter list comes from WorkListRecommendRoomDao, the class its
    // getter instantiates.
    _typeConvertersMap.put(WorkListRecommendDao.class, WorkListRecommendRoomDao.getRequiredConverters());
    _typeConvertersMap.put(JobOfferResultDao.class, JobOfferResultDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JobChangeInterviewDao.class, JobChangeInterviewDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ScreeningPointDao.class, ScreeningPointDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TopMessageDao.class, TopMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EngageDao.class, EngageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MapDao.class, MapDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(JobRepeatDisplayDao.class, JobRepeatDisplayDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, so the returned set is empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns an empty list: every version change must come from manually registered migrations or,
   * failing those, a destructive migration.
   */
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * Double-checked lazy creation: the unlocked read returns the cached DAO in the common case, and
   * only the first callers take the lock.
   */
  @Override
  public WorkListRecommendDao getWorkListRecommendDao() {
    // Fast path with no locking once the DAO exists; safe to read because the field is volatile.
    if (_workListRecommendDao != null) {
      return _workListRecommendDao;
    } else {
      // Locks on this database object, shared by all eight getters, so only one DAO is built at a
      // time.
      synchronized (this) {
        // Rechecked under the lock: if two threads both saw null, the first builds the DAO and the
        // second finds it set and reuses that same object.
        if(_workListRecommendDao == null) {
          // The DAO receives this database, so its queries run against the same connection and
          // change tracking.
          _workListRecommendDao = new WorkListRecommendRoomDao(this);
        }
        // Returns from inside the lock so the caller always gets the instance stored in the field.
        return _workListRecommendDao;
      }
    }
  }

  /**
   * Lazily builds the offer DAO once, with the same double-checked locking as the other getters.
   */
  @Override
  public JobOfferResultDao getJobOfferResultDao() {
    if (_jobOfferResultDao != null) {
      return _jobOfferResultDao;
    } else {
      synchronized (this) {
        if(_jobOfferResultDao == null) {
          // Constructed with this database so its queries share this instance's connection and
          // transactions.
          _jobOfferResultDao = new JobOfferResultDaoImpl(this);
        }
        return _jobOfferResultDao;
      }
    }
  }

  /**
   * Lazily builds the interview DAO once, with the same double-checked locking as the other
   * getters.
   */
  @Override
  public JobChangeInterviewDao getJobChangeInterviewDao() {
    if (_jobChangeInterviewDao != null) {
      return _jobChangeInterviewDao;
    } else {
      synchronized (this) {
        if(_jobChangeInterviewDao == null) {
          _jobChangeInterviewDao = new JobChangeInterviewDaoImpl(this);
        }
        return _jobChangeInterviewDao;
      }
    }
  }

  /**
   * Lazily builds the screening DAO once, with the same double-checked locking as the other
   * getters.
   */
  @Override
  public ScreeningPointDao getScreeningPointDao() {
    if (_screeningPointDao != null) {
      return _screeningPointDao;
    } else {
      synchronized (this) {
        if(_screeningPointDao == null) {
          _screeningPointDao = new ScreeningPointDaoImpl(this);
        }
        return _screeningPointDao;
      }
    }
  }

  /**
   * Lazily builds the message DAO once, with the same double-checked locking as the other getters.
   */
  @Override
  public TopMessageDao getTopMessageDao() {
    if (_topMessageDao != null) {
      return _topMessageDao;
    } else {
      synchronized (this) {
        if(_topMessageDao == null) {
          _topMessageDao = new TopMessageDaoImpl(this);
        }
        return _topMessageDao;
      }
    }
  }

  /**
   * Lazily builds the engage DAO once, with the same double-checked locking as the other getters.
   */
  @Override
  public EngageDao getEngageDao() {
    if (_engageDao != null) {
      return _engageDao;
    } else {
      synchronized (this) {
        if(_engageDao == null) {
          _engageDao = new EngageDaoImpl(this);
        }
        return _engageDao;
      }
    }
  }

  /**
   * Lazily builds the map DAO once, with the same double-checked locking as the other getters.
   */
  @Override
  public MapDao getMapDao() {
    if (_mapDao != null) {
      return _mapDao;
    } else {
      synchronized (this) {
        if(_mapDao == null) {
          _mapDao = new MapDaoImpl(this);
        }
        return _mapDao;
      }
    }
  }

  /**
   * Lazily builds the repeat-display DAO once, with the same double-checked locking as the other
   * getters.
   */
  @Override
  public JobRepeatDisplayDao getJobRepeatDisplayDao() {
    if (_jobRepeatDisplayDao != null) {
      return _jobRepeatDisplayDao;
    } else {
      synchronized (this) {
        if(_jobRepeatDisplayDao == null) {
          _jobRepeatDisplayDao = new JobRepeatDisplayDaoImpl(this);
        }
        return _jobRepeatDisplayDao;
      }
    }
  }
}
