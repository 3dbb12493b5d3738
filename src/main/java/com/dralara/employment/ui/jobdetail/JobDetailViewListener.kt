/*
 * Declares the callbacks that job detail views call on their host screen: refresh, visibility of
 * progress and the bottom bar, scrolling, dialogs, web, map and entry navigation, calls, applying,
 * and toggling the interested state.
 */
package com.dralara.employment.ui.jobdetail

import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.ui.jobdetail.recyclerview.DialogType

interface JobDetailViewListener {
	
	fun onRefresh()
	
	fun setProgressVisibility(visible: Int)
	
	fun scrollToEntry()
	
	fun onCallClick()
	
	fun onApplyClick()
	
	/**
	 * fromRecommend defaults to false, so callers may leave it out; topicsData and workAreaSorted
	 * accept null.
	 */
	fun onInterestedBtn(
		status: Boolean,
		workId: String,
		siteId: Int,
		folderAddApiUrl: String,
		companyName: String,
		occupationCategoryName: String,
		employmentType: List<String>,
		topicsData: List<String>?,
		workAreaSorted: String?,
		salary: String,
		fromRecommend: Boolean = false,
	)
	
	fun showDialog(type: DialogType, value: String)
	
	fun openWebPage(titleId: Int, url: String, isPushTrans: Boolean)
	
	fun showAddress(address: String)
	
	fun showMap(latitude: String, longitude: String)

	fun onBottomButtonClick(url: String, model: JobDetailBottomButtonAreaModel)

	fun setBottomBarVisibility(visible: Int)

	fun scrollToPosition(position: Int)

	fun openUrl(url: String)

	fun finishScreen()

	fun openEntry(url: String, model: JobDetailEntryModel)

	fun setLocked(isLocked: Boolean)

}
