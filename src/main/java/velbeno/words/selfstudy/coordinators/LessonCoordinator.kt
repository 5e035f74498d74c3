/*
 * Drives navigation and analytics around one self-study lesson session. startSelfStudy sends the
 * start events at once and returns a handler, and callers pass each SelfStudyCoordinatorCmd to
 * that handler. The handler keeps the session info and the repeat flag it was created with. A
 * finish command replaces the root with the repetition or the regular final screen. An energy
 * command opens the infinite or the counter energy screen, and a stop command returns to the
 * self-study tab.
 */
package velbeno.words.selfstudy.coordinators

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo
import velbeno.words.selfstudy.ui.course.finalscreen.FinalScreenScreen
import velbeno.words.selfstudy.ui.course.finalscreen.repetition.FinalRepetitionScreen
import velbeno.words.selfstudy.ui.energy.EnergyCounterTrainingScreen
import velbeno.words.selfstudy.ui.energy.EnergyInfiniteTrainingScreen
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

class LessonCoordinator @Inject constructor(
    private val router: MvpRouter,
    private val featureRequest: SelfStudyFeatureRequest,
    private val analytics: SelfStudyAnalytics,
    private val syncInteractor: SyncInteractor
) {
    /**
     * The infinite-energy flag is read first, and with infinite energy no sync data is read at
     * all. Otherwise an energy-end event is sent only when sync reports a charge of exactly zero.
     * A null energy result still opens the counter screen, just without that event.
     */
    private fun openEnergyScreenFromExercises(info: LessonSessionInfo) {
        val hasUserInfiniteEnergy = featureRequest.hasUserInfiniteEnergy
        analytics.trackSelfStudyOpenEnergy()
        if (hasUserInfiniteEnergy) {
            router.navigateTo(EnergyInfiniteTrainingScreen)
        } else {
            val energyData = syncInteractor.getEnergyData()
            energyData?.let {
                if (it.charge == 0) {
                    analytics.trackSelfStudyEnergyEnd(
                        info.lessonId,
                        info.sessionId,
                        info.lessonLevel,
                        info.sessionsCompleted,
                        info.stageNumber
                    )
                }
            }
            router.navigateTo(EnergyCounterTrainingScreen(featureRequest.isBookIntroLessonAvailable))
        }
    }

    fun startSelfStudy(
        info: LessonSessionInfo,
        isRepeating: Boolean
    ): (SelfStudyCoordinatorCmd) -> Unit {
        // Start analytics fire once for each call, when the handler is created, not when commands
        // arrive.
        sendStartLessonAnalytics(info)
        return { coordCmd ->
            when (coordCmd) {
                is ShowFinishFlowCmd -> {
                    sendEndLessonAnalytics(info)
                    if (isRepeating) {
                        router.newRootScreen(FinalRepetitionScreen(featureRequest.hasUserInfiniteEnergy))
                    } else {
                        router.newRootScreen(FinalScreenScreen(featureRequest.isBookIntroLessonAvailable))
                    }
                }
                is ShowEnergyCmd -> openEnergyScreenFromExercises(info)
                // StopTrainingFlowCmd is matched by equality as a value, not by a type check.
                StopTrainingFlowCmd -> featureRequest.openSelfStudyTab()
            }
        }
    }

    private fun sendStartLessonAnalytics(info: LessonSessionInfo) {
        analytics.trackSelfStudyTrainingStart(
            info.lessonId,
            info.sessionId,
            info.lessonLevel,
            info.sessionsCompleted,
            info.stageNumber
        )
        // A sessionsCompleted of 0 marks the lesson's first session, so the lesson-start event
        // goes out only with its first training.
        if (info.sessionsCompleted == 0) {
            analytics.trackSelfStudyLessonStart(
                info.lessonId,
                info.sessionId,
                info.lessonLevel,
                info.sessionsCompleted,
                info.stageNumber
            )
        }
        if (info.isFirstTime) {
            analytics.trackSelfStudyTutorialBegin()
        }
    }

    private fun sendEndLessonAnalytics(info: LessonSessionInfo) {
        analytics.trackSelfStudyTrainingFinish(
            info.lessonId,
            info.sessionId,
            info.lessonLevel,
            info.sessionsCompleted,
            info.stageNumber
        )
        // The session being finished is the last one when completed sessions are one short of the
        // total. For example, with sessionsTotal 5, only sessionsCompleted 4 sends lesson finish.
        if (info.sessionsCompleted == info.sessionsTotal - 1) {
            logDNormal(
                tag = "analytics",
                text = "SelfStudy lesson end"
            )
            analytics.trackSelfStudyLessonFinish(
                info.lessonId,
                info.sessionId,
                info.lessonLevel,
                info.sessionsCompleted,
                info.stageNumber
            )
        }
        if (info.isFirstTime) {
            analytics.trackSelfStudyTutorialEnd()
        }
    }
}
