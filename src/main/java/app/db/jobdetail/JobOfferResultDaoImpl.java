/*
 * Room access to the jobOfferResult table, covering a 98-position insert or replace, a lookup by
 * id, a delete by id and an update of already_interested_flg by work_id. Writes and reads meet in
 * the column names. bind fills positions in the order of the insert's column list, and findById
 * resolves the same names and passes the values to the entity constructor in that order. Four list
 * fields go through one shared StringListConverter: listToString on the way in, stringToList on
 * the way out. Each write opens its own transaction, and the two shared statements are acquired
 * and released around each use.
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

import converters.StringListConverter;
import app.joboffer.result.JobOfferResultEntity;
import com.dralara.employment.infra.db.dao.jobdetail.JobOfferResultDao;

import java.util.Collections;
import java.util.List;

/**
 * Holds state built once in the constructor: the insert adapter, the converter and two reusable
 * statements. The methods only borrow these, so changing a query string changes it for every later
 * call on this instance.
 */
public final class JobOfferResultDaoImpl implements JobOfferResultDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<JobOfferResultEntity> insertAdapter;
    /**
     * One instance serves all four list columns in both directions. Whatever text listToString
     * produces for employment_type, topics_data, qualification_index_text and
     * employment_status_index_text is what stringToList in findById has to parse.
     */
    private final StringListConverter converter = new StringListConverter();
    /**
     * Compiled once from the UPDATE query and handed out by acquire. Each acquire in
     * countAlreadyInterested is paired with release in a finally block, so the statement goes back
     * for reuse even when execution throws.
     */
    private final SharedSQLiteStatement updateInterestedStatement;
    /**
     * Same acquire-and-release pairing as the update statement, used only by deleteById.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    public JobOfferResultDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // Builds the INSERT from createQuery and calls bind once per entity. insert below passes a
        // single entity, so each call writes one row.
        this.insertAdapter = new EntityInsertionAdapter<JobOfferResultEntity>(__db) {
            @Override
            protected String createQuery() {
                // There is no nullif here, unlike the engage and jobChangeInterview inserts: id is
                // bound as given, so an id of 0 is stored as 0. Any existing row that conflicts on
                // a key or unique column is deleted and replaced whole, so columns that are null
                // in the new entity become NULL rather than keeping their old values.
                return "INSERT OR REPLACE INTO `jobOfferResult` (`id`,`work_id`,`site_id`,`apply_url`,`folder_add_api_url`,`already_interested_flg`,`interested_status_flg`,`company_name`,`report_staff_comment`,`report_staff_lastname`,`report_staff_img`,`interview_url`,`company_info_url`,`new_flg`,`close_soon_flg`,`publication_start`,`publication_end`,`occupation_name`,`occupation_category_name`,`employment_type`,`topics_data`,`catch_copy`,`body_copy`,`img1_url`,`img1_caption`,`work_content`,`qualification`,`recruitment_bg`,`employment_status`,`work_location`,`workarea_sorted`,`transportation`,`office_hours`,`salary`,`salarySummary`,`annual_salary`,`holiday`,`treatment`,`optional_item1_title`,`optional_item1`,`optional_item2_title`,`optional_item2`,`img2_url`,`img2_caption`,`img3_url`,`img3_caption`,`reporter_impression`,`movie_url`,`movie_thumbnail`,`work_worth`,`work_severity`,`work_ability`,`work_inability`,`message_url`,`company_contents_name`,`establishment_title`,`establishment`,`representative_person`,`capital_title`,`capital`,`employee_number`,`amount_sales_title`,`sales`,`profit`,`enterprise_content`,`business_place`,`group_company`,`business_partner`,`company_optional_item1_title`,`company_optional_item1`,`company_optional_item2_title`,`company_optional_item2`,`company_url`,`screening_step1`,`screening_step2`,`screening_step3`,`screening_step4`,`screening_step6`,`screening_step5`,`screening_step7`,`screening_step8`,`screening_step9`,`screening_step10`,`screening_process`,`application_method`,`application_division`,`application_link_url`,`interview_place`,`contact_address`,`contact_sectiion`,`contact_tel`,`contact_email`,`en_certification_flg`,`qualification_index_text`,`employment_status_index_text`,`ea_flg`,`interested_count`,`days_until`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement statement,
                                final JobOfferResultEntity entity) {
                // Position numbers follow the column list one by one: 1 is id, 2 work_id, 3
                // site_id. Adding or removing a column means renumbering every later position and
                // changing findById and the entity constructor to match.
                statement.bindLong(1, entity.getId());
                // Each string field is bound on both branches, NULL or value. All 98 positions are
                // therefore set for each entity, and nothing from an earlier entity stays bound on
                // the adapter's reused statement.
                if (entity.getWorkId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getWorkId());
                }
                // site_id, like id, is bound as a number with no null branch; findById reads both
                // back with getInt.
                statement.bindLong(3, entity.getSiteId());
                if (entity.getApplyUrl() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getApplyUrl());
                }
                // Positions 4 and 5 hold apply_url and folder_add_api_url. Both are nullable text
                // stored exactly as the entity holds them.
                if (entity.getFolderAddApiUrl() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFolderAddApiUrl());
                }
                // already_interested_flg is written here as part of the whole row.
                // countAlreadyInterested also rewrites it on its own, matching rows on work_id
                // instead of id.
                if (entity.getAlreadyInterestedFlg() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getAlreadyInterestedFlg());
                }
                // The flag columns in this table are plain strings: the entity's text is stored
                // and read back as is, with no conversion to a boolean or number.
                if (entity.getInterestedStatusFlg() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getInterestedStatusFlg());
                }
                // company_name at position 8 is a separate column from company_contents_name at
                // 55, and each is bound independently.
                if (entity.getCompanyName() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getCompanyName());
                }
                // The report staff comment, last name and image fill positions 9 to 11.
                // getReportStaffLastName goes to the column spelled report_staff_lastname, and
                // findById looks it up under that exact name.
                if (entity.getReportStaffComment() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getReportStaffComment());
                }
                if (entity.getReportStaffLastName() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getReportStaffLastName());
                }
                if (entity.getReportStaffImg() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getReportStaffImg());
                }
                // interview_url and company_info_url fill positions 12 and 13, each nullable on
                // its own.
                if (entity.getInterviewUrl() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getInterviewUrl());
                }
                if (entity.getCompanyInfoUrl() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entity.getCompanyInfoUrl());
                }
                // new_flg and close_soon_flg at 14 and 15 are independent strings, so both may be
                // set, both null, or any mix.
                if (entity.getNewFlg() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entity.getNewFlg());
                }
                if (entity.getCloseSoonFlg() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.getCloseSoonFlg());
                }
                // Publication start and end at 16 and 17 are stored as text exactly as the entity
                // holds them; no date parsing or formatting happens in this class.
                if (entity.getPublicationStart() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getPublicationStart());
                }
                if (entity.getPublicationEnd() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getPublicationEnd());
                }
                if (entity.getOccupationName() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, entity.getOccupationName());
                }
                // Occupation name and category name fill 18 and 19, the last plain text before the
                // first list column at 20.
                if (entity.getOccupationCategoryName() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, entity.getOccupationCategoryName());
                }
                // List field: the shared converter turns the list into one string before binding,
                // and a null result from the converter stores NULL. findById applies stringToList
                // to the same column, so rows written with one encoding need a converter that
                // reads that encoding back.
                final String _tmp = converter.listToString(entity.getEmploymentType());
                if (_tmp == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp);
                }
                // topics_data at position 21 follows the same list path as employment_type at 20.
                final String _tmp_1 = converter.listToString(entity.getTopicsData());
                if (_tmp_1 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_1);
                }
                // catch_copy and body_copy at 22 and 23 are plain nullable text.
                if (entity.getCatchCopy() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, entity.getCatchCopy());
                }
                if (entity.getBodyCopy() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindString(23, entity.getBodyCopy());
                }
                // Images are stored as URL and caption pairs: img1 at 24 and 25, img2 at 43 and
                // 44, img3 at 45 and 46. Each half is nullable on its own.
                if (entity.getImg1Url() == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, entity.getImg1Url());
                }
                if (entity.getImg1Caption() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.getImg1Caption());
                }
                if (entity.getWorkContent() == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, entity.getWorkContent());
                }
                // qualification at 27 is plain text, separate from qualification_index_text at 94,
                // which goes through the list converter.
                if (entity.getQualification() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, entity.getQualification());
                }
                if (entity.getRecruitmentBg() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, entity.getRecruitmentBg());
                }
                // employment_status at 29 is plain text, unlike employment_type at 20 and
                // employment_status_index_text at 95, which are both list columns.
                if (entity.getEmploymentStatus() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindString(29, entity.getEmploymentStatus());
                }
                if (entity.getWorkLocation() == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, entity.getWorkLocation());
                }
                // Position 31 is the column workarea_sorted; findById has to use that exact
                // spelling for getColumnIndexOrThrow to find it.
                if (entity.getWorkAreaSorted() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, entity.getWorkAreaSorted());
                }
                if (entity.getTransportation() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.getTransportation());
                }
                if (entity.getOfficeHours() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindString(33, entity.getOfficeHours());
                }
                // salary, salarySummary and annual_salary at 34 to 36 are bound with bindString,
                // so no numeric check or rounding happens here.
                if (entity.getSalary() == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, entity.getSalary());
                }
                // This column is named salarySummary in camel case, unlike its neighbours; the
                // name lookup in findById uses the same spelling.
                if (entity.getSalarySummary() == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, entity.getSalarySummary());
                }
                if (entity.getAnnualSalary() == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, entity.getAnnualSalary());
                }
                // holiday and treatment at 37 and 38 are plain nullable text.
                if (entity.getHoliday() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindString(37, entity.getHoliday());
                }
                if (entity.getTreatment() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindString(38, entity.getTreatment());
                }
                // Optional items come in title and value pairs at 39 to 42. Each half is nullable
                // on its own, so a title can be stored without its value.
                if (entity.getOptionalItem1Title() == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindString(39, entity.getOptionalItem1Title());
                }
                if (entity.getOptionalItem1() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, entity.getOptionalItem1());
                }
                if (entity.getOptionalItem2Title() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, entity.getOptionalItem2Title());
                }
                if (entity.getOptionalItem2() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, entity.getOptionalItem2());
                }
                if (entity.getImg2Url() == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, entity.getImg2Url());
                }
                if (entity.getImg2Caption() == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindString(44, entity.getImg2Caption());
                }
                if (entity.getImg3Url() == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, entity.getImg3Url());
                }
                if (entity.getImg3Caption() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, entity.getImg3Caption());
                }
                // reporter_impression sits at 47, between the img3 caption and the movie fields.
                if (entity.getReporterImpression() == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, entity.getReporterImpression());
                }
                // movie_url and movie_thumbnail at 48 and 49 are separate nullable columns;
                // storing one does not require the other.
                if (entity.getMovieUrl() == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, entity.getMovieUrl());
                }
                if (entity.getMovieThumbnail() == null) {
                    statement.bindNull(49);
                } else {
                    statement.bindString(49, entity.getMovieThumbnail());
                }
                // work_worth, work_severity, work_ability and work_inability take positions 50 to
                // 53 and are bound the same way, each independently.
                if (entity.getWorkWorth() == null) {
                    statement.bindNull(50);
                } else {
                    statement.bindString(50, entity.getWorkWorth());
                }
                if (entity.getWorkSeverity() == null) {
                    statement.bindNull(51);
                } else {
                    statement.bindString(51, entity.getWorkSeverity());
                }
                if (entity.getWorkAbility() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, entity.getWorkAbility());
                }
                if (entity.getWorkInability() == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, entity.getWorkInability());
                }
                if (entity.getMessageUrl() == null) {
                    statement.bindNull(54);
                } else {
                    statement.bindString(54, entity.getMessageUrl());
                }
                // Company details start here at 55 and run to company_url at 73. They include
                // title and value pairs such as establishment_title and establishment,
                // capital_title and capital.
                if (entity.getCompanyContentsName() == null) {
                    statement.bindNull(55);
                } else {
                    statement.bindString(55, entity.getCompanyContentsName());
                }
                if (entity.getEstablishmentTitle() == null) {
                    statement.bindNull(56);
                } else {
                    statement.bindString(56, entity.getEstablishmentTitle());
                }
                if (entity.getEstablishment() == null) {
                    statement.bindNull(57);
                } else {
                    statement.bindString(57, entity.getEstablishment());
                }
                if (entity.getRepresentativePerson() == null) {
                    statement.bindNull(58);
                } else {
                    statement.bindString(58, entity.getRepresentativePerson());
                }
                if (entity.getCapitalTitle() == null) {
                    statement.bindNull(59);
                } else {
                    statement.bindString(59, entity.getCapitalTitle());
                }
                if (entity.getCapital() == null) {
                    statement.bindNull(60);
                } else {
                    statement.bindString(60, entity.getCapital());
                }
                // employee_number, capital, sales and profit are all bound with bindString, not as
                // numbers.
                if (entity.getEmployeeNumber() == null) {
                    statement.bindNull(61);
                } else {
                    statement.bindString(61, entity.getEmployeeNumber());
                }
                if (entity.getAmountSalesTitle() == null) {
                    statement.bindNull(62);
                } else {
                    statement.bindString(62, entity.getAmountSalesTitle());
                }
                if (entity.getSales() == null) {
                    statement.bindNull(63);
                } else {
                    statement.bindString(63, entity.getSales());
                }
                if (entity.getProfit() == null) {
                    statement.bindNull(64);
                } else {
                    statement.bindString(64, entity.getProfit());
                }
                if (entity.getEnterpriseContent() == null) {
                    statement.bindNull(65);
                } else {
                    statement.bindString(65, entity.getEnterpriseContent());
                }
                // business_place, group_company and business_partner fill 66 to 68 as independent
                // nullable text.
                if (entity.getBusinessPlace() == null) {
                    statement.bindNull(66);
                } else {
                    statement.bindString(66, entity.getBusinessPlace());
                }
                if (entity.getGroupCompany() == null) {
                    statement.bindNull(67);
                } else {
                    statement.bindString(67, entity.getGroupCompany());
                }
                if (entity.getBusinessPartner() == null) {
                    statement.bindNull(68);
                } else {
                    statement.bindString(68, entity.getBusinessPartner());
                }
                // Company optional items repeat the title and value pattern at 69 to 72, separate
                // from the job optional items at 39 to 42.
                if (entity.getCompanyOptionalItem1Title() == null) {
                    statement.bindNull(69);
                } else {
                    statement.bindString(69, entity.getCompanyOptionalItem1Title());
                }
                if (entity.getCompanyOptionalItem1() == null) {
                    statement.bindNull(70);
                } else {
                    statement.bindString(70, entity.getCompanyOptionalItem1());
                }
                if (entity.getCompanyOptionalItem2Title() == null) {
                    statement.bindNull(71);
                } else {
                    statement.bindString(71, entity.getCompanyOptionalItem2Title());
                }
                if (entity.getCompanyOptionalItem2() == null) {
                    statement.bindNull(72);
                } else {
                    statement.bindString(72, entity.getCompanyOptionalItem2());
                }
                // company_url at 73 is the last company column before the screening steps.
                if (entity.getCompanyUrl() == null) {
                    statement.bindNull(73);
                } else {
                    statement.bindString(73, entity.getCompanyUrl());
                }
                // Screening steps occupy positions 74 to 83, each nullable on its own. For
                // example, an entity with only three steps stores NULL in the other seven.
                if (entity.getScreeningStep1() == null) {
                    statement.bindNull(74);
                } else {
                    statement.bindString(74, entity.getScreeningStep1());
                }
                if (entity.getScreeningStep2() == null) {
                    statement.bindNull(75);
                } else {
                    statement.bindString(75, entity.getScreeningStep2());
                }
                if (entity.getScreeningStep3() == null) {
                    statement.bindNull(76);
                } else {
                    statement.bindString(76, entity.getScreeningStep3());
                }
                if (entity.getScreeningStep4() == null) {
                    statement.bindNull(77);
                } else {
                    statement.bindString(77, entity.getScreeningStep4());
                }
                // Position 78 takes screening_step6 and 79 takes screening_step5, because the
                // column list places step6 before step5. Bind order follows the list, not the step
                // numbers, and findById passes the two to the constructor in that same order.
                if (entity.getScreeningStep6() == null) {
                    statement.bindNull(78);
                } else {
                    statement.bindString(78, entity.getScreeningStep6());
                }
                if (entity.getScreeningStep5() == null) {
                    statement.bindNull(79);
                } else {
                    statement.bindString(79, entity.getScreeningStep5());
                }
                if (entity.getScreeningStep7() == null) {
                    statement.bindNull(80);
                } else {
                    statement.bindString(80, entity.getScreeningStep7());
                }
                if (entity.getScreeningStep8() == null) {
                    statement.bindNull(81);
                } else {
                    statement.bindString(81, entity.getScreeningStep8());
                }
                if (entity.getScreeningStep9() == null) {
                    statement.bindNull(82);
                } else {
                    statement.bindString(82, entity.getScreeningStep9());
                }
                if (entity.getScreeningStep10() == null) {
                    statement.bindNull(83);
                } else {
                    statement.bindString(83, entity.getScreeningStep10());
                }
                // screening_process at 84 and the application fields at 85 to 87 are plain
                // nullable text.
                if (entity.getScreeningProcess() == null) {
                    statement.bindNull(84);
                } else {
                    statement.bindString(84, entity.getScreeningProcess());
                }
                // application_method, application_division and application_link_url are bound
                // independently, so a link can be stored without a method or division.
                if (entity.getApplicationMethod() == null) {
                    statement.bindNull(85);
                } else {
                    statement.bindString(85, entity.getApplicationMethod());
                }
                if (entity.getApplicationDivision() == null) {
                    statement.bindNull(86);
                } else {
                    statement.bindString(86, entity.getApplicationDivision());
                }
                if (entity.getApplicationLinkUrl() == null) {
                    statement.bindNull(87);
                } else {
                    statement.bindString(87, entity.getApplicationLinkUrl());
                }
                if (entity.getInterviewPlace() == null) {
                    statement.bindNull(88);
                } else {
                    statement.bindString(88, entity.getInterviewPlace());
                }
                if (entity.getContactAddress() == null) {
                    statement.bindNull(89);
                } else {
                    statement.bindString(89, entity.getContactAddress());
                }
                // getContactSection goes to position 90, whose column is spelled contact_sectiion
                // both in the insert list and in findById. Both spellings have to change together,
                // or the cursor lookup throws.
                if (entity.getContactSection() == null) {
                    statement.bindNull(90);
                } else {
                    statement.bindString(90, entity.getContactSection());
                }
                if (entity.getContactTel() == null) {
                    statement.bindNull(91);
                } else {
                    statement.bindString(91, entity.getContactTel());
                }
                // contact_email at 92 and en_certification_flg at 93 close out the text columns
                // before the last list pair.
                if (entity.getContactEmail() == null) {
                    statement.bindNull(92);
                } else {
                    statement.bindString(92, entity.getContactEmail());
                }
                if (entity.getEnCertificationFlg() == null) {
                    statement.bindNull(93);
                } else {
                    statement.bindString(93, entity.getEnCertificationFlg());
                }
                // Second pair of list columns at 94 and 95, on the same converter path as
                // positions 20 and 21.
                final String _tmp_2 = converter.listToString(entity.getQualificationIndexText());
                if (_tmp_2 == null) {
                    statement.bindNull(94);
                } else {
                    statement.bindString(94, _tmp_2);
                }
                final String _tmp_3 = converter.listToString(entity.getEmploymentStatusIndexText());
                if (_tmp_3 == null) {
                    statement.bindNull(95);
                } else {
                    statement.bindString(95, _tmp_3);
                }
                // ea_flg, interested_count and days_until fill the last three positions, 96 to 98.
                // interested_count and days_until are strings, so the entity's text is stored
                // without numeric conversion.
                if (entity.getEaFlg() == null) {
                    statement.bindNull(96);
                } else {
                    statement.bindString(96, entity.getEaFlg());
                }
                if (entity.getInterestedCount() == null) {
                    statement.bindNull(97);
                } else {
                    statement.bindString(97, entity.getInterestedCount());
                }
                if (entity.getDaysUntil() == null) {
                    statement.bindNull(98);
                } else {
                    statement.bindString(98, entity.getDaysUntil());
                }
            }
        };
        // Compiled once and reused for every call of countAlreadyInterested. Its two placeholders
        // are bound there, flag first and work id second.
        this.updateInterestedStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on work_id, not id, so every row sharing that work id gets the same
                // flag. For example, three rows with work id W all change in one call, and the
                // call returns 3.
                final String _query = "UPDATE jobOfferResult SET already_interested_flg = ? WHERE work_id = ?";
                return _query;
            }
        };
        // Reused for every deleteById call; its one placeholder is bound with the id.
        this.deleteByIdStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row whose id matches. An id with no row is not an error and
                // changes nothing.
                final String _query = "DELETE FROM jobOfferResult WHERE id = ?";
                return _query;
            }
        };
    }

    /**
     * Empty: the list converter is created inside this class, so nothing has to be registered on the database for it.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public JobOfferResultEntity findById(final int id) {
        // Reads at most one entity: the query may return more rows, but only the first is used,
        // and no row gives null.
        final String _sql = "SELECT * FROM jobOfferResult WHERE id = ?";
        // Borrows a pooled query sized for one argument; release in the finally block returns it
        // whether the read succeeds or throws.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Room's transaction check runs before the query opens a cursor, so a disallowed call
        // fails with nothing to clean up.
        database.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor, and null passes no cancellation signal; the
        // cursor is read in place and closed in the finally block.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Every column index is resolved by name before the first row is touched. A column
            // missing from the table throws here, and the finally block still closes the cursor
            // and releases the query.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfWorkId = CursorUtil.getColumnIndexOrThrow(_cursor, "work_id");
            final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
            final int _cursorIndexOfApplyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "apply_url");
            final int _cursorIndexOfFolderAddApiUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_add_api_url");
            final int _cursorIndexOfAlreadyInterestedFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "already_interested_flg");
            final int _cursorIndexOfInterestedStatusFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "interested_status_flg");
            final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_name");
            final int _cursorIndexOfReportStaffComment = CursorUtil.getColumnIndexOrThrow(_cursor, "report_staff_comment");
            final int _cursorIndexOfReportStaffLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "report_staff_lastname");
            final int _cursorIndexOfReportStaffImg = CursorUtil.getColumnIndexOrThrow(_cursor, "report_staff_img");
            final int _cursorIndexOfInterviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "interview_url");
            final int _cursorIndexOfCompanyInfoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "company_info_url");
            final int _cursorIndexOfNewFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "new_flg");
            final int _cursorIndexOfCloseSoonFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "close_soon_flg");
            final int _cursorIndexOfPublicationStart = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_start");
            final int _cursorIndexOfPublicationEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "publication_end");
            final int _cursorIndexOfOccupationName = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_name");
            final int _cursorIndexOfOccupationCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "occupation_category_name");
            // List columns are found by name like any other; to the cursor they are plain text,
            // decoded later by stringToList.
            final int _cursorIndexOfEmploymentType = CursorUtil.getColumnIndexOrThrow(_cursor, "employment_type");
            final int _cursorIndexOfTopicsData = CursorUtil.getColumnIndexOrThrow(_cursor, "topics_data");
            final int _cursorIndexOfCatchCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "catch_copy");
            final int _cursorIndexOfBodyCopy = CursorUtil.getColumnIndexOrThrow(_cursor, "body_copy");
            final int _cursorIndexOfImg1Url = CursorUtil.getColumnIndexOrThrow(_cursor, "img1_url");
            final int _cursorIndexOfImg1Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "img1_caption");
            final int _cursorIndexOfWorkContent = CursorUtil.getColumnIndexOrThrow(_cursor, "work_content");
            final int _cursorIndexOfQualification = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification");
            final int _cursorIndexOfRecruitmentBg = CursorUtil.getColumnIndexOrThrow(_cursor, "recruitment_bg");
            final int _cursorIndexOfEmploymentStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "employment_status");
            final int _cursorIndexOfWorkLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "work_location");
            // Name lookups have to match the insert's spelling exactly, as with workarea_sorted
            // here and with salarySummary and contact_sectiion below.
            final int _cursorIndexOfWorkAreaSorted = CursorUtil.getColumnIndexOrThrow(_cursor, "workarea_sorted");
            final int _cursorIndexOfTransportation = CursorUtil.getColumnIndexOrThrow(_cursor, "transportation");
            final int _cursorIndexOfOfficeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "office_hours");
            final int _cursorIndexOfSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "salary");
            final int _cursorIndexOfSalarySummary = CursorUtil.getColumnIndexOrThrow(_cursor, "salarySummary");
            final int _cursorIndexOfAnnualSalary = CursorUtil.getColumnIndexOrThrow(_cursor, "annual_salary");
            final int _cursorIndexOfHoliday = CursorUtil.getColumnIndexOrThrow(_cursor, "holiday");
            final int _cursorIndexOfTreatment = CursorUtil.getColumnIndexOrThrow(_cursor, "treatment");
            final int _cursorIndexOfOptionalItem1Title = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_item1_title");
            final int _cursorIndexOfOptionalItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_item1");
            final int _cursorIndexOfOptionalItem2Title = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_item2_title");
            final int _cursorIndexOfOptionalItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "optional_item2");
            final int _cursorIndexOfImg2Url = CursorUtil.getColumnIndexOrThrow(_cursor, "img2_url");
            final int _cursorIndexOfImg2Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "img2_caption");
            final int _cursorIndexOfImg3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "img3_url");
            final int _cursorIndexOfImg3Caption = CursorUtil.getColumnIndexOrThrow(_cursor, "img3_caption");
            final int _cursorIndexOfReporterImpression = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_impression");
            final int _cursorIndexOfMovieUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_url");
            final int _cursorIndexOfMovieThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "movie_thumbnail");
            final int _cursorIndexOfWorkWorth = CursorUtil.getColumnIndexOrThrow(_cursor, "work_worth");
            final int _cursorIndexOfWorkSeverity = CursorUtil.getColumnIndexOrThrow(_cursor, "work_severity");
            final int _cursorIndexOfWorkAbility = CursorUtil.getColumnIndexOrThrow(_cursor, "work_ability");
            final int _cursorIndexOfWorkInability = CursorUtil.getColumnIndexOrThrow(_cursor, "work_inability");
            final int _cursorIndexOfMessageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "message_url");
            final int _cursorIndexOfCompanyContentsName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_contents_name");
            final int _cursorIndexOfEstablishmentTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment_title");
            final int _cursorIndexOfEstablishment = CursorUtil.getColumnIndexOrThrow(_cursor, "establishment");
            final int _cursorIndexOfRepresentativePerson = CursorUtil.getColumnIndexOrThrow(_cursor, "representative_person");
            final int _cursorIndexOfCapitalTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "capital_title");
            final int _cursorIndexOfCapital = CursorUtil.getColumnIndexOrThrow(_cursor, "capital");
            final int _cursorIndexOfEmployeeNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "employee_number");
            final int _cursorIndexOfAmountSalesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "amount_sales_title");
            final int _cursorIndexOfSales = CursorUtil.getColumnIndexOrThrow(_cursor, "sales");
            final int _cursorIndexOfProfit = CursorUtil.getColumnIndexOrThrow(_cursor, "profit");
            final int _cursorIndexOfEnterpriseContent = CursorUtil.getColumnIndexOrThrow(_cursor, "enterprise_content");
            final int _cursorIndexOfBusinessPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "business_place");
            final int _cursorIndexOfGroupCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "group_company");
            final int _cursorIndexOfBusinessPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "business_partner");
            final int _cursorIndexOfCompanyOptionalItem1Title = CursorUtil.getColumnIndexOrThrow(_cursor, "company_optional_item1_title");
            final int _cursorIndexOfCompanyOptionalItem1 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_optional_item1");
            final int _cursorIndexOfCompanyOptionalItem2Title = CursorUtil.getColumnIndexOrThrow(_cursor, "company_optional_item2_title");
            final int _cursorIndexOfCompanyOptionalItem2 = CursorUtil.getColumnIndexOrThrow(_cursor, "company_optional_item2");
            final int _cursorIndexOfCompanyUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "company_url");
            final int _cursorIndexOfScreeningStep1 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step1");
            final int _cursorIndexOfScreeningStep2 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step2");
            final int _cursorIndexOfScreeningStep3 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step3");
            final int _cursorIndexOfScreeningStep4 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step4");
            // Lookup order does not matter here, since each index is found by name. The order that
            // matters is the constructor call at the end.
            final int _cursorIndexOfScreeningStep6 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step6");
            final int _cursorIndexOfScreeningStep5 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step5");
            final int _cursorIndexOfScreeningStep7 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step7");
            final int _cursorIndexOfScreeningStep8 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step8");
            final int _cursorIndexOfScreeningStep9 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step9");
            final int _cursorIndexOfScreeningStep10 = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_step10");
            final int _cursorIndexOfScreeningProcess = CursorUtil.getColumnIndexOrThrow(_cursor, "screening_process");
            final int _cursorIndexOfApplicationMethod = CursorUtil.getColumnIndexOrThrow(_cursor, "application_method");
            final int _cursorIndexOfApplicationDivision = CursorUtil.getColumnIndexOrThrow(_cursor, "application_division");
            final int _cursorIndexOfApplicationLinkUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "application_link_url");
            final int _cursorIndexOfInterviewPlace = CursorUtil.getColumnIndexOrThrow(_cursor, "interview_place");
            final int _cursorIndexOfContactAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_address");
            final int _cursorIndexOfContactSection = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_sectiion");
            final int _cursorIndexOfContactTel = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_tel");
            final int _cursorIndexOfContactEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "contact_email");
            final int _cursorIndexOfEnCertificationFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "en_certification_flg");
            final int _cursorIndexOfQualificationIndexText = CursorUtil.getColumnIndexOrThrow(_cursor, "qualification_index_text");
            final int _cursorIndexOfEmploymentStatusIndexText = CursorUtil.getColumnIndexOrThrow(_cursor, "employment_status_index_text");
            final int _cursorIndexOfEaFlg = CursorUtil.getColumnIndexOrThrow(_cursor, "ea_flg");
            final int _cursorIndexOfInterestedCount = CursorUtil.getColumnIndexOrThrow(_cursor, "interested_count");
            // days_until is the last of the 98 lookups, which mirror the 98 bound positions. A
            // column added to the insert but not looked up here is simply never read back.
            final int _cursorIndexOfDaysUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "days_until");
            // Assigned on exactly one branch below: a full entity or null.
            final JobOfferResultEntity _result;
            // moveToFirst is false for an empty result. For example, findById(7) with no row of id
            // 7 returns null; when it is true, only that first row is read.
            if (_cursor.moveToFirst()) {
                final int _tmpId;
                // id and site_id are read with getInt, from the same columns that bind writes with
                // bindLong.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final String _tmpWorkId;
                // Each nullable string checks isNull before getString, so SQL NULL becomes Java
                // null and any stored text is returned unchanged.
                if (_cursor.isNull(_cursorIndexOfWorkId)) {
                    _tmpWorkId = null;
                } else {
                    _tmpWorkId = _cursor.getString(_cursorIndexOfWorkId);
                }
                final int _tmpSiteId;
                _tmpSiteId = _cursor.getInt(_cursorIndexOfSiteId);
                final String _tmpApplyUrl;
                if (_cursor.isNull(_cursorIndexOfApplyUrl)) {
                    _tmpApplyUrl = null;
                } else {
                    _tmpApplyUrl = _cursor.getString(_cursorIndexOfApplyUrl);
                }
                final String _tmpFolderAddApiUrl;
                if (_cursor.isNull(_cursorIndexOfFolderAddApiUrl)) {
                    _tmpFolderAddApiUrl = null;
                } else {
                    _tmpFolderAddApiUrl = _cursor.getString(_cursorIndexOfFolderAddApiUrl);
                }
                // The value read here is whatever the last insert of this row wrote, or what
                // countAlreadyInterested later set for its work_id, whichever came last.
                final String _tmpAlreadyInterestedFlg;
                if (_cursor.isNull(_cursorIndexOfAlreadyInterestedFlg)) {
                    _tmpAlreadyInterestedFlg = null;
                } else {
                    _tmpAlreadyInterestedFlg = _cursor.getString(_cursorIndexOfAlreadyInterestedFlg);
                }
                final String _tmpInterestedStatusFlg;
                if (_cursor.isNull(_cursorIndexOfInterestedStatusFlg)) {
                    _tmpInterestedStatusFlg = null;
                } else {
                    _tmpInterestedStatusFlg = _cursor.getString(_cursorIndexOfInterestedStatusFlg);
                }
                final String _tmpCompanyName;
                if (_cursor.isNull(_cursorIndexOfCompanyName)) {
                    _tmpCompanyName = null;
                } else {
                    _tmpCompanyName = _cursor.getString(_cursorIndexOfCompanyName);
                }
                final String _tmpReportStaffComment;
                if (_cursor.isNull(_cursorIndexOfReportStaffComment)) {
                    _tmpReportStaffComment = null;
                } else {
                    _tmpReportStaffComment = _cursor.getString(_cursorIndexOfReportStaffComment);
                }
                final String _tmpReportStaffLastName;
                if (_cursor.isNull(_cursorIndexOfReportStaffLastName)) {
                    _tmpReportStaffLastName = null;
                } else {
                    _tmpReportStaffLastName = _cursor.getString(_cursorIndexOfReportStaffLastName);
                }
                final String _tmpReportStaffImg;
                if (_cursor.isNull(_cursorIndexOfReportStaffImg)) {
                    _tmpReportStaffImg = null;
                } else {
                    _tmpReportStaffImg = _cursor.getString(_cursorIndexOfReportStaffImg);
                }
                final String _tmpInterviewUrl;
                if (_cursor.isNull(_cursorIndexOfInterviewUrl)) {
                    _tmpInterviewUrl = null;
                } else {
                    _tmpInterviewUrl = _cursor.getString(_cursorIndexOfInterviewUrl);
                }
                final String _tmpCompanyInfoUrl;
                if (_cursor.isNull(_cursorIndexOfCompanyInfoUrl)) {
                    _tmpCompanyInfoUrl = null;
                } else {
                    _tmpCompanyInfoUrl = _cursor.getString(_cursorIndexOfCompanyInfoUrl);
                }
                // new_flg and close_soon_flg come back as the stored strings; this class gives
                // their values no meaning.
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
                // List column: the raw text, or null when the column is NULL, goes to
                // converter.stringToList. What a NULL column turns into is decided by the
                // converter, not by this method.
                final List<String> _tmpEmploymentType;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfEmploymentType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfEmploymentType);
                }
                _tmpEmploymentType = converter.stringToList(_tmp);
                final List<String> _tmpTopicsData;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTopicsData)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfTopicsData);
                }
                // topics_data is decoded the same way, with its own temporary, so the two raw
                // strings never mix.
                _tmpTopicsData = converter.stringToList(_tmp_1);
                final String _tmpCatchCopy;
                if (_cursor.isNull(_cursorIndexOfCatchCopy)) {
                    _tmpCatchCopy = null;
                } else {
                    _tmpCatchCopy = _cursor.getString(_cursorIndexOfCatchCopy);
                }
                final String _tmpBodyCopy;
                if (_cursor.isNull(_cursorIndexOfBodyCopy)) {
                    _tmpBodyCopy = null;
                } else {
                    _tmpBodyCopy = _cursor.getString(_cursorIndexOfBodyCopy);
                }
                final String _tmpImg1Url;
                if (_cursor.isNull(_cursorIndexOfImg1Url)) {
                    _tmpImg1Url = null;
                } else {
                    _tmpImg1Url = _cursor.getString(_cursorIndexOfImg1Url);
                }
                final String _tmpImg1Caption;
                if (_cursor.isNull(_cursorIndexOfImg1Caption)) {
                    _tmpImg1Caption = null;
                } else {
                    _tmpImg1Caption = _cursor.getString(_cursorIndexOfImg1Caption);
                }
                final String _tmpWorkContent;
                if (_cursor.isNull(_cursorIndexOfWorkContent)) {
                    _tmpWorkContent = null;
                } else {
                    _tmpWorkContent = _cursor.getString(_cursorIndexOfWorkContent);
                }
                final String _tmpQualification;
                if (_cursor.isNull(_cursorIndexOfQualification)) {
                    _tmpQualification = null;
                } else {
                    _tmpQualification = _cursor.getString(_cursorIndexOfQualification);
                }
                final String _tmpRecruitmentBg;
                if (_cursor.isNull(_cursorIndexOfRecruitmentBg)) {
                    _tmpRecruitmentBg = null;
                } else {
                    _tmpRecruitmentBg = _cursor.getString(_cursorIndexOfRecruitmentBg);
                }
                final String _tmpEmploymentStatus;
                if (_cursor.isNull(_cursorIndexOfEmploymentStatus)) {
                    _tmpEmploymentStatus = null;
                } else {
                    _tmpEmploymentStatus = _cursor.getString(_cursorIndexOfEmploymentStatus);
                }
                final String _tmpWorkLocation;
                if (_cursor.isNull(_cursorIndexOfWorkLocation)) {
                    _tmpWorkLocation = null;
                } else {
                    _tmpWorkLocation = _cursor.getString(_cursorIndexOfWorkLocation);
                }
                final String _tmpWorkAreaSorted;
                if (_cursor.isNull(_cursorIndexOfWorkAreaSorted)) {
                    _tmpWorkAreaSorted = null;
                } else {
                    _tmpWorkAreaSorted = _cursor.getString(_cursorIndexOfWorkAreaSorted);
                }
                final String _tmpTransportation;
                if (_cursor.isNull(_cursorIndexOfTransportation)) {
                    _tmpTransportation = null;
                } else {
                    _tmpTransportation = _cursor.getString(_cursorIndexOfTransportation);
                }
                final String _tmpOfficeHours;
                if (_cursor.isNull(_cursorIndexOfOfficeHours)) {
                    _tmpOfficeHours = null;
                } else {
                    _tmpOfficeHours = _cursor.getString(_cursorIndexOfOfficeHours);
                }
                // Salary text comes back exactly as stored, with no numeric parsing.
                final String _tmpSalary;
                if (_cursor.isNull(_cursorIndexOfSalary)) {
                    _tmpSalary = null;
                } else {
                    _tmpSalary = _cursor.getString(_cursorIndexOfSalary);
                }
                final String _tmpSalarySummary;
                if (_cursor.isNull(_cursorIndexOfSalarySummary)) {
                    _tmpSalarySummary = null;
                } else {
                    _tmpSalarySummary = _cursor.getString(_cursorIndexOfSalarySummary);
                }
                final String _tmpAnnualSalary;
                if (_cursor.isNull(_cursorIndexOfAnnualSalary)) {
                    _tmpAnnualSalary = null;
                } else {
                    _tmpAnnualSalary = _cursor.getString(_cursorIndexOfAnnualSalary);
                }
                final String _tmpHoliday;
                if (_cursor.isNull(_cursorIndexOfHoliday)) {
                    _tmpHoliday = null;
                } else {
                    _tmpHoliday = _cursor.getString(_cursorIndexOfHoliday);
                }
                final String _tmpTreatment;
                if (_cursor.isNull(_cursorIndexOfTreatment)) {
                    _tmpTreatment = null;
                } else {
                    _tmpTreatment = _cursor.getString(_cursorIndexOfTreatment);
                }
                // Each half of an optional item pair is read independently, so a title may come
                // back with a null value or the reverse.
                final String _tmpOptionalItem1Title;
                if (_cursor.isNull(_cursorIndexOfOptionalItem1Title)) {
                    _tmpOptionalItem1Title = null;
                } else {
                    _tmpOptionalItem1Title = _cursor.getString(_cursorIndexOfOptionalItem1Title);
                }
                final String _tmpOptionalItem1;
                if (_cursor.isNull(_cursorIndexOfOptionalItem1)) {
                    _tmpOptionalItem1 = null;
                } else {
                    _tmpOptionalItem1 = _cursor.getString(_cursorIndexOfOptionalItem1);
                }
                final String _tmpOptionalItem2Title;
                if (_cursor.isNull(_cursorIndexOfOptionalItem2Title)) {
                    _tmpOptionalItem2Title = null;
                } else {
                    _tmpOptionalItem2Title = _cursor.getString(_cursorIndexOfOptionalItem2Title);
                }
                final String _tmpOptionalItem2;
                if (_cursor.isNull(_cursorIndexOfOptionalItem2)) {
                    _tmpOptionalItem2 = null;
                } else {
                    _tmpOptionalItem2 = _cursor.getString(_cursorIndexOfOptionalItem2);
                }
                // Image URL and caption pairs are read separately, so a row can yield a URL with a
                // null caption.
                final String _tmpImg2Url;
                if (_cursor.isNull(_cursorIndexOfImg2Url)) {
                    _tmpImg2Url = null;
                } else {
                    _tmpImg2Url = _cursor.getString(_cursorIndexOfImg2Url);
                }
                final String _tmpImg2Caption;
                if (_cursor.isNull(_cursorIndexOfImg2Caption)) {
                    _tmpImg2Caption = null;
                } else {
                    _tmpImg2Caption = _cursor.getString(_cursorIndexOfImg2Caption);
                }
                final String _tmpImg3Url;
                if (_cursor.isNull(_cursorIndexOfImg3Url)) {
                    _tmpImg3Url = null;
                } else {
                    _tmpImg3Url = _cursor.getString(_cursorIndexOfImg3Url);
                }
                final String _tmpImg3Caption;
                if (_cursor.isNull(_cursorIndexOfImg3Caption)) {
                    _tmpImg3Caption = null;
                } else {
                    _tmpImg3Caption = _cursor.getString(_cursorIndexOfImg3Caption);
                }
                final String _tmpReporterImpression;
                if (_cursor.isNull(_cursorIndexOfReporterImpression)) {
                    _tmpReporterImpression = null;
                } else {
                    _tmpReporterImpression = _cursor.getString(_cursorIndexOfReporterImpression);
                }
                final String _tmpMovieUrl;
                if (_cursor.isNull(_cursorIndexOfMovieUrl)) {
                    _tmpMovieUrl = null;
                } else {
                    _tmpMovieUrl = _cursor.getString(_cursorIndexOfMovieUrl);
                }
                final String _tmpMovieThumbnail;
                if (_cursor.isNull(_cursorIndexOfMovieThumbnail)) {
                    _tmpMovieThumbnail = null;
                } else {
                    _tmpMovieThumbnail = _cursor.getString(_cursorIndexOfMovieThumbnail);
                }
                final String _tmpWorkWorth;
                if (_cursor.isNull(_cursorIndexOfWorkWorth)) {
                    _tmpWorkWorth = null;
                } else {
                    _tmpWorkWorth = _cursor.getString(_cursorIndexOfWorkWorth);
                }
                final String _tmpWorkSeverity;
                if (_cursor.isNull(_cursorIndexOfWorkSeverity)) {
                    _tmpWorkSeverity = null;
                } else {
                    _tmpWorkSeverity = _cursor.getString(_cursorIndexOfWorkSeverity);
                }
                final String _tmpWorkAbility;
                if (_cursor.isNull(_cursorIndexOfWorkAbility)) {
                    _tmpWorkAbility = null;
                } else {
                    _tmpWorkAbility = _cursor.getString(_cursorIndexOfWorkAbility);
                }
                final String _tmpWorkInability;
                if (_cursor.isNull(_cursorIndexOfWorkInability)) {
                    _tmpWorkInability = null;
                } else {
                    _tmpWorkInability = _cursor.getString(_cursorIndexOfWorkInability);
                }
                final String _tmpMessageUrl;
                if (_cursor.isNull(_cursorIndexOfMessageUrl)) {
                    _tmpMessageUrl = null;
                } else {
                    _tmpMessageUrl = _cursor.getString(_cursorIndexOfMessageUrl);
                }
                final String _tmpCompanyContentsName;
                if (_cursor.isNull(_cursorIndexOfCompanyContentsName)) {
                    _tmpCompanyContentsName = null;
                } else {
                    _tmpCompanyContentsName = _cursor.getString(_cursorIndexOfCompanyContentsName);
                }
                final String _tmpEstablishmentTitle;
                if (_cursor.isNull(_cursorIndexOfEstablishmentTitle)) {
                    _tmpEstablishmentTitle = null;
                } else {
                    _tmpEstablishmentTitle = _cursor.getString(_cursorIndexOfEstablishmentTitle);
                }
                final String _tmpEstablishment;
                if (_cursor.isNull(_cursorIndexOfEstablishment)) {
                    _tmpEstablishment = null;
                } else {
                    _tmpEstablishment = _cursor.getString(_cursorIndexOfEstablishment);
                }
                final String _tmpRepresentativePerson;
                if (_cursor.isNull(_cursorIndexOfRepresentativePerson)) {
                    _tmpRepresentativePerson = null;
                } else {
                    _tmpRepresentativePerson = _cursor.getString(_cursorIndexOfRepresentativePerson);
                }
                final String _tmpCapitalTitle;
                if (_cursor.isNull(_cursorIndexOfCapitalTitle)) {
                    _tmpCapitalTitle = null;
                } else {
                    _tmpCapitalTitle = _cursor.getString(_cursorIndexOfCapitalTitle);
                }
                final String _tmpCapital;
                if (_cursor.isNull(_cursorIndexOfCapital)) {
                    _tmpCapital = null;
                } else {
                    _tmpCapital = _cursor.getString(_cursorIndexOfCapital);
                }
                // employee_number, like capital, sales and profit, comes back as a string.
                final String _tmpEmployeeNumber;
                if (_cursor.isNull(_cursorIndexOfEmployeeNumber)) {
                    _tmpEmployeeNumber = null;
                } else {
                    _tmpEmployeeNumber = _cursor.getString(_cursorIndexOfEmployeeNumber);
                }
                final String _tmpAmountSalesTitle;
                if (_cursor.isNull(_cursorIndexOfAmountSalesTitle)) {
                    _tmpAmountSalesTitle = null;
                } else {
                    _tmpAmountSalesTitle = _cursor.getString(_cursorIndexOfAmountSalesTitle);
                }
                final String _tmpSales;
                if (_cursor.isNull(_cursorIndexOfSales)) {
                    _tmpSales = null;
                } else {
                    _tmpSales = _cursor.getString(_cursorIndexOfSales);
                }
                final String _tmpProfit;
                if (_cursor.isNull(_cursorIndexOfProfit)) {
                    _tmpProfit = null;
                } else {
                    _tmpProfit = _cursor.getString(_cursorIndexOfProfit);
                }
                final String _tmpEnterpriseContent;
                if (_cursor.isNull(_cursorIndexOfEnterpriseContent)) {
                    _tmpEnterpriseContent = null;
                } else {
                    _tmpEnterpriseContent = _cursor.getString(_cursorIndexOfEnterpriseContent);
                }
                final String _tmpBusinessPlace;
                if (_cursor.isNull(_cursorIndexOfBusinessPlace)) {
                    _tmpBusinessPlace = null;
                } else {
                    _tmpBusinessPlace = _cursor.getString(_cursorIndexOfBusinessPlace);
                }
                final String _tmpGroupCompany;
                if (_cursor.isNull(_cursorIndexOfGroupCompany)) {
                    _tmpGroupCompany = null;
                } else {
                    _tmpGroupCompany = _cursor.getString(_cursorIndexOfGroupCompany);
                }
                final String _tmpBusinessPartner;
                if (_cursor.isNull(_cursorIndexOfBusinessPartner)) {
                    _tmpBusinessPartner = null;
                } else {
                    _tmpBusinessPartner = _cursor.getString(_cursorIndexOfBusinessPartner);
                }
                final String _tmpCompanyOptionalItem1Title;
                if (_cursor.isNull(_cursorIndexOfCompanyOptionalItem1Title)) {
                    _tmpCompanyOptionalItem1Title = null;
                } else {
                    _tmpCompanyOptionalItem1Title = _cursor.getString(_cursorIndexOfCompanyOptionalItem1Title);
                }
                final String _tmpCompanyOptionalItem1;
                if (_cursor.isNull(_cursorIndexOfCompanyOptionalItem1)) {
                    _tmpCompanyOptionalItem1 = null;
                } else {
                    _tmpCompanyOptionalItem1 = _cursor.getString(_cursorIndexOfCompanyOptionalItem1);
                }
                final String _tmpCompanyOptionalItem2Title;
                if (_cursor.isNull(_cursorIndexOfCompanyOptionalItem2Title)) {
                    _tmpCompanyOptionalItem2Title = null;
                } else {
                    _tmpCompanyOptionalItem2Title = _cursor.getString(_cursorIndexOfCompanyOptionalItem2Title);
                }
                final String _tmpCompanyOptionalItem2;
                if (_cursor.isNull(_cursorIndexOfCompanyOptionalItem2)) {
                    _tmpCompanyOptionalItem2 = null;
                } else {
                    _tmpCompanyOptionalItem2 = _cursor.getString(_cursorIndexOfCompanyOptionalItem2);
                }
                final String _tmpCompanyUrl;
                if (_cursor.isNull(_cursorIndexOfCompanyUrl)) {
                    _tmpCompanyUrl = null;
                } else {
                    _tmpCompanyUrl = _cursor.getString(_cursorIndexOfCompanyUrl);
                }
                // Steps are read one by one, each nullable on its own; missing steps come back as
                // null, not as a shorter list.
                final String _tmpScreeningStep1;
                if (_cursor.isNull(_cursorIndexOfScreeningStep1)) {
                    _tmpScreeningStep1 = null;
                } else {
                    _tmpScreeningStep1 = _cursor.getString(_cursorIndexOfScreeningStep1);
                }
                final String _tmpScreeningStep2;
                if (_cursor.isNull(_cursorIndexOfScreeningStep2)) {
                    _tmpScreeningStep2 = null;
                } else {
                    _tmpScreeningStep2 = _cursor.getString(_cursorIndexOfScreeningStep2);
                }
                final String _tmpScreeningStep3;
                if (_cursor.isNull(_cursorIndexOfScreeningStep3)) {
                    _tmpScreeningStep3 = null;
                } else {
                    _tmpScreeningStep3 = _cursor.getString(_cursorIndexOfScreeningStep3);
                }
                final String _tmpScreeningStep4;
                if (_cursor.isNull(_cursorIndexOfScreeningStep4)) {
                    _tmpScreeningStep4 = null;
                } else {
                    _tmpScreeningStep4 = _cursor.getString(_cursorIndexOfScreeningStep4);
                }
                // Step 6 is read into its own variable before step 5, following the column list
                // order. The constructor argument order below decides which entity field each
                // value lands in.
                final String _tmpScreeningStep6;
                if (_cursor.isNull(_cursorIndexOfScreeningStep6)) {
                    _tmpScreeningStep6 = null;
                } else {
                    _tmpScreeningStep6 = _cursor.getString(_cursorIndexOfScreeningStep6);
                }
                final String _tmpScreeningStep5;
                if (_cursor.isNull(_cursorIndexOfScreeningStep5)) {
                    _tmpScreeningStep5 = null;
                } else {
                    _tmpScreeningStep5 = _cursor.getString(_cursorIndexOfScreeningStep5);
                }
                final String _tmpScreeningStep7;
                if (_cursor.isNull(_cursorIndexOfScreeningStep7)) {
                    _tmpScreeningStep7 = null;
                } else {
                    _tmpScreeningStep7 = _cursor.getString(_cursorIndexOfScreeningStep7);
                }
                final String _tmpScreeningStep8;
                if (_cursor.isNull(_cursorIndexOfScreeningStep8)) {
                    _tmpScreeningStep8 = null;
                } else {
                    _tmpScreeningStep8 = _cursor.getString(_cursorIndexOfScreeningStep8);
                }
                final String _tmpScreeningStep9;
                if (_cursor.isNull(_cursorIndexOfScreeningStep9)) {
                    _tmpScreeningStep9 = null;
                } else {
                    _tmpScreeningStep9 = _cursor.getString(_cursorIndexOfScreeningStep9);
                }
                final String _tmpScreeningStep10;
                if (_cursor.isNull(_cursorIndexOfScreeningStep10)) {
                    _tmpScreeningStep10 = null;
                } else {
                    _tmpScreeningStep10 = _cursor.getString(_cursorIndexOfScreeningStep10);
                }
                final String _tmpScreeningProcess;
                if (_cursor.isNull(_cursorIndexOfScreeningProcess)) {
                    _tmpScreeningProcess = null;
                } else {
                    _tmpScreeningProcess = _cursor.getString(_cursorIndexOfScreeningProcess);
                }
                final String _tmpApplicationMethod;
                if (_cursor.isNull(_cursorIndexOfApplicationMethod)) {
                    _tmpApplicationMethod = null;
                } else {
                    _tmpApplicationMethod = _cursor.getString(_cursorIndexOfApplicationMethod);
                }
                final String _tmpApplicationDivision;
                if (_cursor.isNull(_cursorIndexOfApplicationDivision)) {
                    _tmpApplicationDivision = null;
                } else {
                    _tmpApplicationDivision = _cursor.getString(_cursorIndexOfApplicationDivision);
                }
                final String _tmpApplicationLinkUrl;
                if (_cursor.isNull(_cursorIndexOfApplicationLinkUrl)) {
                    _tmpApplicationLinkUrl = null;
                } else {
                    _tmpApplicationLinkUrl = _cursor.getString(_cursorIndexOfApplicationLinkUrl);
                }
                final String _tmpInterviewPlace;
                if (_cursor.isNull(_cursorIndexOfInterviewPlace)) {
                    _tmpInterviewPlace = null;
                } else {
                    _tmpInterviewPlace = _cursor.getString(_cursorIndexOfInterviewPlace);
                }
                final String _tmpContactAddress;
                if (_cursor.isNull(_cursorIndexOfContactAddress)) {
                    _tmpContactAddress = null;
                } else {
                    _tmpContactAddress = _cursor.getString(_cursorIndexOfContactAddress);
                }
                // Read from the column contact_sectiion resolved above; the value goes to the
                // constructor as the contact section argument.
                final String _tmpContactSection;
                if (_cursor.isNull(_cursorIndexOfContactSection)) {
                    _tmpContactSection = null;
                } else {
                    _tmpContactSection = _cursor.getString(_cursorIndexOfContactSection);
                }
                final String _tmpContactTel;
                if (_cursor.isNull(_cursorIndexOfContactTel)) {
                    _tmpContactTel = null;
                } else {
                    _tmpContactTel = _cursor.getString(_cursorIndexOfContactTel);
                }
                final String _tmpContactEmail;
                if (_cursor.isNull(_cursorIndexOfContactEmail)) {
                    _tmpContactEmail = null;
                } else {
                    _tmpContactEmail = _cursor.getString(_cursorIndexOfContactEmail);
                }
                final String _tmpEnCertificationFlg;
                if (_cursor.isNull(_cursorIndexOfEnCertificationFlg)) {
                    _tmpEnCertificationFlg = null;
                } else {
                    _tmpEnCertificationFlg = _cursor.getString(_cursorIndexOfEnCertificationFlg);
                }
                // The last two list columns go through stringToList the same way as
                // employment_type and topics_data.
                final List<String> _tmpQualificationIndexText;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfQualificationIndexText)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfQualificationIndexText);
                }
                _tmpQualificationIndexText = converter.stringToList(_tmp_2);
                final List<String> _tmpEmploymentStatusIndexText;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfEmploymentStatusIndexText)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfEmploymentStatusIndexText);
                }
                _tmpEmploymentStatusIndexText = converter.stringToList(_tmp_3);
                final String _tmpEaFlg;
                if (_cursor.isNull(_cursorIndexOfEaFlg)) {
                    _tmpEaFlg = null;
                } else {
                    _tmpEaFlg = _cursor.getString(_cursorIndexOfEaFlg);
                }
                final String _tmpInterestedCount;
                if (_cursor.isNull(_cursorIndexOfInterestedCount)) {
                    _tmpInterestedCount = null;
                } else {
                    _tmpInterestedCount = _cursor.getString(_cursorIndexOfInterestedCount);
                }
                // days_until is the last value read, matching position 98 of the insert.
                final String _tmpDaysUntil;
                if (_cursor.isNull(_cursorIndexOfDaysUntil)) {
                    _tmpDaysUntil = null;
                } else {
                    _tmpDaysUntil = _cursor.getString(_cursorIndexOfDaysUntil);
                }
                // Arguments follow the entity constructor's parameter order, which here matches
                // the insert column list one to one, including step6 before step5. Adding a column
                // means inserting its value at the same place in both.
                _result = new JobOfferResultEntity(_tmpId,_tmpWorkId,_tmpSiteId,_tmpApplyUrl,_tmpFolderAddApiUrl,_tmpAlreadyInterestedFlg,_tmpInterestedStatusFlg,_tmpCompanyName,_tmpReportStaffComment,_tmpReportStaffLastName,_tmpReportStaffImg,_tmpInterviewUrl,_tmpCompanyInfoUrl,_tmpNewFlg,_tmpCloseSoonFlg,_tmpPublicationStart,_tmpPublicationEnd,_tmpOccupationName,_tmpOccupationCategoryName,_tmpEmploymentType,_tmpTopicsData,_tmpCatchCopy,_tmpBodyCopy,_tmpImg1Url,_tmpImg1Caption,_tmpWorkContent,_tmpQualification,_tmpRecruitmentBg,_tmpEmploymentStatus,_tmpWorkLocation,_tmpWorkAreaSorted,_tmpTransportation,_tmpOfficeHours,_tmpSalary,_tmpSalarySummary,_tmpAnnualSalary,_tmpHoliday,_tmpTreatment,_tmpOptionalItem1Title,_tmpOptionalItem1,_tmpOptionalItem2Title,_tmpOptionalItem2,_tmpImg2Url,_tmpImg2Caption,_tmpImg3Url,_tmpImg3Caption,_tmpReporterImpression,_tmpMovieUrl,_tmpMovieThumbnail,_tmpWorkWorth,_tmpWorkSeverity,_tmpWorkAbility,_tmpWorkInability,_tmpMessageUrl,_tmpCompanyContentsName,_tmpEstablishmentTitle,_tmpEstablishment,_tmpRepresentativePerson,_tmpCapitalTitle,_tmpCapital,_tmpEmployeeNumber,_tmpAmountSalesTitle,_tmpSales,_tmpProfit,_tmpEnterpriseContent,_tmpBusinessPlace,_tmpGroupCompany,_tmpBusinessPartner,_tmpCompanyOptionalItem1Title,_tmpCompanyOptionalItem1,_tmpCompanyOptionalItem2Title,_tmpCompanyOptionalItem2,_tmpCompanyUrl,_tmpScreeningStep1,_tmpScreeningStep2,_tmpScreeningStep3,_tmpScreeningStep4,_tmpScreeningStep6,_tmpScreeningStep5,_tmpScreeningStep7,_tmpScreeningStep8,_tmpScreeningStep9,_tmpScreeningStep10,_tmpScreeningProcess,_tmpApplicationMethod,_tmpApplicationDivision,_tmpApplicationLinkUrl,_tmpInterviewPlace,_tmpContactAddress,_tmpContactSection,_tmpContactTel,_tmpContactEmail,_tmpEnCertificationFlg,_tmpQualificationIndexText,_tmpEmploymentStatusIndexText,_tmpEaFlg,_tmpInterestedCount,_tmpDaysUntil);
            } else {
                // No matching row: callers get null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path, including a throw from a column lookup, so the cursor is closed
            // and the pooled query returned.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteById(final int id) {
        // Checked before the shared statement is acquired, so a failing check leaves nothing to
        // release.
        database.assertNotSuspendingTransaction();
        // The outer finally releases this statement even if beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            // The statement is bound before the transaction begins; the transaction wraps only the
            // execution.
            database.beginTransaction();
            try {
                // The number of deleted rows is discarded, so deleting an id with no row completes
                // silently.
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
    public int countAlreadyInterested(final String alreadyInterestedFlg, final String workId) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = updateInterestedStatement.acquire();
        int _argIndex;
        _argIndex = 1;
        // A null flag is bound as NULL, so this update can clear already_interested_flg.
        if (alreadyInterestedFlg == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, alreadyInterestedFlg);
        }
        _argIndex = 2;
        // With a null workId the WHERE clause becomes work_id = NULL, which SQL never treats as
        // true, so no row changes and 0 is returned.
        if (workId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, workId);
        }
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns the count of changed rows, for example 2 when two
                // rows share the work id. The value is returned from inside the try, and the
                // finally blocks then end the transaction and release the statement.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            updateInterestedStatement.release(_stmt);
        }
    }

    @Override
    public void insert(final JobOfferResultEntity jobOfferResultEntity) {
        // Single-row insert through the same adapter as every other write; a conflicting row is
        // replaced whole, as described for the insert query.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(jobOfferResultEntity);
            // Skipped when insert throws, so endTransaction rolls back and the exception
            // propagates to the caller.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
