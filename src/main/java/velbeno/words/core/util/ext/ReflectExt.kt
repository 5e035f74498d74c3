/*
 * Calls a function or reads a property by name through Kotlin reflection, opening access first. A
 * missing member or a result of another type gives null.
 */
package velbeno.words.core.util.ext

import kotlin.reflect.full.declaredMemberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible

/**
 * Only functions declared in the static type T are searched, and the first with that name is
 * called whatever its parameters.
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T: Any, R : Any> T.callPrivateFunc(name: String, vararg args: Any): R? =
    T::class
        .declaredMemberFunctions
        .firstOrNull { it.name == name }
        ?.apply { isAccessible = true }
        ?.call(this, *args) as? R

@Suppress("UNCHECKED_CAST")
inline fun <reified T: Any, R : Any> T.getPrivateProperty(name: String): R? =
    T::class
        .memberProperties
        .firstOrNull { it.name == name }
        ?.apply { isAccessible = true }
        ?.get(this) as? R
