package velbeno.schoollesson.ui.rate

import android.app.Application
import backend.LessonRoutes
import backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.schoollesson.data.network.RateLessonApi
import velbeno.schoollesson.data.tags.Grammar
import velbeno.schoollesson.data.tags.MaterialsDetailedRateConfig
import velbeno.schoollesson.data.tags.PoorTeacherQualification
import velbeno.schoollesson.data.tags.TeacherDetailedRateConfig
import velbeno.schoollesson.domain.rate.CloseStep
import velbeno.schoollesson.domain.rate.DetailedRate
import velbeno.schoollesson.domain.rate.DetailedRateStep
import velbeno.schoollesson.domain.rate.LessonRateInteractor
import velbeno.words.tabsfeed.TabsFeedTestKit

/**
 * Rate my lesson: a full video mark is sent at once; the materials and the teacher, marked lower,
 * get their detailed questions one after the other, whose answers (tags, comment) reach the poll.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RateLessonTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    @Test
    fun rateMyLesson() {
        val poll = StubBackend.state.part("lesson") { LessonRoutes.LessonState() }
        val rating = LessonRateInteractor("room1", kit.api(RateLessonApi::class.java))

        rating.rateLesson(videoRate = 5, materialsRate = 3, teacherRate = 2, teacherCompliment = null).blockingAwait()

        assertEquals(listOf("room1"), poll.shownQuestions["12"])
        assertEquals(listOf(mapOf("questionId" to "12", "roomHash" to "room1", "mark" to 5, "comment" to "", "tags" to emptyList<String>())), poll.answers)
        assertEquals(DetailedRateStep, rating.currentStep.blockingFirst())
        assertEquals(1 to 2, rating.stepOf.blockingFirst().let { it.currentStep to it.stepNumber })
        assertEquals(MaterialsDetailedRateConfig::class.java, rating.detailedRateConfig.blockingFirst().javaClass)

        rating.save(DetailedRate(3, listOf(Grammar()), "Too much grammar")).blockingAwait()

        assertEquals(mapOf("questionId" to "1", "roomHash" to "room1", "mark" to 3, "comment" to "Too much grammar", "tags" to listOf("grammar")), poll.answers[1])
        assertEquals(TeacherDetailedRateConfig::class.java, rating.detailedRateConfig.blockingFirst().javaClass)
        assertEquals(2 to 2, rating.stepOf.blockingFirst().let { it.currentStep to it.stepNumber })

        rating.save(DetailedRate(2, listOf(PoorTeacherQualification()), null)).blockingAwait()

        assertEquals("4", poll.answers[2]["questionId"])
        assertEquals(PoorTeacherQualification().id, poll.answers[2]["comment"])
        assertEquals(CloseStep, rating.currentStep.blockingFirst())
    }
}
