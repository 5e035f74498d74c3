/*
 * Declares what the lead-generation feature needs from the host app. This covers navigation
 * actions and screens, account operations returned as RxJava Completables, user and school-product
 * state, and UTM install parameters. Open-style methods return nothing. Screen getters return an
 * AppScreen that the caller routes to itself.
 */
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
     * The stories block of the onboarding after sign-up.
     */
    fun getOnboardingStoriesUnwidget(): Provider<out Unwidget<*>>

    fun utmInstallParams(): Map<String, String>

    /**
     * Open impersonation screen
     */
    fun openImpersonation(familyResponse: FamilyResponse)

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
     * Returns a single value; getSchoolProductsInfoObs offers the same type as a stream.
     */
    fun getSchoolProductsInfo(): SchoolProductsInfo

    fun isAdult(): Boolean

    fun isAnonymous(): Boolean

    fun getReferralScreen(): AppScreen

    fun getTalksScreen(): AppScreen

    /**
     * Emits Boolean availability values; subscribers decide when to stop listening.
     */
    fun observeProductsAvailable(): Observable<Boolean>

    /**
     * The returned Completable signals when account creation finishes or fails.
     */
    fun createAccount(identity: String, authResponse: AuthResponse): Completable

    fun updateUserInfo(authResponse: AuthResponse): Completable

    fun updateFullUserInfo(): Completable

    fun registerAnonymously(): Completable

    fun openTalksPayment()

    fun openTalksShowcaseScreen()

    fun impersonate(): Completable

    fun openLogin(phone: String)

    fun openSettings()

    /**
     * Builds a screen without navigating, so the caller chooses how to open it with its router.
     */
    fun browserScreen(url: String, title: String): AppScreen

    fun getSchoolProductsInfoObs(): Observable<SchoolProductsInfo>

    /**
     * storyPagePosition picks the page inside the story identified by storyId.
     */
    fun openOnboardingStoriesScreen(storyId: Int, storyPagePosition: Int, isPremium: Boolean)
}
