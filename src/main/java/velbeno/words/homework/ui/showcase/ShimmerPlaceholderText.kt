/*
 * Empty singleton object with no members, state or behavior.
 */
package velbeno.words.homework.ui.showcase

object ShimmerPlaceholderText
