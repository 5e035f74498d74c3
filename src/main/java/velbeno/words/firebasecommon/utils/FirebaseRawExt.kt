package velbeno.words.firebasecommon.utils

import java.util.Date

/*
 * Raw values as the realtime database hands them back (numbers as Long or Double, or text), read as the
 * chat code needs them. The N forms give null for a missing or unreadable value; the others a default.
 */

fun Any?.rawToNLong(): Long? = when (this) {
    is Number -> toLong()
    is String -> toLongOrNull() ?: toDoubleOrNull()?.toLong()
    else -> null
}

fun Any?.rawToLong(): Long = rawToNLong() ?: 0L

fun Any?.rawToInt(): Int = rawToNLong()?.toInt() ?: 0

fun Any?.rawToNBool(): Boolean? = when (this) {
    is Boolean -> this
    is Number -> toLong() != 0L
    is String -> toBooleanStrictOrNull() ?: toLongOrNull()?.let { it != 0L }
    else -> null
}

fun Any?.rawToBool(): Boolean = rawToNBool() ?: false

/** A time in milliseconds since the epoch. */
fun Any?.rawToDate(): Date? = rawToNLong()?.let { Date(it) }

/** The snapshot's key read as a numeric id (0 when it is not a number). */
fun com.google.firebase.database.DataSnapshot.getRefId(): Int = key.rawToInt()
