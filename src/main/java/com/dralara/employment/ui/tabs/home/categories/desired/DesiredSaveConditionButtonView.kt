/*
 * Hosts the save-condition button: a tap starts loading when the network is available, and the
 * button can be hidden, restored or swapped for a dummy button with animations from
 * DesiredSaveButtonAnimator. A hide animation stored in saveConditionAnimator and the
 * restorePending flag together make a restore request wait until a running hide has finished.
 * Visibility checks compare against VISIBLE only, so an INVISIBLE or GONE button counts as hidden.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.ProgressButtonBinding2
import network.NetworkMonitor
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone

class DesiredSaveConditionButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only outside edit mode, so every method below assumes a running app rather than a
     * layout preview.
     */
    private lateinit var binding: ProgressButtonBinding2
    /**
     * Holds only the animator started by hideSaveConditionButton, so restoreSaveConditionButton
     * can tell whether a hide is still running.
     */
    private var saveConditionAnimator: AnimatorSet? = null
    /**
     * Set while a hide is running and cleared in the hide's end callback before the restore runs.
     */
    private var restorePending = false

    init {
        val inflater = LayoutInflater.from(context)
        // The layout editor gets the plain layout without the generated binding.
        if (!isInEditMode) {
            binding = ProgressButtonBinding2.inflateView(inflater, this, true)
        } else {
            inflater.inflate(R.layout.view_desired_save_condition_button, this, true)
        }
    }

    /**
     * クリックした時にローディングを表示し、SnackBarの表示を制御します。
     * 
     * @param onClickButton クリック時に実行する処理
     * @param onShowApiSnackbar API通信エラー時のSnackBar表示処理
     */
    fun setOnSaveClickListener(
        onClickButton: () -> Unit,
        onShowApiSnackbar: () -> Unit
    ) {
        // Offline taps only show the snackbar and leave the button enabled.
        binding.saveConditionButton.setOnClickListener {
            // ネットワーク使用可否判定
            if (NetworkMonitor.isConnected()) {
                // The button is disabled, loading is shown and the button becomes INVISIBLE
                // (keeping its space) before the callback runs; resetSaveButtonState undoes all
                // three.
                it.isEnabled = false
                binding.saveConditionLoading.setVisibleOrGone(true)
                binding.saveConditionButton.visibility = INVISIBLE

                onClickButton()
            } else {
                // ネットワーク非接続時
                onShowApiSnackbar()
            }
        }
    }

    /**
     * 希望条件登録ボタンからダミーボタンへ切り替えます（アニメーション付き）
     */
    fun showSaveConditionButton(
        onAnimationListener: (Boolean) -> Unit) {
        // UI制御
        if (!isSaveConditionButtonVisible()) {
            // Nothing is animated unless the real button is exactly VISIBLE.
            return
        }
        // ダミーボタンを表示する
        setDummySaveConditionButtonVisibility(true)
        // アニメーション生成
        DesiredSaveButtonAnimator
            .createToggleAnimation(
                binding.saveConditionButtonView,
                binding.dummySaveConditionButtonView
            ).apply {
                // The listener gets false when the animation starts and true when it ends or is
                // cancelled, so callers can block input while it runs.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        onAnimationListener(false)
                    }
                    
                    override fun onAnimationEnd(animation: Animator) {
                        onAnimationListener(true)
                    }
                    
                    override fun onAnimationCancel(animation: Animator) {
                        onAnimationListener(true)
                    }
                    override fun onAnimationRepeat(animation: Animator) {

                    }
                })

                start()
            }
    }

    /**
     * 希望条件登録ボタンを非表示にします（アニメーション付き）
     */
    fun hideSaveConditionButton() {
        // A button that is not VISIBLE is set to GONE directly, and no animator is stored.
        if (binding.saveConditionButtonView.visibility != VISIBLE) {
            // 表示されていない場合は、非表示にするだけ
            setSaveConditionButtonVisibility(false)
            return
        }

        // The animator is stored so a restore request can check isRunning and wait for it.
        saveConditionAnimator = DesiredSaveButtonAnimator
            .createHideAnimation(
                binding.saveConditionButtonView,
            )
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    
                    override fun onAnimationEnd(animation: Animator) {
                        // アニメーション完了後に実際のボタンを非表示
                        setSaveConditionButtonVisibility(false)
                        // 復旧が指示されている場合は、非表示アニメーション完了後に再表示
                        if (restorePending) {
                            // The flag is cleared first because the animator is no longer running
                            // here, so restoreSaveConditionButton goes on to show the button.
                            restorePending = false
                            restoreSaveConditionButton()
                        }
                    }
                    
                    // The button still ends up GONE even if the hide is cut short.
                    override fun onAnimationCancel(animation: Animator) {
                        // キャンセル時も非表示にする
                        setSaveConditionButtonVisibility(false)
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                        // 何もしない
                    }
                })
            }

        saveConditionAnimator?.start()
    }

    /**
     * 希望条件登録ボタンが表示されているかどうかを返します。
     * 
     * @return 表示されている場合はtrue、非表示の場合はfalse
     */
    fun isSaveConditionButtonVisible(): Boolean = getSaveConditionButtonView().visibility == VISIBLE

    /**
     * Viewのvisibilityを制御します。
     *
     * @param isVisibility
     */
    private fun setDummySaveConditionButtonVisibility(isVisibility: Boolean) {
        binding.dummySaveConditionButtonView.setVisibleOrGone(isVisibility)
    }

    /**
     * 希望条件登録ボタンを非表示にします。
     */
    fun hideAllButtons() {
        // Both views are set to GONE without animation; neither a running animator nor
        // restorePending is touched.
        setSaveConditionButtonVisibility(false)
        setDummySaveConditionButtonVisibility(false)
    }

    /**
     * 希望条件保存ボタンの状態をリセットします（エラー時）
     */
    fun resetSaveButtonState() {
        // Undoes the loading state set by the click listener, for example after a failed save.
        binding.saveConditionButton.isEnabled = true
        binding.saveConditionLoading.setVisibleOrGone(false)
        binding.saveConditionButton.setVisibleOrGone(true)
    }

    /**
     * 希望条件保存ボタンの状態をリセットします（アニメーション付き）
     * 非表示アニメーション完了後に復旧処理を実行します
     */
    fun restoreSaveConditionButton() {
        // アニメーションが実行中の場合は、復旧要求を保留して終了
        if (saveConditionAnimator?.isRunning == true) {
            // The restore runs later from the hide animation's end callback.
            restorePending = true
            return
        }

        // 非表示状態から復旧アニメーションを実行
        if (binding.saveConditionButtonView.visibility == GONE) {
            // The show animation runs only from GONE; the button is then set visible right away in
            // any case.
            DesiredSaveButtonAnimator
                .createShowAnimation(binding.saveConditionButtonView)
                .start()
        }
        
        // その他の状態をリセット
        setSaveConditionButtonVisibility(true)
    }

    /**
     * 希望条件登録ボタンを取得します。
     *
     * @return
     */
    fun getSaveConditionButtonView() = binding.saveConditionButtonView
    /**
     * Viewのvisibilityを制御します。
     *
     * @param isVisibility 表示フラグ
     */
    private fun setSaveConditionButtonVisibility(isVisibility: Boolean) {
        binding.saveConditionButtonView.setVisibleOrGone(isVisibility)
    }
}
