/*
 * A MutableLiveData that hands each set or posted value to observers once: a new value marks the
 * event pending, and the wrapped observer forwards it only if it can atomically clear that flag.
 */
package com.dralara.employment.ui.common.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class BaseLiveDataEvent<T> : MutableLiveData<T>() {

    // Set when a new value arrives; cleared once the value has been delivered
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers, only the first to receive a value gets it; the others and
        // redelivery after a lifecycle restart are skipped.
        val handleNavigateToComplete: (T) -> Unit = { data: T ->
            if (pending.compareAndSet(true, false)) observer.onChanged(data)
        }
        super.observe(owner, Observer(handleNavigateToComplete))
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: T?) {
        pending.set(true)
        super.postValue(value)
    }
}
