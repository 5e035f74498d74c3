/*
 * A singleton DailyStreakOutCmd value that carries no data of its own.
 */
package velbeno.words.selfstudy.ui.streak

object DailyStreakClose : DailyStreakOutCmd()
