/*
 * Shows the top screen of desired job search conditions and re-runs a search after each edit, so
 * the user sees a live result count. All state lives in one
 * DesiredConditionExpandableStateParameter parsed from the search URL in the arguments. Each edit
 * replaces it with a copy and pushes it, with the topic rows, to the controller through setData.
 * Picking a condition row adds a sub-screen view to loadingFrame; a non-empty loadingFrame means a
 * sub-screen is open, and resetConditionSearch empties it. Counts arrive later as Bus events and
 * are kept in binding.padding; confirming puts the rebuilt URL in the activity result and finishes
 * the activity.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import appaccess.ArgumentReader
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.desired.DesiredConditionExpandableStateParameter
import com.dralara.employment.domain.model.desired.DesiredConditionParameter
import com.dralara.employment.domain.model.eventbus.RealTimeWorkCountEvent
import com.dralara.employment.extension.closeFragmentSoftInput
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredConditionType
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableConditionSelectView
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState
import com.dralara.employment.ui.tabs.home.categories.desired.condition.salary.DesiredSalaryConditionSelectView
import com.dralara.employment.ui.tabs.home.categories.desired.condition.school.DesiredSchoolConditionSelectView
import com.dralara.employment.ui.tabs.home.categories.desired.condition.topics.DesiredTopicsConditionSelectView
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.LoadingListBinding
import kotlin.random.Random

@AndroidEntryPoint
class DesiredTopConditionSelectFragment: Hilt_DesiredTopConditionSelectFragment() {

    /**
     * Scoped to the activity, so masters, condition and the tracking calls use the same instance
     * as anything else the activity hosts that asks for this view model class.
     */
    private val viewModel by activityViewModels<DesiredConditionSelectViewModel>()
    /**
     * A pool of 62 characters (26 lowercase, 26 uppercase, 10 digits) that startSearch draws from.
     */
    private val alphanumericChars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    /**
     * Starts at -1 until setupListController reads the argument. It holds a snapshot of
     * binding.padding taken when an expandable or topics sub-screen opens, which showResultCount
     * puts back.
     */
    private var totalCount: Int = -1
    /**
     * Topic rows shown on the top list. They are rebuilt from state on load, retry and topics
     * result, but a checkbox toggle patches the current list instead.
     */
    private var displayTopicsItems: List<DesiredExpandableNestedState> = mutableListOf()
    /**
     * Keyword of the most recent startSearch. The list touch handler compares it so an unchanged
     * keyword doesn't search again.
     */
    private var lastKeyword = ""
    private var backPressedCallback: OnBackPressedCallback? = null
    private lateinit var controller: DesiredTopConditionSelectController
    private lateinit var binding: LoadingListBinding
    /**
     * The single source of truth for the selected conditions. It is assigned in
     * setupListController during onViewCreated, so any listener that reads it earlier would fail
     * on the lateinit.
     */
    private lateinit var desiredConditionExpandableStateParameter: DesiredConditionExpandableStateParameter

    /**
     * Tag strings put on each sub-screen view before it is added to loadingFrame, so the view
     * shows which condition it edits.
     */
    enum class SelectViewTag(val tag: String) {
        OCCUPATION("occupation"),
        AREA("area"),
        SALARY("alary"),
        SCHOOL("school"),
        INDUSTRY("industry"),
        TOPICS("topics")
    }

    companion object {
        private const val SEARCH_URL_KEY = "SEARCH_URL_KEY"
        private const val SEARCH_URL_TOTAL_COUNT_KEY = "SEARCH_URL_TOTAL_COUNT_KEY"
        private const val RANDOM_KEYWORD_LENGTH = 8

        /**
         * Both values go through arguments and are read back by ArgumentReader in
         * setupListController, so they survive fragment re-creation.
         */
        fun newInstance(totalCount: Int, searchUrlString: String) =
            DesiredTopConditionSelectFragment().apply {
                setArguments(Bundle().apply {
                    putInt(SEARCH_URL_TOTAL_COUNT_KEY, totalCount)
                    putString(SEARCH_URL_KEY, searchUrlString)
                })
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enabled from the start: back closes an open sub-screen if there is one, otherwise it
        // finishes the whole activity.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.loadingFrame.childCount > 0) {
                    //条件選択画面が開いている場合はそれを閉じるのみ
                    resetConditionSearch()
                } else {
                    finishActivity()
                }
            }
        }
        backPressedCallback?.let {
            // Registered with the fragment as lifecycle owner; onDestroy also removes it
            // explicitly and drops the reference.
            activity?.onBackPressedDispatcher?.addCallback(this, it)
        }
        // Subscribed in onCreate rather than with the view, so count events are handled for the
        // fragment's whole lifetime until onDestroy unregisters it from Bus.
        subscribeRealTimeWorkCount()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = LoadingListBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        // The view model observes the fragment lifecycle, and it is attached each time a view is
        // created.
        lifecycle.addObserver(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        backPressedCallback?.remove()
        backPressedCallback = null
        // Clears the random string startSearch stored, so the shared view model doesn't keep this
        // screen's last value.
        viewModel.condition = ""
        Bus.unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Top-screen tracking fires only when no sub-screen is open, so resuming over an open
        // condition editor doesn't count as a top-screen view.
        if (binding.loadingFrame.childCount == 0) {
            viewModel.trackEventWithParams(R.string.screen_desired_condition_top)
            viewModel.trackEvent(R.string.event_desired_condition_top)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListController()
        bindClickListeners()
    }

    private fun subscribeRealTimeWorkCount() {
        Bus.busSubject.ofType(RealTimeWorkCountEvent::class.java)
            ?.subscribe {
                //リクエストとレスポンスのクエリIDが一致した場合のみ件数を反映
                if (it.requestQueryId == it.responseQueryId) {
                    binding.setPadding(it.realTimeWorkCount)
                    binding.setShowLoading(false)
                }
            }
            ?.bindSubscriber(this)
    }

    private fun bindClickListeners() {

        // The refresh action leaves without setting a result, unlike the empty action below.
        binding.setRefreshListener {
            finishActivity()
        }

        binding.setRetryListener {
            // Goes back to the same -1 that totalCount starts with before any count is known.
            binding.padding = -1
            // Rebuilds the state from a DesiredConditionParameter given only the current refine
            // value, so the other selections come from that parameter's defaults. The topic rows
            // are then recomputed to match.
            desiredConditionExpandableStateParameter = DesiredConditionParameter(
                refine = desiredConditionExpandableStateParameter.refine
            ).toExpandableState(viewModel.masters)
            displayTopicsItems = desiredConditionExpandableStateParameter.displayTopicsItems
            controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
        }

        binding.setEmptyListener {
            viewModel.trackEventWithParams(R.string.screen_desired_condition_search)
            viewModel.trackEvent(R.string.event_desired_condition_search)
            // Searching needs at least one selected occupation or area leaf; otherwise only a
            // dialog is shown and the activity stays open.
            if (desiredConditionExpandableStateParameter.occupations.selectedLeaves.isEmpty() && desiredConditionExpandableStateParameter.areas.selectedLeaves.isEmpty()) {
                showMessageDialog(R.string.desired_condition_required_message, R.string.dialog_positive_button)
            } else {
                activity?.apply {
                    val intent = Intent()
                    intent.putExtra("RESEARCH_URL_RESULT_DATA_KEY", buildSearchResultUrl(desiredConditionExpandableStateParameter))
                    // Hands the URL to the caller under result code 100 before finishActivity
                    // closes the activity.
                    setResult(100, intent)
                }
                finishActivity()
            }
        }
    }

    private fun setupListController() {

        // Every controller callback that changes state re-sends the full pair to the controller
        // and, except for typing, starts a new count search.
        controller = DesiredTopConditionSelectController(
            viewModel,
            onItemClick = { type -> buildConditionView(type, binding) },
            onTopicsCheckboxClick =  { topicsLeafItem  ->
                desiredConditionExpandableStateParameter = desiredConditionExpandableStateParameter.copy(
                    topics = desiredConditionExpandableStateParameter.topics.toggleChild(topicsLeafItem)
                )
                displayTopicsItems = desiredConditionExpandableStateParameter.getDisplayTopicsChangeSelectedStatusState(displayTopicsItems, topicsLeafItem)
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
                startSearch(desiredConditionExpandableStateParameter)
            },
            onEmploymentStatusCheckboxClick =  { clickItem  ->
                desiredConditionExpandableStateParameter = desiredConditionExpandableStateParameter.copy(
                    employmentStatus = desiredConditionExpandableStateParameter.employmentStatus.map {
                        // Flips the entry whose item id matches, using the clicked item's own
                        // selected flag. For example, a clicked item with selected=false becomes
                        // selected=true in the new list.
                        if (clickItem.item.id == it.item.id) {
                            it.copy(selected = !clickItem.selected)
                        } else {
                            it
                        }
                    }
                )
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
                startSearch(desiredConditionExpandableStateParameter)
            },
            onKeywordSearch = {
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
                startSearch(desiredConditionExpandableStateParameter)
            },
            onKeywordTextChanged =  {  text ->
                desiredConditionExpandableStateParameter = desiredConditionExpandableStateParameter.copy(
                    keyword = text
                )
            },
            onKeywordTextFocus = { isLoading ->
                binding.footerView.setVisibleOrGone(!isLoading)
                if (isLoading) {
                    // While isLoading is true the footer is hidden and the list stacks from the
                    // end, which keeps the bottom rows in view.
                    val layoutManager =
                        binding.recyclerView.layoutManager as LinearLayoutManager
                    layoutManager.setStackFromEnd(true)
                    binding.recyclerView.layoutManager = layoutManager
                }
            }
        )
        binding.recyclerView.setController(controller)
        // totalCount and padding start from the count the caller passed, so the screen shows a
        // number before any new search finishes.
        totalCount = ArgumentReader.readInt(arguments, SEARCH_URL_TOTAL_COUNT_KEY)
        val searchUrlString = ArgumentReader.readString(arguments, SEARCH_URL_KEY)
        binding.padding = totalCount

        Logger.logVerbose("### desiredMasters:[${viewModel.masters}] ###")
        // Parses the incoming URL against the view model's masters. The result feeds both the
        // state and the first setData.
        desiredConditionExpandableStateParameter = DesiredConditionParameter.parseSearchResultUrl(searchUrlString).toExpandableState(viewModel.masters)
        displayTopicsItems = desiredConditionExpandableStateParameter.displayTopicsItems
        controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))

        // Touching or dragging the list ends keyword editing. If the typed keyword differs from
        // lastKeyword, a search runs, so text typed through onKeywordTextChanged is searched
        // without pressing search.
        binding.recyclerView.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_MOVE) {
                //キーボードが開いていれば隠す
                closeFragmentSoftInput()
                binding.footerView.setVisibleOrGone(true)
                //フォーカス移動
                binding.recyclerView.requestFocus()
                if (lastKeyword != desiredConditionExpandableStateParameter.keyword) {
                    startSearch(desiredConditionExpandableStateParameter)
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // handles clicks.
            false
        }
    }

    private fun startSearch(expandableStateParameter: DesiredConditionExpandableStateParameter) {
        binding.setShowLoading(true)
        lastKeyword = expandableStateParameter.keyword
        // Builds 8 random characters from the 62-character pool, with each index drawn from 0
        // until 62. A result looks like "aZ3k9QpX", and it goes into viewModel.condition before
        // the re-search request.
        val randomKeywordName = (1..RANDOM_KEYWORD_LENGTH)
            .map { Random.nextInt(0, alphanumericChars.size) }
            .map(alphanumericChars::get)
            .joinToString("")
        viewModel.condition = randomKeywordName
        // Only the URL is sent; the count comes back later through the RealTimeWorkCountEvent
        // subscription.
        viewModel.desiredConditionReSearch(buildSearchResultUrl(expandableStateParameter))
    }

    private fun buildConditionView(type: DesiredConditionType, binding: LoadingListBinding) {
        binding.loadingFrame.addView(
            when (type) {
                // Occupation, area and industry share one expandable tree view; salary, school and
                // topics each have their own view.
                DesiredConditionType.OCCUPATION, DesiredConditionType.AREA, DesiredConditionType.INDUSTRY -> {
                    buildExpandableView(type)
                }
                DesiredConditionType.SALARY -> buildSalaryView()
                DesiredConditionType.SCHOOL -> buildSchoolView()
                DesiredConditionType.TOPICS -> buildTopicsView()
            }
        )
    }

    private fun buildExpandableView(type: DesiredConditionType): View {
        val context = requireContext()
        val view = DesiredExpandableConditionSelectView(context)
        // Only the three expandable types reach this method, so every type other than occupation
        // and area gets the industry tag.
        view.tag = when(type) {
            DesiredConditionType.OCCUPATION -> SelectViewTag.OCCUPATION.tag
            DesiredConditionType.AREA -> SelectViewTag.AREA.tag
            else -> SelectViewTag.INDUSTRY.tag
        }
        // Saves the count at open time. If the user backs out after preview searches have changed
        // padding, showResultCount restores this number. For example, it opens at 120, a preview
        // shows 45, and back shows 120 again.
        totalCount = binding.padding
        view.setExpandableCondition(
            totalCount,
            when(type) {
                DesiredConditionType.OCCUPATION -> desiredConditionExpandableStateParameter.occupations
                DesiredConditionType.AREA -> desiredConditionExpandableStateParameter.areas
                DesiredConditionType.INDUSTRY -> desiredConditionExpandableStateParameter.industries
                else -> throw IllegalArgumentException("not match desired type:type")
            },
            type,
            viewModel,
            onBack = {
                showResultCount()
                resetConditionSearch()
            },
            onClose = {
                finishActivity()
            },
            onAreaValidateError = {
                showMessageDialog(R.string.desired_condition_no_selection_message, R.string.dialog_positive_button)
            },
            onResult = {
                when (type) {
                    // Each expandable type sends its own fixed label to trackCondition when its
                    // selection is confirmed.
                    DesiredConditionType.OCCUPATION -> {
                        viewModel.trackCondition("職種")
                    }
                    DesiredConditionType.AREA -> {
                        viewModel.trackCondition("勤務地")
                    }
                    DesiredConditionType.INDUSTRY -> {
                        viewModel.trackCondition("業種")
                    }
                    else -> {}
                }
                totalCount = binding.padding
                resetConditionSearch()
                desiredConditionExpandableStateParameter = when (type) {
                    // Commits the confirmed selection into the matching field; no new search
                    // starts here, so the padding from the preview searches stays.
                    DesiredConditionType.OCCUPATION -> {
                        desiredConditionExpandableStateParameter.copy(
                            occupations = it
                        )
                    }
                    DesiredConditionType.AREA -> {
                        desiredConditionExpandableStateParameter.copy(
                            areas = it
                        )
                    }
                    DesiredConditionType.INDUSTRY -> {
                        desiredConditionExpandableStateParameter.copy(
                            industries = it
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not match desired type:type")
                    }
                }
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
            },
            onReSearch = {
                val copyCondition = when (type) {
                    // A preview search with the candidate selection; the screen state stays
                    // unchanged unless onResult later commits it.
                    DesiredConditionType.OCCUPATION -> {
                        desiredConditionExpandableStateParameter.copy(
                            occupations = it
                        )
                    }
                    DesiredConditionType.AREA -> {
                        desiredConditionExpandableStateParameter.copy(
                            areas = it
                        )
                    }
                    DesiredConditionType.INDUSTRY -> {
                        desiredConditionExpandableStateParameter.copy(
                            industries = it
                        )
                    }
                    else -> {
                        throw IllegalArgumentException("not match desired type:type")
                    }
                }
                startSearch(copyCondition)
            }
        )
        return view
    }

    /**
     * Salary and school commit with a search right away, and their back action only closes the
     * sub-screen without restoring a saved count.
     */
    private fun buildSalaryView(): View {
        val context = requireContext()
        val view = DesiredSalaryConditionSelectView(context)
        view.tag = SelectViewTag.SALARY.tag
        view.setSalaryCondition(
            desiredConditionExpandableStateParameter.annualSalary,
            viewModel,
            onBack = {
                resetConditionSearch()
            },
            onClose = {
                finishActivity()
            },
            onResult = {
                viewModel.trackCondition("年収")
                resetConditionSearch()
                desiredConditionExpandableStateParameter = desiredConditionExpandableStateParameter.copy(
                    annualSalary = it
                )
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
                startSearch(desiredConditionExpandableStateParameter)
            }
        )
        return view
    }

    private fun buildSchoolView(): View {
        val context = requireContext()
        val view = DesiredSchoolConditionSelectView(context)
        view.tag = SelectViewTag.SCHOOL.tag
        view.setSchoolCondition(
            desiredConditionExpandableStateParameter.educationalStatus,
            viewModel,
            onBack = {
                resetConditionSearch()
            },
            onClose = {
                finishActivity()
            },
            onResult = {
                viewModel.trackCondition("対象学歴")
                resetConditionSearch()
                desiredConditionExpandableStateParameter = desiredConditionExpandableStateParameter.copy(
                    educationalStatus = it
                )
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
                startSearch(desiredConditionExpandableStateParameter)
            }
        )
        return view
    }

    private fun buildTopicsView(): View {
        val context = requireContext()
        val view = DesiredTopicsConditionSelectView(context)
        view.tag = SelectViewTag.TOPICS.tag
        // Same count snapshot as for expandable views, restored by onBack through showResultCount.
        totalCount = binding.padding
        view.bind(
            totalCount,
            desiredConditionExpandableStateParameter.topics,
            viewModel,
            onBack = {
                showResultCount()
                resetConditionSearch()
            },
            onClose = {
                finishActivity()
            },
            onResult = {
                Logger.logVerbose("### 更新後のtopics:[$it] ###")
                viewModel.trackCondition("特長＆TOPICS")
                desiredConditionExpandableStateParameter = desiredConditionExpandableStateParameter.copy(
                    topics = it
                )
                displayTopicsItems = desiredConditionExpandableStateParameter.displayTopicsItems
                controller.setData(Pair(desiredConditionExpandableStateParameter, displayTopicsItems))
                resetConditionSearch()
            },
            onReSearch = {
                startSearch(desiredConditionExpandableStateParameter.copy(
                    topics = it
                ))
            }
        )
        return view
    }

    /**
     * Puts back the snapshot in totalCount and stops the loading indicator, whatever search is
     * still outstanding.
     */
    private fun showResultCount() {
        binding.padding = totalCount
        binding.setShowLoading(false)
    }

    /**
     * Emptying loadingFrame is what the back handler and onResume read as the top screen being
     * shown again.
     */
    private fun resetConditionSearch() {
        viewModel.trackEventWithParams(R.string.screen_desired_condition_top)
        viewModel.trackEvent(R.string.event_desired_condition_top)
        binding.loadingFrame.removeAllViews()
    }

    /**
     * Copies every condition field, keyword and refine included, into a DesiredConditionParameter
     * and turns it into a URL. Re-search and the activity result both use the same URL.
     */
    private fun buildSearchResultUrl(parameter: DesiredConditionExpandableStateParameter): String {
        return DesiredConditionParameter.build(
            occupations = parameter.occupations,
            areas = parameter.areas,
            annualSalary = parameter.annualSalary,
            educationalStatus = parameter.educationalStatus,
            industries = parameter.industries,
            topics = parameter.topics,
            employmentStatus = parameter.employmentStatus,
            keyword = parameter.keyword,
            refine = parameter.refine
        ).toSearchResultUrl()
    }

    /**
     * Does nothing if the fragment is no longer attached to an activity.
     */
    private fun showMessageDialog(messageResId: Int, positiveBtResId: Int) {
        this.activity?.apply {
            CmnDialog.showForActivity(this,
                CmnDialogModel(
                messageResId = messageResId,
                positiveBtResId = positiveBtResId))
        }
    }

    /**
     * Closes the hosting activity, not just this fragment; it does nothing when the fragment is
     * detached.
     */
    fun finishActivity() {
        activity?.finish()
    }
}
