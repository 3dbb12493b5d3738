/*
 * Shows a two-column grid of prefectures taken from the activity-scoped view model's master data,
 * and forwards the id of a tapped item to that view model through postId. The user status type
 * comes in through the fragment arguments set by newInstance. It is read lazily and used both for
 * the progress bar and for the tracking event sent on every resume. onViewCreated builds the list,
 * then the header, the footer buttons and the listeners. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.WalkThroughListBinding
import tracking.UserStatusEvent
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
import java.io.Serializable

/**
 * Implements the adapter's click interface, so the adapter calls back into this fragment when a
 * row is tapped.
 */
@AndroidEntryPoint
class WalkThroughPrefectureFragment : PrefectureMainHiltFragment(),
    WalkThroughPrefectureRecyclerViewAdapter.OnPrefectureClickedListener {

    companion object {
        private const val USER_STATUS_TYPE_KEY = "USER_STATUS_TYPE_KEY"

        fun newInstance(
            userType: UserStatusType
        ): WalkThroughPrefectureFragment {
            val fragment = WalkThroughPrefectureFragment()
            val bundle = Bundle()

            // The status type is stored in the arguments bundle so that it is still there when the
            // framework recreates the fragment.
            bundle.putSerializable(USER_STATUS_TYPE_KEY, userType)
            fragment.arguments = bundle

            return fragment
        }

    }

    /**
     * Non-null only between onCreateView and onDestroyView; every helper goes through
     * binding?.let, so a call outside that window does nothing.
     */
    private var binding: WalkThroughListBinding? = null

    /**
     * Scoped to the host activity, so this fragment shares one view model instance with the
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<WalkThroughProfileViewModel>()

    /**
     * The first read happens in onViewCreated through updateStepHeader. If the arguments are
     * missing, or the key is absent, this throws instead of returning.
     */
    private val userType: UserStatusType by lazy {
        val bundle = arguments!!
        require(bundle.containsKey(USER_STATUS_TYPE_KEY)) { "$USER_STATUS_TYPE_KEY must not null" }
        // The typed getSerializable overload exists only from API 33
        val value: Serializable? = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(USER_STATUS_TYPE_KEY, UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(USER_STATUS_TYPE_KEY) as UserStatusType?
        }
        // checkNotNull throws IllegalStateException when the key is present but holds null.
        checkNotNull(value) as UserStatusType
    }

    private val screen = WalkThroughScreen.Prefecture

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val newBinding = WalkThroughListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WalkThroughPrefectureFragment
        }

        // Registered against the fragment's lifecycle, not the view's, each time a view is
        // created.
        lifecycle.addObserver(viewModel)
        binding = newBinding
        return newBinding.root
    }

    override fun onPrefectureClicked(id: String) {
        viewModel.postId(id)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        Logger.logDebug("### 【画面】初回登録09_住まい地域入力1 ###")
        // Runs on every resume, including a return from the background, so the event can be sent
        // more than once per visit.
        viewModel.trackEvent(UserStatusEvent(userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpPrefectureList()
        updateStepHeader()
        updateNavigationButtons()
        setupListeners()
    }

    private fun updateNavigationButtons() {
        binding?.let {
            it.mFooter.btnBack.isEnabled = true
            it.mFooter.btnBack.setVisibleOrGone(true)
            // Only Back is offered here; the user moves on by tapping a prefecture rather than by
            // pressing Next.
            it.mFooter.btnNext.setVisibleOrGone(false)
        }
    }

    private fun updateStepHeader() {
        binding?.let {
            it.mHeader.titleText.text =
                requireContext().getString(R.string.walk_through_page_format, screen.page, 5)
            it.mHeader.progressBar.setProgressForScreen(screen, userType)
        }
    }

    private fun setBackListener() {
        binding?.let {
            it.mFooter.btnBack.setOnClickListener(::onBackClicked)
        }
    }

    private fun onBackClicked(view: View) {
        viewModel.onDone {

        }
    }

    private fun setupListeners() {
        setBackListener()
    }

    private fun setUpPrefectureList() {
        val prefectures = viewModel.allMaster.prefecture

        binding?.mRecyclerView?.apply {
            // Two columns, with vertical scrolling turned off on the layout manager.
            layoutManager = object : CmnGridLayoutManager(requireContext(), 2) {
                override fun canScrollVertically(): Boolean = false
            }.also { it.optimizeGridLayout() }

            optimizeRecyclerView()

            val recyclerViewAdapter = WalkThroughPrefectureRecyclerViewAdapter(requireContext())
            recyclerViewAdapter.setListener(this@WalkThroughPrefectureFragment)
            recyclerViewAdapter.setPrefectures(prefectures)
            adapter = recyclerViewAdapter
        }
    }



}
