/*
 * Shows the category tabs in a pager with an indicator, below a toolbar that has message and
 * my-menu buttons. The target tab type, plus an optional nested bundle, travels in the fragment
 * arguments: putScreenArguments writes them, onCreateView reads the type, and onViewCreated builds
 * the adapter and calls showTab. onAttach must run before the view is created, because it sets the
 * badge view model and the ScreenTransition that onViewCreated uses. moveToScreen either stores
 * arguments for a view that does not exist yet or switches tabs at once.
 */
package com.dralara.employment.ui.tabs.home.categories

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import appaccess.ArgumentReader
import appaccess.ComponentLocator
import appaccess.ActivityTracker
import com.dralara.employment.core.BadgeViewModel
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UpperNaviType
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment
import com.google.android.material.appbar.AppBarLayout
import app.databinding.CategoriesBinding
import fragment.BaseProgressFragment

/**
 * カテゴリタブをページャーで表示するフラグメント
 */
class CategoriesFragment : BaseProgressFragment() {
  companion object {
    private const val sScreenType = "MOVE_SCREEN_TYPE_KEY"
    private const val sScreenArgument = "MOVE_SCREEN_ARGS"

    /**
     * Both the tab type and the optional bundle are stored as arguments, so they are kept if the
     * fragment is recreated.
     */
    fun newInstance(moveScreenType: MoveScreenType, bundle: Bundle? = null): CategoriesFragment {
      return CategoriesFragment()
          .apply { putScreenArguments(moveScreenType, bundle) }
    }
  }

  interface ScreenTransition {
    fun moveToMyMenu(webViewModel: WebViewModel? = null)
    fun openWebViewOfMessage()
  }

  // アプリバーのドラッグを無効にする
  private class NoDragCallback : AppBarLayout.Behavior.DragCallback() {
    /**
     * Returning false stops touch drags on the app bar itself from collapsing or expanding it.
     */
    override fun canDrag(appbarLayout: AppBarLayout): Boolean = false
  }

  /**
   * Stays HOME_TAB until onCreateView reads the type from arguments; showTab also updates it.
   */
  private var screenType = MoveScreenType.HOME_TAB

  private lateinit var appViewModel: BadgeViewModel
  private lateinit var binding: CategoriesBinding
  private lateinit var screenTransition: ScreenTransition

  /**
   * A new Behavior is set on the app bar's CoordinatorLayout params and replaces the previous one.
   */
  private fun setupAppBarBehavior() {
    AppBarLayout.Behavior().also {
      it.setDragCallback(NoDragCallback())
      (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams)
          .behavior = it
    }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Both objects are fetched from the context here, so they exist before onViewCreated registers
    // observers and click handlers.
    appViewModel = ActivityTracker.getApplication(context).signInState
    screenTransition = ComponentLocator.find(ScreenTransition::class.java, context) as ScreenTransition
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = CategoriesBinding.inflate(inflater, container, false)
      .apply { lifecycleOwner = this@CategoriesFragment }
    // Arguments must exist and contain the type. newInstance and moveToScreen always set it, and
    // require throws IllegalArgumentException if it is absent.
    val bundle = arguments!!
    require(bundle.containsKey(sScreenType)) { "$sScreenType must not null" }
    // From API 33 the typed getSerializable is used; older versions need the untyped call plus a
    // cast.
    val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      bundle.getSerializable(sScreenType, MoveScreenType::class.java)
    } else {
      bundle.getSerializable(sScreenType) as MoveScreenType?
    }
    // Throws IllegalStateException if the stored value is null.
    screenType = checkNotNull(serializable)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // This must run before showTab, which casts binding.pager.adapter to
    // CategoriesInfinitePagerAdapter.
    ChildPagerAdapter(childFragmentManager).setViewPager(binding.pager)
    binding.indicator.attachToViewPager(binding.pager)

    setupAppBarBehavior()
    // The app bar's default state-list animator is replaced by a single entry that animates
    // elevation to 0.1f.
    binding.appBar.stateListAnimator = StateListAnimator()
        .apply {
          addState(intArrayOf(0),
              ObjectAnimator.ofFloat(binding.appBar, "elevation", 0.1f))
        }

    // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
    // are registered again on the next view.
    appViewModel.run {
      loginStatus.observeNonNull(viewLifecycleOwner) { loggedIn ->
        binding.toolbar.iconMessageLayout.setVisibleOrGone(loggedIn)
      }
      messageVisible.observeNonNull(viewLifecycleOwner) { visible ->
        binding.toolbar.messageBadge.setVisibleOrGone(visible)
      }
      messageCount.observeNonNull(viewLifecycleOwner) { count ->
        binding.toolbar.messageBadge.text = count
      }
    }
    binding.toolbar.iconMessageLayout.setOnClickListener {
      screenTransition.openWebViewOfMessage()
    }
    binding.toolbar.myMenuButton.setOnClickListener {
      screenTransition.moveToMyMenu()
    }

    // The nested bundle is removed after it is read, so a recreated view does not apply it again.
    // The screen type stays in arguments.
    val args = arguments?.let { bundle ->
      ArgumentReader.readBundle(bundle, sScreenArgument)
          ?.also { bundle.remove(sScreenArgument) }
    }
    showTab(screenType, args)
  }

  /**
   * Only the listed tab types are forwarded to the adapter. Any other type only updates
   * screenType.
   */
  private fun showTab(type: MoveScreenType, args: Bundle?) {
    screenType = type
    when (type) {
      MoveScreenType.HOME_TAB,
      MoveScreenType.SPOTLIGHT_TAB,
      MoveScreenType.NEW_ARRIVAL_TAB,
      MoveScreenType.SPECIAL_TAB,
      MoveScreenType.CONTRIBUTION_TAB,
      MoveScreenType.DESIRED_CONDITION_ALL_TAB,
      MoveScreenType.DESIRED_CONDITION_NEW_TAB,
      MoveScreenType.DESIRED_CONDITION_CLOSE_TAB -> {
        (binding.pager.adapter as CategoriesInfinitePagerAdapter).moveToScreen(type, args)
      }
      else -> Unit // 上記以外は該当なし
    }
  }

  /**
   * This replaces the whole arguments bundle. Calling it with null args drops any nested bundle
   * stored earlier.
   */
  private fun putScreenArguments(type: MoveScreenType, args: Bundle?) {
    arguments = Bundle()
        .apply {
          putSerializable(sScreenType, type)
          if (null != args) {
            putBundle(sScreenArgument, args)
          }
        }
  }

  /**
   * Without a view, the request is stored and later applied by onCreateView and onViewCreated. For
   * example, calling it with SPECIAL_TAB before the view exists leads to showTab(SPECIAL_TAB,
   * args) in onViewCreated.
   */
  fun moveToScreen(moveScreenType: MoveScreenType, args: Bundle?) {
    if (view == null) {
      putScreenArguments(moveScreenType, args)
    } else {
      showTab(moveScreenType, args)
    }
  }

  /**
   * The tab is found from the adapter's primary fragment, not from screenType.
   * DesiredCategoryFragment gives DESIRED_TAB for all three desired-condition types, and an
   * unmatched or null fragment gives HOME_TAB.
   */
  fun upperNaviType(): UpperNaviType {
    return when (val currentFragment = (binding.pager.adapter as CategoriesInfinitePagerAdapter)
        .getPrimaryFragment()) {
      is HomeCategoryFragment -> UpperNaviType.HOME_TAB
      is SpotlightCategoryFragment -> UpperNaviType.SPOTLIGHT_TAB
      is DesiredCategoryFragment -> UpperNaviType.DESIRED_TAB
      is NewArrivalCategoryFragment -> UpperNaviType.NEW_ARRIVALS_TAB
      is SpecialCategoryFragment -> UpperNaviType.SPECIAL_TAB
      is ContributionCategoryFragment -> UpperNaviType.CONTRIBUTION_TAB
      else -> UpperNaviType.HOME_TAB
    }
  }

  /**
   * Callers can check this before upperNaviType or setCurrentPage, which read binding and would
   * throw if it were not yet initialized.
   */
  fun isBindingReady(): Boolean = ::binding.isInitialized

  fun setCurrentPage(position: Int) {
    (binding.pager.adapter as CategoriesInfinitePagerAdapter).smoothSwipe(position)
  }

  /**
   * スライドページのアダプタ
   */
  inner class ChildPagerAdapter(manager: FragmentManager) : CategoriesInfinitePagerAdapter(manager)

}
