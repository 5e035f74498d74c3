/*
 * Finds the first stack entry with a given screen key, else -1.
 */
@file:JvmName("ActivityNavigatorKt")

package velbeno.words.core.navigation

import com.github.terrakok.cicerone.androidx.TransactionInfo

internal fun List<TransactionInfo>.indexOfFirstByKey(key: String?) = indexOfFirst { it.screenKey == key }
