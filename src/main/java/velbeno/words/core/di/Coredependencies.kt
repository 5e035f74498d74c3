/*
 * Casts the application context's component to T, throwing if either cast fails.
 */
package velbeno.words.core.di

import android.content.Context

inline fun <reified T> Context.findDependencies(): T {
    return (applicationContext as ComponentProviderFactory).component as T
}
