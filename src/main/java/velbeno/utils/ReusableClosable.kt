package velbeno.utils

import io.reactivex.Observable

import java.io.Closeable

/**
 * Opens a [Closeable] (a Realm, a storage) for the time a block needs it and closes it after.
 * Nested use() calls on one thread share the instance the outermost call opened; it is closed
 * when that outermost call ends.
 */
class ReusableClosable<T : Closeable>(private val factory: () -> T) {

    private class Holder<T>(val instance: T) {
        var users = 0
    }

    private val current = ThreadLocal<Holder<T>?>()

    fun <R> use(block: (T) -> R): R {
        val holder = current.get() ?: Holder(factory()).also { current.set(it) }
        holder.users++
        try {
            return block(holder.instance)
        } finally {
            holder.users--
            if (holder.users == 0) {
                current.set(null)
                holder.instance.close()
            }
        }
    }

    /**
     * The instance stays open while the returned stream is subscribed and is closed when it ends
     * or is disposed.
     */
    fun <R> useRx(block: (T) -> Observable<R>): Observable<R> =
        Observable.using({ factory() }, { block(it) }, { it.close() })
}
