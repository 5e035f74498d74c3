/*
 * Supplies the school-payment feature with user data, product data and navigation: kid status,
 * cached school products info, email, refreshing user info, requesting the talks product, the
 * knowledge-level screen and the support chat. Cached products info can be read two ways:
 * loadSchoolProductsInfo returns it as a Maybe, and velbenoUserInfoV2FromCache returns it
 * synchronously. Completables from the use cases and the lead-generation API are passed through
 * unchanged.
 */
package velbeno.words.domain.mediator

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Inject

import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.leadgeneration.LeadGenerationFeatureApi
import velbeno.words.leadgeneration.ui.selectlevel.SelectKnowledgeLevelScreen
import velbeno.words.messenger.domain.user.SupportDraftUseCase
import velbeno.words.profilecore.domain.UserContactsUseCase
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.profilestudent.domain.student.UpdateFullUserInfoUseCase
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen
import velbeno.words.schoolpayment.SchoolPaymentFeatureRequest
import velbeno.words.schoolpayment.data.model.StudentProductInfo

class SchoolPaymentFeatureRequestImpl @Inject constructor(
    private val router: MvpRouter,
    private val leadgenFeatureApi: LeadGenerationFeatureApi,
    private val schoolProductsInfo : SchoolProductsInfoUseCase,
    private val userInfoController : UpdateFullUserInfoUseCase,
    private val userMobileProfileInfoUseCase : UserMobileProfileInfoUseCase,
    private val userContacts: UserContactsUseCase,
    private val supportDraftUseCase: SupportDraftUseCase
) : SchoolPaymentFeatureRequest{

    override fun isKid(): Boolean {
        return userMobileProfileInfoUseCase.isKid()
    }

    /**
     * firstElement takes only the first emission of the cache stream, so later cache updates are
     * ignored. If the stream completes without emitting, the Maybe completes empty.
     */
    override fun loadSchoolProductsInfo(): Maybe<SchoolProductsInfo> = schoolProductsInfo.observeSchoolInfoV2FromCache().firstElement()

    override fun velbenoUserInfoV2FromCache(): SchoolProductsInfo {
        return schoolProductsInfo.velbenoUserInfoV2FromCache()
    }

    /**
     * newRootScreen replaces the whole back stack with this screen.
     * ProfileStudentFeatureRequestImpl instead pushes the same screen with navigateTo.
     */
    override fun openSelectKnowledgeLevelScreen(productId: Long) {
        router.newRootScreen(SelectKnowledgeLevelScreen(productId))
    }

    override fun updateUserInfo(): Completable = userInfoController()

    override fun requestTalksProduct(): Completable =
        leadgenFeatureApi.requestTalksProduct()

    override fun loadUserProductInfoByStk(userId : Int, stk : String) =
        Single.never<StudentProductInfo>()

    override fun userEmail() = userContacts.getEmail()

    /**
     * This follows the same steps as openChatWithSupport in ProfileStudentFeatureRequestImpl, but
     * saves an empty draft message before opening the support chat from the root.
     */
    override fun startSupportChat() {
        supportDraftUseCase.saveSupportMessage("", true)
        // -11 is the support chat room
        router.newScreenFromRoot(JoinedChatScreen(-11))
    }

}
