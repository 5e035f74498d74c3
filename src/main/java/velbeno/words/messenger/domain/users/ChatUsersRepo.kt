package velbeno.words.messenger.domain.users

import io.reactivex.Observable
import io.reactivex.Single
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatContactEntity

/** The chat users the app knows: contacts, channel members, and those loaded on demand. */
interface ChatUsersRepo {
    fun findById(userId: Int): ChatContact
    fun findByIdRx(userId: Int): Single<ChatContact>
    fun updateTrigger(): Observable<Boolean>
    fun createAnonUser(userId: Int): String
    fun save(member: ChatContact)
    fun toChatContact(entity: ChatContactEntity): ChatContact
}
