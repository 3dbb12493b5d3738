/*
 * Hands this Disposable and the given subscriber to Bus.instance.register.
 */
package com.dralara.employment.util

import io.reactivex.rxjava3.disposables.Disposable

fun Disposable.bindSubscriber(subscriber: Any) {
    Bus.instance.register(subscriber, this)
}
