package joblist2

import app.model.companydetail.CompanyDetailProperty

/**
 * 求人一覧の詳細プロパティ
 * */
data class JobListDetailProperty(
        private val workId: String,
        private val siteId: Int,
        /** 新着求人判定のための変数。 */
        val newFlg: String,
        /** 締切間近求人判定のための変数。 */
        val closeSoonFlg: String,
        /** 社名 */
        val companyName: String,
        /** 職種名 */
        val occupationName: String,
        /** 雇用形態リスト */
        val employmentTypeList: List<*>,
        /** トピックスデータリスト */
        val topicsDataList: List<*>?,
        /** 公開期間開始日 */
        val publicationStart: String?,
        /** 公開期間終了日 */
        val publicationEnd: String?,
        /** 登録済み */
        val alreadyInterestedFlg: String,
        /** EN認定フラグ. EN認定:1 */
        private val enCertificationFlg: String,
        /** マッチング度 */
        private val match: String? = null,

        /** 企業詳細用プロパティ */
        val companyDetailProperty: CompanyDetailProperty = CompanyDetailProperty(),
)
{
    /** EN認定フラグ判定 */
    val isEnCertified
        get() = enCertificationFlg == "1"

    /** siteId が 2 かどうか */
    val isSiteIdTwo
        get() = siteId == 2

}
