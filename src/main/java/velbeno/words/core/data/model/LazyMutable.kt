package velbeno.words.core.data.model

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Like lazy, but settable: the first read takes [factory]'s value unless a value was set before;
 * a set value (null too) stays until it is set again.
 */
class LazyMutable<T>(
    lock: Any? = null,
    private val factory: () -> T
) : ReadWriteProperty<Any?, T> {

    private val lock: Any = lock ?: this

    private var initialized = false
    private var value: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = synchronized(lock) {
        if (!initialized) {
            value = factory()
            initialized = true
        }
        @Suppress("UNCHECKED_CAST")
        value as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = synchronized(lock) {
        this.value = value
        initialized = true
    }
}
