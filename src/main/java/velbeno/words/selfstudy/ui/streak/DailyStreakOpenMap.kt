/*
 * A singleton DailyStreakOutCmd value that carries no data of its own.
 */
package velbeno.words.selfstudy.ui.streak

object DailyStreakOpenMap : DailyStreakOutCmd()
