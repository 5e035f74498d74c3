/*
 * Runs f and returns its result, or null if it throws an Exception.
 */
@file:JvmName("RecommendChatItemDeserializerKt")

package velbeno.words.messenger.data.firebase

inline fun <T> tryOrNull(f: () -> T): T? = try {
    f()
} catch (e: Exception) {
    null
}
