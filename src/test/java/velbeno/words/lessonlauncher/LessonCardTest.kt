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
import velbeno.words.core.util.analytics.SlaResult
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
import velbeno.words.core.data.model.Picture
import velbeno.words.lessonlauncher.domain.usecase.BannerUseCase
import velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonPresenter
import velbeno.words.lessonlauncher.ui.lesson.FSJoinLessonView
import velbeno.words.lessonlauncher.ui.lesson.LessonStatusProducer
import velbeno.words.lessonlauncher.ui.lesson.mapper.LessonStateMapper
import velbeno.words.lessonlauncher.ui.lesson.models.LessonLaunchParams
import velbeno.words.lessonlauncher.ui.lesson.models.MobileLessonTeacherLate
import velbeno.words.lessonlauncher.util.analytics.LessonAnalytics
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

    private val module = FireBaseInstanceModule()
    private val prefs by lazy { TeacherIsLateVisiblePreferences(kit.context) }
    private val api by lazy { kit.api(LessonLauncherApi::class.java) }

    /** The user's room in the rooms database, started [minutesAgo] minutes ago; [teacherAbsent] adds the teacher-absent callback. */
    private fun lessons(minutesAgo: Int, teacherAbsent: Boolean): LoadLessonsNotificationsUseCase {
        val app = module.provideFirebaseApp(FirebaseRoomsParamsProviderImpl(kit.context))
        val database = module.provideFirebaseDatabase(app)
        database.openLessonsInfo(kit.user.userId).child("room1").setValue(mapOf(
            "startAt" to System.currentTimeMillis() / 1000 - minutesAgo * 60,
            "lessonId" to "L1",
            "lessonType" to "individual",
            "scope" to "vimbox",
            "roomUrl" to "rooms.service.example/room/L1",
            "owner" to mapOf("id" to kit.account.id),
            "partners" to mapOf("0" to mapOf("id" to 5, "name" to "Anna", "avatarUrl" to "")),
            "features" to if (teacherAbsent) mapOf("teacherAbsent" to mapOf("callbackUrl" to "${StubBackend.url}api/v1/lessons/L1/teacher-absent")) else null
        ))
        return LoadLessonsNotificationsUseCase(
            FirebaseAuthUseCase(module.provideFirebaseAuth(app), api), database, kit.user,
            FirebaseServerTimeOffsetUseCase(), LessonNotificationMapper(kit.user), featureRequest
        )
    }

    /** Job 8: the card of a lesson whose teacher is absent reports the teacher as late to the room's callback. */
    @Test
    fun lessonCardReportsTheLateTeacher() {
        val lessons = lessons(minutesAgo = 8, teacherAbsent = true)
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

    /** Job 8: a started lesson shows the full-screen banner, whose button opens the room through a login link. */
    @Test
    fun startedLessonBannerJoinsTheRoom() {
        val shown = mutableListOf<String>()
        val presenter = FSJoinLessonPresenter(
            object : LessonAnalytics {
                override fun slaLessonLoadingCompleted(result: SlaResult, errorCode: Int) = Unit
                override fun slaLessonRoom(type: String) = Unit
                override fun onVimboxIntroLessonOpenClicked() = Unit
                override fun slaClickedEnterRoom() = Unit
            },
            BannerUseCase(LessonStateMapper(prefs, featureRequest, kit.context), lessons(minutesAgo = 2, teacherAbsent = false), api),
            featureRequest
        )
        presenter.router = MvpRouter()
        presenter.attachView(object : FSJoinLessonView {
            override fun showLesson(title: String, subtitle: String, avatar: Picture) { shown += subtitle }
        })
        kit.idleUntil { shown.isNotEmpty() }
        assertEquals(listOf(kit.context.getString(R.string.mobile_lesson_lesson_started)), shown)

        presenter.onJoinClick()
        kit.idleUntil { opened.isNotEmpty() }
        val params = opened.single()
        assertEquals(LessonType.MOBILE, params.lessonType)
        assertEquals("L1", params.roomHash)
        assertEquals("https://rooms.service.example/room/L1", kit.feed.loginLinks.values.single())
        assertTrue(params.autoLoginLink!!.startsWith("https://id.service.example/auth/login-link/"))
        presenter.onDestroy()
    }
}
