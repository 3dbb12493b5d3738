/*
 * Declares reCAPTCHA initialization plus execute and close on a handle, each returning a Play
 * services Task.
 */
package com.dralara.employment.infra.repository.recaptcha

import com.google.android.gms.recaptcha.RecaptchaHandle
import com.google.android.gms.tasks.Task

interface RecaptchaRepository {
    fun executeTask(handle: RecaptchaHandle): Task<*>

    fun closeTask(handle: RecaptchaHandle): Task<*>

    fun init(): Task<*>
}
