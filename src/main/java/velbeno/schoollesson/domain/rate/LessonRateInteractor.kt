/*
 * Runs a lesson rating flow. rateLesson takes three marks, posts the high ones at once and queues
 * a detailed-rate config for each low one; save then works through that queue one config at a
 * time. BehaviorSubjects hold the shared state, so each subscriber gets the latest step, config
 * and step counter as soon as it subscribes. rateLesson must run first, then one save per queued
 * config, because save reads the config that was emitted last. The step goes from InitialRateStep
 * to DetailedRateStep while configs remain, and then to CloseStep.
 */
package velbeno.schoollesson.domain.rate

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.LinkedList

import javax.inject.Inject

import okhttp3.ResponseBody

import velbeno.schoollesson.data.RateStepOf
import velbeno.schoollesson.data.model.network.RoomHashPatch
import velbeno.schoollesson.data.network.RateLessonApi
import velbeno.schoollesson.data.tags.MaterialsDetailedRateConfig
import velbeno.schoollesson.data.tags.TeacherDetailedRateConfig
import velbeno.schoollesson.data.tags.VideoDetailedRateConfig
import velbeno.schoollesson.di.module.LessonScope
import velbeno.schoollesson.di.module.RoomHash

@LessonScope
class LessonRateInteractor @Inject constructor(
    @RoomHash val roomHash: String,
    val api: RateLessonApi
) :
    RootLessonRateInteractor,
    InitialRateLessonInteractor,
    DetailRateInteractor{




    companion object {
        const val MAX_RATE = 5
    }

    /**
     * Filled in video, materials, teacher order when rateLesson is called, not when its
     * Completable is subscribed; items are taken from the front.
     */
    private val detailedRateConfigQueue = LinkedList<DetailedRateConfig>()

    private val currentStepSubject = BehaviorSubject.create<RateStep>()
        .also { it.onNext(InitialRateStep) }

    private val detailedRateConfigSubject = BehaviorSubject.create<DetailedRateConfig>()

    /**
     * Holds (current position, total count); it emits only when more than one config was queued.
     */
    private val stepOfSubject = BehaviorSubject.create<Pair<Int, Int>>()

    override val currentStep: Observable<RateStep>
        get() = currentStepSubject

    override val detailedRateConfig: Observable<DetailedRateConfig>
        get() = detailedRateConfigSubject

    override val stepOf: Observable<RateStepOf>
        get() = stepOfSubject.map { (currentStep, stepNumber) -> RateStepOf(currentStep, stepNumber) }

    private fun getCurrentQuestionId(): String {
        // Maps the config emitted last to its question id; if no config has been emitted yet,
        // error throws IllegalStateException.
        return when (detailedRateConfigSubject.value) {
            is VideoDetailedRateConfig -> Rate.WEB_RTC.id
            is MaterialsDetailedRateConfig -> Rate.MATERIALS.id
            is TeacherDetailedRateConfig -> Rate.TEACHER.id
            else -> error("Unknown detailed rate config")
        }
    }

    override fun rateLesson(
        videoRate: Int,
        materialsRate: Int,
        teacherRate: Int,
        teacherCompliment: String?
    ): Completable {
        // These checks run as soon as rateLesson is called and throw IllegalStateException for any
        // mark outside 1..5, before any request is built.
        check(videoRate in 1..MAX_RATE) { "video rate must be in 1..5" }
        check(materialsRate in 1..MAX_RATE) { "content rate must be in 1..5" }
        check(teacherRate in 1..MAX_RATE) { "teacher rate must be in 1..5" }

        // Example: marks 4, 5, 2 queue Video(4) and Teacher(2), and only the materials post ends
        // up in this list.
        val goodRates = mutableListOf<Single<ResponseBody>>()
        procRtc(videoRate)?.let { goodRates += it }
        procMaterials(materialsRate)?.let { goodRates += it }
        procTeacher(teacherRate, teacherCompliment)?.let { goodRates += it }

        // The shown-patches go first and the good rates after them; doOnEvent starts the detailed
        // steps whether the chain completes or fails.
        return patchShowed()
            .andThen(sendGoodRates(goodRates))
            .doOnEvent { startDetailed() }
    }

    private fun patchShowed(): Completable {
        val patch = RoomHashPatch(
            roomHash = roomHash
        )
        // Each patch error is swallowed, so one failure neither stops the later patches nor fails
        // rateLesson.
        return implPatchShowed(Rate.WEB_RTC, patch)
            .concatWith(implPatchShowed(Rate.TEACHER, patch))
            .concatWith(implPatchShowed(Rate.MATERIALS, patch))
    }

    private fun implPatchShowed(rate: Rate, patch: RoomHashPatch): Completable {
        return api.patchShowed(rate.id, patch).toSilentCompletable()
    }

    private fun <T> Single<T>.toSilentCompletable(): Completable = ignoreElement()
        .onErrorComplete()

    private fun sendGoodRates(goodRates: List<Single<ResponseBody>>): Completable {
        return if (goodRates.isEmpty()) {
            Completable.complete()
        } else {
            // Zip subscribes to every post and fails if any one of them fails; the empty zipper
            // drops the results.
            Single.zip(goodRates, {}).ignoreElement()
        }
    }

    private fun procRtc(rate: Int): Single<ResponseBody>? {
        if (rate != MAX_RATE) {
            detailedRateConfigQueue += VideoDetailedRateConfig(rate)
            return null
        }

        return api.postRate(
            type = Rate.WEB_RTC.id,
            roomHash = roomHash,
            mark = rate
        )
    }

    private fun procMaterials(rate: Int): Single<ResponseBody>? {
        if (rate != MAX_RATE) {
            detailedRateConfigQueue += MaterialsDetailedRateConfig(rate)
            return null
        }

        return api.postRate(
            type = Rate.MATERIALS.id,
            roomHash = roomHash,
            mark = rate
        )
    }

    private fun procTeacher(rate: Int, comment: String?): Single<ResponseBody>? {
        // The teacher question uses a lower bar: marks 3 to 5 are posted at once with the
        // compliment, while 1 or 2 go to detail.
        if (rate < 3) {
            detailedRateConfigQueue += TeacherDetailedRateConfig(rate)
            return null
        }

        return api.postRate(
            type = Rate.TEACHER.id,
            roomHash = roomHash,
            mark = rate,
            comment = comment ?: ""
        )
    }

    /**
     * Continuing the 4, 5, 2 example: this emits DetailedRateStep, then counter (1, 2), then
     * Video(4), and leaves Teacher(2) queued.
     */
    private fun startDetailed() {
        if (detailedRateConfigQueue.isEmpty()) {
            currentStepSubject.onNext(CloseStep)
            return
        } else {
            currentStepSubject.onNext(DetailedRateStep)
        }
        if (detailedRateConfigQueue.size > 1) {
            stepOfSubject.onNext(1 to detailedRateConfigQueue.size)
        }
        detailedRateConfigSubject.onNext(detailedRateConfigQueue.removeAt(0))
    }

    override fun save(details: DetailedRate): Completable {
        // The request is built when save is called; the step moves on whether the post succeeds or
        // fails.
        return buildRequest(details)
            .doOnEvent { _, _ -> switchToNextStep() }
            .ignoreElement()
    }

    private fun buildRequest(details: DetailedRate): Single<ResponseBody> {
        return when (detailedRateConfigSubject.value) {
            // Non-teacher questions send the free comment, with every chosen tag id as a category.
            !is TeacherDetailedRateConfig -> api.postRate(
                type = getCurrentQuestionId(),
                roomHash = roomHash,
                mark = details.mark,
                comment = details.customComment ?: "",
                categories = details.tags.map { it.id }
            )
            // the teacher question sends the first chosen tag id as its comment
            else -> api.postRate(
                type = getCurrentQuestionId(),
                roomHash = roomHash,
                mark = details.mark,
                comment = details.tags.getOrNull(0)?.id ?: ""
            )
        }
    }

    private fun switchToNextStep() {
        if (detailedRateConfigQueue.isEmpty()) {
            currentStepSubject.onNext(CloseStep)

        } else {
            detailedRateConfigSubject.onNext(detailedRateConfigQueue.removeAt(0))
            // The counter moves only if it was ever set, so a single queued config never produces
            // one. In the example, (1, 2) becomes (2, 2), and the next save emits CloseStep.
            stepOfSubject.value?.also { (first, second) ->
                stepOfSubject.onNext(first + 1 to second)
            }
        }

    }

    private enum class Rate(val id: String) {
        WEB_RTC("12"),
        MATERIALS("1"),
        TEACHER("4")
    }
}
