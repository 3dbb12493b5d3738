/*
 * Lists every mini category under one main category of the shared master data, and turns a tap on
 * a row into an occupation entry plus a move to the next screen. The main category id and user
 * status type arrive as arguments from newInstance and are read lazily on first use. The binding
 * exists only between onCreateView and onDestroyView, and every helper called from onViewCreated
 * goes through binding?.run. State is kept in the activity-scoped WalkThroughProfileViewModel,
 * which also receives this fragment's lifecycle events and tracking calls.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import appaccess.ArgumentReader
import com.dralara.employment.R
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.master.OccupationMiniCategoryModel
import com.dralara.employment.infra.api.model.walkthrough.ProfExOccupationPostBody
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkThroughBinding8
import tracking.UserStatusEvent

/**
 * 経験職種選択_2fragment
 *
 * @see OccupationMiniCategoryHiltFragment
 */
@AndroidEntryPoint
class WalkThroughMiniOccupationFragment :
    OccupationMiniCategoryHiltFragment(),
    WalkThroughMiniOccupationRecyclerViewAdapter.OnOccupationMiniCategoryListener {
    companion object Factory {
        /**
         * The keys written here must match the ones read by mainCategoryId and userType, or those
         * reads throw on first access.
         */
        fun newInstance(
            mainCategoryId: String,
            userType: UserStatusType,
        ): WalkThroughMiniOccupationFragment {
            val fragment = WalkThroughMiniOccupationFragment()

            val args =
                Bundle().apply {
                    putString("MAIN_CATEGORY_ID", mainCategoryId)
                    putSerializable("USER_STATUS_TYPE_KEY", userType)
                }

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Scoped to the host activity, so occupation entries added here stay in the same view model
     * instance that the other walkthrough fragments of that activity use.
     */
    private val viewModel: WalkThroughProfileViewModel by activityViewModels()
    private val mainCategoryId: String by lazy {
        ArgumentReader.requireString(arguments, "MAIN_CATEGORY_ID")
    }
    private val userType: UserStatusType by lazy {
        // Throws if the fragment was created without arguments; require then fails when the key is
        // missing, and checkNotNull fails when the stored value is null.
        val bundle = arguments!!
        require(bundle.containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY" + " must not null" }
        // getSerializable(String) is deprecated from API 33
        val serializable: UserStatusType? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The typed overload is used on API 33 and above; older devices fall back to the
                // untyped call and a cast.
                bundle.getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
            }
        checkNotNull(serializable)
    }
    private val screen = WalkThroughScreen.Occupation

    /**
     * Null outside the view lifecycle, so the binding?.run helpers do nothing once onDestroyView
     * has run.
     */
    private var binding: WalkThroughBinding8? = null

    private fun updateNavigationButtons() {
        binding?.run {
            header.btnBack.isEnabled = true
            header.btnBack.setVisibleOrGone(true)

            // The next button stays hidden and disabled because moving forward happens only by
            // tapping a row.
            header.btnNext.isEnabled = false
            header.btnNext.setVisibleOrGone(false)
        }
    }

    private fun bindHeader() {
        binding?.run {
            val currentStep = screen.page
            // The total is fixed at 5 while the current step comes from screen.page, and both are
            // passed as arguments to the g7 string.
            val totalStep = 5
            footer.descriptionText.text = requireContext().getString(R.string.g7, currentStep, totalStep)
            footer.progressBar.setProgressForScreen(screen, userType)
        }
    }

    private fun setupListeners() {
        setBackListener()
    }

    private fun setBackListener() {
        binding?.run {
            // Back delegates to the view model's onDone with an empty completion callback.
            header.btnBack.setOnClickListener { viewModel.onDone {} }
        }
    }

    private fun setupRecyclerView() {
        // Mini categories are flattened in sub-category order; for example, sub categories holding
        // 3 and 2 minis give 5 rows. If no main category matches, or the lists are null, the
        // adapter gets an empty list.
        val miniCategories: MutableList<OccupationMiniCategoryModel> = mutableListOf()
        viewModel.allMaster.occupation.firstOrNull {
            it.id == mainCategoryId
        }
            ?.subCategory
            ?.forEach { subCategory ->
                subCategory.miniCategory?.let { miniCategories.addAll(it) }
            }

        binding?.run {
            pagerList.layoutManager = LinearLayoutManager(requireContext())
            pagerList.optimizeRecyclerView()
            // A new adapter is built on each view creation. Its listener and data are set before
            // it is attached, so getItemCount never sees an uninitialized list.
            pagerList.adapter =
                WalkThroughMiniOccupationRecyclerViewAdapter(requireContext())
                    .apply {
                        setListener(this@WalkThroughMiniOccupationFragment)
                        submitMiniCategories(miniCategories)
                    }
        }
    }

    override fun onMiniCategorySelected(miniCategoryId: String) {
        // The entry carries the selected mini category id and an empty string as its second value.
        viewModel.addItemToOccupationList(
            ProfExOccupationPostBody(
                miniCategoryId,
                "",
            ),
        )
        // Runs after the entry is added, so the next screen posted here is reached with the
        // selection already stored.
        viewModel.postScreen(screen.next)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return WalkThroughBinding8.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WalkThroughMiniOccupationFragment
            // Registers the shared view model as an observer of this fragment's lifecycle.
            lifecycle.addObserver(viewModel)
            binding = this
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Logger.logVerbose("### 【画面】初回登録13_経験職種入力2 ###")
        // Fires on every resume, including returns from other screens, not just the first display.
        viewModel.trackEvent(UserStatusEvent(userType))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each setup step reads the binding assigned in onCreateView.
        setupRecyclerView()
        bindHeader()
        updateNavigationButtons()
        setupListeners()
    }
}
