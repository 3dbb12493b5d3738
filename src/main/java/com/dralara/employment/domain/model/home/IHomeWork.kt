/*
 * Declares the fields common to the job entry types and derives isAlreadyInterested, which is true
 * only when alreadyInterestedFlg equals "1" exactly; "0" or any other string gives false.
 */
package com.dralara.employment.domain.model.home

/**
 * 通常求人
 * AI求人
 * シルバーエッグ求人
 * に共通のプロパティを定義
 */
interface IHomeWork {
    val workId: String
    val siteId: Int
    val url: String
    val folderAddApiUrl: String
    val image: String?
    val alreadyInterestedFlg: String
    val newFlg: String
    val closeSoonFlg: String
    val beginnerFlg: String
    val occupationName: String
    val occupationCategoryName: String
    val companyName: String
    val salary: String
    val employmentType: List<*>
    val topicData: List<*>?

    /** 既に興味あり */
    val isAlreadyInterested: Boolean
        get() = alreadyInterestedFlg == "1"
}
