package velbeno.words.domain.mediator

import javax.inject.Inject

import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.ui.knowledgetest.KnowledgeTestFinishTestScreen
import velbeno.words.leadgeneration.ui.multiproductshowcase.MultiProductShowcaseScreen
import velbeno.words.profilecore.domain.VelbenoCheckAnonymousUseCase
import velbeno.words.profilestudent.data.preferences.ProfilePreferences
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.selfstudy.SelfStudyFeatureRequest
import velbeno.words.selfstudy.ui.SelfStudyTabScreen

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

    override var selfStudyInitSent: Boolean
        get() = profilePreferences.selfStudyInitSent
        set(value) {
            profilePreferences.selfStudyInitSent = value
        }

    override fun openSelfStudyTab() {
        router.navigateTo(SelfStudyTabScreen)
    }

    override fun openLeadgenScreen() {
        router.navigateTo(MultiProductShowcaseScreen)
    }

    override fun openKnowledgeTestResultScreen(result: Int, productId: Long?) {
        router.navigateTo(KnowledgeTestFinishTestScreen(result, productId))
    }
}
