package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.model.network.TutorialState

/**
 * Each synced type has its own revision alongside its data.
 */
interface SyncInteractorRestContract {

    var energyRevision: String?

    val energyData: EnergyResponse

    var streakRevision: String?

    val streakData: DailyStreak

    var tutorialStateRevision: String?

    val tutorialStateData: TutorialState

    var contentStateRevision: String?

    val contentStateData: ContentState

    /**
     * Both arguments are nullable, so callers can pass a missing value or revision.
     */
    fun setEnergyData(data: EnergyResponse?, energyRevision: String?)

    fun setStreakData(data: DailyStreak?, streakRevision: String?)

    fun setTutorialStateData(data: TutorialState?, tutorialRevision: String?)

    fun setContentStateData(data: ContentState?, contentStateRevision: String?)

}
