/*
 * Shows a maintenance screen whose start and end times arrive as intent extras set by either
 * companion factory. onCreate sets the binding first, and then initViews reads both extras,
 * formats each through formatMaintenanceDate and fills two labels. One click handler opens a
 * mailer with a fixed body. The other restarts the splash screen in a fresh task, and back closes
 * the app's activities.
 */
package com.dralara.employment.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import appaccess.IntentExtras
import com.dralara.employment.R
import com.dralara.employment.core.MainApplication
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.base.BaseActivity
import com.dralara.employment.ui.splash.SplashActivity
import app.databinding.JobDetailInfoBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MaintenanceActivity : BaseActivity() {
    companion object {
        fun createIntent(
            context: Context,
            baseApiModel: BaseApiModel,
        ): Intent =
            Intent(context, MaintenanceActivity::class.java).apply {
                // A null maintenance object or null time is stored as an empty extra rather than
                // left out.
                putExtra("MAINTENANCE_START_DATE", baseApiModel.maintenance?.startDatetime ?: "")
                putExtra("MAINTENANCE_END_DATE", baseApiModel.maintenance?.endDatetime ?: "")
            }

        fun createIntentWithDates(
            context: Context,
            maintenanceStartDateTime: String,
            maintenanceEndDateTime: String,
        ): Intent =
            Intent(context, MaintenanceActivity::class.java).apply {
                putExtra("MAINTENANCE_START_DATE", maintenanceStartDateTime)
                putExtra("MAINTENANCE_END_DATE", maintenanceEndDateTime)
            }
    }

    /**
     * These are lazy so resources are read only after the activity has a context, on first use in
     * initViews.
     */
    private val week: Array<String> by lazy { resources.getStringArray(R.array.week) }
    private val format: String by lazy { resources.getString(R.string.maintenance_date_format) }

    private lateinit var binding: JobDetailInfoBinding

    /**
     * 画面初期化
     */
    private fun initViews() {
        binding.detailText5.text =
            getMaintenanceText(
                "MAINTENANCE_START_DATE",
                "",
            )
        // Only the end label gets a prefix before its formatted time; the start label gets an
        // empty one.
        binding.labelText.text = getMaintenanceText("MAINTENANCE_END_DATE", "\u301c ")
        binding.subtitleText.setOnClickListener { onInfoClicked() }
        binding.detailText2.setOnClickListener { onBackToSplashClicked() }
    }

    private fun onInfoClicked() {
        val messageBody = getString(R.string.maintenance_mail_body)
        processMailer(messageBody, binding.detailText2)
    }

    private fun onBackToSplashClicked() {
        val intent =
            Intent(this, SplashActivity::class.java).apply {
                // Clearing the task makes the splash screen its new root, so this screen and
                // everything beneath it are removed.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
        startActivity(intent)
        finish()
    }

    /**
     * 日付をフォーマット
     */
    private fun formatMaintenanceDate(dateString: String): String {
        // Input must match this pattern in Japan time. A mismatch makes parse throw, and
        // getMaintenanceText catches that and shows an empty label.
        val inputFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.JAPAN)
        inputFormat.timeZone = MainApplication.japanTimeZone
        val calendar = Calendar.getInstance(MainApplication.japanTimeZone)
        inputFormat.parse(dateString)?.let { calendar.time = it }

        // Calendar.MONTH is zero-based, so May (4) prints as 5. DAY_OF_WEEK counts Sunday as 1, so
        // subtracting one picks week index 0 for Sunday.
        return String.format(
            format,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1,
            calendar.get(Calendar.DAY_OF_MONTH),
            week[calendar.get(Calendar.DAY_OF_WEEK) - 1],
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
        )
    }

    /**
     * 日付をフォーマットして表示用テキストを取得します
     */
    private fun getMaintenanceText(
        key: String,
        frontString: String?,
    ): String =
        try {
            "${frontString ?: ""}${formatMaintenanceDate(IntentExtras.getString(intent, key))}"
        } catch (e: Exception) {
            ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_maintenance)
        initViews()
        // Back closes every activity with this task's affinity instead of returning to the
        // previous screen.
        onBackPressedDispatcher.addCallback(this) {
            finishAffinity()
        }
    }
}
