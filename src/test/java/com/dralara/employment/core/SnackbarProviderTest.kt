/*
 * Checks that SnackbarProvider.findSnackbarListener finds the activity that implements
 * OnSnackbarListener even through a ContextThemeWrapper, and finds nothing for the application
 * context.
 */
package com.dralara.employment.core

import android.app.Activity
import android.view.ContextThemeWrapper
import apierror.ApiError
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.infra.api.ApiStatus
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The snackbar listener that the job lists get is the activity behind their context. */
@RunWith(RobolectricTestRunner::class)
class SnackbarProviderTest {
    /**
     * A bare activity whose empty callbacks only make it an OnSnackbarListener. The test compares
     * identity and calls none of them.
     */
    class HostActivity : Activity(), OnSnackbarListener {
        override fun onMessage(message: String) {}
        override fun onError(error: ApiError) {}
        override fun onApiError(apiStatus: ApiStatus, errorCode: String?) {}
    }

    @Test
    fun findsTheHostActivityThroughWrappersAndNothingForTheApplication() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

        assertSame(activity, SnackbarProvider.findSnackbarListener(ContextThemeWrapper(activity, 0)))
        // The application context leads to no listener, so the lookup must return null rather than
        // fail.
        assertNull(SnackbarProvider.findSnackbarListener(activity.application))
    }
}
