/*
 * Finds the OnSnackbarListener registered with ComponentLocator for a context.
 * ContextWrapper(context).baseContext is the passed context itself, and the result is null when
 * nothing is found.
 */
package com.dralara.employment.core

import android.content.Context
import android.content.ContextWrapper
import com.dralara.employment.extension.OnSnackbarListener
import appaccess.ComponentLocator

object SnackbarProvider {
    fun findSnackbarListener(context: Context): OnSnackbarListener? {
        return ComponentLocator.find(
            OnSnackbarListener::class.java,
            ContextWrapper(context).baseContext
        ) as OnSnackbarListener?
    }
}
