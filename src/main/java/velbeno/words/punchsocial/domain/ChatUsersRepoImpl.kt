/*
 * Resolves user IDs to ChatContact values by checking an in-memory SparseArray first, then
 * contacts saved in UserPreferencesM, then a remote load from Firebase with a profile-by-ID
 * fallback. Saved and remotely loaded contacts are put into the cache. Each put emits on a
 * BehaviorSubject that updateTrigger exposes, throttled to 100 ms. Unknown users get an anonymous
 * placeholder while a background load runs.
 */
package velbeno.words.punchsocial.domain

import android.content.Context
import android.util.SparseArray

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.ResourcePicture
import velbeno.words.core.util.ext.toSingle
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.data.models.ChatContactEntity
import velbeno.words.messenger.data.models.MatchReason
import velbeno.words.messenger.data.preferences.UserPreferencesM
import velbeno.words.messenger.domain.users.ChatUsersRepo
import velbeno.words.punchsocial.R
import velbeno.words.punchsocial.domain.user.GetPunchUserInfoFromFBUseCase
import velbeno.words.punchsocial.domain.user.GetUserInfFromIDUseCase

class ChatUsersRepoImpl @Inject constructor(
    context: Context,
    private val userPref: UserPreferencesM,
    private val userFromFirebase: GetPunchUserInfoFromFBUseCase,
    private val loadProfileFromId: GetUserInfFromIDUseCase,
) : ChatUsersRepo {

    private val supportName = context.getString(R.string.velbeno_support)

    /**
     * Starts with true, so each new subscriber to updateTrigger gets an immediate emission.
     */
    private val updateUsers = BehaviorSubject.createDefault(true)
    private val usersInfoMap = SparseArray<ChatContact>()

    override fun findById(userId: Int): ChatContact {
        val contact = findChannelMembers(userId)

        // A missing or anonymous result starts a background load whose errors are dropped. A
        // successful load fills the cache and fires updateTrigger, while this call still returns
        // the current result.
        if (contact == null || contact.isAnonimus) {

            //запрос контакта из firebase и сохранение в кэш контактов
            loadRequestUser(userId)
                .onErrorComplete()
                .subscribe()
        }

        return contact ?: createAnonimContact(userId)
    }

    private fun createAnonimContact(userId: Int): ChatContact {
        val name = createAnonUser(userId)
        val contact = ChatContact(
            userId = userId,
            name = name,
            picture = NamePicture(name, userId)
        )
        contact.isAnonimus = true
        return contact
    }


    override fun findByIdRx(userId: Int): Single<ChatContact> {

        val contact = findChannelMembers(userId)
        // Only a known, non-anonymous contact returns at once. Otherwise the remote load decides,
        // falling back to the placeholder on empty or error, so the Single always succeeds.
        if (contact != null && !contact.isAnonimus) {
            return contact.toSingle()
        }

        val anonimContact = createAnonimContact(userId)

        //запрос контакта из firebase
        return loadRequestUser(userId)
            .defaultIfEmpty(anonimContact)
            .onErrorReturnItem(anonimContact)
            .toSingle()
    }

    private fun loadRequestUser(userId: Int): Maybe<ChatContact> {

        // Only the first Firebase item is used. A userId of -1 or the anonymous flag sends the
        // lookup to the profile-by-ID use case. Only a non-empty success is saved.
        return userFromFirebase(userId)
            .firstOrError()
            .flatMapMaybe { contact ->

                if (contact.userId == -1 || contact.isAnonimus) {

                    //иначе загружаем профиль по id
                    loadProfileFromId.invoke(userId)

                } else {
                    Maybe.just(contact)
                }
            }
            .doAfterSuccess { save(it) }
    }

    override fun updateTrigger(): Observable<Boolean> =
        updateUsers
            //не чаще одного обновления в 100мс
            .throttleLatest(100, TimeUnit.MILLISECONDS)

    /**
     * IDs of zero or below get an empty name, for example 0 gives "" and 42 gives "User <42>".
     */
    override fun createAnonUser(userId: Int): String {
        return if (userId <= 0) "" else "User <$userId>"
    }


    private fun findChannelMembers(userId: Int): ChatContact? {

        var member = usersInfoMap.get(userId)
        if (member != null) return member

        //ищем среди сохранённых контактов
        member = userPref.chatContacts.get()
            .find { it.userId == userId }

        if (member == null) return null
        // A saved contact with an empty name counts as unknown, so the callers fall back to the
        // placeholder and a reload.
        if (member.name.isEmpty()) return null

        // Switches on member.id, not userId. An id of -1 gets the news picture and 0 gets the
        // notifications picture. Any id of -2 or lower becomes the support name and icon.
        when (member.id) {
            -1 -> {
                member = member.copy(
                    picture = ResourcePicture(R.drawable.pic_news)
                )
            }
            0 -> {
                member = member.copy(
                    picture = ResourcePicture(R.drawable.pic_notifications)
                )
            }
            in Int.MIN_VALUE..-2 -> {
                member = member.copy(
                    name = supportName,
                    picture = ResourcePicture(R.drawable.ic_svg_support)
                )
            }
        }

        save(member)

        return member
    }

    override fun save(member: ChatContact) {
        // An anonymous contact never replaces a cached one, except for userId 0. For example, an
        // anonymous contact for 42 is dropped when 42 is cached and stored when it is not.
        val contactInCache = usersInfoMap.get(member.userId)

        // main part is id, don't save anonims if this contact is already here

        if (member.userId != 0
            && contactInCache != null
            && member.isAnonimus
        ) {
            return
        }

        // Only stored contacts fire the trigger, because rejected ones return before reaching this
        // line.
        updateUsers.onNext(true)
        usersInfoMap.put(member.userId, member)
    }

    override fun toChatContact(entity: ChatContactEntity): ChatContact {

        val nameInChange = entity._name

        // A null or blank _name gets the anonymous name, an avatar image when hasAvatar() is true
        // or else a name picture, an empty surname and no match reason. Otherwise the entity's own
        // picture is used, with an empty surname if it is null and MatchReason.EMPTY if the match
        // reason is null.
        val finalName: String = when {
            nameInChange.isNullOrBlank() -> {
                createAnonUser(entity.id)
            }
            else -> {
                nameInChange
            }
        }

        val finalPicture = when {
            nameInChange.isNullOrBlank() -> {
                if (entity.hasAvatar()) {
                    ImagePicture(entity.avatarUrl)
                } else {
                    NamePicture(finalName, entity.id)
                }
            }
            else -> {
                entity.picture
            }
        }

        return when {
            nameInChange.isNullOrBlank() -> {
                ChatContact(
                    userId = entity.id,
                    name = finalName,
                    surname = "",
                    picture = finalPicture,
                )
            }
            else -> {
                ChatContact(
                    userId = entity.id,
                    name = finalName,
                    surname = entity.surname ?: "",
                    picture = finalPicture,
                    matchReason = entity.matchReason ?: MatchReason.EMPTY
                )
            }
        }
    }
}
