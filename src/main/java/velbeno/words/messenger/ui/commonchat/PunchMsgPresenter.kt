/*
 * Answers the display questions of chat message views and forwards their user actions. Time
 * visibility, the translate button, reactions and word cards are decided from the room argument,
 * the injected group-chat flag and the advanced-features check. Avatar taps, image taps and
 * auto-button replies go to navigation requests and the reply use case. MsgPresenterReaction
 * members are served by the injected msgPresenter through Kotlin class delegation.
 */
package velbeno.words.messenger.ui.commonchat

import dagger.Reusable
import io.reactivex.Completable
import javax.inject.Inject
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.messenger.MessengerFeatureRequest
import velbeno.words.messenger.data.model.ui.PunchImageData
import velbeno.words.messenger.data.models.AutoButton
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.Msg
import velbeno.words.messenger.data.models.ReactionType
import velbeno.words.messenger.data.models.TextMsgBlock
import velbeno.words.messenger.domain.GroupChatMode
import velbeno.words.messenger.domain.chat.inputs.ChatTranslateSettingHelper
import velbeno.words.messenger.domain.message.SendAutoButtonReplyUseCase
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.messenger.ui.unwidget.MsgPresenterReaction

@Reusable
class PunchMsgPresenter @Inject constructor(
            private val arg: ChatRoomArg,
            private val msgPresenter: MsgPresenterReaction,
            private val channelMembers: ChatUsersRepo,
            @GroupChatMode private val isGroupChat: Boolean,
            private val router: MvpRouter,
            private val translateSetting: ChatTranslateSettingHelper,
            private val messengerFeatureRequest: MessengerFeatureRequest,
            private val userAccountManager: UserAccountManager,
            private val sendAutoButtonReplyUseCase: SendAutoButtonReplyUseCase
) : MsgPresenterReaction by msgPresenter {

    /**
     * Computed once on first access, from the room argument rather than the injected isGroupChat
     * flag, and true only outside group rooms.
     */
    val showTimeForMessage by lazy {
         arg.isGroupChat().not()
    }

    fun isGroupChat(): Boolean{
        return isGroupChat
    }

    fun findById(userId: Int): ChatContact {
        return channelMembers.findById(userId)
    }

    fun onClickUserAvatar(userId: Int) {
        messengerFeatureRequest.openUserProfile(userId)
    }

    fun showImage(imageData: PunchImageData) {
        messengerFeatureRequest.openFullScreenImage(imageData)
    }

    /**
     * Unlike onClickUserAvatar, this returns early when the id is the signed-in user's own, so no
     * profile screen opens for yourself.
     */
    fun openUserProfile(userId: Int) {
        if (userAccountManager.userIdInt == userId) return
        messengerFeatureRequest.openUserProfile(userId)
    }

    fun openReactions(msgId: String){
    }

    /**
     * True only when translation help is enabled, the room is not a news, notifications or support
     * room, and advanced chat features are on.
     */
    fun needTranslateButton(): Boolean{
        return translateSetting.needHelpWithTranslate && isNewsMessage().not() &&
               messengerFeatureRequest.isAdvancedChatFeatures()
    }

    fun sendAutoButtonReply(autoButton: AutoButton){
        when(autoButton.type){
            AutoButton.Type.ANSWER ->{
                sendAutoButtonReplyUseCase(
                    roomArg = arg,
                    autoButton = autoButton
                )
            }
            AutoButton.Type.LINK ->{
                // A LINK button with a null value is passed on as an empty string.
                onLinkClicked(autoButton.value ?: "")
            }
            else ->{
            }
        }
    }

    val canOpenWordCard: Boolean
        get() = messengerFeatureRequest.isAdvancedChatFeatures()

    /**
     * Reactions need both advanced chat features and a group chat, so they never show in
     * one-to-one rooms.
     */
    val hasReaction: Boolean
        get() = messengerFeatureRequest.isAdvancedChatFeatures() && isGroupChat

    private fun isNewsMessage(): Boolean{
        return arg.isNewsChat() || arg.isNotificationsChat() || arg.isSupportChat()
    }
}
