/*
 * Base fragment that shows at most one progress dialog at a time and ignores repeated actions
 * within 700 ms. showProgress creates a dialog only when none is held, and dismissProgress hides
 * it and drops the reference so the next call builds a new one. showProgressOnce sets a flag that
 * a Timer thread clears later, which is why the flag is volatile.
 */
package fragment

import androidx.fragment.app.Fragment
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import java.util.Timer
import java.util.TimerTask

/**
 * プログレス表示・デバウンス処理を提供する基底Fragment。
 *
 * [CmnProgressDialog] の表示制御と、多重押下防止のデバウンス機能
 */
abstract class BaseProgressFragment : Fragment() {

    // プログレスダイアログ（null=非表示）
    private var progressDialog: CmnProgressDialog? = null

    // デバウンス中フラグ（多重クリック防止）
    @Volatile
    private var debouncing = false

    /**
     * 次のイベント発行を受け付けるまでの[delayMillis]を設定
     */
    private fun scheduleDebounceReset(delayMillis: Long) {
        // Each call gets its own Timer, and the task cancels it after running so its background
        // thread ends.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (debouncing) {
                    debouncing = false
                }
                timer.cancel()
            }
        }, delayMillis)
    }

    /**
     * プログレスを消す
     */
    protected fun dismissProgress() {
        progressDialog?.dismiss()
        progressDialog = null
    }

    /**
     * デバウンス時間中に2回目が呼ばれても無視される一度きりの処理。
     * [done]に実行する処理を渡す。
     */
    protected fun showProgressOnce(done: () -> Unit) {
        // A second call inside the window returns without running done.
        if (debouncing) {
            return
        }
        debouncing = true
        scheduleDebounceReset(700L)
        done()
    }

    /**
     * プログレスを表示する。すでに表示されている場合は何もしない。
     */
    protected fun showProgress(clearBehind: Boolean) {
        if (progressDialog == null) {
            val dialog = CmnProgressDialog.newInstance(clearBehind)
            // requireActivity throws IllegalStateException if the fragment is not attached.
            dialog.show(requireActivity().getSupportFragmentManager(), "cmnProgressDialog")
            progressDialog = dialog
        }
    }
}
