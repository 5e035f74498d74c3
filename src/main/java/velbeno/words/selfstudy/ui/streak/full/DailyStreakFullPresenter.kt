/*
 * Moxy presenter for the full daily-streak screen: it turns the view's close and save actions into
 * out commands for the parent, and on save it stores the new goal through the sync interactor
 * before sending the command.
 */
package velbeno.words.selfstudy.ui.streak.full

import javax.inject.Inject

import moxy.InjectViewState

import org.threeten.bp.ZonedDateTime

import velbeno.moxymvp.ui.OutMvpBasePresenter
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.data.model.network.DaysItem
import velbeno.words.selfstudy.domain.sync.SyncInteractor

@InjectViewState
class DailyStreakFullPresenter @Inject constructor(
        val syncInteractor: SyncInteractor
) : OutMvpBasePresenter<DailyStreakFullView, DailyStreakFullOutCmd>() {

    fun onClose() {
        out(CloseStreakScreenOutCmd)
    }

    fun onSaveClicked(streakGoal: Int) {
        syncInteractor.streaksUpdateGoal(streakGoal)
        logDNormal("sync", "save tutorial TRUE")
        // today is null when no streak data is stored or when it has no entry for the current
        // weekday.
        val today: DaysItem? = syncInteractor.getStreakData()?.getForDay(ZonedDateTime.now().dayOfWeek)
        out(NextStreakScreenOutCmd(today))
    }

}
