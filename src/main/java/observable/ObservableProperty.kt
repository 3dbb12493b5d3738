/*
 * Provides a delegated property that stores one value of any type and lets subclasses veto or
 * react to writes. Every write asks beforeChange first; only when it returns true is the value
 * replaced and afterChange called with the old and new values.
 */
package observable

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class ObservableProperty(initialValue: Any?) : ReadWriteProperty<Any?, Any?> {

    private var value = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        val oldValue = this.value
        // On a veto nothing is stored and afterChange is not called, so reads keep returning the
        // old value.
        if (!beforeChange(property, oldValue, value)) {
            return
        } else {
            this.value = value
            afterChange(property, oldValue, value)
        }
    }

    /**
     * Subclasses must implement this; returning false rejects the write.
     */
    protected abstract fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean

    protected open fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // no hooking
    }

    override fun toString(): String =
        "${ObservableProperty::class.java.simpleName}(value=$value)"
}
