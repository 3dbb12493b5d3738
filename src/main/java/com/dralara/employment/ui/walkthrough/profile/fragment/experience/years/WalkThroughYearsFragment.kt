/*
 * Shows one walkthrough step where the user picks years of experience for the most recently added
 * occupation entry. It shares an activity-scoped WalkThroughProfileViewModel: it reads that
 * ViewModel's master lists and writes the chosen year id into the last element of occupationItems.
 * onViewCreated fills the header and progress bar, the occupation message and any earlier
 * selection, sets the button state, and then attaches the listeners. If any of these steps throws
 * NoSuchElementException, for example because last() is called on an empty occupationItems, the
 * app restarts at SplashActivity.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.years

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.common.dialog.checklist.CmnCheckListDialog
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkThroughBinding18
import app.tracking.UserStatusEventU

@AndroidEntryPoint
class WalkThroughYearsFragment : ExperienceYearsHiltFragment() {

    /**
     * create stores the user type under the key that _userType reads back, so building the
     * fragment any other way leaves arguments null and makes the first read of _userType throw.
     */
    companion object Factory {
        /**
         * Factory method to create a new instance of WalkThroughYearsFragment
         */
        fun create(userType: UserStatusType): WalkThroughYearsFragment {
            return WalkThroughYearsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("USER_STATUS_TYPE_KEY", userType)
                }
            }
        }
    }

    /**
     * The binding is non-null only between onCreateView and onDestroyView, and every helper
     * returns early when it is null.
     */
    private var binding: WalkThroughBinding18? = null

    /**
     * ViewModel for handling the logic related to the walkthrough profile.
     */
    private val viewModel: WalkThroughProfileViewModel by activityViewModels()

    // Reads the user status type passed in through create()
    private val _userType: UserStatusType by lazy {
        // Evaluated on first access, in bindStepHeader or onResume. It throws if arguments is
        // null; require throws IllegalArgumentException when the key is missing, and checkNotNull
        // throws IllegalStateException when the stored value is null.
        val bundle = arguments!!
        require(bundle.containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY must not null" }
        // API 33 and later use the typed getSerializable; older versions use the deprecated
        // untyped call with a cast.
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
        }
        checkNotNull(value)
    }

    /**
     * Screen for handling navigation.
     */
    private val screen = WalkThroughScreen.Years

    private fun showOccupationName() {
        val binding = this.binding ?: return
        // Walks occupation, then subCategory, then miniCategory, looking for an id equal to the
        // last item's occupation, and formats the first matching name. If nothing matches, null is
        // passed to the format. An empty occupationItems throws NoSuchElementException, which
        // onViewCreated handles.
        binding.messageView.text = String.format(
            getString(R.string.walk_through_years_occupation),
            viewModel.allMaster.occupation.map {
                it.subCategory?.map {
                    it.miniCategory?.firstOrNull { it.id == viewModel.occupationItems.last().occupation }?.name
                }?.firstOrNull { it != null }
            }.firstOrNull { it != null }
        )
    }

    /**
     * Update navigation buttons based on the current state of the ViewModel.
     */
    private fun updateNavigationButtons() {
        val binding = this.binding ?: return
        with(binding) {
            headerBinding.btnBack.isEnabled = true
            headerBinding.btnBack.setVisibleOrGone(true)
            // Next is enabled whenever the last entry already has a non-empty year id, even if
            // that id is missing from the master years.
            headerBinding.btnNext.isEnabled = viewModel.occupationItems.last().year.isNotEmpty()
            headerBinding.btnNext.setVisibleOrGone(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        WalkThroughBinding18.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WalkThroughYearsFragment
            // Registers the activity-scoped ViewModel as an observer of this fragment's lifecycle.
            this@WalkThroughYearsFragment.lifecycle.addObserver(viewModel)
            binding = this
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Logger.logVerbose("### 【画面】初回登録14_経験年数入力 ###")
        // Sends the tracking event on every resume, not once per creation.
        viewModel.trackEvent(UserStatusEventU(_userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            bindStepHeader()
            showOccupationName()
            restoreYearsSelection()
            // Runs after restoreYearsSelection and overwrites its Next state, so the rule based on
            // isNotEmpty decides the final state.
            updateNavigationButtons()
            setupListeners()
        } catch (ex: NoSuchElementException) {
            Logger.logException(ex)
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK together with CLEAR_TASK clears the existing task, so the splash screen
            // starts a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }

    }

    private fun bindStepHeader() {
        val binding = this.binding ?: return
        // Shows the step as screen.page out of a fixed total of 5.
        binding.footerBinding.descriptionText.text = requireContext().getString(
            R.string.walk_through_progress,
            screen.page,
            5
        )
        binding.footerBinding.progressBar.setProgressForScreen(screen, _userType)
    }

    private fun setupListeners() {
        setYearsOfExperienceDropDownListener()
        setBackListener()
        setNextListener()
    }

    private fun setBackListener() {
        val binding = this.binding ?: return
        binding.headerBinding.btnBack.setOnClickListener(::onBackClick)
    }

    /**
     * Back only calls viewModel.onDone with an empty callback, and this fragment does no
     * navigation itself.
     */
    private fun onBackClick(view: View) {
        viewModel.onDone {
        }
    }

    private fun setNextListener() {
        val binding = this.binding ?: return
        binding.headerBinding.btnNext.setOnClickListener(::onNextClick)
    }

    private fun onNextClick(view: View) {
        // The screen change goes through the ViewModel with screen.next.
        viewModel.postScreen(screen.next)
    }

    private fun restoreYearsSelection() {
        val binding = this.binding ?: return
        // Next stays disabled unless the stored year id matches a master entry. An unknown id also
        // leaves actionView unchanged.
        binding.headerBinding.btnNext.isEnabled = false
        if (viewModel.occupationItems.last().year.isNotEmpty()) {
            val selected =
                viewModel.allMaster.years.firstOrNull { it.id == viewModel.occupationItems.last().year }
            selected?.let {
                binding.actionView.text = it.name
                binding.headerBinding.btnNext.isEnabled = true
            }
        }
    }


    private fun setYearsOfExperienceDropDownListener() {
        val binding = this.binding ?: return
        binding.contentLayout.setOnClickListener(::onYearsDropDownClick)
    }

    private fun onYearsDropDownClick(view: View) {
        val years = viewModel.allMaster.years
        val selected =
            years.firstOrNull { it.id == viewModel.occupationItems.last().year }
        // The index is -1 when no year has been chosen or the stored id is not in years, and the
        // dialog receives it as the preselected position.
        val index = years.indexOf(selected)
        CmnCheckListDialog.show(
            this,
            index,
            years.map { it.name } as ArrayList<CharSequence>,
            { id: Int ->
                binding?.let {
                    // id is a position in allMaster.years, so it indexes the list directly.
                    it.actionView.text = viewModel.allMaster.years[id].name
                    it.headerBinding.btnNext.isEnabled = true
                }
                // Converts the chosen position to the master id and stores it on the last
                // occupation entry. This is the only place in this fragment that writes the year.
                viewModel.occupationItems.last().year = viewModel.allMaster.years[id].id
            }
        )
    }

    fun removeLastExperience() {
        viewModel.occupationItems.run {
            // The guard makes removal a no-op on an empty list, because last() would throw there.
            if (this.isNotEmpty()) {
                this.remove(this.last())
            }
        }
    }

}
