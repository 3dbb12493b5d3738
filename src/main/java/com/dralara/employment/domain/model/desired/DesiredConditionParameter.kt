/*
 * Holds the desired job conditions as flat lists of selected master ids, plus salary, education,
 * keyword and refine values, and converts them in three directions. toExpandableState walks the
 * master trees and marks each node all, part or none selected for the screen, and the companion
 * build goes back by collecting ids from those marked trees. toSearchResultUrl writes the values
 * as a query string, and parseSearchResultUrl reads such a string into a new parameter. All
 * properties are vals, so each conversion reads this instance or creates a new one.
 */
package com.dralara.employment.domain.model.desired

import androidx.annotation.Keep

import com.dralara.employment.domain.model.home.DesiredMasters
import com.dralara.employment.infra.api.model.master.EmploymentStatusModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState

import java.net.URL
import java.net.URLEncoder

/**
 * 希望条件画面の選択状態を ID に集約したパラメータ。
 *
 * 表示用のツリー構造（[DesiredConditionExpandableStateParameter]）とは別物。
 */
@Keep
data class DesiredConditionParameter(
    val occupationIds: List<String> = emptyList(),
    val areaIds: List<String> = emptyList(),
    val annualSalary: String? = null,
    val educationalStatus: String? = null,
    val industryIds: List<String> = emptyList(),
    val topicsIds: List<String> = emptyList(),
    val employmentStatusIds: List<String> = emptyList(),
    val keyword: String? = null,                         // フリーワード
    val refine: DesiredRefineType = DesiredRefineType.ALL

) {
    /**
     * Builds one tree per master group from the full master data, so unselected entries appear
     * too; selection comes only from this instance's id lists. A node is ALL_SELECTED when its own
     * id or an ancestor id is listed, and PART_SELECTED when only a descendant id is. Null salary,
     * education and keyword become empty strings for the screen.
     */
    fun toExpandableState(masters:DesiredMasters): DesiredConditionExpandableStateParameter{

        // hasSub is a flag for each top-level node that the inner loops set; because the named
        // argument subList is evaluated before hasSub, the flag already reflects every descendant
        // when the top node's state is chosen.
        val occupations = buildList {
            masters.occupationModel.forEach {oc ->
                var hasSub = false
                add(makeDesiredExpandableNestedState(
                    selectedIds = occupationIds,
                    masterId = oc.id,
                    masterName = oc.name,
                    subList= buildList {
                        // A null subCategory leaves the child list empty, so the top node can then
                        // only be ALL or NONE selected.
                        oc.subCategory?.forEach { sub ->
                            if (!hasSub && occupationIds.contains(sub.id))
                                hasSub = true
                            var hasMini = false
                            add(makeDesiredExpandableNestedState(
                                selectedIds = occupationIds,
                                masterId = sub.id,
                                masterName = sub.name,
                                hasParent =  occupationIds.contains(oc.id),
                                subList= buildList {
                                    // A selected mini id marks both its sub (hasMini) and the top
                                    // node (hasSub) as partly selected. Example: ids ["m1"], with
                                    // m1 under sub s under top o, give o PART, s PART and m1 ALL.
                                    sub.miniCategory?.forEach { mini ->
                                        if (!hasMini && occupationIds.contains(mini.id)) {
                                            hasSub = true
                                            hasMini = true
                                        }
                                        // Minis are fully selected when either ancestor is listed,
                                        // so listing only a top id shows its whole subtree as
                                        // selected.
                                        add(makeDesiredExpandableNestedState(
                                            selectedIds = occupationIds,
                                            masterId = mini.id,
                                            masterName = mini.name,
                                            hasParent =  occupationIds.contains(oc.id) || occupationIds.contains(sub.id)
                                        ))
                                    }
                                },
                                hasSub =  hasMini,
                            ))
                        }
                    },
                    hasSub = hasSub,
                    isNameBold = true
                ))
            }
        }

        // Areas have four levels, and each deeper loop also sets every enclosing flag, so a micro
        // id alone makes its mini, middle and top nodes PART_SELECTED.
        val areas = buildList {
            masters.areaModel.forEach {m ->
                var hasSub = false
                add(makeDesiredExpandableNestedState(
                    selectedIds = areaIds,
                    masterId = m.id,
                    masterName = m.name,
                    subList= buildList {
                        m.midCategory?.forEach { middle ->
                            if (!hasSub && areaIds.contains(middle.id))
                                hasSub = true
                            var hasMini = false
                            add(makeDesiredExpandableNestedState(
                                selectedIds = areaIds,
                                masterId = middle.id,
                                masterName = middle.name,
                                subList= buildList {
                                    middle.miniCategory?.forEach { mini ->
                                        if (!hasMini && areaIds.contains(mini.id)) {
                                            hasSub = true
                                            hasMini = true
                                        }
                                        var hasMicro = false
                                        add(makeDesiredExpandableNestedState(
                                            selectedIds = areaIds,
                                            masterId = mini.id,
                                            masterName = mini.name,
                                            subList= buildList {
                                                // Example: areaIds ["k"] with k a micro gives k ALL
                                                // and its mini, middle and top PART; listing one of
                                                // those ancestors as well turns it and everything
                                                // below it ALL.
                                                mini.microCategory?.forEach { micro ->
                                                    if (!hasMicro && areaIds.contains(micro.id)) {
                                                        hasSub = true
                                                        hasMini = true
                                                        hasMicro = true
                                                    }
                                                    add(
                                                        makeDesiredExpandableNestedState(
                                                        selectedIds = areaIds,
                                                        masterId = micro.id,
                                                        masterName = micro.name,
                                                        hasParent = (areaIds.contains(m.id) || areaIds.contains(middle.id) || areaIds.contains(mini.id))
                                                    ))
                                                }
                                            },
                                            hasSub =  hasMicro,
                                            hasParent =  areaIds.contains(m.id) || areaIds.contains(middle.id),
                                        ))
                                    }
                                },
                                hasSub =  hasMini,
                                hasParent =  areaIds.contains(m.id),
                            ))
                        }
                    },
                    hasSub = hasSub,
                    isNameBold = true,
                    hasParent = areaIds.contains(m.id),
                ))
            }
        }
        // Industries have two levels, so hasSub is raised only by a selected direct child; the OR
        // keeps it true once any child has matched.
        val industries = buildList {
            masters.industryModel.forEach {ind ->
                var hasSub = false
                add(makeDesiredExpandableNestedState(
                    selectedIds = industryIds,
                    masterId = ind.id,
                    masterName = ind.name,
                    subList= buildList {
                        ind.chCategory?.forEach { chCategory ->
                            hasSub =  industryIds.contains(chCategory.id) || hasSub
                            add(makeDesiredExpandableNestedState(
                                selectedIds = industryIds,
                                masterId = chCategory.id,
                                masterName = chCategory.name,
                                hasParent =  industryIds.contains(ind.id),
                            ))
                        }
                    },
                    hasSub = hasSub,
                    isNameBold = true
                ))
            }
        }

        // Topics are built like industries but without bold top-level names, and top.category is
        // iterated without a null check.
        val topics = buildList {
            masters.topicsModel.forEach {top ->
                var hasSub = false
                add(makeDesiredExpandableNestedState(
                    selectedIds = topicsIds,
                    masterId = top.id,
                    masterName = top.name,
                    subList= buildList {
                        top.category.forEach { cat ->
                            hasSub = topicsIds.contains(cat.id) || hasSub
                            add(makeDesiredExpandableNestedState(
                                selectedIds = topicsIds,
                                masterId = cat.id,
                                masterName = cat.name,
                                hasParent =  topicsIds.contains(top.id),
                            ))
                        }
                    },
                    hasSub = hasSub,
                ))
            }
        }

        // Employment statuses are a flat list; each master entry becomes a new
        // EmploymentStatusModel with the same id and name, flagged by membership in
        // employmentStatusIds.
        val employments = buildList {
            masters.employmentStatusModel.forEach {es ->
                add(DesiredEmploymentStatusState(
                    item = EmploymentStatusModel(id = es.id, name = es.name),
                    selected = employmentStatusIds.contains(es.id)
                ))
            }
        }

        return DesiredConditionExpandableStateParameter(
            occupations = DesiredExpandableState(occupations),
            areas = DesiredExpandableState(areas),
            annualSalary = annualSalary ?: "",
            educationalStatus = educationalStatus ?: "",
            industries = DesiredExpandableState(industries),
            topics = DesiredExpandableState(topics),
            employmentStatus = employments,
            keyword = keyword ?: "",
            refine = refine
        )
    }

    /**
     * Chooses the state in priority order: its own id or a selected ancestor wins over a selected
     * descendant, so a node that is listed itself is ALL even when its children are listed too.
     * Leaves keep the default null subList.
     */
    private fun makeDesiredExpandableNestedState(
        selectedIds:List<String>,
        masterId:String,
        masterName:String,
        subList: List<DesiredExpandableNestedState>?=null,
        hasSub: Boolean = false,
        hasParent: Boolean = false,
        isNameBold: Boolean = false
    ): DesiredExpandableNestedState {
        return DesiredExpandableNestedState(
            item = DesiredNameCountState(
                id = masterId,
                name = masterName,
                isNameBold = isNameBold
            ),
            subItems = subList,
            selectedType = when {
                selectedIds.contains(masterId) || hasParent ->{
                    SelectedType.ALL_SELECTED
                }
                hasSub -> {
                    SelectedType.PART_SELECTED
                }
                else -> {
                    SelectedType.NONE_SELECTED
                }
            }
        )
    }

    /**
     * Gives "?" while the query is still empty, for the first parameter, and "&" for each later
     * one.
     */
    private fun checkUriSymbol(param: String): String{
        return if(param.isEmpty()) "?" else "&"
    }

    /**
     * Appends only non-empty fields, in a fixed order, joining each id list with underscores.
     * refine is always appended, so the result always has a query part. Example: occupationIds
     * ["10","20"] and areaIds ["5"] with nothing else set give the base plus
     * "?occupation=10_20&areaid=5&refine=" followed by refine.value.
     */
    fun toSearchResultUrl(): String{
        val baseUrl = "https://jobsite.example/wish/search_list/"
        var query = ""
        if(occupationIds.isNotEmpty()){
            query += "${checkUriSymbol(query)}occupation=${occupationIds.joinToString("_")}"
        }
        if(areaIds.isNotEmpty()){
            query += "${checkUriSymbol(query)}areaid=${areaIds.joinToString("_")}"
        }
        if(!annualSalary.isNullOrEmpty()){
            query += "${checkUriSymbol(query)}annualsalary=${annualSalary}"
        }
        if(!educationalStatus.isNullOrEmpty()){
            query += "${checkUriSymbol(query)}educationalstatus=$educationalStatus"
        }
        if(industryIds.isNotEmpty()){
            query += "${checkUriSymbol(query)}industry=${industryIds.joinToString("_")}"
        }
        if(topicsIds.isNotEmpty()){
            query += "${checkUriSymbol(query)}topicsid=${topicsIds.joinToString("_")}"
        }
        if(employmentStatusIds.isNotEmpty()){
            query += "${checkUriSymbol(query)}employmenttypeid=${employmentStatusIds.joinToString("_")}"
        }
        keyword?.let {
            if(it.isNotEmpty())
                // Only the keyword is URL-encoded as UTF-8 form data, so spaces and non-ASCII text
                // survive in the query; ids, salary and education are inserted as they are.
                query += "${checkUriSymbol(query)}keywordtext=${URLEncoder.encode(it, "UTF-8")}"
        }

        // Added last and without a condition, so even a parameter with every other field empty
        // still yields "?refine=" and its value.
        query += "${checkUriSymbol(query)}refine=${refine.value}"


        return "${baseUrl}${query}"
    }

    companion object {
        /** 全選択の項目はその ID を、一部選択の項目は子の選択 ID を再帰的に集める */
        private fun collectSelectedIds(
            list: List<DesiredExpandableNestedState>?
        ): List<String> {
            val result = mutableListOf<String>()
            list?.forEach { nested ->
                when (nested.selectedType) {
                    // A fully selected node contributes only its own id and not its children's,
                    // which matches how toExpandableState spreads a listed ancestor over its whole
                    // subtree.
                    SelectedType.ALL_SELECTED -> {
                        result.add(nested.item.id)
                    }
                    SelectedType.PART_SELECTED -> {
                        // Only partly selected nodes are descended into; the recursion ends at
                        // NONE_SELECTED nodes and at null subItems.
                        result.addAll(collectSelectedIds(nested.subItems))
                    }
                    SelectedType.NONE_SELECTED -> Unit
                }
            }
            return result
        }
        /** 画面の選択状態からパラメータを組み立てる */
        fun build(
            occupations: DesiredExpandableState,
            areas: DesiredExpandableState,
            annualSalary: String,
            educationalStatus: String,
            industries: DesiredExpandableState,
            topics: DesiredExpandableState,
            employmentStatus: List<DesiredEmploymentStatusState>,
            keyword: String,
            refine: DesiredRefineType
        ): DesiredConditionParameter {
            // Round trip example: ids ["s"] through toExpandableState make the top PART, s ALL and
            // its minis ALL through hasParent; collecting them gives ["s"] again, not the mini
            // ids.
            val occupationIds = collectSelectedIds(occupations.items)
            val areaIds = collectSelectedIds(areas.items)
            val industryIds = collectSelectedIds(industries.items)
            // Topic ids are taken from selectedLeaves on the state, not from collectSelectedIds as
            // for the other trees.
            val topicsIds = topics.selectedLeaves.map { it.id }
            // Employment ids keep the order of the screen list, with only flagged entries
            // included.
            val empIds = employmentStatus.filter { it.selected }.map { it.item.id }
            // annualSalary, educationalStatus and keyword arrive non-null and may be empty;
            // toSearchResultUrl skips empty values, so in the URL they behave as if null.
            return DesiredConditionParameter(
                occupationIds = occupationIds,
                areaIds = areaIds,
                annualSalary = annualSalary,
                educationalStatus = educationalStatus,
                industryIds = industryIds,
                topicsIds = topicsIds,
                employmentStatusIds = empIds,
                keyword = keyword,
                refine = refine
            )
        }
        /**
         * Reverses toSearchResultUrl: each underscore-joined value is split back into a list,
         * absent keys give empty lists or null, and only keywordtext is URL-decoded. An id that
         * contains an underscore would come back as several ids.
         */
        fun parseSearchResultUrl(urlString: String): DesiredConditionParameter {
            val url = URL(urlString)
            // クエリ部分を取得
            val query: String = url.query
            // クエリパラメータを`&`で分割して処理
            val queryParams = query.split("&")
            // 各クエリパラメータをキーと値に分割してマップに格納
            val queryMap = queryParams.associate {
                // Each pair is split on "=" and its first two parts become key and value;
                // associate keeps the last value when a key repeats.
                val (key, value) = it.split("=")
                key to value
            }
            // 必要なパラメータを取得
            val occupation: List<String> = queryMap["occupation"]?.split("_") ?: emptyList()
            val areaid: List<String> = queryMap["areaid"]?.split("_") ?: emptyList()
            val annualsalary = queryMap["annualsalary"]
            val educationalstatus = queryMap["educationalstatus"]
            val industry: List<String> = queryMap["industry"]?.split("_") ?: emptyList()
            val topicsid: List<String> = queryMap["topicsid"]?.split("_") ?: emptyList()
            val employmenttypeid: List<String> = queryMap["employmenttypeid"]?.split("_") ?: emptyList()
            val keywordtext = queryMap["keywordtext"]?.let {
                java.net.URLDecoder.decode(it, "UTF-8")
            }
            // refine is read as an integer and matched against the value of each
            // DesiredRefineType; a missing refine key falls back to ALL, the same default as the
            // constructor.
            val refine = queryMap["refine"]?.let { refine ->
                DesiredRefineType.entries.first { it.value == refine.toInt() }
            } ?: DesiredRefineType.ALL

            // The result has the same field values that produced the URL, except that empty
            // salary, education or keyword, which were left out of the URL, come back as null.
            return DesiredConditionParameter(
                occupationIds = occupation,
                areaIds = areaid,
                annualSalary = annualsalary,
                educationalStatus = educationalstatus,
                industryIds = industry,
                topicsIds = topicsid,
                employmentStatusIds = employmenttypeid,
                refine = refine,
                keyword = keywordtext
            )
        }
    }
}
