/*
 * Command that overwrites the state's value with the given DailyStreak, leaves the revision alone
 * and returns that same instance.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.DailyStreak

class ChangeDailyStreakDataCommand(private val newValue: DailyStreak) : DailyStreakCommand() {

    override fun execute(state: State<DailyStreak>): State<DailyStreak> {
        state.value = newValue
        return state
    }
}
