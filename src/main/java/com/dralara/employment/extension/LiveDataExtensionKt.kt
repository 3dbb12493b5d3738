package com.dralara.employment.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

/**
 * Merges two [LiveData] objects and returns [LiveData] with [MediatorLiveData]
 * @param source1 [LiveData]
 * @param source2 [LiveData]
 * @param func combining function
 * @return [MediatorLiveData]
 */
fun <A, B, T> combineLatest(source1: LiveData<A>, source2: LiveData<B>, func: (A?, B?) -> T): LiveData<T> {
  // Emits whenever either source changes. func gets null for a source that has never been set.
  return MediatorLiveData<T>().apply {
    addSource(source1) { this.value = func(source1.value, source2.value) }
    addSource(source2) { this.value = func(source1.value, source2.value) }
  }
}

/**
 * Observes [LiveData] object, ignoring the first emitted value. Later values are passed to [observer].
 * @param owner [LifecycleOwner]
 * @param observer method to be passed
 */
fun <T> LiveData<T>.observeIgnoreFirst(owner: LifecycleOwner, observer: (T) -> Unit) {
  observe(owner, object : Observer<T> {
    private var ignoreFirst = true

    // If the LiveData holds no value yet, the first later change is the one dropped.
    override fun onChanged(value: T) {
      if (ignoreFirst) {
        ignoreFirst = false
      } else {
        observer(value)
      }
    }
  })
}

/**
 * Observes [LiveData] object with null check
 */
fun <T : Any> LiveData<out T?>.observeNonNull(owner: LifecycleOwner, observer: (T) -> Unit) {
  // Null values are dropped rather than forwarded.
  observe(owner, Observer { data -> if (data != null) observer(data) })
}
