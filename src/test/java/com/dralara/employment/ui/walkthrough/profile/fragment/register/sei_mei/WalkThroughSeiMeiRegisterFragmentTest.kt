/*
 * Checks the name step alone. Starting from where profileAtNameStep leaves the profile screen, the
 * name fragment must fill R.id.frameContainer, read as page one of two, accept four inputs and, on
 * next, give way to the address-and-password fragment. The four values must then be in the
 * WalkThroughMemberRegisterViewModel held by the activity.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.WalkThroughMemberRegisterBinding3
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.WalkThroughAddressPassRegisterFragment
import com.dralara.employment.ui.walkthrough.profile.profileAtNameStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user's profile steps end in the name step: the profile screen opens with the master data
 * that the walkthrough top fetched, and the step after the last experience step is this one.
 */
@RunWith(RobolectricTestRunner::class)
class WalkThroughSeiMeiRegisterFragmentTest {
    @get:Rule val run = AppRun()

    @Test
    fun theNamesInKanjiAndKanaGoOnToTheAddressAndPasswordStep() {
        val profile = run.profileAtNameStep()
        assertTrue(run.idleUntil { profile.supportFragmentManager.findFragmentById(R.id.frameContainer) is WalkThroughSeiMeiRegisterFragment })

        val binding = DataBindingUtil.getBinding<WalkThroughMemberRegisterBinding3>(profile.supportFragmentManager.findFragmentById(R.id.frameContainer)!!.requireView())!!
        assertEquals("Step 1 of 2", binding.pageIndicator.titleText.text.toString())
        binding.familyNameInput.setText("山田")
        binding.givenNameInput.setText("花子")
        // The inputs bound as emailInput and passwordInput take the second pair of values, which
        // the last check expects in the view model's email and password.
        binding.emailInput.setText("ヤマダ")
        binding.passwordInput.setText("ハナコ")
        // Nothing idles the looper between the setText calls and this check, so those calls alone
        // must enable the button.
        assertTrue(binding.introHeader.btnNext.isEnabled)
        binding.introHeader.btnNext.performClick()
        assertTrue(run.idleUntil { profile.supportFragmentManager.findFragmentById(R.id.frameContainer) is WalkThroughAddressPassRegisterFragment })
        // With the activity as owner, the provider returns the activity-scoped instance.
        val form = ViewModelProvider(profile)[WalkThroughMemberRegisterViewModel::class.java]
        assertEquals(listOf("山田", "花子", "ヤマダ", "ハナコ"), listOf(form.familyName, form.givenName, form.email, form.password).map { it.value })
    }
}
