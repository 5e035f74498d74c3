package velbeno.words.ui.personal

import android.app.Application
import android.content.Context
import android.os.Looper

import androidx.test.core.app.ApplicationProvider

import com.f2prateek.rx.preferences2.RxSharedPreferences

import io.reactivex.Completable

import java.lang.reflect.Proxy

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import velbeno.words.appcommon.data.preferences.WebClientPreferenceImpl
import velbeno.words.auth.AuthTestGraph
import velbeno.words.auth.data.model.network.LoginRequest
import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.fullscreenerror.DataState
import velbeno.words.core.ui.progress.ShouldBreakHolder
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.profilecore.data.preferences.CoreProfilePreferencesImpl
import velbeno.words.profilecore.data.preferences.ProfileDevicePreference
import velbeno.words.profilecore.di.module.ProfileApiModuleProvider
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilecore.domain.sync.UserProfileSyncContract
import velbeno.words.profilestudent.ProfileStudentFeatureRequest
import velbeno.words.profilestudent.data.debug.ProfileStudentDebugSetting
import velbeno.words.profilestudent.data.model.domain.TrialInfo
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.di.module.StudentProfileApiModuleProvider
import velbeno.words.profilestudent.domain.SubscriptionDetailsUseCase
import velbeno.words.profilestudent.domain.TrialInfoUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.sync_api.data.CategorySyncSettings
import velbeno.words.sync_api.domain.CategorySyncManager
import velbeno.words.sync_api.domain.DefaultSyncContract
import velbeno.words.sync_api.domain.sync.BaseCategorySyncJob
import velbeno.words.sync_api.domain.sync.CategorySyncJob
import velbeno.words.utils.analytics.WordsAnalyticsTracker

/**
 * Job 7: the personal account tab shows the signed-in user's name from the stand-in backend, pull to
 * refresh syncs the profile and products again, and the settings button opens the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersonalAccountTabTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = AuthTestGraph(context)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun showsNameRefreshesAndOpensSettings() {
        graph.finishAuth("learner@mail.example",
            graph.authApi.login(LoginRequest("learner@mail.example", "learner1")).blockingGet()).blockingAwait()
        val metadata = RxSharedPreferences.create(context.getSharedPreferences("sync_metadata", Context.MODE_PRIVATE))
        val coreProfile = CoreProfilePreferencesImpl(context)
        val profileContract = UserProfileSyncContract(metadata,
            ProfileApiModuleProvider().provideProfileCoreApi(graph.restBuilder), coreProfile, graph.accountManager)
        var productSyncs = 0
        // The products sync's contract is the school part's; only its run is counted here.
        val productsContract = object : DefaultSyncContract<ProductsSyncCategory>(metadata) {
            override val category = ProductsSyncCategory
            override fun getSyncJob(): CategorySyncJob<ProductsSyncCategory> = object : BaseCategorySyncJob<ProductsSyncCategory>() {
                override val category = ProductsSyncCategory
                override fun createSyncCompletable(): Completable = Completable.fromAction { productSyncs++ }
            }
            override fun getSyncSettings() = object : CategorySyncSettings<ProductsSyncCategory> {
                override fun getSyncIntervalMilliseconds(): Long = 0
            }
        }
        val syncManager = CategorySyncManager(setOf(profileContract, productsContract))
        val calls = mutableListOf<String>()
        // The school products part is not built yet: its cache answers not loaded, its preferences are not read.
        val products = recorder<SchoolProductsInfoUseCase>(calls)
        val profilePreferences = recorder<ProfilePreferences>(calls)
        val trial = TrialInfoUseCase(VelbenoCheckAnonymousUseCase(coreProfile),
            SubscriptionDetailsUseCase(graph.appMainData, profilePreferences, WebClientPreferenceImpl(),
                StudentProfileApiModuleProvider().provideProfileStudentApi(graph.restBuilder)),
            products, object : ProfileDevicePreference {
                override fun getWidgetId(): Int = -1
                override fun setWidgetId(widgetId: Int) = Unit
            })
        val presenter = PersonalAccountTabPresenter(MvpRouter(), syncManager,
            UserMobileProfileInfoUseCase(coreProfile, syncManager), products, recorder(calls),
            recorder(calls), trial, recorder(calls), object : ProfileStudentDebugSetting {
                override val useDebugData = true
                override val trialInfo: TrialInfo = TrialInfo.None()
                override val mobileFlowType: MobileFlowType get() = error("not used")
            }, WordsAnalyticsTracker(emptyList()))

        var name = ""
        val states = mutableListOf<DataState>()
        presenter.attachView(object : PersonalAccountTabView {
            override fun bindHeader(userInfo: String) {
                name = userInfo
            }
            override fun bindValues(values: List<Any>) = Unit
            override fun renderLoader(state: DataState) {
                states += state
            }
            override fun showProgress(key: String) = Unit
            override fun hideProgress(key: String) = Unit
            override fun showError(tag: String, e: Exception, holder: ShouldBreakHolder) = Unit
        })
        waitFor { name == "Anna Learner" && states.lastOrNull() is DataState.Data }
        assertEquals("Anna Learner", name)
        assertTrue(states.toString(), states.lastOrNull() is DataState.Data)
        assertEquals(1, productSyncs)

        val beforeRefresh = states.size
        presenter.onRefreshRequested()
        waitFor { productSyncs == 2 && states.lastOrNull() is DataState.Data }
        assertTrue(states.toString(), states.drop(beforeRefresh).first() is DataState.Loading)
        assertEquals(2, productSyncs)

        calls.clear()
        presenter.onSettingsClicked()
        assertEquals(listOf("openSettings"), calls)
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    /** The host's side of an interface: each call is written down by name. */
    private inline fun <reified T> recorder(calls: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
