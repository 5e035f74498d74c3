/*
 * Sealed root that limits which classes can be DailyStreak commands.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.DailyStreak

sealed class DailyStreakCommand : Command<DailyStreak>
