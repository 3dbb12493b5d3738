package com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.WalkThroughFooterBinding
import app.databinding.WalkThroughMemberRegisterBinding3
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.WalkThroughAddressPassRegisterFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A new user's profile steps end in the name step: the profile screen opens with the master data
 * that the walkthrough top fetched, and the step after the last experience step is this one.
 */
@RunWith(RobolectricTestRunner::class)
class WalkThroughSeiMeiRegisterFragmentTest {
    @get:Rule val run = AppRun()

    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun theNamesInKanjiAndKanaGoOnToTheAddressAndPasswordStep() {
        val top = run.launch()
        pass(1)
        DataBindingUtil.findBinding<WalkThroughFooterBinding>(top.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.nextButton.performClick()
        var intent: Intent? = null
        assertTrue(run.idleUntil { intent = shadowOf(top).nextStartedActivityForResult?.intent?.takeIf { it.component?.className?.endsWith("WalkThroughWishActivity") == true }; intent != null })
        @Suppress("DEPRECATION")
        val allMaster = intent!!.getSerializableExtra("ALL_MASTER_INFO_KEY") as AllMasterModel
        val profile = Robolectric.buildActivity(WalkThroughProfileActivity::class.java,
            WalkThroughProfileActivity.createIntent(run.app, UserStatusType.NOT_SIGNIN, allMaster)).setup().get()
        ViewModelProvider(profile)[WalkThroughProfileViewModel::class.java].postScreen(WalkThroughScreen.AddMoreExperience.next)
        assertTrue(run.idleUntil { profile.supportFragmentManager.findFragmentById(R.id.frameContainer) is WalkThroughSeiMeiRegisterFragment })

        val binding = DataBindingUtil.getBinding<WalkThroughMemberRegisterBinding3>(profile.supportFragmentManager.findFragmentById(R.id.frameContainer)!!.requireView())!!
        assertEquals("Step 1 of 2", binding.pageIndicator.titleText.text.toString())
        binding.familyNameInput.setText("山田")
        binding.givenNameInput.setText("花子")
        binding.emailInput.setText("ヤマダ")
        binding.passwordInput.setText("ハナコ")
        assertTrue(binding.introHeader.btnNext.isEnabled)
        binding.introHeader.btnNext.performClick()
        assertTrue(run.idleUntil { profile.supportFragmentManager.findFragmentById(R.id.frameContainer) is WalkThroughAddressPassRegisterFragment })
        val form = ViewModelProvider(profile)[WalkThroughMemberRegisterViewModel::class.java]
        assertEquals(listOf("山田", "花子", "ヤマダ", "ハナコ"), listOf(form.familyName, form.givenName, form.email, form.password).map { it.value })
    }
}
