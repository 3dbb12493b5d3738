/*
 * Starts the force-update or maintenance screen, building each intent from the application context
 * but launching it from the caller's context.
 */
package app.errorhandling

import android.content.Context
import android.content.Intent
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.maintenance.MaintenanceActivity
import com.dralara.employment.ui.update.ForceUpdateActivity

/**
 * 強制アップデート画面・メンテナンス画面への遷移をまとめたシングルトン。
 * どちらも FLAG_ACTIVITY_CLEAR_TOP を付けて起動する。
 */
object AppNavigator {

    fun showForceUpdate(context: Context) {
        // Assigning flags replaces any flags the created intent already carried instead of adding
        // to them.
        ForceUpdateActivity.launcher.createIntent(
            context.applicationContext,
            false
        ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }.also {
            // No FLAG_ACTIVITY_NEW_TASK is set, so the launch goes through the caller's context.
            context.startActivity(it)
        }
    }

    fun showMaintenance(context: Context, baseApiModel: BaseApiModel) {
        MaintenanceActivity.createIntent(
            context.applicationContext,
            baseApiModel
        ).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }.also { context.startActivity(it) }
    }
}
