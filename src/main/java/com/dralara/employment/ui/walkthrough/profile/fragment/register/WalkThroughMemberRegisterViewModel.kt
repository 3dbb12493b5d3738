/*
 * Keeps the walkthrough's member registration form in LiveData fields and submits it through the
 * sign-up use case. Two MediatorLiveData flags are recomputed whenever their input fields change.
 * register runs in viewModelScope and moves screenState from Loading to Success or Error, filling
 * errors along the way. Navigation, dismissal and back presses reach the view as one-shot
 * BaseLiveDataEvent values, and tracking calls go straight to the tracker use case.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apierror.ApiError.Validation
import apiresult.Failure
import apiresult.Success
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.signup.SignUpUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.ui.common.base.livedata.BaseLiveDataEvent
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.AddressPassState
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import kotlinx.coroutines.launch
import tracking.RegisterCompleteEvent
import tracking.RegisterSuccessEvent

/** Holds the member registration form of the walkthrough and submits it. */
class WalkThroughMemberRegisterViewModel(
    private val trackerUseCase: TrackerUseCase,
    private val signUpUseCase: SignUpUseCase

) : ViewModel(), LifecycleObserver {

    /**
     * Starts Idle; register sets Loading and then Success or Error, and resetState puts it back to
     * Idle.
     */
    val screenState = MutableLiveData<AddressPassState>(AddressPassState.Idle)

    val familyName = MutableLiveData<String>()
    val givenName = MutableLiveData<String>()
    val email = MutableLiveData<String>()
    val password = MutableLiveData<String>()




    /**
     * Holds no value until one of its four sources emits, then holds the result of isFormValid
     * after every change to any of them.
     */
    val submitEnabled = MediatorLiveData<Boolean>()


    val confirmPassword = MutableLiveData<String>()


    val phoneNumber = MutableLiveData<String>()



    val agreed = MutableLiveData<Boolean>()


    /**
     * True only when both confirmPassword and phoneNumber are non-empty, checked again whenever
     * either one changes.
     */
    val validationState = MediatorLiveData<Boolean>()

    init {
        submitEnabled.addSource(familyName) {
            submitEnabled.value = isFormValid()
        }
        submitEnabled.addSource(givenName) {
            submitEnabled.value = isFormValid()
        }
        submitEnabled.addSource(email) {
            submitEnabled.value = isFormValid()
        }
        submitEnabled.addSource(password) {
            submitEnabled.value = isFormValid()
        }

        // Starts as a known false so toggleAgreed has a value to flip.
        agreed.value = false

        validationState.addSource(confirmPassword) { confirmPassword ->
            validationState.value = confirmPassword.isNotEmpty() && phoneNumber.value.isNullOrEmpty()
                .not()
        }

        validationState.addSource(phoneNumber) { phoneNumber ->
            validationState.value =
                phoneNumber.isNotEmpty() && confirmPassword.value.isNullOrEmpty().not()
        }
    }


    /**
     * A null or empty value in any of the four fields gives false; for example, family name "A",
     * given name "B", empty email and password "x" gives false.
     */
    private fun isFormValid() = (familyName.value.isNullOrEmpty()
            || givenName.value.isNullOrEmpty()
            || email.value.isNullOrEmpty()
            || password.value.isNullOrEmpty()).not()


    fun register(context: Context) {

        viewModelScope.launch {
            screenState.value = AddressPassState.Loading
            // Fields that were never set are sent as empty strings instead of null.
            val signupResponse = signUpUseCase.memberRegisterByWalkthrough(
                familyName.value ?: "",
                givenName.value ?: "",
                email.value ?: "",
                password.value ?: "",
                confirmPassword.value ?: "",
                phoneNumber.value ?: "",
            )
            when (signupResponse) {
                is Success<*> -> {
                    val signUpResponse = signupResponse.value //value from api
                    // Cookies are written and both events are tracked before Success is published,
                    // so observers of Success run after those steps.
                    val cookieStore = CookieStore2(context)
                    cookieStore.writeCookiesWithUserId()
                    track(RegisterSuccessEvent)
                    track(RegisterCompleteEvent)


                    // A success clears any field messages left over from an earlier failed
                    // attempt.
                    errors = Validation(emptyList<String>())
                    screenState.value = AddressPassState.Success

                }
                is Failure -> {
                    val apiError = signupResponse.value
                    Logger.logVerbose("### ErrorType:[" + apiError + "] ###")
                    // Field messages are kept only when the error is a Validation; any other error
                    // gives an empty list, while the error itself still reaches the view in
                    // AddressPassState.Error.
                    errors = Validation(
                        if (apiError is Validation) apiError.validation else emptyList<String>()
                    )
                    screenState.value = AddressPassState.Error(apiError)

                }
            }
        }
    }


    /**
     * The caller's callback runs first, and only then does doneEvent fire.
     */
    fun onDismissed(done: () -> Unit) {
        done()
        doneEvent.value = Unit
    }

    fun navigateTo(screen: WalkThroughScreen) {
        navigationEvent.value = screen
    }

    fun goBack() {
        backEvent.value = Unit

    }

    fun toggleAgreed() {
        val checked = this.agreed.value ?: false
        // postValue applies the new value later on the main thread, not at once; a null value
        // counts as false, so it becomes true.
        agreed.postValue(checked.not())
    }

    val passwordVisible = MutableLiveData<Boolean>(false)

    fun togglePasswordVisible() {
        // A null value counts as hidden, so the first toggle makes the password visible.
        passwordVisible.value = passwordVisible.value != true
    }

    fun trackAttribute(attrName: String, attrValue: String) {
        trackerUseCase.setUserAttribute(attrName, attrValue)
    }


    /**
     * Replaced on each register result: emptied on success and rebuilt from the error on failure.
     */
    var errors: Validation = Validation(listOf<String>())

    val navigationEvent = BaseLiveDataEvent<WalkThroughScreen>()

    val doneEvent = BaseLiveDataEvent<Unit>()

    val backEvent = BaseLiveDataEvent<Unit>()

    fun resetState() {
        screenState.value = AddressPassState.Idle

    }


    fun track(event: ITrackEvent) {
        trackerUseCase.track(event)
    }

}
