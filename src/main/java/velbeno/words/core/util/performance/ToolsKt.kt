@file:JvmName("ToolsKt")

package velbeno.words.core.util.performance

import io.reactivex.Observable

// Returns the source unchanged; no timing is attached.
fun <T> Observable<T>.checkTimeToFirstValue(
    blockName: String,
    tag: String = "WorkTime",
    isEnabled: Boolean = false
): Observable<T> {
    return this
}

// Runs the block as is, without measuring it.
inline fun <T> detectWorkTime(blockName: String, tag: String = "WorkTime", block: () -> T): T {
    // Being inline, block runs in the caller's frame and may return non-locally.
    return block()
}
