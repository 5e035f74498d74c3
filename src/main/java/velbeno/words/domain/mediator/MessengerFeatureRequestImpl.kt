/*
 * Answers the messenger feature's questions about teachers, school products and app type, and
 * carries out its navigation through the router. A word card search queries the dictionary API
 * with the user's age and keeps only the first meaning of the first result, or fails with
 * NotFoundException. Opening a chat either replaces the root with the chat flow or navigates
 * within tabs, depending on the deep-link flag and whether the device is a tablet.
 */
package velbeno.words.domain.mediator

import android.content.Context

import io.reactivex.Single

import javax.inject.Inject

import velbeno.uikit.ext.isTablet
import velbeno.words.core.data.AppType
import velbeno.words.core.domain.featurecontrol.FeatureControlProvider
import velbeno.words.core.data.network.exceptions.NotFoundException
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.util.ext.toErrorSingle
import velbeno.words.core.util.ext.toSingle
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.model.WordCardMeaningId
import velbeno.words.messenger.data.model.ui.PunchImageData
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.profilecore.domain.UserMobileProfileInfoUseCase
import velbeno.words.profilestudent.domain.student.SchoolProductsInfoUseCase
import velbeno.words.punchsocial.ui.chats.JoinedChatScreen
import velbeno.words.punchsocial.ui.chats.memberslist.MembersListScreen
import velbeno.words.punchsocial.ui.image.PunchImageFullScreen
import velbeno.words.punchsocial.ui.profile.PunchProfileScreen
import velbeno.words.ui.main.flow.VelbenoChatFlowScreen
import velbeno.words.words_card.ui.container.single.SingleCardContainerScreen
import velbeno.words.words_domain.data.network.DictionaryApi

class MessengerFeatureRequestImpl @Inject constructor(
    private val context: Context,
    private val router: MvpRouter,
    private val myWordsApi: DictionaryApi,
    private val userInfo: UserMobileProfileInfoUseCase,
    private val schoolProductsInfo: SchoolProductsInfoUseCase,
    private val featureControl: FeatureControlProvider
) : MessengerFeatureRequest {
    override fun getPremiumTeacherId(): Long? {
        return schoolProductsInfo.getPremiumTeacherId()
    }

    /**
     * A teacher counts as the user's own only if its id is in the school products' teacherIds.
     */
    override fun isMyTeacher(teacherId: Long): Boolean {
        return teacherId in schoolProductsInfo.teacherIds
    }

    /**
     * This method and isAdvancedChatFeatures below give the same answer: true only when the app
     * type is JOINED_WORDS.
     */
    override fun isJoinedUser(): Boolean {
        return featureControl.appType() == AppType.JOINED_WORDS
    }

    override fun isAdvancedChatFeatures(): Boolean {
        return featureControl.appType() == AppType.JOINED_WORDS
    }

    override fun openFullScreenImage(imageData: PunchImageData) {
        router.navigateTo(PunchImageFullScreen(imageData))
    }

    override fun openUserProfile(userId: Int) {
        router.navigateToTab(PunchProfileScreen(userId))
    }

    /**
     * The dictionary response is reduced to a single id. For results [A with meanings [id 42, id
     * 7], B], it emits WordCardMeaningId(42). If the list is empty, or the first result's meanings
     * are null or empty, the Single fails with NotFoundException.
     */
    override fun searchWordCard(text: String): Single<WordCardMeaningId> {
        return myWordsApi.searchMeanings(text, userInfo.getUserAge())
            .flatMap {
                // The safe calls make a null meanings list fall through to the not-found branch,
                // the same as an empty one.
                val meaning = it.firstOrNull()?.meanings?.firstOrNull()
                if (meaning != null) {
                    WordCardMeaningId(meaning.meaningId).toSingle()
                } else {
                    NotFoundException().toErrorSingle()
                }
            }
    }

    override fun openWordViews(id: Long) {
        router.navigateTo(SingleCardContainerScreen(id))
    }

    /**
     * Only a deep link on a tablet resets the root to the chat flow. Deep links on phones and
     * in-app opens both go through navigateToOrNewRootTab.
     */
    override fun openChat(roomArg: ChatRoomArg, asDeepLink: Boolean) {
        if (asDeepLink && context.isTablet) {
            router.newRootScreen(VelbenoChatFlowScreen(roomArg))
        } else {
            router.navigateToOrNewRootTab(JoinedChatScreen(roomArg))
        }
    }

    override fun openMembersList(arg: ChatRoomArg) {
        router.navigateToTab(MembersListScreen(arg))
    }
}
