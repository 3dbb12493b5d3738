/*
 * Wraps the launch of MainActivity with a fixed context and ScreenModel as a no-argument callback,
 * so a caller can start it later by invoking it.
 */
package com.dralara.employment.receiver

import android.content.Context
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.MainActivity

internal class CheckSchemeStartMain9(
    private val context: Context,
    private val model: ScreenModel
) : () -> Unit {
    override fun invoke() = startMain()

    private fun startMain() =
        context.startActivity(MainActivity.createIntent(context, model))
}
