/*
 * Hosts the desired-condition selection flow. It takes a DesiredMasters object, a total count and
 * a search URL from intent extras written by createIntent, gives the masters to the view model,
 * then asks the view model for category counts. Next it shows the top condition fragment, built
 * with the count and the URL. Maintenance and forced-update events from the view model open those
 * screens. The masters are set before bindEvents and getCategoryCount run.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.FrameLayoutBinding
import app.errorhandling.AppNavigator
import appaccess.IntentExtras
import com.dralara.employment.R
import com.dralara.employment.domain.model.home.DesiredMasters
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.DesiredTopConditionSelectFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 希望条件
 * Activity for selecting desired conditions
 *
 */
@AndroidEntryPoint
class DesiredConditionSelectActivity : Hilt_DesiredConditionSelectActivity() {

    private lateinit var binding: FrameLayoutBinding

    private val viewModel: DesiredConditionSelectViewModel by viewModels()

    companion object {
        private const val DESIRED_MASTERS_KEY = "DESIRED_MASTERS_KEY"
        private const val SEARCH_URL_TOTAL_COUNT_KEY = "SEARCH_URL_TOTAL_COUNT_KEY"
        private const val SEARCH_URL_KEY = "SEARCH_URL_KEY"

        // The extra keys here must match the ones onCreate reads; DesiredMasters is read back with
        // getSerializableExtra, so it travels as a Serializable extra.
        fun createIntent(
            context: Context,
            desiredMasters: DesiredMasters,
            searchUrlTotalCount: Int,
            searchUrlString: String
        ): Intent {
            return Intent(
                context,
                DesiredConditionSelectActivity::class.java,
            ).apply {
                putExtra(DESIRED_MASTERS_KEY, desiredMasters)
                putExtra(SEARCH_URL_TOTAL_COUNT_KEY, searchUrlTotalCount)
                putExtra(SEARCH_URL_KEY, searchUrlString)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_desired_condition_select)

        // getSerializableExtra(String, Class) is only available from API 33
        val sdkInt = Build.VERSION.SDK_INT
        // Only the pre-33 branch uses the deprecated untyped getter, which is cast to
        // DesiredMasters.
        @Suppress("DEPRECATION")
        fun readDesiredMasters(): DesiredMasters? =
            if (sdkInt >= 33) {
                intent.getSerializableExtra(DESIRED_MASTERS_KEY, DesiredMasters::class.java)
            } else {
                intent.getSerializableExtra(DESIRED_MASTERS_KEY) as DesiredMasters?
            }

        // Throws IllegalArgumentException when the extra is missing or unreadable, so the activity
        // stops in onCreate rather than running without masters.
        require(intent.hasExtra(DESIRED_MASTERS_KEY) && readDesiredMasters() != null) {
            "$DESIRED_MASTERS_KEY must not null"
        }
        viewModel.apply {
            // The non-null assertion cannot fail here because require above already checked that
            // the same read returns non-null.
            masters = readDesiredMasters()!!
        }

        // Both values are lazy, so the extras are read only when newInstance below receives them.
        val searchUrlTotalCount by lazy { IntentExtras.getInt(intent, SEARCH_URL_TOTAL_COUNT_KEY) }
        val searchUrl by lazy { IntentExtras.getString(intent, SEARCH_URL_KEY) }

        bindEvents()
        viewModel.getCategoryCount()

        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.fragment_container,
                DesiredTopConditionSelectFragment.newInstance(
                    totalCount = searchUrlTotalCount,
                    searchUrlString = searchUrl
                ),
                DesiredTopConditionSelectFragment::class.java.name
            )
            // Replaces whatever is in fragment_container and tags the fragment with its class
            // name.
            commit()
        }
    }

    private fun bindEvents() {
        viewModel.apply {
            maintenanceEvent.observeNonNull(this@DesiredConditionSelectActivity) { apiModel ->
                if (!isFinishing) {
                    AppNavigator.showMaintenance(this@DesiredConditionSelectActivity, apiModel)
                    finish()
                }
            }

            forceVersionUpEvent.observeNonNull(this@DesiredConditionSelectActivity) {
                if (!isFinishing) {
                    // Unlike the maintenance case, the activity is not finished, so it stays under
                    // the update screen.
                    AppNavigator.showForceUpdate(this@DesiredConditionSelectActivity)
                }
            }
        }
    }
}
