package velbeno.words.lessonlauncher

import backend.StubBackend
import backend.TabsFeedRoutes
import com.google.firebase.FirebaseApp
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import java.util.TimeZone
import velbeno.words.start.StartTestBase

/**
 * From the start: the school opens the signed-in user's lesson room; the home feed's card tells that
 * the teacher is late and reports it; once the teacher is there, the full-screen banner says the lesson is starting
 * and its button enters the lesson.
 */
class NextLessonStartTest : StartTestBase() {

    private val deviceZone = TimeZone.getDefault()

    @After
    fun restoreDeviceZone() = TimeZone.setDefault(deviceZone)

    @Test
    fun seeMyNextLessonReportTheLateTeacherAndJoin() {
        // The card takes a lesson as today's in the device's zone; a device whose clock reads about noon keeps the
        // room's start (8 minutes ago) on today's date whenever the test runs.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - (System.currentTimeMillis() / 3_600_000 % 24).toInt())))
        runner.launch()
        runner.signIn()
        val userId = StubBackend.state.accounts.byLogin("learner@mail.example")!!.id
        // What the school's server writes into the rooms database: a room that started 8 minutes ago, no teacher yet.
        val room = FirebaseDatabase.getInstance(FirebaseApp.getInstance("rooms"))
            .getReference("/mobile/v1/nextLesson/user/").child(userId.toString()).child("room1")
        room.setValue(mapOf(
            "startAt" to System.currentTimeMillis() / 1000 - 8 * 60, "lessonId" to "L1", "lessonType" to "individual",
            "scope" to "vimbox", "roomUrl" to "rooms.service.example/room/L1", "owner" to mapOf("id" to userId),
            "partners" to mapOf("0" to mapOf("id" to 5, "name" to "Anna", "avatarUrl" to "")),
            "features" to mapOf("teacherAbsent" to mapOf("callbackUrl" to "https://rooms.service.example/api/v1/lessons/L1/teacher-absent"))
        ))
        // another room of the user whose address the server has not written yet: left out, the lessons still show
        room.parent!!.child("room0").setValue(mapOf("startAt" to System.currentTimeMillis() / 1000, "owner" to mapOf("id" to userId)))
        runner.step("wait")
        runner.step("tap \"The teacher is late\"")
        assertEquals(listOf("L1"), StubBackend.state.part("tabs-feed") { TabsFeedRoutes.TabsFeedState() }.teacherAbsent.toList())
        assertShown("The school knows that the teacher is late")

        room.child("features").removeValue()
        runner.step("wait")
        assertShown("Your lesson is starting")
        runner.step("tap fs_join_lesson_join")
        assertEquals("LessonsHostActivity", runner.top.javaClass.simpleName)
    }
}
