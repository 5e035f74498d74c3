/*
 * Resolves a requirement to a preset group chat by reading a channel id string from the database
 * path for that requirement. Goals are looked up by room id under one node and other requirements
 * by id under another. Only the first emitted value is used, and any error ends the Maybe empty
 * instead of failing.
 */
package velbeno.words.punchsocial.domain.chat.channels

import com.google.firebase.database.FirebaseDatabase
import dagger.Reusable
import io.reactivex.Maybe
import javax.inject.Inject
import velbeno.words.core.data.model.GoalsModel
import velbeno.words.core.data.model.RequirementModel
import velbeno.words.firebasecommon.valuelisteners.asStringObservable
import velbeno.words.messenger.data.models.ChatRoomArg
import velbeno.words.messenger.data.models.GroupChatType
import velbeno.words.messenger.util.ext.openChats

@Reusable
class RequirementToChannelMapUseCase @Inject constructor(
    private val firebaseDatabase: FirebaseDatabase
){
    private fun getObserbable(path: String): Maybe<ChatRoomArg> =
        firebaseDatabase.openChats(path)
            .asStringObservable(false, true)
            .firstElement()
            .map { ChatRoomArg(it, GroupChatType.PRESET) }
            .onErrorComplete()

    operator fun invoke(model: RequirementModel): Maybe<ChatRoomArg> {
        return getObserbable(
            if(model is GoalsModel) {
                "usersAimsToChannels/${model.roomId}"
            } else {
                "users_interests_to_channels/${model.id}"
            }
        )
    }

}
