/*
 * Runs the birthday step of a profile walkthrough and shares its state through the activity-scoped
 * WalkThroughProfileViewModel. onViewCreated sets up the header and buttons, reads the allowed
 * year range from the view model's birthday master data, and then wires the listeners. Tapping the
 * dropdown opens a MaterialDatePicker limited to that range. Confirming a date shows it in the
 * title, enables Next and stores it in viewModel.selectedId. Skip, Back and Next each drive
 * navigation through the view model. If the master data lacks birthday entries, the app restarts
 * at SplashActivity in a fresh task.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.birthday

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.WalkThroughBinding2
import tracking.UserStatusScreenEvent
import tracking.UserStatusSkipEvent
import com.dralara.employment.R
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.NoSuchElementException
import java.util.TimeZone

@AndroidEntryPoint
class WalkThroughBirthdayFragment : WalkThroughBirthdayFragmentHiltBase() {
    companion object {
        /**
         * Stores the user type under the key that the userType lazy reads back, so instances must
         * be built here for that lookup to succeed.
         */
        fun newInstance(userType: UserStatusType): WalkThroughBirthdayFragment {
            val bundle = Bundle()
            val fragment = WalkThroughBirthdayFragment()
            bundle.putSerializable("USER_STATUS_TYPE_KEY", userType)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; the listeners use binding?.
     * so they do nothing once it is null.
     */
    private var binding: WalkThroughBinding2? = null

    /**
     * Set by loadBirthdayRange from the first master entry's id; it stays 0 until then, so the
     * date-limit getters depend on that call having run.
     */
    private var minYear = 0

    private var maxYear = 0

    /**
     * Filled only by the picker callback, with a 1-based month; all three at 0 means nothing was
     * picked in this fragment instance.
     */
    private var selectedDay: Int = 0
    private var selectedYear = 0

    /**
     * Set by the host through setPendingReset; onPause uses it to re-enable the activity's back
     * button once.
     */
    private var pendingReset = false

    private var selectedMonth: Int = 0
    private val viewModel: WalkThroughProfileViewModel by activityViewModels()

    /**
     * Fails with require or checkNotNull if the key is missing or maps to null; API 33 and up use
     * the typed getSerializable overload.
     */
    private val userType by lazy {
        arguments!!.run {
            require(containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY must not null" }
            val serializable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
            } else {
                @Suppress("DEPRECATION")
                getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
            }
            checkNotNull(serializable)
        }
    }

    /**
     * Dec 31 of maxYear in the default time zone, keeping the current time of day; for example,
     * maxYear 2005 gives 2005-12-31 at the current clock time.
     */
    private val calculateMaxDateMillis: Long
        get() {
            val c = Calendar.getInstance()
            c[maxYear, Calendar.DECEMBER] = 31
            return c.timeInMillis
        }

    /**
     * Jan 1 of minYear, built the same way as the maximum.
     */
    private val calculateMinDateMillis: Long
        get() {
            val c = Calendar.getInstance()
            c[minYear, Calendar.JANUARY] = 1
            return c.timeInMillis
        }

    private val screen: WalkThroughScreen = WalkThroughScreen.Birthday

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = WalkThroughBinding2.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WalkThroughBirthdayFragment
            // Registers the view model on the fragment's own lifecycle, not on the view's, each
            // time a view is created.
            this@WalkThroughBirthdayFragment.lifecycle.addObserver(this@WalkThroughBirthdayFragment.viewModel)
        }
        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        // The flag is cleared only when the host is a WalkThroughProfileActivity; with any other
        // host it stays set.
        if (pendingReset) {
            (activity as? WalkThroughProfileActivity)?.apply {
                enableBackButton()
                pendingReset = false
            }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        Logger.instance.logVerbose(
            "### 【画面】初回登録08_生年月日入力 ###",
        )

        // Runs on every resume, so returning to this step records the screen event again.
        viewModel.trackEvent(
            UserStatusScreenEvent(
                userType,
            ),
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // loadBirthdayRange can throw, and setupListeners comes after it, so with missing master
        // data no listeners are attached before the restart.
        try {
            initHeader()
            updateButtons()
            loadBirthdayRange()
            setupListeners()
        } catch (e: NoSuchElementException) {
            Logger.instance.logException(e)
            val intent = Intent(activity, SplashActivity::class.java).apply {
                // app全体のbackstackを一気に削除して、新規taskにします。
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            startActivity(intent)
        }
    }

    private fun loadBirthdayRange() {
        // Master ids are parsed as years; the first entry gives the lower bound and the last entry
        // gives the upper bound.
        minYear = viewModel.allMaster.birthday?.master?.
            firstOrNull()?.id?.toInt() ?: throw NoSuchElementException("master birthday null")

        maxYear = viewModel.allMaster.birthday?.master?.
            lastOrNull()?.id?.toInt() ?: throw NoSuchElementException("master birthday null")

        // restore
        if (viewModel.selectedId?.isNotEmpty() == true) {
            // A selectedId with no local pick, as after the fragment is recreated, disables Next;
            // otherwise the title shows the pick, for example 1990, 4, 7 through birthday_format.
            if (selectedYear == 0 && selectedMonth == 0 && selectedDay == 0) {
                binding?.bottomBar?.btnNext?.isEnabled = false
            } else {
                binding?.title?.text = String.format(
                    getString(R.string.birthday_format), selectedYear, selectedMonth, selectedDay,
                )
            }
        }
    }

    private fun updateButtons() {
        binding?.let {
            it.bottomBar.btnBack.isEnabled = true
            it.bottomBar.btnBack.setVisibleOrGone(true)
            // Next starts enabled only when the shared selection is non-empty.
            it.bottomBar.btnNext.isEnabled = viewModel.selectedId?.isNotEmpty() == true
            it.bottomBar.btnNext.setVisibleOrGone(true)
        }
    }

    private fun initHeader() {
        binding?.let {
            it.indicator.descriptionText.text =
                requireContext().getString(R.string.walk_through_page_count, screen.page, 5)
            it.indicator.progressBar.setProgressForScreen(screen, userType)
            it.indicator.titleText.setText(R.string.walk_through_birthday_header)

            it.indicator.rightView.setVisibleOrGone(true)
            // Skip records the event, drops any chosen date and advances without one.
            it.indicator.rightView.setThrottledClickListener {
                viewModel.trackEvent(UserStatusSkipEvent(userType))
                viewModel.clearSelectedId()
                viewModel.postScreen(screen.next)
            }
        }
    }

    private fun setBackListener() {
        binding?.let { inflateView ->
            inflateView.bottomBar.btnBack.setOnClickListener {
                // Hands clearing of the selection to viewModel.onDone as its callback.
                viewModel.onDone {
                    viewModel.clearSelectedId()
                }
            }
        }
    }

    private fun setDropDownListener() {
        binding?.let { inflateView ->
            inflateView.btnBirthdayDropDown.setThrottledClickListener {
                // Guards against building the picker after the fragment has been detached.
                if (isAdded) {
                    val datePicker =
                        MaterialDatePicker.Builder.datePicker()
                            .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
                            .setTitleText(R.string.birthday_picker_title)
                            .setPositiveButtonText(R.string.date_picker_positive)
                            .setNegativeButtonText(R.string.date_picker_negative)
                    val constraintsBuilder =
                        CalendarConstraints.Builder()
                            .setStart(calculateMinDateMillis)
                            .setEnd(calculateMaxDateMillis)
                    datePicker.setCalendarConstraints(constraintsBuilder.build())
                    val picker = datePicker.build()
                    picker.show(requireActivity().supportFragmentManager, "datePicker")
                    // The picker reports UTC-midnight milliseconds, so reading them in a UTC
                    // calendar gives the chosen date whatever the device zone; MONTH is
                    // zero-based, so April yields 3 + 1 = 4.
                    picker.addOnPositiveButtonClickListener { millisecond ->
                        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                        cal.timeInMillis = millisecond
                        selectedYear = cal.get(Calendar.YEAR)
                        selectedMonth = cal.get(Calendar.MONTH) + 1
                        selectedDay = cal.get(Calendar.DAY_OF_MONTH)
                        binding?.title?.text = String.format(
                            getString(R.string.birthday_format),
                            selectedYear,
                            selectedMonth,
                            selectedDay,
                        )

                        binding?.bottomBar?.btnNext?.isEnabled = true
                        // Fields are not zero-padded: 1990-04-07 becomes "1990/4/7 00:00:00".
                        viewModel.selectedId = "$selectedYear/$selectedMonth/$selectedDay 00:00:00"
                    }
                }
            }
        }
    }

    private fun setupListeners() {
        // Each setter reads binding, so this must run after onCreateView has assigned it.
        setDropDownListener()
        setBackListener()
        setNextListener()
    }

    private fun setNextListener() {
        binding?.let { inflateView ->
            inflateView.bottomBar.btnNext.setOnClickListener { viewModel.postScreen(screen.next) }
        }
    }

    /**
     * Lets the host activity ask this step to re-enable its back button at the next onPause.
     */
    fun setPendingReset(value: Boolean) {
        pendingReset = value
    }
}
