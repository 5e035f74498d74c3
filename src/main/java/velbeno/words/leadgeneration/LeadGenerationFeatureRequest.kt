package velbeno.words.leadgeneration

import com.github.terrakok.cicerone.androidx.AppScreen

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Provider

import velbeno.words.core.data.model.auth.AuthResponse
import velbeno.words.core.data.model.auth.FamilyResponse
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.ui.unwidget.Unwidget
import velbeno.words.sync_api.domain.SyncCategory

interface LeadGenerationFeatureRequest {

    /**
     * The provider may yield null when there are no onboarding stories to show.
     */
    val onboardingStoriesUnwidget: Provider<out Unwidget<*>?>

    fun utmInstallParams(): Map<String, String>

    /**
     * Open impersonation screen
     */
    fun openImpersonation(familyResponse: FamilyResponse?)

    /**
     * Start payment screen
     */
    fun startPaymentScreen(productId: Long)

    /**
     * Start payment screen in school
     */
    fun openSchoolPaymentScreen(productId: Long)

    fun startKnowledgeTest(productId: Long)

    fun openLink(url: String)

    val productCategory: SyncCategory

    /**
     * Current snapshot; use schoolProductsInfoObs to react to changes.
     */
    val schoolProductsInfo: SchoolProductsInfo

    val isAdult: Boolean

    val isAnonymous: Boolean

    val referralScreen: AppScreen

    val talksScreen: AppScreen

    fun observeProductsAvailable(): Observable<Boolean>

    /**
     * authResponse may be null; the returned Completable signals when account creation finishes or
     * fails.
     */
    fun createAccount(identity: String, authResponse: AuthResponse?): Completable

    fun updateUserInfo(authResponse: AuthResponse?): Completable

    fun updateFullUserInfo(): Completable

    fun registerAnonymously(): Completable

    fun openTalksPayment()

    fun openTalksShowcaseScreen()

    fun impersonate(): Completable

    /**
     * phone may be null, opening login without a given number.
     */
    fun openLogin(phone: String?)

    fun openSettings()

    /**
     * title may be null.
     */
    fun browserScreen(url: String, title: String?): AppScreen

    val schoolProductsInfoObs: Observable<SchoolProductsInfo>

    fun openOnboardingStoriesScreen(storyId: Int, storyPagePosition: Int, isPremium: Boolean)
}
