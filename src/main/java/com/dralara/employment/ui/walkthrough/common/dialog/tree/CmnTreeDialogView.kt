/*
 * Builds a dialog view that shows a flat list whose first entry acts as the root of a check-box
 * tree, tracking fully checked ids in selectedIds and partly checked ids in partialIds. createView
 * first lets TreeCheckHelper derive both id lists from the data, then inflates the layout and
 * hands the list and both id lists to the recycler adapter. The adapter calls back into
 * onItemSelected and onOpenChildren. Row taps change the id lists, recompute the root's state from
 * its children, and redraw every row. Confirm, close and child-open events go to the registered
 * OnClickListener.
 */
package com.dralara.employment.ui.walkthrough.common.dialog.tree

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.optimizeLinearLayout
import com.dralara.employment.extension.optimizeRecyclerView
import app.databinding.RecyclerButtonBinding

/**
 * Call the setters before createView, which reads the lateinit list and applies the title, back
 * button and id lists once. refresh and onItemSelected need createView first because binding is
 * lateinit.
 */
class CmnTreeDialogView(private val context: Context) :
    CmnTreeDialogRecyclerViewAdapter.OnAdapterListener {
    private lateinit var binding: RecyclerButtonBinding

    private var title = ""
    private var subtitle = ""
    private lateinit var list: MutableList<CmnTreeListData>
    private var listener: OnClickListener? = null
    private var backBtnVisible = true
    private var selectedIds = mutableListOf<String>()
    /**
     * Holds ids drawn in the indeterminate state; filled by TreeCheckHelper and by the root
     * bookkeeping in onItemSelected.
     */
    private var partialIds = mutableListOf<String>()

    private fun onConfirmClick(v: View) {
        // Passes the whole list, not only the checked entries; selection state is not part of this
        // call.
        listener?.onConfirm(binding.root, list)
    }

    private fun onCloseClick(v: View?) {
        listener?.onClose()
    }

    override fun onOpenChildren(data: CmnTreeListData) {
        listener?.onItemSelect(data)
    }

    /**
     * Position 0 is treated as the root row and every later position as one of its children; id is
     * the tapped row's id.
     */
    override fun onItemSelected(position: Int, id: String) {

        //root click
        if (position == 0) {
            //未選択状態に戻す
            if (selectedIds.contains(id) || partialIds.contains(id)) {
                // Here the whole list is passed, whereas a child tap passes only that row's own
                // sublist.
                TreeCheckHelper().clearSubtreeState(list, selectedIds, partialIds)
            } else {
                //すべて選択状態にする
                for (i in list) {
                    if (!selectedIds.contains(i.id)) selectedIds.add(i.id)
                }
            }
        } else {
            // A child tap has three cases: partly checked becomes cleared, unchecked becomes
            // checked, and checked becomes unchecked; each case first clears the row's sublist.
            if (partialIds.contains(id)) {
                // partialIds にある場合は中間状態を解除する
                TreeCheckHelper().clearSubtreeState(list[position].list, selectedIds, partialIds)
                partialIds.remove(id)
            } else if (!selectedIds.contains(id)) {
                TreeCheckHelper().clearSubtreeState(
                    list[position].list,
                    selectedIds,
                    partialIds
                ) //選択時は partialIdsは trueの時だけにする
                if (!selectedIds.contains(id)) selectedIds.add(id) //選択状態にする
            } else {
                // 選択状態のときは解除
                TreeCheckHelper().clearSubtreeState(
                    list[position].list,
                    selectedIds,
                    partialIds
                )

                selectedIds.remove(id)
            }

            // root の選択状態を更新（全て選択されていればチェック）
            // ルート以外の選択状態をカウント
            var checkedCount = 0
            for (i in 1 until list.size) {
                if (selectedIds.contains(list[i].id)) checkedCount++
            }

            // 全子ノードが選択されていればルートも選択、そうでなければ解除
            if (checkedCount == list.size - 1 && !selectedIds.contains(list[0].id)) {
                // 選択状態にする
                for (i in list) {
                    if (!selectedIds.contains(list[0].id)) selectedIds.add(list[0].id)
                }
            } else {
                if (checkedCount > 0 && !partialIds.contains(list[0].id)) partialIds.add(list[0].id) //いくつか選択されていたらコレを入れる
                if (checkedCount > 0 && selectedIds.contains(list[0].id)) selectedIds.remove(list[0].id)

                if (checkedCount == 0) {
                    // 未選択状態にする
                    if (selectedIds.contains(list[0].id)) selectedIds.remove(list[0].id)
                    if (partialIds.contains(list[0].id)) partialIds.remove(list[0].id) //すべて未選択の場合はコレは含まれない
                }
            }
        }
        // Redraws all rows so the check marks match the changed id lists.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun createView(): View {
        // Runs before the adapter receives the lists, so the first draw already shows the state
        // computed from any preset ids.
        TreeCheckHelper().propagateCheckState(
            items = list,
            checkList = selectedIds,
            indeterminateList = partialIds
        )

        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        fun setupCloseButton() {
            binding.actionButton.setOnClickListener { view ->

                onCloseClick(view)
            }
        }

        fun setupRecyclerView() {
            val recyclerView = binding.recyclerView
            val manager = LinearLayoutManager(context)
            (manager).optimizeLinearLayout()
            recyclerView.layoutManager = manager
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.optimizeRecyclerView()

            val dialogAdapter = CmnTreeDialogRecyclerViewAdapter(context)
            dialogAdapter.setList(list)
            dialogAdapter.setCheckList(selectedIds)
            dialogAdapter.setIndeterminateList(partialIds)
            dialogAdapter.setListener(this)
            recyclerView.adapter = dialogAdapter
        }

        binding =
            DataBindingUtil.inflate(inflater, R.layout.view_walk_through_tree_dialog, null, false)
        binding.root.tag = this
        binding.titleText.text = title
        binding.backBtn.setVisibleOrGone(backBtnVisible)

        setupRecyclerView()
        setupCloseButton()

        // The back button sends the confirm callback with the root view and the current list, not
        // the close callback.
        binding.backBtn.setOnClickListener {
            onConfirmClick(it)
        }


        return binding.root
    }

    /**
     * Returns the same instance given to setList, not a copy.
     */
    fun getList2(): List<CmnTreeListData> {
        return list
    }

    fun setBackBtnVisible(value: Boolean) {
        backBtnVisible = value
    }

    fun setSelectedIds(ids: MutableList<String>?) {
        ids?.let {
            // Keeps the caller's list by reference, so later taps change it in place; null leaves
            // the current list unchanged.
            selectedIds = it
        }
    }

    fun refresh() {

        // Recomputes partialIds from selectedIds for changes made outside onItemSelected, then
        // redraws.
        TreeCheckHelper().updateIndeterminateState(list, selectedIds, partialIds)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    fun setList(list: MutableList<CmnTreeListData>?) {
        // Null becomes an empty list, so the lateinit read in createView still succeeds.
        this@CmnTreeDialogView.list = list ?: mutableListOf()
    }

    fun setListener(listener: OnClickListener) {
        this.listener = listener
    }

    fun setSubtitle(value: String) {
        subtitle = value
    }

    fun setTitle(value: String) {
        title = value
    }

    interface OnClickListener {
        fun onConfirm(view: View, list: List<CmnTreeListData>)
        fun onClose()
        fun onItemSelect(data: CmnTreeListData)
    }

}
