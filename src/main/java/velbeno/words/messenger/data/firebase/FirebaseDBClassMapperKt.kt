/*
 * Reads a snapshot as the given class, returning null when getValue throws during conversion.
 */
@file:JvmName("FirebaseDBClassMapperKt")

package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot

inline fun <T : Any> DataSnapshot.getValueSafe(clazz: Class<T>) =
    try {
        getValue(clazz)
    } catch (e: Exception) {
        null
    }
