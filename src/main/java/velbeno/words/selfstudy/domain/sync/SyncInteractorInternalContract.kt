/*
 * Exposes an RxJava Observable for each of the four synced kinds (energy, daily streak, tutorial
 * state and content state), so that subscribers can react to changes.
 */
package velbeno.words.selfstudy.domain.sync

import io.reactivex.Observable

import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.model.network.DailyStreak
import velbeno.words.selfstudy.data.model.network.EnergyResponse
import velbeno.words.selfstudy.data.model.network.TutorialState

interface SyncInteractorInternalContract {

    fun subscribeOnEnergyChange(): Observable<EnergyResponse>

    fun subscribeOnStreakChange(): Observable<DailyStreak>

    fun subscribeOnTutorialStateChange(): Observable<TutorialState>

    fun subscribeOnContentStateChange(): Observable<ContentState>

}
