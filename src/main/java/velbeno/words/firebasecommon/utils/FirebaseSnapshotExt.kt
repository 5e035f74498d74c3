package velbeno.words.firebasecommon.utils

import com.google.firebase.database.DataSnapshot

/**
 * The child's value as a Long; 0 when the snapshot or child is missing or not a number.
 */
fun DataSnapshot?.readLong(key: String): Long = when (val value = this?.child(key)?.value) {
    is Number -> value.toLong()
    is String -> value.toLongOrNull() ?: 0L
    else -> 0L
}

/**
 * The child's value as text; empty when the snapshot or child is missing.
 */
fun DataSnapshot?.readString(key: String): String = this?.child(key)?.value?.toString().orEmpty()
