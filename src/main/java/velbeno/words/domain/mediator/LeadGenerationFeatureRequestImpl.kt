/*
 * Implements the lead-generation feature's requests by forwarding to the auth, talks and stories
 * feature APIs, to profile and product use cases, to preferences and to the router. The calls fall
 * into three groups. Screen factories return an AppScreen or a widget provider without navigating.
 * Navigation methods act on the router. Account and product operations return Rx Completable or
 * Observable streams. Apart from the injected collaborators, nothing is kept between calls.
 */
package velbeno.words.domain.mediator

import android.content.Context
import com.github.terrakok.cicerone.androidx.AppScreen
import com.velbeno.talks.TalksFeatureApi
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Provider
import velbeno.uikit.ext.isTablet
import velbeno.words.appcommon.data.preferences.AppCommonUserPreferences
import velbeno.words.appcommon.ui.localbrowser.LocalBrowserScreen
import velbeno.words.auth.AuthFeatureApi
import velbeno.words.auth.domain.account.VelbenoAccountManager
import velbeno.words.auth.ui.auth.login.AuthLoginWithPhoneScreen
import velbeno.words.auth.ui.impersonation.ImpersonationScreen
import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.data.model.auth.FamilyResponse
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.leadgeneration.LeadGenerationFeatureRequest
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilestudent.domain.student.MultiProductStatusProducerUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase
import velbeno.words.profilestudent.domain.sync.ProductsSyncCategory
import velbeno.words.referral_share.ReferralShareScreen
import velbeno.words.schoolpayment.ui.flow.LaunchType
import velbeno.words.schoolpayment.ui.flow.PaymentFlow
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentLaunchMode
import velbeno.words.schoolpayment.ui.flow.SchoolPaymentScreen
import velbeno.words.selfstudy.ui.knowledgeTest.KnowledgeLevelTestScreen
import velbeno.words.stories.StoriesFeatureApi
import velbeno.words.ui.dualpane.ProfileDualPaneScreen
import velbeno.words.ui.settingmain.SettingMainScreen

class LeadGenerationFeatureRequestImpl @Inject constructor(
    private val context: Context,
    private val router: MvpRouter,
    private val authFeatureApi: AuthFeatureApi,
    private val talksFeatureApi: TalksFeatureApi,
    private val storiesFeatureApi: StoriesFeatureApi,
    private val prefs: AppCommonUserPreferences,
    private val userAccountManager: VelbenoAccountManager,
    private val updateFullUserInfo: UpdateFullUserInfoUseCase,
    private val userMobileProfileInfoUseCase: UserMobileProfileInfoUseCase,
    private val multiProductStatusProducerUseCase: MultiProductStatusProducerUseCase,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
) : LeadGenerationFeatureRequest {

    override fun getReferralScreen(): AppScreen {
        // Builds the referral share screen with true as its constructor argument; the caller
        // decides how to navigate to it.
        return ReferralShareScreen(true)
    }

    override fun getOnboardingStoriesUnwidget(): Provider<out Unwidget<*>> {
        return storiesFeatureApi.getStoriesOnboardingBlockUnwidget()
    }

    override fun getTalksScreen(): AppScreen {
        return talksFeatureApi.getTalksScreen()
    }

    override val productCategory: ProductsSyncCategory = ProductsSyncCategory

    override fun openTalksShowcaseScreen() {
        talksFeatureApi.openTalksShowcaseScreen()
    }

    override fun getSchoolProductsInfo(): SchoolProductsInfo {
        // Reads the cached school products info synchronously; the Obs variant below gives the
        // same cache as an Observable.
        return productsInfoUseCase.velbenoUserInfoV2FromCache()
    }

    override fun getSchoolProductsInfoObs(): Observable<SchoolProductsInfo> {
        return productsInfoUseCase.observeSchoolInfoV2FromCache()
    }

    override fun openLink(url: String) {
        router.navigateTo(LocalBrowserScreen(url))
    }

    override fun utmInstallParams(): Map<String, String> {
        // The !! turns a null stored value into a NullPointerException for the caller, so the
        // preference must be set before this is called.
        return prefs.utmInstallParams.get()!!
    }

    override fun isAdult(): Boolean {
        return userMobileProfileInfoUseCase.isAdult()
    }

    override fun isAnonymous(): Boolean {
        return checkAnonymousUseCase()
    }

    override fun impersonate(): Completable {
        return authFeatureApi.impersonate()
    }

    override fun registerAnonymously(): Completable {
        return authFeatureApi.registerAnonymously()
    }

    override fun createAccount(identity: String, authResponse: AuthResponse): Completable {
        return authFeatureApi.createAccount(identity, authResponse)
    }

    override fun updateUserInfo(authResponse: AuthResponse): Completable {
        // fromCallable defers the token update until subscription, and andThen starts the full
        // user info refresh only after the update completes; if updateToken throws, the chain
        // errors and the refresh never runs.
        return Completable.fromCallable { userAccountManager.updateToken(authResponse.token) }
            .andThen(updateFullUserInfo())
    }

    override fun openLogin(phone: String) {
        router.newScreenFromRoot(AuthLoginWithPhoneScreen(phone))
    }

    override fun openImpersonation(familyResponse: FamilyResponse) {
        router.newRootScreen(ImpersonationScreen(familyResponse))
    }

    override fun startKnowledgeTest(productId: Long) {
        router.navigateTo(KnowledgeLevelTestScreen(productId))
    }

    override fun startPaymentScreen(productId: Long) {
        // Uses the BeforeNativeLesson flow with LaunchType.asFragment and navigateTo.
        // openSchoolPaymentScreen below uses the Default flow and shows it through openDialog
        // instead.
        router.navigateTo(SchoolPaymentScreen(SchoolPaymentLaunchMode(PaymentFlow.BeforeNativeLesson(productId),
            LaunchType.asFragment)))
    }

    override fun openSchoolPaymentScreen(productId: Long) {
        router.openDialog(SchoolPaymentScreen(SchoolPaymentLaunchMode(PaymentFlow.Default(productId))), true)
    }

    override fun updateFullUserInfo(): Completable {
        // updateUserInfo's andThen step calls this method, which invokes the injected use case of
        // the same name.
        return updateFullUserInfo.invoke()
    }

    override fun observeProductsAvailable(): Observable<Boolean> {
        // Maps each sync-data emission to its hasData flag, so subscribers get a Boolean per
        // update instead of the data itself.
        return multiProductStatusProducerUseCase.createSyncDataObservable()
            .map { it.hasData }
    }

    override fun openSettings() {
        // Tablets get the dual-pane profile screen and other devices the standalone settings
        // screen; isTablet is checked on every call.
        router.navigateTo(if (context.isTablet()) {
            ProfileDualPaneScreen
        } else {
            SettingMainScreen
        })
    }

    override fun openTalksPayment() {
        // Same payment screen as startPaymentScreen, but with the talks flow, which carries no
        // product id.
        router.navigateTo(SchoolPaymentScreen(SchoolPaymentLaunchMode(
            PaymentFlow.BeforeNativeLessonTalks,
            LaunchType.asFragment
        )))
    }

    override fun openOnboardingStoriesScreen(
        storyId: Int,
        storyPagePosition: Int,
        isPremium: Boolean,
    ) {
        // The stories feature builds the screen from the story id, page position and premium flag,
        // and the router shows it as a dialog.
        router.openDialog(storiesFeatureApi.getOnboardingStoriesScreen(storyId,
            storyPagePosition,
            isPremium))
    }

    override fun browserScreen(url: String, title: String): AppScreen {
        // Only builds a titled browser screen; unlike openLink, it does not navigate.
        return LocalBrowserScreen(url, title)
    }
}
