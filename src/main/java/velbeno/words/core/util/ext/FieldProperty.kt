package velbeno.words.core.util.ext

import java.util.WeakHashMap

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An extension property with a field: the value is kept per receiver (weakly), and the first read
 * takes [initializer]'s value.
 */
class FieldProperty<R, T>(private val initializer: (R) -> T) : ReadWriteProperty<R, T> {

    private val map = WeakHashMap<R, T>()

    override fun getValue(thisRef: R, property: KProperty<*>): T = synchronized(map) {
        map.getOrPut(thisRef) { initializer(thisRef) }
    }

    override fun setValue(thisRef: R, property: KProperty<*>, value: T) {
        synchronized(map) { map[thisRef] = value }
    }
}
