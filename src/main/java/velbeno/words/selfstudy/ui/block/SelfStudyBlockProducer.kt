/*
 * Turns the synced lesson list and the stored per-lesson progress into one feed block state, and
 * handles the block's navigation clicks. mapData picks the block, and mapSyncableState then turns
 * a Success holding None into a None state. continueLesson, nextLesson and allLessonsCompleted
 * each read the content state again from syncInteractor. When the debug flag is set, observeData
 * emits a fixed list of states in place of the synced stream.
 */
package velbeno.words.selfstudy.ui.block

import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.syncable.FeedSyncableProducer
import velbeno.words.core.util.ext.toObservable
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.lesson.Lesson
import velbeno.words.selfstudy.data.model.lesson.Session
import velbeno.words.selfstudy.data.model.lesson.isNeedInitialCourseLevelSelection
import velbeno.words.selfstudy.data.model.mechanics.Image
import velbeno.words.selfstudy.data.model.ui.SelfStudyBlock
import velbeno.words.selfstudy.data.preferences.CourseContentStore
import velbeno.words.selfstudy.domain.sync.GetLessonBlockUseCase
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.SelfStudyExercisesScreen
import velbeno.words.selfstudy.ui.SelfStudyTabScreen
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo
import velbeno.words.selfstudy.ui.energy.EnergyCounterScreen
import velbeno.words.sync_api.ui.FeedSyncableState

/**
 * Если нужен начальный выбор уровня курса, показывает его.
 * Иначе по статусу уроков показывает, что всё пройдено, либо урок для продолжения,
 * а если такого нет, то следующий урок.
 */
class SelfStudyBlockProducer @Inject constructor(
    dataUseCase: GetLessonBlockUseCase,
    private val router:MvpRouter,
    private val syncInteractor: SyncInteractor,
    private val courseContentStore: CourseContentStore,
    private val featureRequest: SelfStudyFeatureRequest,
    private val debugPanelSettings: CoreDebugSettings
) : FeedSyncableProducer<List<Lesson>, SelfStudyBlock>(dataUseCase), SelfStudyProducer {

    /**
     * Same class that SelfStudyBlockUnwidget returns from getDataType.
     */
    override fun getUiDataType() = SelfStudyBlock::class.java

    /**
     * Branch order sets priority: initial level selection, then AllDone, then a half-done lesson,
     * then the next lesson. Both candidates are computed before the when, even if an earlier
     * branch wins. Example: A has 2 sessions with 2 done and B has 3 with 1 done, so continue is B
     * and next is also B, and ContinueLesson(B) wins.
     */
    override fun mapData(syncData: List<Lesson>): SelfStudyBlock {
        val continueLesson = continueLesson(syncData)
        val nextLesson = nextLesson(syncData)
        return when {
            syncData.isNeedInitialCourseLevelSelection() -> SelfStudyBlock.NeedInitialCourseLevelSelection
            allLessonsCompleted(syncData) -> SelfStudyBlock.AllDone

            continueLesson != null -> SelfStudyBlock.ContinueLesson(continueLesson)
            nextLesson != null -> SelfStudyBlock.StartLesson(nextLesson)
            else -> SelfStudyBlock.None
        }
    }

    override fun observeData(): Observable<List<Any>> {
        // distinctUntilChanged drops a new emission only when it equals the previous one.
        return if (debugPanelSettings.useDebugData) debugData().toObservable()
        else super.observeData().distinctUntilChanged()
    }

    // Если показывать нечего, то удаляем блок из ленты.
    override fun mapSyncableState(syncData: FeedSyncableState<SelfStudyBlock>): FeedSyncableState<SelfStudyBlock> {
        // Only Success wrapping None is replaced; other states, Loading included, pass through
        // unchanged.
        return if (syncData is FeedSyncableState.Success && syncData.data is SelfStudyBlock.None)
            FeedSyncableState.None(uiDataType) else syncData
    }

    override fun showAllLessons() = router.navigateTo(SelfStudyTabScreen)

    override fun showLesson(topic: Lesson) = router.navigateTo(
        if (hasEnergy()) SelfStudyExercisesScreen(
            info = topic.mapSessionInfo(),
            isRepeating = false
        ) else EnergyCounterScreen(
            isBookIntroLessonAvailable = featureRequest.isBookIntroLessonAvailable
        )
    )

    private fun Lesson.mapSessionInfo(): LessonSessionInfo {
        // The number of completed sessions is also the index of the next session to open. With 3
        // sessions and 1 done, the session at index 1 is picked. With all 3 done, getOrNull gives
        // null and the id becomes Session.NO_ID.
        val batchState = contentState()?.firstOrNull { it.lessonId == safeId() }?.safeCompleted()
            ?: 0
        val sessionsCount = safeSessions().size
        return LessonSessionInfo(
            safeId(),
            safeSessions().getOrNull(batchState)?.safeId() ?: Session.NO_ID,
            safeLevel(),
            batchState,
            sessionsCount,
            stageNumber(),
            true
        )
    }


    /**
     * An empty list gives false. Otherwise every lesson needs a state entry whose completed count
     * equals its session count, so a lesson with no entry blocks AllDone.
     */
    private fun allLessonsCompleted(lessons: List<Lesson>): Boolean {
        val lessonsState = contentState() ?: emptyList()

        return if (lessons.isEmpty()) false
        else lessons.filterNotNull().sortedBy { it.safeLevel() }.all { lesson ->
            lessonsState.any { it.lessonId == lesson.id && it.safeCompleted() ==
                    lesson.safeSessions().size }
        }
    }

    /**
     * Works in list order, not by level. indexOfLast gives -1 when no lesson is fully done, so the
     * first lesson is returned. If the last lesson is done, getOrNull returns null.
     */
    private fun nextLesson(lessons: List<Lesson>): Lesson? {
        val lessonsState = contentState() ?: emptyList()
        val index = lessons.indexOfLast {
            lessonsState.any { state ->
                state.lessonId == it?.id && state.safeCompleted() == it?.safeSessions()?.size
            }
        }
        return lessons.getOrNull(index + 1)
    }

    private fun continueLesson(lessons: List<Lesson>): Lesson? {
        // Without any content state there is nothing partly done, so the result is null.
        val lessonsState = contentState() ?: return null
        return lessons.filterNotNull().sortedBy { it.safeLevel() }.firstOrNull { lesson ->
            lessonsState.any {
                // Partly done means more than zero sessions completed but fewer than the lesson
                // has. The lowest-level match is taken.
                it.lessonId == lesson.id && it.safeCompleted() > 0 && it.safeCompleted() <
                        lesson.safeSessions().size
            }
        }
    }

    /**
     * Position among the stored lessons sorted by level, then id. It is -1 when the store has no
     * data or indexOf finds no equal lesson.
     */
    private fun Lesson.stageNumber(): Int {
        val lessons = courseContentStore.data?.lessons ?: return -1

        return lessons.filterNotNull()
            .sortedWith(compareBy({ it.safeLevel() }, { it.safeId() }))
            .indexOf(this)
    }

    /**
     * Missing energy data counts as zero charge.
     */
    private fun hasEnergy() =
        syncInteractor.getEnergyData().let { (it?.charge ?: 0) > 0 } || featureRequest.hasUserInfiniteEnergy


    private fun contentState() = syncInteractor.getContentStateData()?.safeLessons()

    /**
     * One instance of each block state, built around a lesson with no sessions, so every rendering
     * can be checked without sync.
     */
    private fun debugData(): List<Any> {
        val lesson = Lesson(
            id = 0,
            level = 0,
            name = "Тестовый урок",
            sessions = mutableListOf(),
            startCountRequired = 0,
            image = Image(
                56,
                "https://i.pinimg.com/originals/c4/dd/5d/c4dd5d671bb86d8551e9697c2d9ece06.gif",
                56
            ),
            type = null
        )

        return listOf(
            FeedSyncableState.None<SelfStudyBlock>(SelfStudyBlock::class.java),
            FeedSyncableState.Loading<SelfStudyBlock>(SelfStudyBlock::class.java),

            FeedSyncableState.Success(
                SelfStudyBlock.StartLesson(lesson),
                SelfStudyBlock::class.java
            ),
            FeedSyncableState.Success(
                SelfStudyBlock.ContinueLesson(lesson),
                SelfStudyBlock::class.java
            ),
            FeedSyncableState.Success(SelfStudyBlock.AllDone, SelfStudyBlock::class.java)
        )
    }

}
