/*
 * Stacks each tree level as a CmnTreeDialogView inside one full-screen FrameLayout, so the newest
 * level covers the earlier ones. selectedIds holds the caller's preLoadSelectedIds list itself,
 * not a copy, and every level is handed that same list. views mirrors the stack: onItemSelect
 * pushes a level, and onConfirm pops the top one and refreshes the one beneath. The result is
 * worked out only in onDestroy, from the root dataList and selectedIds through TreeCheckHelper,
 * and is delivered to onResult once.
 */
package com.dralara.employment.ui.walkthrough.common.dialog.tree

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Full-screen tree of check boxes for one group (row 0 of each level stands for the whole level).
 * Opening a row with children stacks a CmnTreeDialogView for them; its back button returns to the
 * level below. Closing reports the group's checked ids, a fully checked level collapsed to its
 * row 0, or null when none is checked.
 */
class CmnTreeDialog : DialogFragment(), CmnTreeDialogView.OnClickListener {

    /**
     * requestCode and parentId are not used by the dialog; they only travel back through onResult
     * so the caller can tell which dialog and group the result belongs to.
     */
    private var requestCode = 0
    private var parentId = ""
    private var tabTitle = ""
    private var dataList: List<CmnTreeListData> = emptyList()
    private var selectedIds: MutableList<String> = mutableListOf()
    private var onResult: ((Int, String, List<String>?) -> Unit)? = null

    private lateinit var container: FrameLayout
    /**
     * Level views in the order they were added; the last element is the one on top of container.
     */
    private val views = mutableListOf<CmnTreeDialogView>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Nothing to restore after recreation: the caller shows the dialog again.
        if (onResult == null) dismissAllowingStateLoss()
        container = FrameLayout(requireContext())
        // The root level gets the tab title and no back button, because there is no level below it
        // to return to.
        pushLevel(tabTitle, dataList, backBtnVisible = false)
        return Dialog(requireContext(), android.R.style.Theme_Material_Light_NoActionBar).apply {
            setContentView(container)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    private fun pushLevel(title: String, list: List<CmnTreeListData>, backBtnVisible: Boolean) {
        val view = CmnTreeDialogView(requireContext()).apply {
            setTitle(title)
            setList(list.toMutableList())
            setSelectedIds(selectedIds)
            setBackBtnVisible(backBtnVisible)
            setListener(this@CmnTreeDialog)
        }
        views.add(view)
        // Added last, so it is drawn over the earlier levels in the FrameLayout.
        container.addView(view.createView())
    }

    override fun onItemSelect(data: CmnTreeListData) {
        // A row whose list is null opens nothing here.
        data.list?.let { pushLevel(data.name, it, backBtnVisible = true) }
    }

    /**
     * Pops the top level: removes the confirming view from container and the last entry from
     * views, then refreshes the new top so it shows ticks made on the level above.
     */
    override fun onConfirm(view: View, list: List<CmnTreeListData>) {
        container.removeView(view)
        views.removeAt(views.lastIndex)
        views.lastOrNull()?.refresh()
    }

    override fun onClose() {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reporting in onDestroy covers every way the dialog goes away, including the close
        // button. Example: if TreeCheckHelper returns 3 and 7, the caller gets ["3", "7"]; an
        // empty result becomes null. onResult is cleared afterwards so it fires once per instance.
        val checked = TreeCheckHelper().getCheckedIds(dataList, selectedIds).map { it.toString() }
        onResult?.invoke(requestCode, parentId, checked.ifEmpty { null })
        onResult = null
    }

    companion object {
        private const val TAG = "CmnTreeDialog"

        /**
         * Private; show and showFromFragment differ only in the FragmentManager they pass, the
         * activity's support manager or the fragment's child manager.
         */
        private fun show(
            fragmentManager: FragmentManager,
            requestCode: Int,
            parentId: String,
            tabTitle: String,
            dataList: List<CmnTreeListData>,
            preLoadSelectedIds: ArrayList<String>,
            onResult: (Int, String, List<String>?) -> Unit
        ) {
            CmnTreeDialog().apply {
                this.requestCode = requestCode
                this.parentId = parentId
                this.tabTitle = tabTitle
                this.dataList = dataList
                this.selectedIds = preLoadSelectedIds
                this.onResult = onResult
            }.show(fragmentManager, TAG)
        }

        fun show(
            activity: AppCompatActivity,
            requestCode: Int,
            parentId: String,
            tabTitle: String,
            dataList: List<CmnTreeListData>,
            preLoadSelectedIds: ArrayList<String>,
            onResult: (Int, String, List<String>?) -> Unit
        ) = show(activity.supportFragmentManager, requestCode, parentId, tabTitle, dataList, preLoadSelectedIds, onResult)

        fun showFromFragment(
            fragment: Fragment,
            requestCode: Int,
            parentId: String,
            tabTitle: String,
            dataList: List<CmnTreeListData>,
            preLoadSelectedIds: ArrayList<String>,
            onResult: (Int, String, List<String>?) -> Unit
        ) = show(fragment.childFragmentManager, requestCode, parentId, tabTitle, dataList, preLoadSelectedIds, onResult)
    }
}
