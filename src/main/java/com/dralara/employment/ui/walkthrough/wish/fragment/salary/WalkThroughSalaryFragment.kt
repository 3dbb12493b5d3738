/*
 * Lets the user pick a desired salary from a master list in a walkthrough step, storing the chosen
 * id as the keyword of a view model scoped to the activity. The other walkthrough screens share
 * that view model; this fragment reads the keyword to enable Next and clears it on Back.
 * onCreateView inflates the binding, onViewCreated fills the progress footer, sets up the header
 * buttons and wires the listeners, and onResume logs and tracks the screen using the user status
 * type stored by newInstance.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.salary

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.dralara.employment.R
import com.dralara.employment.extension.isWishActivityReady
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.common.dialog.checklist.CmnCheckListDialog
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkThroughBinding14
import java.io.Serializable
import tracking.UserStatusEvent

@AndroidEntryPoint
class WalkThroughSalaryFragment : WalkThroughSalaryInjectingFragment() {

    private var binding: WalkThroughBinding14? = null
    private val viewModel: WalkThroughWishViewModel by activityViewModels()

    // Read from the fragment arguments; the key must be present and non-null.
    private val userType: UserStatusType by lazy {
        // A missing arguments bundle throws here, a missing key fails the require, and a null
        // value fails checkNotNull, so the first read of userType in onResume crashes unless
        // newInstance was used.
        val bundle = arguments!!
        require(bundle.containsKey(USER_STATUS_TYPE_KEY)) { "$USER_STATUS_TYPE_KEY must not null" }
        val value: Serializable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(USER_STATUS_TYPE_KEY, UserStatusType::class.java)
        } else {
            bundle.getSerializable(USER_STATUS_TYPE_KEY) as UserStatusType?
        }
        checkNotNull(value) as UserStatusType
    }
    /**
     * Holds the last picked salary name for this fragment instance, so a recreated view can show
     * it again while the keyword is still set.
     */
    private var salaryName = ""
    private val screen = WalkThroughScreen.Salary

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = WalkThroughBinding14.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@WalkThroughSalaryFragment
            // The view model observes the fragment's lifecycle rather than the view's.
            this@WalkThroughSalaryFragment.lifecycle.addObserver(viewModel)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no views are held after the view is gone; every listener reaches the views
        // through binding?, so it does nothing once this is null.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        Logger.logVerbose("### 【画面】初回登録03_希望年収入力 ###")

        viewModel.trackEvent(UserStatusEvent(userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateProgressHeader()
        updateNavigationButtons()
        setupListeners()
    }

    private fun updateNavigationButtons() {
        binding?.run {
            includedHeaderBinding.btnBack.apply {
                isEnabled = true
                setVisibleOrGone(true)
            }

            includedHeaderBinding.btnNext.apply {
                // Next starts enabled only when a salary id is already stored; the dialog callback
                // enables it after a pick.
                isEnabled = viewModel.getKeyword().isNotEmpty()
                setVisibleOrGone(true)
            }
        }
    }

    private fun updateProgressHeader() {
        binding?.apply {
            includedFooterBinding.descriptionText.text = requireContext().getString(
                R.string.walk_through_progress_page,
                screen.page,
                4
            )

            includedFooterBinding.progressBar.setProgressForScreen(screen)
        }
    }

    private fun setupListeners() {
        setSalaryDropDownListener()
        setBackListener()
        setNextListener()
    }

    private fun setBackListener() {
        binding?.run {
            includedHeaderBinding.btnBack.setOnClickListener {
                // The keyword is reset before runThenFinish finishes, so backing out leaves no
                // salary selected.
                viewModel.runThenFinish {
                    clearSalary()
                }
            }
        }
    }

    private fun setNextListener() {
        binding?.run {
            includedHeaderBinding.btnNext.setOnClickListener {
                activity?.run {
                    // When isWishActivityReady returns true the click is ignored and no navigation
                    // happens.
                    if (isWishActivityReady(activity)) {
                        return@setOnClickListener
                    }

                    viewModel.showScreen(screen.next)
                }
            }
        }
    }

    private fun setSalaryDropDownListener() {
        if (viewModel.getKeyword().isNotEmpty()) {
            binding?.descriptionView?.text = salaryName
        }

        binding?.run {
            linearLayout.setOnClickListener {
                // Guards against clicks arriving after the fragment is detached, when
                // requireContext and the dialog host would not be available.
                if (!isAdded) {
                    return@setOnClickListener
                }

                activity?.run {
                    if (isWishActivityReady(activity)) {
                        return@setOnClickListener
                    }

                    val master = viewModel.allMaster.salary

                    // indexOfFirst already gives -1 when no entry matches. For example, a keyword
                    // matching the third entry gives 2 and an empty keyword gives -1.
                    val selectedIndex =
                        master.indexOfFirst { it.id == viewModel.getKeyword() }.takeIf {
                            it > -1
                        } ?: -1

                    // The dialog lists the names in master order, so the index it returns maps
                    // back to the same position in allMaster.salary, as long as that list is
                    // unchanged.
                    CmnCheckListDialog.show(
                        this@WalkThroughSalaryFragment,
                        selectedIndex,
                        master.map { it.name },
                        { index: Int ->
                            salaryName = viewModel.allMaster.salary[index].name
                            viewModel.setKeyword(viewModel.allMaster.salary[index].id)

                            binding?.run {
                                descriptionView.text = viewModel.allMaster.salary[index].name
                                includedHeaderBinding.btnNext.isEnabled = true
                            }
                        },
                    )
                }
            }
        }
    }

    fun clearSalary() {
        viewModel.setKeyword("")
    }

    companion object {
        private const val USER_STATUS_TYPE_KEY = "USER_STATUS_TYPE_KEY"

        fun newInstance(
            userType: UserStatusType,
        ): WalkThroughSalaryFragment = WalkThroughSalaryFragment().apply {
            // Stores the enum as a Serializable under the key that the lazy userType reads back.
            arguments = bundleOf(USER_STATUS_TYPE_KEY to userType)
        }
    }
}
