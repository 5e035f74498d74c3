package velbeno.words.lessonlauncher

import android.app.Application
import backend.StubBackend
import io.reactivex.Completable
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.words.core.data.model.userschoolinfo.ProductInfo
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.datetime.getTime
import velbeno.words.firebasecommon.usecase.FirebaseServerTimeOffsetUseCase
import velbeno.words.lessonlauncher.data.network.LessonLauncherApi
import velbeno.words.lessonlauncher.data.preferences.TeacherIsLateVisiblePreferences
import velbeno.words.lessonlauncher.di.module.FireBaseInstanceModule
import velbeno.words.lessonlauncher.domain.FirebaseRoomsParamsProviderImpl
import velbeno.words.lessonlauncher.domain.mapper.LessonNotificationMapper
import velbeno.words.lessonlauncher.domain.usecase.firebase.FirebaseAuthUseCase
import velbeno.words.lessonlauncher.domain.usecase.firebase.LoadLessonsNotificationsUseCase
import velbeno.words.lessonlauncher.domain.usecase.vimboxlesson.TeacherIsLateUseCase
import velbeno.words.lessonlauncher.ui.lesson.LessonStatusProducer
import velbeno.words.lessonlauncher.ui.lesson.mapper.LessonStateMapper
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonTeacherLate
import velbeno.words.lessonlauncher.util.openLessonsInfo
import velbeno.words.tabsfeed.TabsFeedTestKit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LessonCardTest {

    @get:Rule
    val kit = TabsFeedTestKit()

    private val opened = mutableListOf<LessonLaunchParams>()

    private val featureRequest = object : LessonLauncherFeatureRequest {
        override fun isAnonymous() = false
        override fun getProductsCount() = 0
        override fun getFallbackLinkChooserSelectedObservable(): Observable<Unit> = Observable.never()
        override fun openLesson(lessonLaunchParams: LessonLaunchParams) { opened += lessonLaunchParams }
        override fun observeProducts(): Observable<List<ProductInfo>> = Observable.just(emptyList())
        override fun openChatWithTeacher(teacherId: Long) = Unit
        override fun openRescheduleLessonScreen(productId: Long) = Unit
        override fun openSchedule() = Unit
        override fun userHasAccount() = true
        override fun cancelReschedule(productId: Long): Completable = Completable.complete()
    }

    /** Job 8: the card of a lesson whose teacher is absent reports the teacher as late to the room's callback. */
    @Test
    fun lessonCardReportsTheLateTeacher() {
        val module = FireBaseInstanceModule()
        val app = module.provideFirebaseApp(FirebaseRoomsParamsProviderImpl(kit.context))
        val database = module.provideFirebaseDatabase(app)
        val api = kit.api(LessonLauncherApi::class.java)
        database.openLessonsInfo(kit.user.userId).child("room1").setValue(mapOf(
            "startAt" to System.currentTimeMillis() / 1000 - 8 * 60,
            "lessonId" to "L1",
            "lessonType" to "individual",
            "scope" to "vimbox",
            "roomUrl" to "rooms.service.example/room/L1",
            "owner" to mapOf("id" to kit.account.id),
            "partners" to mapOf("0" to mapOf("id" to 5, "name" to "Anna", "avatarUrl" to "")),
            "features" to mapOf("teacherAbsent" to mapOf("callbackUrl" to "${StubBackend.url}api/v1/lessons/L1/teacher-absent"))
        ))
        val prefs = TeacherIsLateVisiblePreferences(kit.context)
        val lessons = LoadLessonsNotificationsUseCase(
            FirebaseAuthUseCase(module.provideFirebaseAuth(app), api), database, kit.user,
            FirebaseServerTimeOffsetUseCase(), LessonNotificationMapper(kit.user), featureRequest
        )
        val producer = LessonStatusProducer(
            LessonStateMapper(prefs, featureRequest, kit.context), lessons, prefs,
            TeacherIsLateUseCase(api), MvpRouter(), api, featureRequest
        )

        val cards = producer.observeData().test()
        kit.idleUntil { cards.values().lastOrNull()?.firstOrNull() is MobileLessonTeacherLate }
        val card = cards.values().last().single() as MobileLessonTeacherLate
        assertEquals(kit.context.getString(R.string.mobile_lesson_teacher_late_subtitle), card.subtitle)

        producer.onTeacherLateClick(card)
        kit.idleUntil { (cards.values().last().single() as MobileLessonTeacherLate).subtitle != card.subtitle }
        assertEquals(listOf("L1"), kit.feed.teacherAbsent.toList())
        assertEquals(card.lessonTime.getTime(), prefs.get().nextLessonDateTime)
        assertEquals(
            kit.context.getString(R.string.mobile_lesson_teacher_late_sent_subtitle),
            (cards.values().last().single() as MobileLessonTeacherLate).subtitle
        )
        assertTrue(opened.isEmpty())
        cards.dispose()
    }
}
