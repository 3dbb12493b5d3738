/*
 * Shares walkthrough helpers with other tests, as extensions of the test rule, and runs the whole
 * profile flow once. throughTheProfileSteps continues from the wish steps and builds each next
 * activity from the intent the previous one started. It answers every profile step in order:
 * gender, birthday, prefecture, sub-prefecture, school, occupation, mini occupation, years and
 * add-more. It ends when the temporary-user sign-up request reaches the server. profileAtNameStep
 * skips all of that by posting the step after the experience steps straight to the profile view
 * model.
 */
package com.dralara.employment.ui.walkthrough.profile

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.WalkThroughBinding18
import app.databinding.WalkThroughBinding2
import app.databinding.WalkThroughBinding20
import app.databinding.WalkThroughFragmentBinding
import app.databinding.WalkThroughHeaderBindingBase
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.profile.fragment.birthday.WalkThroughBirthdayFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.add.WalkThroughAddMoreOccupationFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory.WalkThroughMiniOccupationFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.years.WalkThroughYearsFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture.WalkThroughPrefectureFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture.WalkThroughSubPrefectureFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei.WalkThroughSeiMeiRegisterFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.school.WalkThroughSchoolFragment
import com.dralara.employment.ui.walkthrough.wish.pass
import com.dralara.employment.ui.walkthrough.wish.pickFromCheckList
import com.dralara.employment.ui.walkthrough.wish.shown
import com.dralara.employment.ui.walkthrough.wish.startedForResult
import com.dralara.employment.ui.walkthrough.wish.throughTheWishSteps
import com.dralara.employment.ui.walkthrough.wish.wishIntentFromTop
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The step on show is whatever fragment sits in the frame container, or null before one is added.
 */
internal fun WalkThroughProfileActivity.step(): Fragment? = supportFragmentManager.findFragmentById(R.id.frameContainer)

/**
 * A new user's walkthrough as far as the name step: the profile screen opens with the master data that the
 * walkthrough top fetched, at the step after the last experience step.
 */
internal fun AppRun.profileAtNameStep(): WalkThroughProfileActivity {
    // The one-argument getSerializableExtra is deprecated, hence the suppression.
    @Suppress("DEPRECATION")
    val allMaster = wishIntentFromTop().getSerializableExtra("ALL_MASTER_INFO_KEY") as AllMasterModel
    // setup() takes the activity through create, start, resume and visible before it is used.
    val profile = Robolectric.buildActivity(WalkThroughProfileActivity::class.java,
        WalkThroughProfileActivity.createIntent(app, UserStatusType.NOT_SIGNIN, allMaster)).setup().get()
    // The view model comes from the activity's own store, so posting the screen moves this
    // activity's flow directly past the experience steps.
    ViewModelProvider(profile)[WalkThroughProfileViewModel::class.java].postScreen(WalkThroughScreen.AddMoreExperience.next)
    return profile
}

/** From the start through the wishes and the profile steps, to the temporary user's sign-up; answers the profile screen. */
internal fun AppRun.throughTheProfileSteps(): WalkThroughProfileActivity {
    val breaking = Robolectric.buildActivity(WalkThroughProfileBreakingActivity::class.java, throughTheWishSteps()).setup().get()
    pass(1)
    // Unlike getBinding, findBinding also accepts a view inside a bound layout and searches up to
    // the binding of its root.
    DataBindingUtil.findBinding<WalkThroughHeaderBindingBase>(breaking.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.footer.btnNext.performClick()
    val profile = Robolectric.buildActivity(WalkThroughProfileActivity::class.java, startedForResult(breaking, WalkThroughProfileActivity::class.java)).setup().get()
    pass(1)
    // Choosing a gender moves the profile on to the birthday step.
    DataBindingUtil.findBinding<WalkThroughFragmentBinding>(profile.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.btnGenderSelectionMale.performClick()
    val birthday = shown<WalkThroughBirthdayFragment> { profile.step() }
    pass(1)
    DataBindingUtil.getBinding<WalkThroughBinding2>(birthday.requireView())!!.indicator.rightView.performClick()
    // From here, each step's own selection callback is called with a master code instead of a tap
    // on a list row.
    shown<WalkThroughPrefectureFragment> { profile.step() }.onPrefectureClicked("1")
    shown<WalkThroughSubPrefectureFragment> { profile.step() }.onSubPrefectureClicked("13")
    shown<WalkThroughSchoolFragment> { profile.step() }.onSchoolSelected("2")
    shown<WalkThroughOccupationFragment> { profile.step() }.onOccupationSelected("2")
    shown<WalkThroughMiniOccupationFragment> { profile.step() }.onMiniCategorySelected("20102")
    val years = shown<WalkThroughYearsFragment> { profile.step() }
    val yearsBinding = DataBindingUtil.getBinding<WalkThroughBinding18>(years.requireView())!!
    // Next stays disabled until a number of years is picked from the list that the content row
    // opens.
    assertFalse(yearsBinding.headerBinding.btnNext.isEnabled)
    yearsBinding.contentLayout.performClick()
    pickFromCheckList(years, 2)
    yearsBinding.headerBinding.btnNext.performClick()
    val more = shown<WalkThroughAddMoreOccupationFragment> { profile.step() }
    DataBindingUtil.getBinding<WalkThroughBinding20>(more.requireView())!!.nextButton.performClick()
    // The profile steps end in the temporary user's sign-up request; the test fails if it is never
    // sent.
    assertTrue(idleUntil { "/app/api/v2/walkthrough/prov_user/signup" in server.requested })
    return profile
}

/** The profile steps of a new user, run from the start after the wishes. */
@RunWith(RobolectricTestRunner::class)
class WalkThroughProfileActivityTest {
    @get:Rule val run = AppRun()

    @Test
    fun theProfileStepsSignUpTheTemporaryUserAndOpenTheMemberRegistration() {
        val profile = run.throughTheProfileSteps()
        // After sign-up, the flow must show the name registration step.
        run.shown<WalkThroughSeiMeiRegisterFragment> { profile.step() }
    }
}
