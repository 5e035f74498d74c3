/*
 * Stores System.nanoTime() in a shared reference each time a Disposable arrives, giving
 * WorkTimeLogConsumer its start mark to read and clear.
 */
package velbeno.words.core.util.performance

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// Consumer для сохранения времени начала работы
private class StartTimeConsumer<T>(private val startTime: Ref.ObjectRef<Long?>) : Consumer<Disposable> {
    override fun accept(t: Disposable) {
        startTime.element = System.nanoTime()
    }
}
