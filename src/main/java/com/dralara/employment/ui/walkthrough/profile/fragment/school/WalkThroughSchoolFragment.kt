/*
 * Shows a two-column grid of schools taken from the activity-scoped WalkThroughProfileViewModel.
 * Picking a school calls back into this fragment, which stores the school's id and posts the next
 * screen. The next button is hidden, so selection is the only way forward. The back button hands
 * viewModel.onDone a block that resets the id. The user status type comes from arguments set by
 * newInstance and is read lazily for header progress and the screen-view event. The binding exists
 * only between onCreateView and onDestroyView.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.school

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dralara.employment.R
import com.dralara.employment.extension.optimizeGridLayout
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.manager.CmnGridLayoutManager
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkThroughBinding4
import app.tracking.UserStatusEventP

@AndroidEntryPoint
class WalkThroughSchoolFragment :
    WalkThroughSchoolFragmentBase(),
    WalkThroughSchoolRecyclerViewAdapter.OnSchoolListener {

    /**
     * The adapter calls this with the tapped row's id.
     */
    override fun onSchoolSelected(id: String) {
        // 画面遷移処理
        viewModel.updateMainId(id)
        viewModel.postScreen(screen.next)
    }

    // View
    private var binding: WalkThroughBinding4? = null

    // Page
    private val screen = WalkThroughScreen.School

    // ViewModel
    private val viewModel: WalkThroughProfileViewModel by activityViewModels()
    // パラメーター
    private val userType: UserStatusType by lazy {
        // Evaluated once on first access and then cached. requireArguments throws if the fragment
        // was built without arguments, and require throws IllegalArgumentException when the key is
        // absent.
        val bundle = requireArguments()
        require(bundle.containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY" + " must not null" }
        // API 33 added the class-typed getSerializable; older versions use the deprecated untyped
        // call with a cast.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
        }
        // Throws IllegalStateException if the stored value came back null.
        checkNotNull(serializable)
    }

    companion object {

        /**
         * This is the only shown place that supplies USER_STATUS_TYPE_KEY. A fragment constructed
         * directly has no arguments, and userType throws on first access.
         */
        fun newInstance(userType: UserStatusType): WalkThroughSchoolFragment {
            // 表示用fragmentの生成
            val fragment = WalkThroughSchoolFragment()
            val args = Bundle().apply {
                putSerializable("USER_STATUS_TYPE_KEY", userType)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val dataBinding = WalkThroughBinding4.inflate(inflater, container, false).apply {
            // Lets the data binding observe LiveData for as long as this fragment's view is alive.
            lifecycleOwner = viewLifecycleOwner
        }
        // Registers the view model on the fragment's own lifecycle, not the view lifecycle used
        // for the binding above.
        lifecycle.addObserver(viewModel)
        binding = dataBinding

        return dataBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy. Every use of binding here goes
        // through ?., so calls made after this do nothing.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        Logger.logVerbose("### 【画面】初回登録11_最終学歴入力 ###")
        // 画面表示イベント送信
        viewModel.trackEvent(UserStatusEventP(userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* 画面の初期設定 */
        bindHeader()
        // All three setup steps rely on binding, which onCreateView has already set by this point.
        updateButtons()
        setupRecyclerView()
        // リスナー設定
        setupListeners()
    }

    /* ----------------------------------------------------- */
    //  ・初期化設定

    /**
     * ボタンの状態更新
     */
    private fun updateButtons() {
        // 戻るボタン
        binding?.headerBinding?.btnBack?.apply {
            isEnabled = true
            setVisibleOrGone(true)
        }
        // 次へボタン
        binding?.headerBinding?.btnNext?.apply {
            // With next hidden, onSchoolSelected is the only path to screen.next.
            setVisibleOrGone(false)
        }
    }

    /**
     * タイトル・プログレスバーを更新
     */
    private fun bindHeader() {
        binding?.footerBinding?.apply {
            titleText.text = requireContext().getString(R.string.walk_through_page_count, screen.page, 5)
            // Passing userType here makes this the first access of the lazy property when the view
            // is created.
            progressBar.setProgressForScreen(screen, userType)
        }
    }

    /**
     * 戻るボタンの押下時の処理
     */
    private fun setBackListener() {
        binding?.headerBinding?.btnBack?.setOnClickListener {
            // Back posts no screen itself; the block given to onDone sets the main id to an empty
            // string, and onDone decides when that block runs.
            viewModel.onDone {
                viewModel.updateMainId("")
            }
        }
    }

    /**
     * リスナーを設定する
     */
    private fun setupListeners() {
        // 戻るボタンにリスナーを設定
        setBackListener()
    }

    /**
     * Recycler の設定
     */
    private fun setupRecyclerView() {
        // Read once when the view is created; the list is not set again while this view exists.
        val school = viewModel.allMaster.school
        binding?.let { b ->
            // RecyclerView に LayoutManager を設定
            b.pageList.layoutManager = CmnGridLayoutManager(requireContext(), 2).apply { optimizeGridLayout() }
            b.pageList.optimizeRecyclerView()

            // Adapter の初期化と Listener のセット
            val adapter = WalkThroughSchoolRecyclerViewAdapter(requireContext()).also {
                it.setListener(this@WalkThroughSchoolFragment)
                // 表示データ設定
                it.setSchoolList(school)
            }
            b.pageList.adapter = adapter
        }
    }
}
