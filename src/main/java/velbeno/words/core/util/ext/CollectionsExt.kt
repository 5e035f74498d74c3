/*
 * Helpers that transform a collection only when it is non-empty, and pick a random element, giving
 * null if empty, using a fresh Random per call.
 */
package velbeno.words.core.util.ext

import java.util.ArrayList
import java.util.Random

fun <R : Collection<*>> R.ifNotEmpty(applyIfNotEmpty: R.() -> R) = if (isNotEmpty()) applyIfNotEmpty() else this

fun <T> ArrayList<T>.getRandomItem(): T? = if(isEmpty()) null else this[Random().nextInt(size)]

fun <T> List<T>.getRandomItem(): T? = if (isEmpty()) null else this[Random().nextInt(size)]

fun <T> Set<T>.getRandomItem() = if(isEmpty()) null else Random().let { elementAt(it.nextInt(size)) }
