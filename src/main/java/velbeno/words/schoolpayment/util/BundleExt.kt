/*
 * Returns a bundle's stored value, or the fallback when absent.
 */
package velbeno.words.schoolpayment.util

import android.os.Bundle

fun <T> Bundle?.getOrDefault(key: String, o: T): T =
        when {
            this != null && containsKey(key) -> this[key] as T
            else -> o
        }
