package velbeno.words.messenger.data.preferences

import com.f2prateek.rx.preferences2.Preference
import velbeno.words.core.data.AppType
import velbeno.words.messenger.data.models.ChatContact

/** The messenger's per-user values. */
interface UserPreferencesM {

    /** Which app the signed-in user has: Words alone, or Words joined with the school's chats. */
    val appType: Preference<AppType>

    /** The user's chat contacts, as the chat server last gave them. */
    val chatContacts: Preference<List<ChatContact>>

    /** True while there are chat messages the user hasn't read. */
    val messageBadge: Preference<Boolean>

    /** The message the support chat's input opens with ("" for none). */
    val supportDraft: Preference<String>

    /** The group channels the user has muted. */
    val mutedChannels: Preference<Set<String>>

    /** The group channels the user has seen among those to discover. */
    val seenChannels: Preference<Set<String>>
}
