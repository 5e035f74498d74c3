/*
 * Gives revision and data access for energy, streak, tutorial and content state, one getter and
 * setter pair each. The combined setters accept a null payload or revision.
 */
package velbeno.words.selfstudy.domain.sync

import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.model.network.TutorialState

interface SyncInteractorRestContract {

    fun getEnergyRevision(): String?

    fun setEnergyRevision(revision: String)

    fun getEnergyData(): EnergyResponse?

    fun getStreakRevision(): String?

    fun setStreakRevision(revision: String)

    /**
     * Unlike the other data getters, this one is declared non-null, so an implementation must
     * always return a DailyStreak.
     */
    fun getStreakData(): DailyStreak

    fun getTutorialStateRevision(): String?

    fun setTutorialStateRevision(revision: String)

    fun getTutorialStateData(): TutorialState?

    fun getContentStateRevision(): String?

    fun setContentStateRevision(revision: String)

    fun getContentStateData(): ContentState?

    fun setEnergyData(data: EnergyResponse?, energyRevision: String?)

    fun setStreakData(data: DailyStreak?, streakRevision: String?)

    fun setTutorialStateData(data: TutorialState?, tutorialRevision: String?)

    fun setContentStateData(data: ContentState?, contentStateRevision: String?)

}
