/*
 * Routes an incoming link string either to an app screen or to a testing switch. handleLink sorts
 * the raw link by its shape: direct classroom links, links with a screens path, wrapped onelink
 * links, and any other web address. For the screen cases it hands a lowercased key, an optional id
 * and an optional value to openScreen. openScreen matches the key against a fixed chain of checks,
 * each of which navigates through the router and returns. The landing and lead generation keys run
 * before the account check, every later key needs a signed-in account, and unmatched keys end in
 * openChat.
 */
package velbeno.words.domain.deeplink

import android.content.Context
import android.os.Handler
import android.os.Process
import android.widget.Toast
import com.github.terrakok.cicerone.androidx.AppScreen
import com.velbeno.talks.TalksFeatureApi
import com.velbeno.talks.ui.call.phone.TalksCallScreen
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import velbeno.uikit.ext.isTablet
import velbeno.words.BuildConfig
import velbeno.words.auth.AuthFeatureApi
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.coordinators.FeedBlockDeepLinkKey
import velbeno.words.coordinators.HomeworkDeepLinkKey
import velbeno.words.coordinators.PersonalAccountDeepLinkKey
import velbeno.words.core.data.BaseUrlProvider
import velbeno.words.core.di.qualifiers.ForTablet
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.navigation.DeepLinkKey
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.ui.landing.LandingScreen
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.GameType
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.mywords.data.model.ui.LocalWordsetData
import velbeno.words.mywords.ui.catalog.CatalogScreen
import velbeno.words.mywords.ui.wordsetview.WordsetViewerLocalScreen
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.punchsocial.coordinators.chatArgFactory
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen
import velbeno.words.referral_share.ReferralShareScreen
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentScreen
import velbeno.words.selfstudy.ui.SelfStudyTabScreen
import velbeno.words.ui.main.flow.VelbenoChatFlowScreen
import velbeno.words.ui.main.flow.VelbenoMainFlowScreen
import velbeno.words.ui.onboardingmain.OnboardingMainScreen
import velbeno.words.words_dictionary.ui.search.word.SearchWordScreen

@Singleton
class DeepLinkProcessorImpl @Inject constructor(
    private val context: Context,
    private val router: MvpRouter,
    private val accountManager: VelbenoAccountManager,
    private val startAppInteractor: StartAppInteractor,
    private val userInfoController: SchoolProductsInfoUseCase,
    private val linkFallbackHandler: LoginLinkFallbackHandler,
    private val featureControlProvider: FeatureControlProvider,
    private val leadGenerationFeatureApi: LeadGenerationFeatureApi,
    private val talksFeatureApi: TalksFeatureApi,
    @ForTablet private val isRunningOnTablet: Boolean,
    private val authFeatureApiProvider: Provider<AuthFeatureApi>,
    private val baseUrlProvider: BaseUrlProvider
) : DeepLinkProcessor {

    /**
     * The two classroom checks run first, so with an account those web links open their tabs
     * instead of reaching the fallback handler at the end; without an account they fall through to
     * the other branches.
     */
    override fun handleLink(rawLink: String) {
        val hasAccount = accountManager.hasAccount()
        if (hasAccount && rawLink.contains("https://classroom.example/homework")) {
            openScreen("do_homework")
            return
        }
        if (hasAccount && rawLink.contains("https://classroom.example/talks")) {
            openScreen("open_talks_main_screen")
            return
        }
        // The screens match ignores case, and the key is lowercased with the default locale so it
        // can be compared with the lowercase keys in openScreen.
        if (rawLink.contains("screens/", true)) {
            val link = DeepLinkProcessor.Factory.parseKey(rawLink).lowercase(Locale.getDefault())
            openScreen(link, DeepLinkProcessor.Factory.parseId(rawLink), DeepLinkProcessor.Factory.parseValue(rawLink))
        } else if (rawLink.contains("langapp.onelink")) {
            // For onelink addresses the inner deep link is extracted first, and all later parsing
            // works on it rather than on the raw link.
            val deepLink = DeepLinkProcessor.Factory.parseDeepLink(rawLink)
            // reset_testing is checked before set_testing because "reset_testing" also contains
            // "set_testing", so the other order would treat a reset link as a switch to a test
            // server; in release builds both fall to the else branch and are parsed as an ordinary
            // screen key.
            if (deepLink.contains("reset_testing") && isNotRelease()) {
                resetTesting()
            } else if(deepLink.contains("set_testing") && isNotRelease()) {
                setTesting(DeepLinkProcessor.Factory.parseValue(deepLink))
            } else {
                val link = DeepLinkProcessor.Factory.parseKey(deepLink).lowercase(Locale.getDefault())
                openScreen(link, DeepLinkProcessor.Factory.parseId(deepLink), DeepLinkProcessor.Factory.parseValue(deepLink))
            }
        } else if (hasAccount && (rawLink.startsWith("https://", true) || rawLink.startsWith("http://", true))) {
            linkFallbackHandler.handleLink(rawLink)
        }
    }

    /**
     * The build type name is compared ignoring case, so only a build type named release turns the
     * testing links off.
     */
    private fun isNotRelease() = !BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)

    private fun openScreen(key: String, id: Int? = null, value: String? = null) {
        // With cached products the back stack is first reset to the feed tab, and the landing
        // screen is then pushed on top when a value is given; with no value and no products
        // nothing opens.
        if (key == "landing") {
            if (userInfoController.velbenoUserInfoV2FromCache().products.isNotEmpty()) {
                openTab(FeedBlockDeepLinkKey)
            }
            if (value != null) {
                router.navigateTo(LandingScreen(value))
            }
            return
        }
        // The lead generation keys are also handled before the account check, so they work while
        // signed out; see navigateIfNoProducts.
        if (key == "open_leadgeneration") {
            navigateIfNoProducts(MultiProductShowcaseScreen)
            return
        }
        if (key == "open_leadgeneration_adults_eng") {
            navigateIfNoProducts(leadGenerationFeatureApi.adultFlowScreen)
            return
        }
        if (key == "open_leadgeneration_kids_eng") {
            navigateIfNoProducts(leadGenerationFeatureApi.kidFlowScreen)
            return
        }
        if (key == "open_leadgeneration_junior_eng") {
            navigateIfNoProducts(leadGenerationFeatureApi.schoolFlowScreen)
            return
        }
        // Every key below needs an account; without one openScreen returns silently.
        if (!accountManager.hasAccount()) {
            return
        }
        if (key == "invite_friend") {
            router.navigateTo(ReferralShareScreen())
            return
        }
        if (key == "open_payment") {
            router.openDialog(SchoolPaymentScreen(SchoolPaymentLaunchMode(PaymentFlow.FirstProduct)), false)
            return
        }
        if (key == "do_homework") {
            openTab(HomeworkDeepLinkKey)
            return
        }
        if (key == "open_main_screen") {
            openTab(FeedBlockDeepLinkKey)
            return
        }
        if (key == "join_lesson") {
            openTab(FeedBlockDeepLinkKey)
            return
        }
        if (key == "open_talks_main_screen") {
            talksFeatureApi.openTalksShowcaseScreen()
            return
        }
        if (key == "view_profile") {
            openTab(PersonalAccountDeepLinkKey)
            return
        }
        if (key == "show_schedule") {
            openTab(PersonalAccountDeepLinkKey)
            return
        }
        if (key == "open_word_search") {
            router.newRootScreen(SearchWordScreen(value))
            return
        }
        // When self study is disabled, this key is not consumed here and passes on to the later
        // checks, ending in openChat.
        if(key == "self_study" && featureControlProvider.isSelfStudyEnabled()) {
            router.navigateTo(SelfStudyTabScreen)
            return
        }
        if (key == "key_words_game") {
            // A game key without a value opens nothing.
            value?.let { router.navigateTo(JoinedChatScreen(ChatRoomArg(it, GroupChatType.GAME, GameType.WORDS))) }
            return
        }
        if (key == "key_riddles_game") {
            value?.let { router.navigateTo(JoinedChatScreen(ChatRoomArg(it, GroupChatType.GAME, GameType.RIDDLES))) }
            return
        }
        // With no id the word set catalog opens, while an id opens that word set in the local
        // viewer.
        if (key == "wordset") {
            if(id == null) {
                router.navigateTo(CatalogScreen())
            } else {
                openWordsetForMeaningId(id)
            }
            return
        }
        // Without a value there is no call to join, so nothing opens.
        if (key == "join_talks") {
            if (value != null) {
                router.navigateTo(TalksCallScreen(isRunningOnTablet, value))
            }
            return
        }
        // Any other key, unknown ones included, goes to openChat, which opens nothing unless
        // chatArgFactory builds an argument for it.
        openChat(key, id, value)
    }

    /**
     * With no cached products the stack is reset to onboarding when signed out or to the feed tab
     * when signed in, and the screen is pushed on top so that back leads there; users who already
     * have products get the normal app start instead.
     */
    private fun navigateIfNoProducts(screen: AppScreen) {
        if (userInfoController.velbenoUserInfoV2FromCache().products.isEmpty()) {
            router.newRootScreen(getRootScreen())
            router.navigateTo(screen)
        } else {
            startAppInteractor.handleStart()
        }
    }

    private fun getRootScreen() = if (!accountManager.hasAccount()) {
        OnboardingMainScreen
    } else {
        VelbenoMainFlowScreen(FeedBlockDeepLinkKey)
    }

    /**
     * Replaces the whole back stack with the main flow opened on the given tab.
     */
    private fun openTab(key: DeepLinkKey) {
        router.newRootScreen(VelbenoMainFlowScreen(key))
    }

    /**
     * On a tablet the chat flow becomes the new root, and on a phone the chat screen is pushed;
     * nothing opens when the chat feature is off or no argument is built.
     */
    private fun openChat(key: String, id: Int? = null, value: String? = null) {
        if (!featureControlProvider.isChatScreenEnabled()) return
        val arg = chatArgFactory(key, id, value)
        arg?.let {
            if (isTablet(context)) {
                router.newRootScreen(VelbenoChatFlowScreen(it))
            } else {
                router.navigateTo(JoinedChatScreen(it))
            }
        }
    }

    private fun openWordsetForMeaningId(wordsetId: Int?) {
        if (wordsetId != null) {
            router.navigateTo(WordsetViewerLocalScreen(LocalWordsetData(wordsetId)))
        }
    }

    /**
     * The host is built from the code, so code 12 gives test-y12.langapp.example; the app then
     * logs out and ends its process.
     */
    private fun setTesting(testingCode: String?) {
        baseUrlProvider.setBaseUrl("test-y$testingCode.langapp.example")
        logoutAndKill()
    }

    private fun resetTesting() {
        baseUrlProvider.setBaseUrl(baseUrlProvider.defaultBaseUrl)
        logoutAndKill()
    }

    /**
     * Logout is started without waiting for it, and its errors are dropped; after 2000 ms on the
     * current thread's looper a toast is shown and the process kills itself, so the user has to
     * open the app again.
     */
    private fun logoutAndKill() {
        authFeatureApiProvider.get().logout().onErrorComplete().subscribe()
        Handler().postDelayed({
            Toast.makeText(context, "Теперь нужно заново зайти в приложение!", Toast.LENGTH_SHORT).show()
            Process.killProcess(Process.myPid())
        }, 2000)
    }
}
