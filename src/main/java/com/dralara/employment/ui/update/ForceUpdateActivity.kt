package com.dralara.employment.ui.update

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import com.dralara.employment.ui.common.dialog.ForceUpdateDialogFragment

/**
 * 表示：強制アップデート画面
 * Shows the force-update dialog over an empty screen; its button opens the app's store page. Back
 * does nothing, so the old version cannot be used on.
 */
class ForceUpdateActivity : AppCompatActivity() {

    companion object launcher {
        private const val BLOCK_FINISH_KEY = "BLOCK_FINISH_KEY"

        /**
         * @param blockFinish true keeps this screen open after the store page is opened
         */
        fun createIntent(context: Context, blockFinish: Boolean): Intent =
            Intent(context, ForceUpdateActivity::class.java).putExtra(BLOCK_FINISH_KEY, blockFinish)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) {}
        ForceUpdateDialogFragment.show(this) { openStore() }
    }

    private fun openStore() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        if (!intent.getBooleanExtra(BLOCK_FINISH_KEY, false)) finish()
    }
}
