/*
 * Connects the self-study feature to the app. Questions about my school products and sign-in are
 * answered from the products info use case and the anonymity check. A flag is kept in the profile
 * preferences. Navigation goes through the router to the main screen, the showcase and the
 * knowledge-test result.
 */
package velbeno.words.domain.mediator

import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.Creator
import javax.inject.Inject

import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.domain.deeplink.DeepLinkProcessor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.ui.knowledgetest.KnowledgeTestFinishTestScreen
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.ui.main.MainActivity

class SelfStudyFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val profilePreferences: ProfilePreferences,
    private val productsInfoUseCase: SchoolProductsInfoUseCase,
    private val checkAnonymousUseCase: VelbenoCheckAnonymousUseCase
) : SelfStudyFeatureRequest {

    /**
     * The school profile is loaded only for a signed-in user.
     */
    override val isUserAuthorizedAndNotAnon: Boolean
        get() = productsInfoUseCase.isLoaded() && !checkAnonymousUseCase()

    /**
     * Reads the cached user info; true when any product has the AfterTrial status.
     */
    override val isAfterTrial: Boolean
        get() = productsInfoUseCase.velbenoUserInfoV2FromCache().products
            .any { it.status == MultiProductStatus.AfterTrial }

    /**
     * A user with no school product yet can book the intro lesson.
     */
    override val isBookIntroLessonAvailable: Boolean
        get() = !productsInfoUseCase.hasProducts()

    /**
     * School students study without the energy limit.
     */
    override val hasUserInfiniteEnergy: Boolean
        get() = productsInfoUseCase.hasProducts()

    /**
     * Kept in ProfilePreferences, not in this object.
     */
    override var selfStudyInitSent: Boolean
        get() = profilePreferences.selfStudyInitSent
        set(value) {
            profilePreferences.selfStudyInitSent = value
        }

    /** The main screen's self-study tab, opened by the app's own `self_study` link as the task's only screen (the lesson's close). */
    override fun openSelfStudyTab() {
        // Creator builds the intent from the context the router passes in, so MainActivity gets
        // the self-study link as its ACTION_VIEW data.
        router.navigateTo(ActivityScreen(intentCreator = Creator { Intent(it, MainActivity::class.java).setAction(Intent.ACTION_VIEW)
            .setData(Uri.parse(DeepLinkProcessor.generateDeepLink(DeepLinkProcessor.KEY_SELF_STUDY))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) }))
    }

    override fun openLeadgenScreen() {
        router.navigateTo(MultiProductShowcaseScreen)
    }

    override fun openKnowledgeTestResultScreen(result: Int, productId: Long?) {
        // The result and the possibly null product id go to the screen unchanged.
        router.navigateTo(KnowledgeTestFinishTestScreen(result, productId))
    }
}
