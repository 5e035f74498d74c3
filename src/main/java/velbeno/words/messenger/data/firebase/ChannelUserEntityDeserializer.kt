/*
 * Builds a ChatContact from a user's database snapshot, saves it to the users repo and returns it,
 * or returns null when the snapshot gives no map. The repo is fetched from the provider on every
 * call.
 */
package velbeno.words.messenger.data.firebase

import com.google.firebase.database.DataSnapshot

import javax.inject.Provider

import velbeno.words.core.data.model.ImagePicture
import velbeno.words.core.data.model.NamePicture
import velbeno.words.core.data.model.Picture
import velbeno.words.firebasecommon.utils.getRefId
import velbeno.words.firebasecommon.utils.rawToDate
import velbeno.words.messenger.data.models.ChatContact
import velbeno.words.messenger.domain.users.ChatUsersRepo

class ChannelUserEntityDeserializer(
        private val repoProvider: Provider<ChatUsersRepo>
) : DataSnapshotDeserializer<ChatContact?> {

    override fun deserialize(it: DataSnapshot): ChatContact? {
                val repo = repoProvider.get()
        val value = it.asHashMap()
        if (value != null) {
                        val id = it.getRefId()
            val anonimous: Boolean
                        // A missing or blank name marks the contact anonymous, and its name then
                        // comes from repo.createAnonUser(id).
                        val name = value["name"]?.toString().let {
                anonimous = it.isNullOrBlank()
                if (anonimous) repo.createAnonUser(id)
                else it!!
            }
                        val picture: Picture
                        val url = value["avatarUrl"]?.toString()
            // With an avatar url the picture is that image; otherwise it is a NamePicture built
            // from the name and id.
            if (url.isNullOrBlank()) {
                picture = NamePicture(name, id)
            }
            else {
                picture = ImagePicture(url!!)
            }
                        // A missing surname becomes an empty string, while a missing bio stays
                        // null.
                        val surname = value["surname"]?.toString() ?: ""
                        val lastSeenAt = value["lastSeenAt"].rawToDate()
                        val bio = value["bio"]?.toString()
            val contact = ChatContact(id, name, surname, picture, lastSeenAt, bio)
            contact.isAnonimus = anonimous
                        // The contact is saved before it is returned, so the repo holds every
                        // contact this method returns.
                        repo.save(contact)
            return contact
        }
        return null
    }
}
