/*
 * Lists the calls the messenger makes outward. These cover questions about the current user and
 * their teacher, navigation to images, profiles, word cards, chats and member lists, and a
 * word-card lookup by text that answers through a Single.
 */
package velbeno.words.messenger

import io.reactivex.Single
import velbeno.words.messenger.data.model.WordCardMeaningId
import velbeno.words.messenger.data.model.ui.PunchImageData
import velbeno.words.messenger.data.models.ChatRoomArg

/** What the messenger asks of the app around it (implemented by the app's mediator). */
interface MessengerFeatureRequest {
    fun getPremiumTeacherId(): Long?
    fun isMyTeacher(teacherId: Long): Boolean
    fun isJoinedUser(): Boolean
    fun isAdvancedChatFeatures(): Boolean
    fun openFullScreenImage(imageData: PunchImageData)
    fun openUserProfile(userId: Int)
    fun searchWordCard(text: String): Single<WordCardMeaningId>
    fun openWordViews(id: Long)
    fun openChat(roomArg: ChatRoomArg, asDeepLink: Boolean = false)
    fun openMembersList(arg: ChatRoomArg)
}
