package velbeno.words.profilestudent

import android.app.Application
import android.content.Context

import androidx.test.core.app.ApplicationProvider

import backend.ProfileRoutes
import backend.StubBackend

import com.f2prateek.rx.preferences2.RxSharedPreferences

import java.time.OffsetDateTime
import java.time.ZoneOffset

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import velbeno.words.auth.AuthTestGraph
import velbeno.words.auth.data.model.network.LoginRequest
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.util.validation.ProfilePreferencePhoneNormalizer
import velbeno.words.profilestudent.data.preferences.ProfilePreferencesImpl
import velbeno.words.profilestudent.data.preferences.TriggersPreferences
import velbeno.words.profilestudent.di.module.StudentProfileApiModuleProvider
import velbeno.words.profilestudent.domain.LessonControlUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCaseImpl
import velbeno.words.profilestudent.domain.sync.LoadProductsJob
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.profilestudent.domain.sync.ProductsSyncContract
import velbeno.words.profilestudent.domain.triggers.TriggersVisibilityUseCase
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync

/**
 * The school products sync: the products sync loads the signed-in user's products from the stand-in
 * school into the profile's cache, and cancelling the next lesson there shows the lesson after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductsSyncTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = AuthTestGraph(context)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun syncLoadsProductsAndCancelShowsTheNextLesson() {
        graph.finishAuth("learner@mail.example",
            graph.authApi.login(LoginRequest("learner@mail.example", "learner1")).blockingGet()).blockingAwait()
        val userId = graph.accountManager.userId
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withNano(0)
        StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[userId] = mutableListOf(mutableMapOf(
            "id" to 7, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to "regular_lessons",
            "teacher" to mapOf("id" to 55, "name" to "Olga"), "balance" to mapOf("count" to 5, "duration" to 50),
            "cancellation" to mutableMapOf("isAvailable" to true, "freeNum" to 2, "minutesTillFreeCancellation" to 480),
            "lessons" to mutableMapOf<String, Any?>("hasRegular" to true,
                "next" to lesson("L1", start), "afterNext" to lesson("L2", start.plusDays(3)))))

        val api = StudentProfileApiModuleProvider().provideProfileStudentApi(graph.restBuilder)
        val preferences = ProfilePreferencesImpl(context, ProfilePreferencePhoneNormalizer())
        val triggers = TriggersVisibilityUseCase(TriggersPreferences(context))
        // A low-balance prompt hidden earlier shows again once the balance is topped up.
        triggers.hideTrigger(7, "ProductLowBalance")
        val metadata = RxSharedPreferences.create(context.getSharedPreferences("sync_metadata", Context.MODE_PRIVATE))
        val syncManager = CategorySyncManager(setOf(ProductsSyncContract(metadata,
            LoadProductsJob(graph.accountManager, preferences, graph.appMainData, api, triggers))))
        val products = SchoolProductsInfoUseCaseImpl(preferences)
        assertFalse(products.isLoaded())

        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true).blockingAwait()
        val product = products.velbenoUserInfoV2FromCache().products.single()
        assertEquals(MultiProductStatus.RegularLessons, product.status)
        assertEquals("L1", product.lessons.nextLessonInfo?.id)
        assertEquals(listOf(55L), products.teacherIds)
        assertEquals("REF$userId", products.velbenoUserInfoV2FromCache().referral.code)
        assertTrue(triggers.isTriggerVisible(7, "ProductLowBalance"))
        assertTrue(preferences.subscriptionDetailsPref.isSet)

        LessonControlUseCase(syncManager, api, products).cancelLesson(true, "", "L1").blockingAwait()
        val afterCancel = products.velbenoUserInfoV2FromCache().products.single()
        assertEquals("L2", afterCancel.lessons.nextLessonInfo?.id)
        assertEquals(1, afterCancel.cancellation.freeNum)
    }

    private fun lesson(id: String, start: OffsetDateTime) = mutableMapOf<String, Any?>(
        "id" to id, "start" to start.toString(), "end" to start.plusMinutes(50).toString(), "type" to "regular", "mode" to "online")
}
