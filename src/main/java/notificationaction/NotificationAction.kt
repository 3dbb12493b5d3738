package notificationaction

import androidx.annotation.StringRes
import com.dralara.employment.R
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.domain.model.notification.NotificationTopActivityType
import com.dralara.employment.ui.common.constant.UserStatusType

/**
 * Where a tapped push leads, from its URL, the user's status and the activity on screen.
 * NotificationUseCaseImpl turns each result into an intent.
 */
sealed class NotificationAction {
    companion object {
        fun create(
            completeUrl: String,
            userStatusType: UserStatusType,
            topActivityType: NotificationTopActivityType
        ): NotificationAction {
            val isWalkThroughLeft = userStatusType != UserStatusType.TEMP_SIGNIN &&
                userStatusType != UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH
            return when {
                // The bare scheme only opens the app.
                completeUrl == "entenshoku://" -> NoActionResult
                topActivityType == NotificationTopActivityType.None -> SplashAction
                completeUrl.matches(Regex("entenshoku://app_settings_notification")) -> ExternalAction
                completeUrl.matches(Regex("entenshoku://login")) -> when {
                    userStatusType == UserStatusType.NOT_SIGNIN || userStatusType == UserStatusType.TEMP_SIGNIN ->
                        if (topActivityType == NotificationTopActivityType.WalkThrough) {
                            WalkThroughAction(isSearchScreen = false, isSignInScreen = true)
                        } else {
                            SignInAction(isSearchScreen = false)
                        }
                    isWalkThroughLeft -> WalkThroughAction(isSearchScreen = false, isSignInScreen = false)
                    // Already signed in: home shows the sign-in target, other screens a message.
                    topActivityType == NotificationTopActivityType.HomeMain -> JobDetailAction(isSignInScreen = true)
                    else -> MessageAction(R.string.H0)
                }
                isWalkThroughLeft -> WalkThroughAction(isSearchScreen = true, isSignInScreen = false)
                completeUrl.matches(Regex("entenshoku://desc_(eng_)?[0-9]{1,100}/(\\?.*)?")) ->
                    JobDetailAction(isSignInScreen = false)
                topActivityType == NotificationTopActivityType.HomeMain -> HomeAction
                topActivityType == NotificationTopActivityType.WalkThrough -> LaunchMainAction
                else -> NotificationReturnAction
            }
        }
    }
}

/** Nothing to open: an app already on screen stays as it is. */
object NoActionResult : NotificationAction()

/** The app is not running: start from the splash screen. */
object SplashAction : NotificationAction()

data class WalkThroughAction(val isSearchScreen: Boolean, val isSignInScreen: Boolean) : NotificationAction()

data class SignInAction(
    val isSearchScreen: Boolean,
    val signInOption: SignUpParameter? = null,
    val signInExtra: Boolean = false
) : NotificationAction()

object LaunchMainAction : NotificationAction()

data class JobDetailAction(val isSignInScreen: Boolean) : NotificationAction()

object HomeAction : NotificationAction()

data class MessageAction(@StringRes val messageResId: Int) : NotificationAction()

/** The system's notification settings. */
object ExternalAction : NotificationAction()

object NotificationReturnAction : NotificationAction()
