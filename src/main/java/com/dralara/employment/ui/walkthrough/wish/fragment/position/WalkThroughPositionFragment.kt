/*
 * Lets the user pick desired occupations during a walkthrough, storing the choice in the
 * activity-scoped WalkThroughWishViewModel shared with the other walkthrough screens. The
 * occupation master list is turned into a tree of groups and shown in a RecyclerView. That list
 * can start with an extra "any" row, inserted only when the view model's selected areas are
 * non-empty and contain no empty string. Tapping a group row calls onPositionChecked, which opens
 * CmnTreeDialog for the group's children and writes the flattened child ids back to the view
 * model. Tapping the "any" row toggles it, or asks for confirmation before it replaces existing
 * choices; the Next button is enabled only while the view model holds at least one occupation.
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.position

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.extension.isWishActivityReady
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.optimizeLinearLayout
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.infra.api.model.master.OccupationModel
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeDialog
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeListData
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel
import com.dralara.employment.util.Logger
import app.databinding.WalkThroughItemBinding
import tracking.UserStatusScreenEvent

class WalkThroughPositionFragment : Fragment(), WalkThroughPositionRecyclerViewAdapter.OnPositionListener {

    private var binding: WalkThroughItemBinding? = null

    private lateinit var positionSubCategory: List<CmnTreeListData>
    /**
     * True from the start of a selection until the tree dialog returns or the group proves to have
     * no children; back clicks are ignored meanwhile.
     */
    private var isSelecting = false

    private val viewModel: WalkThroughWishViewModel by activityViewModels()

    /**
     * Reads the type from the arguments set by newInstance; without that key require throws
     * IllegalArgumentException, and a null value makes checkNotNull throw IllegalStateException.
     */
    private val userType: UserStatusType by lazy {
        val bundle = requireArguments()
        require(bundle.containsKey(USER_STATUS_TYPE_KEY)) { "$USER_STATUS_TYPE_KEY must not null" }
        // API 33 and later use the typed getSerializable overload; older versions use the
        // deprecated untyped call and a cast.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getSerializable(USER_STATUS_TYPE_KEY, UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(USER_STATUS_TYPE_KEY) as UserStatusType?
        }
        checkNotNull(serializable)
    }

    /**
     * Ids of top-level rows shown as checked: the id of the "any" row, or after a tree dialog
     * returns, the parent ids of groups with checked children.
     */
    private val selectedPositionIds = mutableListOf<String>()
    /**
     * Parent group id mapped to the child ids checked in that group's tree dialog; it is the
     * source from which the view model's selection is rebuilt.
     */
    private val childSelections = mutableMapOf<String, List<String>>()

    private val screen = WalkThroughScreen.Position

    companion object {
        private const val USER_STATUS_TYPE_KEY = "USER_STATUS_TYPE_KEY"

        fun newInstance(userType: UserStatusType) = WalkThroughPositionFragment().apply {
            arguments = Bundle().apply {
                putSerializable(USER_STATUS_TYPE_KEY, userType)
            }
        }
    }

    private fun setupPositionList() {
        // A var because the "any" placeholder may be prepended to a copy of it further down.
        var positionList = viewModel.allMaster.occupation
        // The tree is built before any placeholder is added, so tree index i matches adapter
        // position i + 1 when the "any" row is present.
        positionSubCategory = OccupationTreeBuilder.buildTree(requireContext(), positionList)
        val layoutManager = LinearLayoutManager(requireContext()).apply {
            optimizeLinearLayout()
        }
        binding?.itemList?.run {
            this.layoutManager = layoutManager
            optimizeRecyclerView()
        }
        val adapter = WalkThroughPositionRecyclerViewAdapter(requireContext()).apply {
            if (viewModel.getSelectedAreas().contains("") || viewModel.getSelectedAreas().isEmpty()) {
                setAnyDesired(false)
            } else {
                setAnyDesired(true)
                // The tree in positionSubCategory was already built without this row, which is why
                // onPositionChecked subtracts one when isAnyDesired is set.
                positionList = positionList.toMutableList().apply {
                    add(0, OccupationModel("", "", "", null))
                }.toList()
            }
        }.also {
            binding?.itemList?.run {
                it.setListener(this@WalkThroughPositionFragment)
                it.setList(positionList)
                it.setCheckedList(selectedPositionIds)
                this.adapter = it
            }
        }
    }

    // Enables the back and next buttons
    private fun updateBottomButtons() {
        binding?.errorLayout?.run {
            btnBack.isEnabled = true
            btnBack.setVisibleOrGone(true)
            // The back button is always enabled, while Next follows the view model's selected
            // occupations.
            btnNext.isEnabled = viewModel.getSelectedOccupations().isNotEmpty()
            btnNext.setVisibleOrGone(true)
        }
    }

    // Progress bar
    private fun setupProgressBar() {
        binding?.run {
            footerLayout.descriptionText.text = requireContext().getString(R.string.walk_through_page_count, screen.page, 4)
            footerLayout.progressBar.setProgressForScreen(screen)
        }
    }

    private fun setBackListener() {
        binding?.run {
            errorLayout.btnBack.setOnClickListener(this@WalkThroughPositionFragment::onBackClick)
        }
    }

    private fun onBackClick(view: View) {
        if (isSelecting) return
        // Back clears the view model's selected occupations through runThenFinish.
        viewModel.runThenFinish { clearSelectedPositions() }
    }

    // Common listeners
    private fun setupListeners() {
        setBackListener()
        setupNextListener()
    }

    // Next button listener
    private fun setupNextListener() {
        binding?.run {
            errorLayout.btnNext.setOnClickListener(this@WalkThroughPositionFragment::onNextClick)
        }
    }

    private fun onNextClick(view: View) {
        // showScreen(screen.next) runs only when an activity is attached and isWishActivityReady
        // returns false for it.
        activity?.takeIf { !isWishActivityReady(it) }?.let {
            viewModel.showScreen(screen.next)
        }
    }

    fun clearSelectedPositions() {
        viewModel.getSelectedOccupations().clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = WalkThroughItemBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WalkThroughPositionFragment
        }
        // The shared view model is registered as an observer of this fragment's lifecycle.
        lifecycle.addObserver(viewModel)
        binding?.let { this.binding = it }
        return binding.root
    }

    /**
     * Handles a tapped row. With the "any" row present, position 0 is that row and group rows are
     * shifted by one. For example, position 3 reads positionSubCategory[2].
     */
    override fun onPositionChecked(isAnyDesired: Boolean, position: Int, id: String) {
        fun setSelection() {
            isSelecting = true
            if (isAnyDesired && position == 0) {
                // The "any" row was tapped while it is unchecked and other rows are checked; the
                // positive button clears every group and child selection and stores a single empty
                // id.
                if (!selectedPositionIds.contains(id) && selectedPositionIds.isNotEmpty()) {
                    // Ask before replacing the current selection with "any"
                    val model = CmnDialogModel(
                        titleResId = R.string.position_any_dialog_title,
                        messageResId = R.string.position_any_dialog_message,
                        positiveBtResId = R.string.position_any_dialog_positive,
                        negativeBtResId = R.string.position_any_dialog_negative
                    )
                    CmnDialog.showForFragment(this, model, {
                        childSelections.clear()
                        selectedPositionIds.clear()
                        selectedPositionIds.add("")
                        viewModel.getSelectedOccupations().clear()
                        viewModel.setSelectedOccupations(listOf(""))
                        binding?.itemList?.adapter?.notifyDataSetChanged()
                    })
                } else {
                    // Toggles the "any" row. Checking it stores only this id in the view model,
                    // and unchecking it empties the view model's list.
                    if (!selectedPositionIds.contains(id)) {
                        selectedPositionIds.add(id)
                        viewModel.setSelectedOccupations(listOf(id))
                    } else {
                        selectedPositionIds.remove(id)
                        viewModel.getSelectedOccupations().clear()
                    }
                    binding?.run {
                        itemList.adapter?.notifyDataSetChanged()
                        errorLayout.btnNext.isEnabled = viewModel.getSelectedOccupations().isNotEmpty()
                    }
                }
                isSelecting = false

            } else {
                // Before the first group's dialog, the adapter's checked state is cleared, so an
                // "any" check does not stay visible next to group choices.
                if (childSelections.isEmpty()) {
                    binding?.run {
                        val adapter = (itemList.adapter as WalkThroughPositionRecyclerViewAdapter)
                        adapter.clearChecked()
                        adapter.notifyDataSetChanged()
                    }
                }
                val subCategory = if (isAnyDesired) {
                    positionSubCategory[position - 1]
                } else {
                    positionSubCategory[position]
                }
                // A group without children opens no dialog, so the flag is released here.
                if (subCategory.list == null) isSelecting = false
                subCategory.list?.run {
                    // The adapter position is passed as requestCode, and the view model's current
                    // occupations preload the dialog's checks.
                    CmnTreeDialog.showFromFragment(
                        this@WalkThroughPositionFragment,
                        requestCode = position,
                        parentId = subCategory.id,
                        tabTitle = subCategory.name,
                        dataList = this,
                        preLoadSelectedIds = viewModel.getSelectedOccupations() as ArrayList<String>
                    ) { childPosition, parentId, selectedChildren ->
                        isSelecting = false
                        // A null result means nothing is checked in that group, so the group is
                        // removed from the map.
                        selectedChildren?.let {
                            childSelections[parentId] = selectedChildren
                        } ?: run {
                            // No child of this group is checked
                            childSelections.remove(parentId)
                        }

                        // Rebuilds both selections from childSelections. For example, {A=[a1,a2],
                        // B=[b1]} gives selectedPositionIds [A, B] and selectedIds [a1, a2, b1];
                        // an empty map leaves both empty.
                        val selectedIds = mutableListOf<String>().apply {
                            selectedPositionIds.clear()
                            if (childSelections.isNotEmpty()) {
                                selectedPositionIds.addAll(childSelections.keys)
                                addAll(childSelections.values.run {
                                    val list = mutableListOf<String>()
                                    forEach {
                                        it.let {
                                            list.addAll(it)
                                        }
                                    }
                                    list
                                })
                            }
                        }
                        // Hand all checked child ids to the view model
                        viewModel.setSelectedOccupations(selectedIds)
                        binding?.itemList?.run {
                            val adapter = (this.adapter as WalkThroughPositionRecyclerViewAdapter)
                            adapter.notifyDataSetChanged()
                            binding?.errorLayout?.btnNext?.isEnabled = viewModel.getSelectedOccupations().isNotEmpty()
                        }
                    }
                }
            }
        }

        // Nothing happens while the fragment is detached, because the dialogs and the adapter need
        // a host.
        if (!isAdded) {
            return
        }
        // As with Next, the selection is applied only when isWishActivityReady returns false.
        activity?.takeIf { !isWishActivityReady(it) }?.let {
            setSelection()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later binding access uses safe calls, so callbacks that arrive after this point do
        // nothing.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        Logger.instance.logVerbose("### 【画面】初回登録02_希望職種入力 ###")
        // userType is resolved lazily here, so missing arguments fail once the fragment is
        // started.
        viewModel.trackEvent(UserStatusScreenEvent(userType))
    }

    // Initialize screen data
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has set the binding, which each setup step reads through safe
        // calls.
        setupProgressBar()
        updateBottomButtons()
        setupPositionList()
        setupListeners()
    }
}
