/*
 * Backs each per-user value with one private shared preferences file wrapped for Rx. Each property
 * is created on first access and then reused, so every caller shares the same Preference object.
 */
package velbeno.words.messenger.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import velbeno.words.core.data.AppType
import velbeno.words.messenger.data.firebase.TeacherContactsConverter
import velbeno.words.messenger.data.models.ChatContact

/** Keeps the messenger's per-user values in its own shared preferences. */
class UserPreferencesMImpl @Inject constructor(context: Context) : UserPreferencesM {

    private val preferences = RxSharedPreferences.create(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    )

    /**
     * Users with no stored value read as WORDS.
     */
    override val appType: Preference<AppType> by lazy {
        preferences.getEnum(KEY_APP_TYPE, AppType.WORDS, AppType::class.java)
    }

    /**
     * The contacts list gets its own converter, built with a fresh Gson, because it is a list of
     * objects and not a plain value.
     */
    override val chatContacts: Preference<List<ChatContact>> by lazy {
        TeacherContactsConverter.createPref(preferences, KEY_CHAT_CONTACTS, Gson())
    }

    override val messageBadge: Preference<Boolean> by lazy {
        preferences.getBoolean(KEY_MESSAGE_BADGE, false)
    }

    override val supportDraft: Preference<String> by lazy { preferences.getString(KEY_SUPPORT_DRAFT, "") }

    /**
     * Both channel sets read as empty until they are first written.
     */
    override val mutedChannels: Preference<Set<String>> by lazy { preferences.getStringSet(KEY_MUTED_CHANNELS) }

    override val seenChannels: Preference<Set<String>> by lazy { preferences.getStringSet(KEY_SEEN_CHANNELS) }

    /**
     * Renaming the file or any key leaves values stored under the old names unread.
     */
    private companion object {
        const val PREFS_NAME = "messenger_user_preferences"
        const val KEY_APP_TYPE = "app_type"
        const val KEY_CHAT_CONTACTS = "chat_contacts"
        const val KEY_MESSAGE_BADGE = "message_badge"
        const val KEY_SUPPORT_DRAFT = "support_draft"
        const val KEY_MUTED_CHANNELS = "muted_channels"
        const val KEY_SEEN_CHANNELS = "seen_channels"
    }
}
