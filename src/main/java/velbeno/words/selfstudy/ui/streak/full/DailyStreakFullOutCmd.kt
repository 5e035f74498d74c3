/*
 * Sealed root of the commands the full streak screen sends to its out handler.
 */
package velbeno.words.selfstudy.ui.streak.full

sealed class DailyStreakFullOutCmd
