/*
 * Epoxy model that shows two text views as login and sign-up buttons, with the click lambdas
 * supplied as attributes. bind stores the model on its holder, and the listeners set once in
 * bindView read that field on each tap.
 */
package com.dralara.employment.ui.tabs.interested

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dralara.employment.R
import app.databinding.TextPairBinding

@EpoxyModelClass
abstract class InterestedButtonsModel : EpoxyModelWithHolder<InterestedButtonsModel.ButtonsHolder>() {

    override fun getDefaultLayout(): Int = R.layout.view_interested_for_login

    @EpoxyAttribute
    @set:JvmSynthetic
    lateinit var onLoginClick: () -> Unit

    @EpoxyAttribute
    lateinit var onSignUpClick: () -> Unit

    override fun bind(holder: ButtonsHolder) {
        super.bind(holder)
        // Without this, a reused holder would keep invoking the lambdas of the model it was
        // previously bound to.
        holder.boundModel = this
    }

    inner class ButtonsHolder: EpoxyHolder() {
        lateinit var binding: TextPairBinding
        /**
         * Being lateinit, reading this before the first bind throws.
         */
        lateinit var boundModel: InterestedButtonsModel

        /**
         * Listeners are attached once per holder and call the lambdas of the model instance
         * currently bound to this holder.
         */
        override fun bindView(itemView: View) {
            binding = TextPairBinding.bind(itemView)

            // The second text triggers sign-up and the first triggers login.
            with(binding.secondText) {
                setOnClickListener { handleSignUpClick(boundModel, it) }
            }

            with(binding.firstText) {
                setOnClickListener { handleLoginClick(boundModel, it) }
            }
        }

        private fun handleLoginClick(model: InterestedButtonsModel, v: View) {
            model.onLoginClick()
        }

        private fun handleSignUpClick(model: InterestedButtonsModel, v: View) {
            model.onSignUpClick()
        }

    }

}
