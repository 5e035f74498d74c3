/*
 * Out command that DailyStreakFullOutHolder handles by finishing the router chain.
 */
package velbeno.words.selfstudy.ui.streak.full

object CloseStreakScreenOutCmd : DailyStreakFullOutCmd()
