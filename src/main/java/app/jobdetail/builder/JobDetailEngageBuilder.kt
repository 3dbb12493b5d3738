/*
 * Builds the company (engage) part of the job detail list from the job entity and its list of
 * posts. buildEngageCells returns an empty list when there are no posts, no establishment and no
 * representative. Otherwise it adds a title, the company name cell, one cell holding all posts,
 * and establishment and representative rows. It then adds the rows from buildEngageDetailCells
 * only while the section is open, and the toggle button last. buildEngageDetailCells adds one row
 * for each filled company field, then a posts header and one link cell per post that has a URL,
 * with titles merged by joinTexts.
 */
package app.jobdetail.builder

import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import android.view.View
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEngageModel
import app.joboffer.result.EngageEntity
import app.joboffer.result.JobOfferResultEntity

object JobDetailEngageBuilder {
    /**
     * 文字列をcatenateした結果を返す。空文字の場合は連結しない。
     * null, 空文字の場合は、nullを返す。
     * 改行コードはスペースに変換する。
     * @param text1 catenateする文字列1
     * @param text2 catenateする文字列2
     * @return catenateした文字列。text1, text2がnull,空文字の場合はnull
     */
    private fun joinTexts(text1: String?, text2: String?): String? {
        // 改行コードをスペースに変換
        val convertedText1 = text1?.takeIf { it.isNotEmpty() }
            ?.replace("\r\n".toRegex(), "\u3000")
            ?.replace("\n".toRegex(), "\u3000")
        // Each text becomes null when empty. "\r\n" is replaced before a lone "\n", so a CRLF pair
        // turns into one U+3000 ideographic space, not two. A lone "\r" is left as is.
        val convertedText2 = text2?.takeIf { it.isNotEmpty() }
            ?.replace("\r\n".toRegex(), "\u3000")
            ?.replace("\n".toRegex(), "\u3000")

        return when {
            convertedText1.isNullOrEmpty() && convertedText2.isNullOrEmpty() -> null
            convertedText1.isNullOrEmpty() -> convertedText2
            convertedText2.isNullOrEmpty() -> convertedText1
            else -> convertedText1 + "\u3000" + convertedText2
        }
    }

    /**
     * Engage情報 データ取得時のセルリスト作成
     *
     * @param model 求人詳細
     * @param engageEntity 投稿一覧
     * @param isOpenEngageInfo 会社情報欄を開いているか
     * @return セルリスト
     */
    fun buildEngageCells(
        model: JobOfferResultEntity,
        engageEntity: List<EngageEntity>,
        isOpenEngageInfo: Boolean
    ): List<JobDetailBaseModel> {
        val cellList: MutableList<JobDetailBaseModel> = ArrayList()

        // The early return drops the whole section, including its title and button. An
        // establishment or representativePerson of "" counts as missing.
        if (engageEntity.isEmpty() && model.establishment.isNullOrEmpty() && model.representativePerson.isNullOrEmpty()) {
            return cellList
        }

        // セル①
        cellList.add(
            JobDetailCellModel(
                cellType = 3,
                titleId = R.string.job_detail_engage_info_title
            )
        )

        // セル②
        cellList.add(
            JobDetailCellModel(
                cellType = 50,
                title = model.companyContentsName
            )
        )

        // セル③-1
        if (engageEntity.isNotEmpty()) {
            // The whole post list goes into one cellType 53 model, not one cell per post.
            cellList.add(
                JobDetailEngageModel(
                    cellType = 53,
                    engage = engageEntity
                )
            )
        }

        // セル③-2
        if (!model.establishment.isNullOrEmpty()) {
            // When establishmentTitle is null, the string resource title is used. When it is set,
            // titleId is null and the supplied title is shown. An empty establishmentTitle is not
            // null, so it still suppresses the resource title.
            cellList.add(
                JobDetailCellModel(
                    cellType = 1,
                    title = model.establishmentTitle,
                    titleId = if (model.establishmentTitle == null) R.string.job_detail_establishment_title else null,
                    text1 = model.establishment
                )
            )
        }

        // セル③-3
        if (!model.representativePerson.isNullOrEmpty()) {
            // Unlike establishment, this row always uses the resource title.
            cellList.add(
                JobDetailCellModel(
                    cellType = 1,
                    titleId = R.string.job_detail_representative_person_title,
                    text1 = model.representativePerson
                )
            )
        }

        // セル④-1
        if (isOpenEngageInfo) {
            // 会社概要欄を開いている場合
            cellList.addAll(buildEngageDetailCells(model, engageEntity))
        }
        // The button cell ends every non-empty result, open or closed. Only buttonOpenVisible
        // changes: VISIBLE when open, GONE when closed.
        cellList.add(
            JobDetailCellModel(
                1,
                cellType = 54,
                buttonOpenVisible = if (isOpenEngageInfo) View.VISIBLE else View.GONE
            )
        )
        return cellList
    }


    /**
     * 投稿表示のセルを作成する
     * @param model 求人詳細
     * @param engageEntity 投稿一覧
     * @return セルリスト
     */
    fun buildEngageDetailCells(
        model: JobOfferResultEntity,
        engageEntity: List<EngageEntity>
    ): List<JobDetailBaseModel> {
        // Rows are appended in a fixed order, each only when its value is neither null nor empty.
        // A job with no company data and no post URLs gives an empty list.
        val cellList: MutableList<JobDetailBaseModel> = ArrayList()
        // セル⑤
        if (!model.capital.isNullOrEmpty()) {
            // capital and sales choose their title the way establishment does: a non-null
            // capitalTitle or amountSalesTitle replaces the resource string.
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    title = model.capitalTitle,
                    titleId = if (model.capitalTitle == null) R.string.job_detail_capital_title else null,
                    text1 = model.capital
                )
            )
        }

        // セル⑥
        if (!model.interestedCount.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    titleId = R.string.job_detail_interested_count_title,
                    text1 = model.interestedCount
                )
            )
        }

        // セル⑦
        if (!model.sales.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    title = model.amountSalesTitle,
                    titleId = if (model.amountSalesTitle == null) R.string.job_detail_sales_title else null,
                    text1 = model.sales
                )
            )
        }

        // セル⑧
        if (!model.profit.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    titleId = R.string.job_detail_profit_title,
                    text1 = model.profit
                )
            )
        }

        // セル⑨
        if (!model.enterpriseContent.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    titleId = R.string.job_detail_enterprise_content_title,
                    text1 = model.enterpriseContent
                )
            )
        }

        // セル⑩
        if (!model.businessPlace.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    titleId = R.string.job_detail_business_place_title,
                    text1 = model.businessPlace
                )
            )
        }

        // セル⑪
        if (!model.groupCompany.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    titleId = R.string.job_detail_group_company_title,
                    text1 = model.groupCompany
                )
            )
        }

        // セル⑫
        if (!model.businessPartner.isNullOrEmpty()) {
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    1,
                    titleId = R.string.job_detail_business_partner_title,
                    text1 = model.businessPartner
                )
            )
        }

        // セル⑬ ① タイトル、② 内容が両方あるパターン
        if (!model.companyOptionalItem1Title.isNullOrEmpty()) {
            // The title and the value must both be non-empty. A value without a title, or a title
            // without a value, is dropped, and these rows have no resource fallback title.
            if (!model.companyOptionalItem1.isNullOrEmpty()) {
                cellList.add(
                    JobDetailCellModel(
                        1,
                        0,
                        1,
                        title = model.companyOptionalItem1Title,
                        text1 = model.companyOptionalItem1
                    )
                )
            }
        }

        // セル⑭ ① タイトル、② 内容が両方あるパターン
        if (!model.companyOptionalItem2Title.isNullOrEmpty()) {
            if (!model.companyOptionalItem2.isNullOrEmpty()) {
                cellList.add(
                    JobDetailCellModel(
                        1,
                        0,
                        1,
                        title = model.companyOptionalItem2Title,
                        text1 = model.companyOptionalItem2
                    )
                )
            }
        }

        // セル⑮
        if (!model.companyUrl.isNullOrEmpty()) {
            // cellType 51 carries the address in url, not in text1.
            cellList.add(
                JobDetailCellModel(
                    1,
                    0,
                    51,
                    titleId = R.string.job_detail_company_url_title,
                    url = model.companyUrl,
                )
            )
        }

        // セル⑯
        // 投稿データの有無を確認
        if (engageEntity.isNotEmpty()) {
            // This first scan only decides whether the header is needed. If no post has a URL, no
            // header and no post cells are added.
            var hasDescription = false
            for (entity in engageEntity) {
                if (!entity.url.isNullOrEmpty()) {
                    hasDescription = true
                    break
                }
            }
            if (hasDescription) {
                cellList.add(
                    JobDetailCellModel(
                        1,
                        0,
                        2,
                        titleId = R.string.job_detail_engage_description_title
                    )
                )
                //　ここで取得した投稿一覧と同じ順に表示を行なう
                for (entity in engageEntity) {
                    // Posts without a URL are skipped, and the rest keep their input order. For
                    // example, posts A (u1), B (no url) and C (u2) give the header, then 52 cells
                    // for A and C. A title is null when both title and subtitle are empty.
                    if (!entity.url.isNullOrEmpty()) {
                        cellList.add(
                            JobDetailCellModel(
                                1,
                                0,
                                52,
                                title = joinTexts(entity.title, entity.subtitle),
                                url = entity.url
                            )
                        )
                    }
                }
            }
        }
        return cellList
    }
}
