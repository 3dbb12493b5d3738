/*
 * Abstract base for the paged category screens that keeps the fragment's page index in its
 * arguments bundle. onCreate reads the index back into pageIndex, and savePageIndex writes it, so
 * the value is restored when the fragment is recreated. Subclasses supply view setup, data loading
 * and argument handling.
 */
package com.dralara.employment.ui.tabs.home.categories

import android.content.Intent
import android.os.Bundle
import appaccess.ArgumentReader
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import fragment.BasePagingFragment

abstract class CategoriesBaseFragment : BasePagingFragment(), CategoriesInfinitePagerFragment {
  companion object {
    /**
     * Bundle key that both onCreate and savePageIndex use for the page index.
     */
    private const val sSearchPageIndex = "SearchBaseFragment_index"
  }

  lateinit var onSnackbarListener: OnSnackbarListener

  protected var visible: Boolean = false
  protected var loaded: Boolean = false

  protected var keyword = ""

  open var pageIndex: Int = 0

  fun hasMyMenuFragment(): Boolean {
    return requireActivity().supportFragmentManager
        .findFragmentByTag(MoveScreenType.MY_MENU.tagName) != null
  }

  fun moveToActivity(intent: Intent) {
    showProgressOnce { startActivity(intent) }
  }

  /**
   * Nothing happens when the fragment has no activity, because the nullable cast gives null.
   */
  fun openScreen(moveScreenType: MoveScreenType, url: String) {
    (activity as MainActivity?)?.moveToScreen(moveScreenType, url)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The index comes back from arguments, so a value stored by savePageIndex is restored here
    // after recreation.
    pageIndex = ArgumentReader.readInt(arguments, sSearchPageIndex)
  }

  fun savePageIndex(index: Int) {
    // A new Bundle is created when the fragment has no arguments yet; any existing entries are
    // kept.
    arguments = (arguments ?: Bundle()).apply { putInt(sSearchPageIndex, index) }
  }

  abstract fun initViews()

  abstract fun loadData()

  abstract fun applyArguments(args: Bundle?)

  interface OnInterestedListener {
    fun onComplete()
  }
}
