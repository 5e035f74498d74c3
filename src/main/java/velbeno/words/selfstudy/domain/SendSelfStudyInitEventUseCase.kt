/*
 * Builds a deferred Completable that, on subscription, marks the self-study init event as sent for
 * an authorized, non-anonymous user who has neither sent it before nor completed the tutorial.
 */
package velbeno.words.selfstudy.domain

import io.reactivex.Completable

import javax.inject.Inject

import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.domain.sync.SyncInteractor

class SendSelfStudyInitEventUseCase @Inject constructor(
    private val syncInteractor: SyncInteractor,
    private val featureRequest: SelfStudyFeatureRequest
) {

    fun getCompletable(): Completable {
        return Completable.fromAction {
            val sent = featureRequest.selfStudyInitSent
            // Missing tutorial state counts as not completed.
            val tutorialCompleted = syncInteractor.getTutorialStateData()?.tutorialCompleted ?: false
            if (!featureRequest.isUserAuthorizedAndNotAnon) {
                return@fromAction
            }
            // Kotlin's infix `and` evaluates both operands, so the flag is set only when both
            // values are false.
            if (!sent and !tutorialCompleted) {
                featureRequest.selfStudyInitSent = true
            }
        }
    }
}
