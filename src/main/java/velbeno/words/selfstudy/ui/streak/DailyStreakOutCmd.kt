/*
 * Sealed root of the streak screen's out commands; its subclasses must be declared in this package
 * and module.
 */
package velbeno.words.selfstudy.ui.streak

sealed class DailyStreakOutCmd
