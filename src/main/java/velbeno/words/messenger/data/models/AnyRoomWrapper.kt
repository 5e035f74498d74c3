/*
 * Turns a loaded result into a list of rows of any type. Each mapToAny builds an AnyRoomWrapper
 * from the source wrapper and then stores func's output in anyValue, but only when the source
 * value is non-null.
 */
package velbeno.words.messenger.data.models

import velbeno.words.core.ui.subscribers.entity.DataErrorWrapper

fun StreamRoomWrapper.mapToAny(func: (List<StreamRoomItem>) -> List<Any>): AnyRoomWrapper =
        AnyRoomWrapper(this).apply {
            if (this@mapToAny.value != null) {
                val data = this@mapToAny.value
                anyValue = func.invoke(data)
            }
        }

fun <T> DataErrorWrapper<T>.mapToAny(func: (T) -> List<Any>): AnyRoomWrapper =
        AnyRoomWrapper(this).apply {
            if (this@mapToAny.value != null) {
                val data = this@mapToAny.value
                anyValue = func.invoke(data)
            }
        }

/** The chat list's rows (of any kind) as they load. */
class AnyRoomWrapper : DataErrorWrapper<List<Any>> {
    /**
     * Starts with a null value and only the given progress flag.
     */
    constructor(progress: Boolean) : super(null, progress)
    constructor(other: DataErrorWrapper<*>) : super(other)

    /**
     * Defaults to empty, so a source with a null value yields no rows.
     */
    var anyValue: List<Any> = emptyList()
}
