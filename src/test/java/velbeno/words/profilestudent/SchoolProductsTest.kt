package velbeno.words.profilestudent

import android.app.Application
import android.content.Context

import androidx.test.core.app.ApplicationProvider

import backend.ProfileRoutes
import backend.StubBackend

import com.f2prateek.rx.preferences2.RxSharedPreferences

import java.lang.reflect.Proxy
import java.time.OffsetDateTime
import java.time.ZoneOffset

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import velbeno.words.auth.AuthTestGraph
import velbeno.words.auth.data.model.network.LoginRequest
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.util.validation.ProfilePreferencePhoneNormalizer
import velbeno.words.profilecore.data.preferences.CoreProfilePreferencesImpl
import velbeno.words.profilecore.di.module.ProfileApiModuleProvider
import velbeno.words.profilecore.domain.sync.UserProfileSyncContract
import velbeno.words.profilestudent.data.model.ui.multiproduct.RegularLessonState
import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleLessonState
import velbeno.words.profilestudent.data.model.ui.multiproduct.RescheduleState
import velbeno.words.profilestudent.data.preferences.ProfilePreferencesImpl
import velbeno.words.profilestudent.data.preferences.TriggersPreferences
import velbeno.words.profilestudent.di.module.StudentProfileApiModuleProvider
import velbeno.words.profilestudent.domain.LessonControlUseCase
import velbeno.words.profilestudent.domain.RescheduleLessonInteractorImpl
import velbeno.words.profilestudent.domain.TeacherFreeTimeUseCase
import velbeno.words.profilestudent.domain.enabledfeatures.EnabledFeaturesProviderImpl
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCaseImpl
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase
import velbeno.words.profilestudent.domain.sync.LoadProductsJob
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.profilestudent.domain.sync.ProductsSyncContract
import velbeno.words.profilestudent.domain.sync.enabledfeatures.EnabledFeaturesJob
import velbeno.words.profilestudent.domain.sync.enabledfeatures.EnabledFeaturesSyncContract
import velbeno.words.profilestudent.domain.triggers.MultiProductStatusMapper
import velbeno.words.profilestudent.domain.triggers.TriggersVisibilityUseCase
import velbeno.words.profilestudent.domain.triggers.formatter.MultiProductStatusFormatter
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.ext.subscribeToCategoryWithStartSync
import javax.inject.Provider
import velbeno.words.appcommon.data.preferences.WebClientPreferenceImpl
import velbeno.words.core.data.debug.CoreDebugSettingsImpl
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSettingImpl
import velbeno.words.profilestudent.data.model.ui.multiproduct.ActionButtonData
import velbeno.words.profilestudent.data.model.ui.multiproduct.LoadingState
import velbeno.words.profilestudent.data.model.ui.triggers.TriggerState
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase
import velbeno.words.profilestudent.domain.triggers.TriggerInfoMapper
import velbeno.words.profilestudent.domain.triggers.TriggersUseCase
import velbeno.words.profilestudent.ui.bonus.BonusBlock
import velbeno.words.profilestudent.ui.bonus.BonusProducer
import velbeno.words.profilestudent.ui.bonus.BonusUnwidget
import velbeno.words.profilestudent.ui.multiproduct.unwidget.MultiProductRootProducer
import velbeno.words.profilestudent.ui.multiproduct.unwidget.ProductContainer
import velbeno.words.profilestudent.ui.referral.ReferralUnwidget
import velbeno.words.profilestudent.ui.triggers.TriggerBlockProducer
import velbeno.words.profilestudent.ui.triggers.TriggerStateMapper

/**
 * The student's school products against the stand-in school: the products sync fills the profile's
 * cache (and cancelling the next lesson shows the one after it), and the next lesson is moved to a
 * free time of the teacher, then the move is withdrawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchoolProductsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = AuthTestGraph(context)
    private val api = StudentProfileApiModuleProvider().provideProfileStudentApi(graph.restBuilder)
    private val preferences = ProfilePreferencesImpl(context, ProfilePreferencePhoneNormalizer())
    private val triggers = TriggersVisibilityUseCase(TriggersPreferences(context))
    private val products = SchoolProductsInfoUseCaseImpl(preferences)
    private lateinit var syncManager: CategorySyncManager
    private val calls = mutableListOf<String>()
    /** The host's side of the profile: each call is written down by name. */
    private val featureRequest = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileStudentFeatureRequest::class.java)) { _, method, _ ->
        calls += method.name
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    } as ProfileStudentFeatureRequest
    private val mapper by lazy { MultiProductStatusMapper(MultiProductStatusFormatter(context), featureRequest) }

    @Suppress("UNCHECKED_CAST")
    private fun schoolProduct() = StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[graph.accountManager.userId]!![0]

    @Before
    fun setUp() {
        graph.finishAuth("learner@mail.example",
            graph.authApi.login(LoginRequest("learner@mail.example", "learner1")).blockingGet()).blockingAwait()
        val start = OffsetDateTime.now(ZoneOffset.UTC).plusDays(2).withHour(12).withMinute(0).withSecond(0).withNano(0)
        StubBackend.state.part("profile") { ProfileRoutes.ProfileState() }.products[graph.accountManager.userId] = mutableListOf(mutableMapOf(
            "id" to 7, "mobileServiceTypeKey" to "english_adult_not_native_speaker", "status" to "regular_lessons",
            "teacher" to mapOf("id" to 55, "name" to "Olga"), "balance" to mapOf("count" to 5, "duration" to 50),
            "cancellation" to mutableMapOf("isAvailable" to true, "freeNum" to 2, "minutesTillFreeCancellation" to 480),
            "lessons" to mutableMapOf<String, Any?>("hasRegular" to true,
                "next" to lesson("L1", start), "afterNext" to lesson("L2", start.plusDays(3)))))
        val metadata = RxSharedPreferences.create(context.getSharedPreferences("sync_metadata", Context.MODE_PRIVATE))
        syncManager = CategorySyncManager(setOf(
            ProductsSyncContract(metadata, LoadProductsJob(graph.accountManager, preferences, graph.appMainData, api, triggers)),
            UserProfileSyncContract(metadata, ProfileApiModuleProvider().provideProfileCoreApi(graph.restBuilder),
                CoreProfilePreferencesImpl(context), graph.accountManager),
            EnabledFeaturesSyncContract(metadata, EnabledFeaturesJob(EnabledFeaturesProviderImpl(context), api, graph.accountManager))))
    }

    @After
    fun tearDown() = graph.stop()

    @Test
    fun productsSyncFillsTheCacheAndCancelShowsTheNextLesson() {
        // A low-balance prompt hidden earlier shows again once the balance is topped up.
        triggers.hideTrigger(7, "ProductLowBalance")
        assertFalse(products.isLoaded())

        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true).blockingAwait()
        val product = products.velbenoUserInfoV2FromCache().products.single()
        assertEquals(MultiProductStatus.RegularLessons, product.status)
        assertEquals("L1", product.lessons.nextLessonInfo?.id)
        assertEquals(listOf(55L), products.teacherIds)
        assertEquals("REF${graph.accountManager.userId}", products.velbenoUserInfoV2FromCache().referral.code)
        assertTrue(triggers.isTriggerVisible(7, "ProductLowBalance"))
        assertTrue(preferences.subscriptionDetailsPref.isSet)

        LessonControlUseCase(syncManager, api, products).cancelLesson(true, "", "L1").blockingAwait()
        val afterCancel = products.velbenoUserInfoV2FromCache().products.single()
        assertEquals("L2", afterCancel.lessons.nextLessonInfo?.id)
        assertEquals(1, afterCancel.cancellation.freeNum)
    }

    @Test
    fun nextLessonMovesToAFreeTimeOfTheTeacherAndTheMoveIsWithdrawn() {
        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true).blockingAwait()
        val afterNext = products.velbenoUserInfoV2FromCache().products.single().lessons.afterNextLessonInfo!!
        val interactor = RescheduleLessonInteractorImpl(TeacherFreeTimeUseCase(api), api, UpdateFullUserInfoUseCase(syncManager))
        val loaded = interactor.loadTeacherFreeTime(afterNext.id, afterNext.nextLessonStart, "english_adult_not_native_speaker").toList().blockingGet()
        assertTrue(loaded.first().isProgress)
        val slot = loaded.last().value.first()

        interactor.moveNextLesson("L1", slot, "reschedule from app").blockingAwait()
        val moved = mapper.multiProductState(products.velbenoUserInfoV2FromCache().products.single())
        assertTrue(moved.toString(), moved is RescheduleLessonState)
        assertEquals(RescheduleState.RejectReschedule, moved!!.widgetInfo.rescheduleState)
        assertEquals(slot.time, products.velbenoUserInfoV2FromCache().products.single().lessons.nextLessonInfo?.reschedule?.to?.toInstant()?.toEpochMilli())

        LessonControlUseCase(syncManager, api, products).cancelShiftLesson(7).blockingAwait()
        assertTrue(mapper.multiProductState(products.velbenoUserInfoV2FromCache().products.single()) is RegularLessonState)
    }

    @Test
    fun profileShowsTheStatusOfEachCourse() {
        schoolProduct()["balance"] = mapOf("count" to 2, "duration" to 50)
        val productsData = MultiProductStatusProducerUseCase(products,
            SubscriptionDetailsUseCase(graph.appMainData, preferences, WebClientPreferenceImpl(), api), syncManager)
        val bonus = BonusUnwidget().apply {
            producer = BonusProducer(productsData, CoreDebugSettingsImpl(), EnabledFeaturesProviderImpl(context), featureRequest)
        }
        val root = MultiProductRootProducer(productsData, mapper, ProfileStudentDebugSettingImpl(CoreDebugSettingsImpl()),
            Provider<ReferralUnwidget> { error("phones show no referral card") }, Provider { bonus }, false, MvpRouter(), featureRequest)

        // A placeholder card stands until the first load has ended.
        assertEquals(listOf(LoadingState), (root.observeData().blockingFirst().single() as ProductContainer).products)
        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true).blockingAwait()
        val shown = (root.observeData().blockingFirst().single() as ProductContainer).products
        val course = shown[0] as RegularLessonState
        assertEquals(MobileFlowType.NonNative(), course.flowType)
        assertEquals(2, course.paymentInfo.balance)
        assertTrue(course.actionInfo is ActionButtonData.SingleActionButtonData)
        assertEquals(RescheduleState.CanReschedule, course.widgetInfo.rescheduleState)
        assertTrue(shown[1] is BonusBlock)

        root.startChatWithTeacher(7)
        assertEquals(listOf("openChatWithUser"), calls)
    }

    @Test
    fun pausedStudiesResume() {
        schoolProduct()["status"] = "vacation"
        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true).blockingAwait()
        assertEquals(MultiProductStatus.Vacation, products.velbenoUserInfoV2FromCache().products.single().status)

        LessonControlUseCase(syncManager, api, products).continueLearning(7).blockingAwait()
        assertEquals(MultiProductStatus.RegularLessons, products.velbenoUserInfoV2FromCache().products.single().status)
    }

    @Test
    fun lowBalancePromptTopsUpAndCanBeDismissed() {
        schoolProduct()["balance"] = mapOf("count" to 1, "duration" to 50)
        syncManager.subscribeToCategoryWithStartSync(ProductsSyncCategory, true).blockingAwait()
        val prompts = TriggerBlockProducer(ProfileStudentDebugSettingImpl(CoreDebugSettingsImpl()),
            TriggersUseCase(products, triggers, TriggerInfoMapper()), TriggerStateMapper(context), triggers, featureRequest)
        val lowBalance = prompts.observeData().filter { it.isNotEmpty() }.blockingFirst().single() as TriggerState.ProductLowBalance
        assertEquals("1 lesson left", lowBalance.title)

        prompts.onActionClicked(lowBalance)
        assertEquals(listOf("openSchoolPaymentScreen"), calls)
        prompts.onCloseClicked(lowBalance)
        assertEquals(emptyList<Any>(), prompts.observeData().skip(1).blockingFirst())
    }

    private fun lesson(id: String, start: OffsetDateTime) = mutableMapOf<String, Any?>(
        "id" to id, "start" to start.toString(), "end" to start.plusMinutes(50).toString(), "type" to "regular", "mode" to "online")
}
