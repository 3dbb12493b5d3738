/*
 * Shows a two-column grid of the sub-areas of one parent prefecture during the walkthrough and
 * hands the picked id to the activity-scoped WalkThroughProfileViewModel. Arguments from
 * newInstance supply the parent id and user type, and both are read lazily on first use.
 * onCreateView stores the binding, onViewCreated fills the list, header and buttons from it, and
 * onDestroyView drops it, so every helper returns early when the binding is null. A click on an
 * item sets tempId and then posts the next screen, while Back goes through the view model's
 * onDone.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.WalkThroughBinding17
import app.tracking.UserStatusEventT
import appaccess.ArgumentReader
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.optimizeGridLayout
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.manager.CmnGridLayoutManager
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalkThroughSubPrefectureFragment : WalkThroughSubPrefectureFragmentBase(), WalkThroughSubPrefectureRecyclerViewAdapter.OnSubPrefectureItemClickedListener {
    /**
     * Shared with the activity, so tempId and the posted screen reach the other walkthrough steps.
     */
    private val viewModel: WalkThroughProfileViewModel by activityViewModels()
    private val parentPrefectureId: String by lazy {
        ArgumentReader.requireString(arguments, ARG_PARENT_PREFECTURE_ID)
    }
    private val userType: UserStatusType by lazy {
        // A missing key throws IllegalArgumentException and a stored null fails checkNotNull, so a
        // fragment built without newInstance fails the first time userType is read.
        val bundle = arguments!!
        if (!bundle.containsKey(ARG_USER_TYPE_KEY)) {
            throw IllegalArgumentException("$ARG_USER_TYPE_KEY must not null")
        }
        // From API 33 the typed getSerializable overload is used, and older versions fall back to
        // the deprecated one plus a cast.
        val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(ARG_USER_TYPE_KEY, UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(ARG_USER_TYPE_KEY) as UserStatusType?
        }
        checkNotNull(serializable)
    }
    /**
     * Fixed to Prefecture, so the header's page number and the target of screen.next both come
     * from this value.
     */
    private val screen: WalkThroughScreen = WalkThroughScreen.Prefecture

    private var binding: WalkThroughBinding17? = null

    private fun onBackClicked(view: View) {
        // The callback given to onDone resets tempId, so an id picked earlier does not carry over
        // when the user goes back.
        viewModel.onDone {
            viewModel.updateTempId("")
        }
    }

    private fun setupPrefectureList() {
        val prefectureMaster = viewModel.allMaster.prefecture
        val binding = binding ?: return

        // If no master entry matches, setPrefecture is never called and the adapter keeps no
        // prefecture.
        val parentPref = prefectureMaster.find { it.id == parentPrefectureId }

        val columns = 2
        binding.pageList.apply {
            layoutManager = CmnGridLayoutManager(requireContext(), columns).apply {
                optimizeGridLayout()
            }

            binding.pageList.optimizeRecyclerView()
            adapter = WalkThroughSubPrefectureRecyclerViewAdapter(requireContext()).apply {
                setListener(this@WalkThroughSubPrefectureFragment)
                parentPref?.let {
                    setPrefecture(it)
                }
            }
        }
    }

    private fun updateBottomButtons() {
        val binding = binding ?: return
        binding.firstPage.btnBack.also {
            it.isEnabled = true
            it.setVisibleOrGone(true)
        }

        binding.firstPage.btnNext.also {
            it.setVisibleOrGone(false)
        }
    }

    private fun bindHeader() {
        val binding = binding ?: return
        binding.secondPage.titleText.text =
            requireContext().getString(R.string.walk_through_page_count, screen.page, 5)
        binding.secondPage.progressBar.setProgressForScreen(screen, userType)
    }

    private fun setBackListener() {
        binding?.firstPage?.btnBack?.setOnClickListener(::onBackClicked)
    }

    private fun setupListeners() {
        setBackListener()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WalkThroughBinding17.inflate(inflater, container, false)
        // Lets the data binding observe LiveData with this fragment's view lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        // The view model observes the fragment's own lifecycle, not the view lifecycle used for
        // the data binding.
        lifecycle.addObserver(viewModel)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view tree so the fragment does not hold it after the view is destroyed.
        binding = null
    }

    companion object {
        private const val ARG_PARENT_PREFECTURE_ID = "prefecture_if_name"
        private const val ARG_USER_TYPE_KEY = "USER_STATUS_TYPE_KEY"

        fun newInstance(parentPrefectureId: String?, userType: UserStatusType) = WalkThroughSubPrefectureFragment().apply {
            val bundle = Bundle()
            // The parent id may be null here, and the lazy parentPrefectureId reads it back
            // through ArgumentReader.requireString.
            bundle.putString(ARG_PARENT_PREFECTURE_ID, parentPrefectureId)
            bundle.putSerializable(ARG_USER_TYPE_KEY, userType)

            arguments = bundle
        }
    }

    override fun onSubPrefectureClicked(id: String) {
        // tempId must be set before postScreen so the next screen sees the chosen id.
        viewModel.tempId = id
        viewModel.postScreen(screen.next)
    }

    override fun onResume() {
        super.onResume()
        val logMessage = "### 【画面】初回登録10_住まい地域入力2 ###"
        Logger.logVerbose(logMessage)

        // A tracking event is sent on every resume, not only the first time the screen is shown.
        val event = UserStatusEventT(userType)
        viewModel.trackEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These steps run after onCreateView has set the binding, so each helper finds a non-null
        // binding here.
        setupPrefectureList()
        bindHeader()
        updateBottomButtons()
        setupListeners()
    }

}
