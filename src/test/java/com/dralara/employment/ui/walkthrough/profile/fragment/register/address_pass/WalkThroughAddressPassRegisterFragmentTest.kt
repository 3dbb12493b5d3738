/*
 * Registers a member end to end: the profile steps, the name form, then the address-and-password
 * form, tried first with an address that must be refused and then with a new one. Each screen is
 * awaited with shown, which idles the main looper in 100 ms slices until the finder returns the
 * wanted fragment type. Each tap on next comes after pass(1) has moved the clock on a second.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.WalkThroughMemberRegisterBinding
import app.databinding.WalkThroughMemberRegisterBinding3
import app.walkthrough.WalkThroughInputCompleteDialog
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei.WalkThroughSeiMeiRegisterFragment
import com.dralara.employment.ui.walkthrough.profile.step
import com.dralara.employment.ui.walkthrough.profile.throughTheProfileSteps
import com.dralara.employment.ui.walkthrough.wish.pass
import com.dralara.employment.ui.walkthrough.wish.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Member registration at the end of the walkthrough, run from the start. */
@RunWith(RobolectricTestRunner::class)
class WalkThroughAddressPassRegisterFragmentTest {
    @get:Rule val run = AppRun()

    @Test
    fun aTakenMailIsRefusedAndANewOneRegistersTheMember() {
        val profile = run.throughTheProfileSteps()
        val seiMei = run.shown<WalkThroughSeiMeiRegisterFragment> { profile.step() }
        DataBindingUtil.getBinding<WalkThroughMemberRegisterBinding3>(seiMei.requireView())!!.run {
            familyNameInput.setText("山田")
            givenNameInput.setText("次郎")
            emailInput.setText("ヤマダ")
            passwordInput.setText("ジロウ")
            // Runs the work that the text changes posted, so the next button's state is current
            // before it is checked.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(introHeader.btnNext.isEnabled)
            pass(1)
            introHeader.btnNext.performClick()
        }
        val form = run.shown<WalkThroughAddressPassRegisterFragment> { profile.step() }
        val binding = DataBindingUtil.getBinding<WalkThroughMemberRegisterBinding>(form.requireView())!!
        // The dialog checked below must carry the registered-account message, so this first
        // address has to be one the server already holds.
        binding.emailField.setText("taro@example.com")
        binding.passwordField.setText("saburo-pass1")
        pass(1)
        binding.footer.btnNext.performClick()
        val taken = run.shown<CmnDialog> { profile.supportFragmentManager.findFragmentByTag("CmnDialog") }
        assertTrue(run.texts(taken.requireDialog().window!!.decorView).contains(profile.getString(R.string.registered_account_message)))
        taken.dismiss()

        // Only the email changes for the retry; the password field keeps the value typed before.
        binding.emailField.setText("saburo@example.com")
        pass(1)
        binding.footer.btnNext.performClick()
        // The completion dialog is the sign that the second address was accepted.
        run.shown<WalkThroughInputCompleteDialog> { profile.supportFragmentManager.findFragmentByTag("WalkThroughInputCompleteDialog") }
        // The next start (the walkthrough's own starts set aside) finds a registered member with wishes and profile.
        while (shadowOf(profile.application).nextStartedActivity != null) Unit
        assertEquals(MainActivity::class.java, run.launch().javaClass)
        // The registration status must have been requested at some point during the run.
        assertTrue("/app/api/v2/walkthrough/user/regist_status" in run.server.requested)
    }
}
