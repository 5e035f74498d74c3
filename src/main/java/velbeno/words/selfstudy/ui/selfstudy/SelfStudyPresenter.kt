/*
 * Starts a self-study run for the lesson session given at injection, once the first view attaches.
 * It searches the locally stored course content for that session. It then hands the session's
 * exercises to the coordinator, or null when nothing matches.
 */
package velbeno.words.selfstudy.ui.selfstudy

import javax.inject.Inject

import moxy.InjectViewState

import velbeno.moxymvp.ui.MvpBasePresenter
import velbeno.words.core.util.ui.logDNormal
import velbeno.words.selfstudy.coordinators.SelfStudyCoordinator
import velbeno.words.selfstudy.data.model.mechanics.Exercise
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo

@InjectViewState
class SelfStudyPresenter @Inject constructor(
        private val info: LessonSessionInfo,
        private val contentStore: CourseContentStore,
        private val selfStudyCoordinator: SelfStudyCoordinator
) : MvpBasePresenter<SelfStudyView>() {

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // This runs only on the first attach, so a view that attaches again does not restart the
        // session.
        selfStudyCoordinator.startSelfStudy(createExercises(info))
    }

    // Exercises of the first locally stored session matching the requested one
    private fun createExercises(info: LessonSessionInfo): List<Exercise>? {
        contentStore.data?.lessons?.forEach { lesson ->
            lesson?.safeSessions()?.forEach { session ->
                if (session.safeId() == info.sessionId) {
                    logDNormal(this, "sync", "LOCAL CONTENT!!!")
                    // Because forEach is inline, this return leaves createExercises itself and
                    // ends both loops at the first matching session.
                    return session.safeExercises()
                }
            }
        }
        // Reached when the store holds no data or when no session id equals info.sessionId.
        return null
    }
}
