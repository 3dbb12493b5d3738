/*
 * Shows the first occupation step of the profile walkthrough, listing the main occupation
 * categories from the shared view model's master data. onCreateView inflates the binding, then
 * onViewCreated fills the list, sets the step header and progress, and sets up the navigation
 * buttons. A tapped row goes from the adapter back to onOccupationSelected, which passes the
 * category id to the activity-scoped view model. The user status type must arrive in the arguments
 * through newInstance, because the progress bar and the tracked event both depend on it.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralara.employment.R
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkThroughBinding10
import tracking.UserStatusEvent

@AndroidEntryPoint
class WalkThroughOccupationFragment :
    OccupationMainCategoryHiltFragment(),
    WalkThroughOccupationRecyclerViewAdapter.OnOccupationListener {

    companion object {
        /**
         * Stores the user type under the same key that userType reads back; a fragment built any
         * other way fails the first time that property is read.
         */
        fun newInstance(userType: UserStatusType): WalkThroughOccupationFragment {
            return WalkThroughOccupationFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("USER_STATUS_TYPE_KEY", userType)
                }
            }
        }
    }

    /**
     * Scoped to the activity, so this fragment shares one instance, and its master data, with the
     * activity's other fragments.
     */
    private val viewModel by activityViewModels<WalkThroughProfileViewModel>()
    /**
     * Set only between onCreateView and onDestroyView; the helpers use safe calls, so they do
     * nothing while it is null.
     */
    private var binding: WalkThroughBinding10? = null

    // 引数のユーザー種別（必須）
    private val userType: UserStatusType by lazy {
        // Throws if the fragment has no arguments at all; require then throws
        // IllegalArgumentException if the key is missing.
        val bundle = arguments!!
        require(bundle.containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY" + " must not null" }
        // API 33 added the typed getSerializable overload; older releases need the deprecated call
        // plus a cast.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
        }
        // A null result ends here with IllegalStateException, so the lazy value is never null.
        checkNotNull(serializable)
    }
    private val screen = WalkThroughScreen.Occupation

    /**
     * Back stays enabled and shown while Next is hidden, which leaves a row tap as the way to
     * record a choice on this step.
     */
    private fun updateNavigationButtons() {
        binding?.apply {
            walkThroughView.btnBack.apply {
                isEnabled = true
                setVisibleOrGone(true)
            }

            // 次へボタンは非表示
            walkThroughView.btnNext.setVisibleOrGone(false)
        }
    }

    private fun bindStepTitle() {
        binding?.apply {
            // The page label is formatted from this screen's page number and a fixed 5; the
            // progress bar uses the same screen together with the user type.
            headerView.descriptionText.text = requireContext().getString(
                R.string.walk_through_page_count,
                screen.page,
                5
            )
            headerView.progressBar.setProgressForScreen(screen, userType)
        }
    }

    // 戻るボタンのリスナー
    private fun setBackListener() {
        binding?.apply {
            walkThroughView.btnBack.setOnClickListener {
                // Back only calls the view model's onDone with an empty callback, and nothing here
                // uses a result from it.
                viewModel.onDone {}
            }
        }
    }

    private fun setListeners() {
        setBackListener()
    }

    private fun setupRecyclerView() {

        // 職種情報
        val occupationList = viewModel.allMaster.occupation

        binding?.recyclerView?.apply {
            // LayoutManager
            layoutManager = LinearLayoutManager(requireContext())

            optimizeRecyclerView()

            // Adapter
            WalkThroughOccupationRecyclerViewAdapter(requireContext()).also {
                it.setListener(this@WalkThroughOccupationFragment)
                it.setOccupations(occupationList)
            }.also {
                adapter = it
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = WalkThroughBinding10.inflate(inflater, container, false).apply {
            // Gives the layout's data-binding variable this fragment as its listener.
            listener = this@WalkThroughOccupationFragment
        }
        // Registers the shared view model as an observer of this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
        this.binding = binding
        return binding.root
    }

    // 親カテゴリーの「職種」を選択した時
    override fun onOccupationSelected(mainbCategoryId: String) {
        viewModel.postMainCategory(mainbCategoryId)
    }

    override fun onResume() {
        super.onResume()
        Logger.instance.logVerbose("### 【画面】初回登録12_経験職種入力1 ###")
        // Runs on every resume, so coming back to this step records the event again.
        viewModel.trackEvent(UserStatusEvent(userType = userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        bindStepTitle()
        updateNavigationButtons()
        setListeners()
    }

    override fun onDestroyView() {
        // Cleared before super so that neither the binding nor the views it holds are kept after
        // the view is destroyed.
        binding = null
        super.onDestroyView()
    }

}
