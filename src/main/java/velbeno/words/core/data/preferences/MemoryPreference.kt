/*
 * Keeps a preference value only in memory behind the rx-preferences Preference interface. Each set
 * pushes the value into a BehaviorSubject, so new asObservable subscribers get the latest value at
 * once.
 */
package velbeno.words.core.data.preferences

import com.f2prateek.rx.preferences2.Preference
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

class MemoryPreference<T>(
    private val key: String,
    private val defaultValue: T? = null
) : Preference<T> {

    @Volatile
    private var value: T? = null

    private val obs: BehaviorSubject<T> =
        if(defaultValue != null) BehaviorSubject.createDefault(defaultValue) else BehaviorSubject.create()

    override fun key(): String = key

    override fun defaultValue(): T = defaultValue!!

    /**
     * With no set value and no default, the non-null assertion throws.
     */
    override fun get(): T = value ?: defaultValue!!

    override fun set(value: T) {
        this.value = value
        obs.onNext(value)
    }

    override fun isSet(): Boolean = value != null

    override fun delete() {
        this.value = null
        // Without a default, subscribers get no event on delete and keep the last value.
        if(defaultValue != null) obs.onNext(defaultValue)
    }

    override fun asObservable(): Observable<T> = obs

    override fun asConsumer(): Consumer<in T> = Consumer { set(it) }
}
