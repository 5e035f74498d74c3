/*
 * Opens a private SharedPreferences file named by storageKey for the JSON-backed stores.
 * storageKey is read during base construction, so subclasses supply it through a getter.
 */
package velbeno.words.selfstudy.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import velbeno.words.selfstudy.domain.sync.State
import velbeno.words.selfstudy.domain.sync.Syncable

abstract class PreferencesPersistentStorage<T: Syncable, P: State<T>>(context: Context, val gson: Gson): PersistentStorage<P> {

    abstract val storageKey: String

    val prefs: SharedPreferences = context.getSharedPreferences(storageKey, Context.MODE_PRIVATE)

}
