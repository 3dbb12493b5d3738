/*
 * Returns the fragment given at construction each time it is invoked, as a zero-argument function.
 */
package com.dralara.employment.ui.webview

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentLambda(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
