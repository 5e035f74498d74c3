/*
 * Helpers that unwrap success or error wrappers in a stream, build one or two initials from a user
 * name, make an unsynchronized lazy delegate, rotate arrays and cast without checking.
 */
package velbeno.words.core.util.ext

import io.reactivex.Observable
import velbeno.words.core.ui.subscribers.entity.DataErrorWrapper

/** Вернет аналог объекта класса.toString() + "#" + hashCode() */
var Any.tag: String by FieldProperty { "${it.javaClass}#${it.hashCode()}" }

fun <D> Observable<DataErrorWrapper<D>>.flatMapToValue(): Observable<D> =
    flatMap {
        // Success is checked first, so a wrapper with both flags set emits its value; one with
        // neither flag set emits nothing.
        when {
            it.isSuccess -> Observable.just(it.value)
            it.isError -> Observable.error(it.throwable)
            else -> Observable.empty()
        }
    }

fun getShortUserName(name: String?): String {
    var shortName = ""
    if (name != null) {
        if (name.isNotEmpty()) {
            val usersName = name.trim { it <= ' ' }
            val words = usersName.split(" ")
                    .dropLastWhile { it.isEmpty() }
                    .toMutableList()

            // Walking backwards keeps the remaining indices valid while removing; this also
            // removes inner empty pieces left by double spaces.
            for (i in words.indices.reversed()) {
                words[i] = words[i].removePrefix("<");
                if (words[i].isEmpty()) {
                    words.removeAt(i);
                }
            }
            // For example, "ann <lee kim" gives "al"; null, empty or all-blank input returns an
            // empty string.
            when (words.size) {
                0 -> Unit
                1 -> shortName = words[0][0].toString()
                else -> shortName = String.format("%s%s", words[0][0], words[1][0])
            }
        }
    }
    return shortName
}

@Suppress("NOTHING_TO_INLINE")
inline fun <T> lazyNone(noinline initializer: () -> T) = lazy(LazyThreadSafetyMode.NONE, initializer)

/**
 * n must lie in 0..size; for [1,2,3,4] and n = 1 the result is [2,3,4,1].
 */
fun <T> Array<T>.rotate(n: Int) = this.sliceArray(n until this.size) + this.sliceArray(0 until n)

inline fun <reified D> Any.cast() = this as D
