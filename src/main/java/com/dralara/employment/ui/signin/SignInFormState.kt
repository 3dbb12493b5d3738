/*
 * Observable email and password for data binding. Each setter notifies its own ID plus ID 5, so
 * bindings on 5 refresh when either changes, and the form is valid once both are non-empty.
 */
package com.dralara.employment.ui.signin

import androidx.databinding.BaseObservable

// 数値はデータバインディングの BR ID
class SignInFormState : BaseObservable() {
    var email: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(35)
            notifyPropertyChanged(5)
        }

    var password: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(51)
            notifyPropertyChanged(5)
        }

    private val areFieldsFilled: Boolean
        get() = email.isNotEmpty() && password.isNotEmpty()

    fun isFormValid(): Boolean = areFieldsFilled
}
