/*
 * Runs one lesson session. startSelfStudy turns the exercises into a queue of payloads and opens
 * the first screen. Each mechanic screen reports back through mechanicOut. onResult records the
 * answer and charges energy. onNext requeues a wrong exercise, checks energy, and then either
 * shows the next payload or calls finish. All outward commands go through lessonOut, the function
 * LessonCoordinator returns from startSelfStudy, so startSelfStudy must be called before anything
 * else.
 */
package velbeno.words.selfstudy.coordinators

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

import javax.inject.Inject

import velbeno.words.core.navigation.MvpRouter
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.data.model.mechanics.Exercise
import velbeno.words.selfstudy.data.model.mechanics.SelfStudyMechanicType
import velbeno.words.selfstudy.data.model.mechanics.getDataByType
import velbeno.words.selfstudy.data.model.network.ContentState
import velbeno.words.selfstudy.data.preferences.SelfStudyPreferences
import velbeno.words.selfstudy.domain.sync.SyncInteractor
import velbeno.words.selfstudy.ui.course.anagram.AnagramScreen
import velbeno.words.selfstudy.ui.course.base.BaseExercisesFragment
import velbeno.words.selfstudy.ui.course.coursemap.LessonSessionInfo
import velbeno.words.selfstudy.ui.course.findpairs.FindPairsScreen
import velbeno.words.selfstudy.ui.course.listen.print.ListenPrintTranslateScreen
import velbeno.words.selfstudy.ui.course.listen.speak.ListenSpeakTranslateFragment
import velbeno.words.selfstudy.ui.course.listen.tap.ListenTapTranslateScreen
import velbeno.words.selfstudy.ui.course.listen.tapimage.ListenTapImageTranslateScreen
import velbeno.words.selfstudy.ui.course.listen.tapsequence.ListenTapSequenceTranslateScreen
import velbeno.words.selfstudy.ui.course.sentence.print.SentencePrintTranslateScreen
import velbeno.words.selfstudy.ui.course.sentence.speak.SentenceSpeakTranslateScreen
import velbeno.words.selfstudy.ui.course.sentence.tap.SentenceTapTranslateScreen
import velbeno.words.selfstudy.ui.course.sentence.tapsequence.SentenceTapSequenceTranslateScreen
import velbeno.words.selfstudy.ui.course.tinder.TinderWordsScreen
import velbeno.words.selfstudy.ui.course.word.printtranslate.WordPrintTranslateScreen
import velbeno.words.selfstudy.ui.course.word.tap.WordTapTranslateScreen
import velbeno.words.selfstudy.ui.course.word.tapimage.WordTapImageTranslateScreen
import velbeno.words.selfstudy.util.analytics.SelfStudyAnalytics

/**
 * Ведёт сессию урока: показывает упражнения по очереди в роутере упражнений, неверно решённые
 * возвращает в конец очереди, за неверный ответ списывает энергию; в конце засчитывает сессию
 * уроку и день в стрике, а наружу отдаёт команды LessonCoordinator
 */
class SelfStudyCoordinator @Inject constructor(
    private val isRepeating: Boolean,
    private val info: LessonSessionInfo,
    private val router: MvpRouter,
    private val syncInteractor: SyncInteractor,
    private val selfStudyPreferences: SelfStudyPreferences,
    private val featureRequest: SelfStudyFeatureRequest,
    private val analytics: SelfStudyAnalytics,
    private val lessonCoordinator: LessonCoordinator
) {

    /**
     * Payloads still to show. A wrongly solved payload is added back at the end.
     */
    private val queue = ArrayDeque<MechanicNavigationPayload>()

    /**
     * The payload on screen now. onNext re-queues it when its answer was wrong.
     */
    private var current: MechanicNavigationPayload? = null

    /**
     * The result of the current payload. It is reset to UNKNOWN on every onNext, so the same
     * payload cannot be re-queued twice.
     */
    private var currentResult: ExerciseResult = ExerciseResult.UNKNOWN

    /**
     * Set only by startSelfStudy. A Stop or ShowEnergy command that arrives before that would
     * throw UninitializedPropertyAccessException.
     */
    private lateinit var lessonOut: (SelfStudyCoordinatorCmd) -> Unit

    /**
     * The one callback given to every mechanic screen.
     */
    private val mechanicOut: (MechanicOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is MechanicResultCmd -> onResult(cmd.result)
            MechanicNextCmd -> onNext()
            StopTrainingCmd -> lessonOut(StopTrainingFlowCmd)
            ShowEnergyScreenCmd -> lessonOut(ShowEnergyCmd)
        }
    }

    /**
     * Exercises of an unknown type, or without their data, are left out. With none left (or no
     * stored session) the training stops.
     */
    fun startSelfStudy(exercises: List<Exercise>?) {
        // This assignment must come before the empty check below, because that path already calls
        // lessonOut.
        lessonOut = lessonCoordinator.startSelfStudy(info, isRepeating)
        // Indices come from this filtered list, not the input. For example, with [A of unknown
        // type, B, C], B gets index 0 and C gets index 1.
        val playable = exercises.orEmpty().mapNotNull { exercise ->
            exercise.mechanicType?.let { type -> exercise.getDataByType(type)?.let { data -> type to data } }
        }
        if (playable.isEmpty()) {
            lessonOut(StopTrainingFlowCmd)
            return
        }
        // One ProgressInfo instance goes to every payload. Its count is the number of playable
        // exercises, for example 5 when 2 of 7 are dropped. Re-queued exercises do not raise it.
        val progress = ProgressInfo(exercisesCount = playable.size)
        playable.forEachIndexed { index, (type, data) ->
            queue.addLast(MechanicNavigationPayload(index, type, data, progress, isRepeating))
        }
        // Uses first = true so the first exercise becomes the root of the exercise router.
        showNext(first = true)
    }

    private fun onResult(result: MechanicNavigationResult) {
        currentResult = result.result
        // Anything other than CORRECT, UNKNOWN included, is tracked as wrong and costs energy
        // here. Only WRONG is re-queued in onNext.
        if (result.result == ExerciseResult.CORRECT) {
            analytics.trackSelfStudyAnswerCorrect(info.sessionId, result.index)
        } else {
            analytics.trackSelfStudyAnswerWrong(info.sessionId, result.index)
            // Energy is charged per wrong answer, not per exercise. An exercise answered wrong
            // twice costs 2.
            if (!featureRequest.hasUserInfiniteEnergy) syncInteractor.energyDecrease()
        }
    }

    private fun onNext() {
        // A wrongly solved exercise comes back at the end of the lesson.
        current?.takeIf { currentResult == ExerciseResult.WRONG }?.let { queue.addLast(it) }
        currentResult = ExerciseResult.UNKNOWN
        // Missing energy data counts as charge 0, so the energy screen is shown. This check comes
        // after the re-queue, so a wrong exercise is not lost when the session stops here.
        if (!featureRequest.hasUserInfiniteEnergy && (syncInteractor.getEnergyData()?.charge ?: 0) <= 0) {
            lessonOut(ShowEnergyCmd)
            return
        }
        // Worked example: with exercises 0, 1 and 2, where 1 is answered wrong once, the screens
        // are 0, 1, 2, 1 and then finish.
        if (queue.isEmpty()) {
            finish()
        } else {
            showNext(first = false)
        }
    }

    private fun showNext(first: Boolean) {
        // removeFirst throws on an empty queue. Both callers make sure it is not empty.
        val payload = queue.removeFirst()
        current = payload
        val screen = mechanicScreen(payload, mechanicOut)
        // Later exercises replace the current screen, so the back stack does not grow with each
        // exercise.
        if (first) router.newRootScreen(screen) else router.replaceScreen(screen)
    }

    private fun finish() {
        // A repeated lesson does not count as another completion of it. The streak below is still
        // increased.
        if (!isRepeating) {
            // When no content state is stored yet, a default one is created, updated and saved.
            val state = syncInteractor.getContentStateData() ?: ContentState.createDefault()
            state.increaseCompleted(info.lessonId)
            syncInteractor.setCourseContentState(state)
        }
        syncInteractor.streaksIncreaseForToday()
        lessonOut(ShowFinishFlowCmd)
    }
}

/**
 * The screen of one exercise; the mechanic reports to out. Used by the lesson and by the knowledge test.
 */
internal fun mechanicScreen(payload: MechanicNavigationPayload, out: (MechanicOutCmd) -> Unit): FragmentScreen =
        when (payload.type) {
            SelfStudyMechanicType.ANAGRAM -> AnagramScreen(payload, out)
            SelfStudyMechanicType.FIND_PAIRS -> FindPairsScreen(payload, out)
            SelfStudyMechanicType.LISTEN_PRINT_TRANSLATE -> ListenPrintTranslateScreen(payload, out)
            // This mechanic has no screen class. The fragment receives out through its constructor
            // and the payload as a Parcelable argument. The fragment is created inside
            // fragmentCreator, so it is built only when the router needs it.
            SelfStudyMechanicType.LISTEN_SPEAK -> FragmentScreen(fragmentCreator = {
                ListenSpeakTranslateFragment(out).apply { arguments = payloadArguments(payload) }
            })
            SelfStudyMechanicType.LISTEN_TAP_IMAGE_TRANSLATE -> ListenTapImageTranslateScreen(payload, out)
            SelfStudyMechanicType.LISTEN_TAP_SEQUENCE_TRANSLATE -> ListenTapSequenceTranslateScreen(payload, out)
            SelfStudyMechanicType.LISTEN_TAP_TRANSLATE -> ListenTapTranslateScreen(payload, out)
            SelfStudyMechanicType.SENTENCE_PRINT_TRANSLATE -> SentencePrintTranslateScreen(payload, out)
            SelfStudyMechanicType.SENTENCE_SPEAK_TRANSLATE -> SentenceSpeakTranslateScreen(payload, out)
            SelfStudyMechanicType.SENTENCE_TAP_SEQUENCE_TRANSLATE -> SentenceTapSequenceTranslateScreen(payload, out)
            SelfStudyMechanicType.SENTENCE_TAP_TRANSLATE -> SentenceTapTranslateScreen(payload, out)
            SelfStudyMechanicType.TINDER_WORDS -> TinderWordsScreen(payload, out)
            SelfStudyMechanicType.WORD_PRINT_TRANSLATE -> WordPrintTranslateScreen(payload, out)
            SelfStudyMechanicType.WORD_TAP_IMAGE_TRANSLATE -> WordTapImageTranslateScreen(payload, out)
            SelfStudyMechanicType.WORD_TAP_TRANSLATE -> WordTapTranslateScreen(payload, out)
        }

/**
 * Stores the payload under the key the exercise fragments read it from.
 */
private fun payloadArguments(payload: MechanicNavigationPayload) = Bundle().apply {
    putParcelable(BaseExercisesFragment.ARG_EXERCISE_DATA, payload)
}
