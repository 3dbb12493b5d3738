/*
 * Wraps a (String) -> Unit as a company-detail link listener, forwarding each clicked link id to
 * that function. Equality and hash code follow the wrapped function, so two adapters around the
 * same lambda are equal.
 */
package com.dralara.employment.ui.tabs.interested

import com.dralara.employment.ui.common.customview.CustomCompanyDetailView
import kotlin.jvm.internal.FunctionAdapter

internal class LinkClickListenerAdapter(
    private val function: (id: String) -> Unit
) : CustomCompanyDetailView.OnSpannedLinkClickedListener, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onLinkClicked(id: String) {
        return function.invoke(id)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is CustomCompanyDetailView.OnSpannedLinkClickedListener && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
