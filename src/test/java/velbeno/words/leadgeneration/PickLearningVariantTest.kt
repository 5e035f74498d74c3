package velbeno.words.leadgeneration

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.LeadgenRoutes
import backend.StubBackend
import com.github.terrakok.cicerone.Cicerone
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import velbeno.uikit.widget.UITextInput
import velbeno.words.core.data.debug.CoreDebugSettings
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.ActivityNavigator
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.navigation.NavigatorProvider
import velbeno.words.core.ui.recycler.viewholders.BaseVH
import velbeno.words.core.ui.unwidget.SimpleUnwidget
import velbeno.words.core.ui.unwidget.UnwidgetProducer
import velbeno.words.core.util.validation.EmailValidator
import velbeno.words.core.util.validation.PhoneFormatter
import velbeno.words.core.util.validation.PhoneValidator
import velbeno.words.core.util.validation.ProfilePreferencePhoneNormalizer
import velbeno.words.leadgeneration.data.network.LeadgenApi
import velbeno.words.leadgeneration.domain.KidInfoStorage
import velbeno.words.leadgeneration.domain.RequestProductUseCase
import velbeno.words.leadgeneration.domain.StudyRequestUseCase
import velbeno.words.leadgeneration.ui.adultsproducts.AdultsProductsShowcaseFragment
import velbeno.words.leadgeneration.ui.adultsproducts.AdultsProductsShowcasePresenter
import velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonFragment
import velbeno.words.leadgeneration.ui.firstlesson.adult.AdultFirstLessonPresenter
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowFragment
import velbeno.words.leadgeneration.ui.firstlesson.flow.FirstLessonFlowPresenter
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseFragment
import velbeno.words.leadgeneration.ui.platformonboarding.OnboardingUnwidgetAdapter
import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingFragment
import velbeno.words.leadgeneration.ui.platformonboarding.PlatformOnboardingPresenter
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcasePresenter
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.leadgeneration.ui.products.ProductDescriptionFragment
import velbeno.words.leadgeneration.ui.products.ProductDescriptionPresenter
import velbeno.words.leadgeneration.ui.products.ProductType
import velbeno.words.leadgeneration.util.analytics.LeadGenerationAnalyticsTrackerImpl
import velbeno.words.sync_api.domain.CategorySyncManager

/**
 * Issue 3, job 1: a new user picks "choose a course" on the first-run screen, picks English for
 * adults and its general course, reads the description, and asks for a free first lesson; the
 * school registers the user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LeadgenTestKit.App::class)
class PickLearningVariantTest {

    @get:Rule
    val kit = LeadgenTestKit()

    private var createdAccount: Pair<String, AuthResponse>? = null

    @Test
    fun newUserPicksACourseAndAsksForAFirstLesson() {
        val activity = kit.startActivity()
        val app = activity.application as LeadgenTestKit.App
        val analytics = LeadGenerationAnalyticsTrackerImpl(emptyList())
        val api = kit.api(LeadgenApi::class.java)
        val featureRequest = LeadgenTestKit.answering(LeadGenerationFeatureRequest::class.java, mapOf(
            "utmInstallParams" to { _ -> emptyMap<String, String>() },
            "isAnonymous" to { _ -> false },
            "createAccount" to { args -> Completable.fromAction { createdAccount = args[0] as String to args[1] as AuthResponse } },
            "getOnboardingStoriesUnwidget" to { _ -> Provider { NoStories() } }
        ))
        val flowCicerone = Cicerone.create(MvpRouter())
        app.inject = { screen ->
            when (screen) {
                is MultiProductShowcaseFragment -> {
                    screen.router = kit.router
                    screen.presenterProvider = Provider { MultiProductShowcasePresenter(analytics) }
                }
                is AdultsProductsShowcaseFragment -> {
                    screen.router = kit.router
                    screen.presenterProvider = Provider { AdultsProductsShowcasePresenter() }
                }
                is ProductDescriptionFragment -> screen.presenterProvider = Provider {
                    ProductDescriptionPresenter(LeadgenTestKit.answering(CoreDebugSettings::class.java, emptyMap()),
                        RequestProductUseCase(api, analytics, kit.user), activity, typeOf(screen), kit.router, analytics,
                        featureRequest, CategorySyncManager(emptySet()))
                }
                is FirstLessonFlowFragment -> {
                    screen.cicerone = flowCicerone
                    screen.router = kit.router
                    screen.navigatorProvider = LeadgenTestKit.answering(NavigatorProvider::class.java, mapOf(
                        "createNavigator" to { args -> ActivityNavigator(activity, args[1] as androidx.fragment.app.FragmentManager, args[2] as Int) }))
                    screen.supportFragmentInjector = DispatchingAndroidInjector_Factory.newInstance(
                        listOf(AdultFirstLessonFragment::class.java, PlatformOnboardingFragment::class.java).associateWith {
                            Provider<AndroidInjector.Factory<*>> { AndroidInjector.Factory<Any> { AndroidInjector { app.inject(it) } } }
                        }, emptyMap())
                    screen.presenterProvider = Provider { FirstLessonFlowPresenter(ProductType.Adult.English(true), flowCicerone) }
                }
                is PlatformOnboardingFragment -> {
                    screen.adapter = OnboardingUnwidgetAdapter()
                    screen.featureRequest = featureRequest
                    screen.presenterProvider = Provider {
                        PlatformOnboardingPresenter(kit.router, ProductType.Adult.English(true), featureRequest,
                            LeadgenTestKit.answering(StartAppInteractor::class.java, emptyMap()))
                    }
                }
                is AdultFirstLessonFragment -> {
                    val type = ProductType.Adult.English(true)
                    screen.productType = type
                    screen.flowRouter = flowCicerone
                    screen.featureRequest = featureRequest
                    screen.startAppInteractor = LeadgenTestKit.answering(StartAppInteractor::class.java, emptyMap())
                    // libphonenumber's metadata is an AAR asset that the test's resource apk lacks: the phone is kept as typed
                    screen.phoneFormatter = LeadgenTestKit.answering(PhoneFormatter::class.java, mapOf(
                        "format" to { args -> args[0] }, "getInputFilters" to { _ -> emptyArray<InputFilter>() }))
                    screen.presenterProvider = Provider {
                        AdultFirstLessonPresenter(type, StudyRequestUseCase(activity, api, KidInfoStorage(),
                            ProfilePreferencePhoneNormalizer(), kit.user, analytics, featureRequest),
                            EmailValidator(), PhoneValidator(), kit.user, analytics, featureRequest)
                    }
                }
            }
        }

        // the first-run screen's "choose a course"
        kit.router.navigateTo(MultiProductShowcaseScreen)
        kit.idle()
        tapCard(shown(), R.string.sign_up_adult_english_product_title)
        tapCard(shown(), R.string.sign_up_choose_product_adults_item_standard_title)
        val description = shown() as ProductDescriptionFragment
        assertEquals(activity.getString(R.string.products_info_adult_english_title),
            description.requireView().findViewById<TextView>(R.id.header_title).text.toString())
        description.requireView().findViewById<View>(R.id.action_send_application).performClick()
        kit.idle()

        val form = (shown() as FirstLessonFlowFragment).childFragmentManager.fragments.single() as AdultFirstLessonFragment
        form.requireView().findViewById<UITextInput>(R.id.edit_phone).editText.setText("+7 912 345-67-89")
        form.requireView().findViewById<UITextInput>(R.id.edit_name).editText.setText("Anna")
        form.requireView().findViewById<UITextInput>(R.id.edit_email).editText.setText("anna@example.org")
        form.requireView().findViewById<View>(R.id.continue_button).performClick()
        kit.idle()

        val request = StubBackend.state.part("leadgen") { LeadgenRoutes.LeadgenState() }.studyRequests.single()
        assertEquals("adult", request["kind"])
        assertEquals("Anna", request["name"])
        val account = StubBackend.state.accounts.byLogin("anna@example.org")!!
        assertEquals("anna@example.org" to AuthResponse(account.token, account.id.toInt()), createdAccount)
        // the new student's onboarding follows
        assertTrue((shown() as FirstLessonFlowFragment).childFragmentManager.fragments.single() is PlatformOnboardingFragment)
    }

    /** The onboarding's stories block, empty here (the stories part is tested on its own). */
    class NoStories : SimpleUnwidget<UnwidgetProducer, Any>() {
        init { producer = object : UnwidgetProducer { override fun observeData() = Observable.just(emptyList<Any>()) } }
        override fun checkType(item: Any) = false
        override fun layoutId() = R.layout.item_entry_lesson_unwidget
        override fun createVH(view: View): BaseVH<Any> = throw IllegalStateException("no stories")
    }

    private fun typeOf(screen: Fragment): ProductType =
        screen.requireArguments().getParcelable(ProductDescriptionFragment.KEY_PRODUCT_TYPE)!!

    private fun shown(): Fragment = kit.activity.supportFragmentManager.findFragmentById(LeadgenTestKit.CONTAINER)!!

    private fun tapCard(screen: Fragment, title: Int) {
        val list = screen.requireView().findViewById<RecyclerView>(R.id.products)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        val text = screen.getString(title)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.title).text.toString() == text }
            .performClick()
        kit.idle()
    }
}
