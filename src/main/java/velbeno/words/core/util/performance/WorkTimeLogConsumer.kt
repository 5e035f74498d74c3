/*
 * Logs the milliseconds since the start mark held in the shared reference, then clears it so that
 * only the first value after each start is timed; with no mark set it does nothing, and 1_500_000
 * ns logs as 1.500.
 */
package velbeno.words.core.util.performance

import android.util.Log
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

// Consumer для логирования времени выполнения
private class WorkTimeLogConsumer<T>(
    private val startTime: Ref.ObjectRef<Long?>,
    private val tag: String,
    private val blockName: String,
) : Consumer<T> {
    override fun accept(t: T) {
        startTime.element?.let { start ->
            val endTime = System.nanoTime()
            val durationMs = (endTime - start).toDouble() / 1_000_000.0
            Log.d(tag, "Время работы $blockName: ${"%.3f".format(durationMs)} mс")
            startTime.element = null
        }
    }
}
