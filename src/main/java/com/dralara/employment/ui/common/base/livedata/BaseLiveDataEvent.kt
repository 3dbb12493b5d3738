package com.dralara.employment.ui.common.base.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class BaseLiveDataEvent : MutableLiveData<Any?>() {

    // Set when a new value arrives; cleared once the value has been delivered
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in Any?>) {
        // Only one delivery per new value: compareAndSet clears the flag, so later observers and
        // re-attachments skip a value already handled.
        val handleNavigateToComplete: (Any?) -> Unit = { data: Any? ->
            if (pending.compareAndSet(true, false)) observer.onChanged(data)
        }
        super.observe(owner, Observer(handleNavigateToComplete))
    }

    override fun setValue(value: Any?) {
        // Set before calling super so the observer dispatched inside sees it pending.
        pending.set(true)
        super.setValue(value)
    }

    override fun postValue(value: Any?) {
        pending.set(true)
        super.postValue(value)
    }
}
