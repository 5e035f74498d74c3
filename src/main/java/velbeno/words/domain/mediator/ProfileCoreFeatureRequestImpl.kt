/*
 * Connects the profile-core feature to app-level pieces: routing through MvpRouter, the main and
 * splash activity classes, content language, user preferences, and sharing or feedback through
 * UserSocialController. Most methods hand the call straight to one injected collaborator and
 * return its result. getSchoolPaymentIntent instead builds an explicit intent that opens
 * SplashActivity with a generated deep link. UserSocialController arrives as a Provider and is
 * fetched with get() inside each share or feedback call, so no instance is held here.
 */
package velbeno.words.domain.mediator

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import io.reactivex.Completable

import javax.inject.Inject
import javax.inject.Provider

import kotlin.reflect.KClass

import velbeno.words.appcommon.ui.SplashActivity
import velbeno.words.core.domain.ContentLanguageManager
import velbeno.words.core.domain.account.Language
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ui.UserSocialController
import velbeno.words.data.preferences.UserPreferences
import velbeno.words.mywords.ui.catalog.CatalogScreen
import velbeno.words.profilecore.ProfileCoreFeatureRequest
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.referral_share.ReferralShareScreen
import velbeno.words.ui.main.MainActivity

class ProfileCoreFeatureRequestImpl @Inject constructor(
    private val context: Context,
    private val contentLanguageManager: ContentLanguageManager,
    private val userPreferences: UserPreferences,
    private val schoolProductsInfo: SchoolProductsInfoUseCase,
    private val userSocialController: Provider<UserSocialController>,
    private val router: MvpRouter
) : ProfileCoreFeatureRequest {
    override fun backToCatalog() {
        router.backTo(CatalogScreen())
    }

    override fun getMainActivityClass(): KClass<out Activity> {
        return MainActivity::class
    }
    override fun getSplashActivityClass(): KClass<out Activity> {
        return SplashActivity::class
    }

    /**
     * The deep link is generated from the "open_payment" key and passed to getActivityIntent, so
     * the resulting intent starts SplashActivity with that link as its data.
     */
    override fun getSchoolPaymentIntent(): Intent {
        val deepLink = DeepLinkProcessor.Factory.generateDeepLink("open_payment")
        return getActivityIntent(context, deepLink)
    }

    /**
     * deepLink goes through Uri.parse, which throws a NullPointerException on null, so callers
     * must pass a non-null link even though the parameter type allows null.
     */
    private fun getActivityIntent(context: Context, deepLink: String?): Intent {
        val intent = Intent(context, SplashActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        intent.data = Uri.parse(deepLink)
        intent.putExtra("by_hand", true)
        // setPackage limits delivery of the intent to this app's own package.
        intent.setPackage(context.packageName)
        // NEW_TASK is needed to start an activity from a Context that may not be an Activity, such
        // as the injected one. CLEAR_TOP removes any activities above an existing SplashActivity
        // in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        return intent
    }

    override fun isVelbeno() : Boolean{
        // application id of this build
        return "velbeno.words.prod".contains("velbeno.words")
    }
    override fun getContentLanguage(): Language = contentLanguageManager.getContentLanguage()

    /**
     * Sets the requested-study preference to true; nothing in this class sets it back to false.
     */
    override fun studyAlreadyRequested() {
        userPreferences.setRequestedStudyPreviously(true)
    }

    /**
     * When isVelbeno is true, this navigates to ReferralShareScreen. Otherwise it reads the
     * referral link from the cached school products info and shares it only if it is not blank, so
     * an empty or whitespace-only link does nothing.
     */
    override fun shareReferral() {
        if (isVelbeno()) {
            router.navigateTo(ReferralShareScreen())
        } else {
            val code = schoolProductsInfo.velbenoUserInfoV2FromCache().referral.link
            if(code.isNotBlank()) {
                userSocialController.get().apply {
                    shareReferralLink(code)
                }
            }
        }

    }

    /**
     * Each feedback call gets a controller from the Provider at call time.
     */
    override fun sendFeedback() =
       userSocialController.get().sendFeedback()

    override fun sendFeedbackWithLogsAsync(): Completable =
        userSocialController.get().sendFeedbackWithLogsAsync()

    override fun shouldShowLeadGeneration(): Boolean {
       return contentLanguageManager.shouldShowLeadGeneration()
    }

    override fun openReferralScreen() {
        router.navigateTo(ReferralShareScreen())
    }
}
