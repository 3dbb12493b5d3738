/*
 * When invoked, this function object starts MainActivity with the intent that
 * MainActivity.createIntent builds from the held Context and ScreenModel.
 */
package com.dralara.employment.receiver

import android.content.Context
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.MainActivity

internal class StartMainScreen15(private val context: Context,
                                private val model: ScreenModel) : () -> Unit {

    override fun invoke() {
        context.startActivity(MainActivity.createIntent(context, model))
    }
}
