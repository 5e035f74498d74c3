/*
 * Persists trigger visibility settings in a private SharedPreferences file and exposes them both
 * as properties and as RxJava streams. A set of TriggerVisibilityInfo is stored as one converted
 * object, and a separate boolean tracks whether added bonuses are shown, reading as true when
 * unset. Writes go through visibility or setAddedBonusesVisibility. Observers subscribe through
 * the observe methods and receive the current value, then each later change. clear removes both
 * keys, after which readers see the defaults again.
 */
package velbeno.words.profilestudent.data.preferences

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.util.SetPrefConverter
import velbeno.words.profilestudent.data.model.domain.TriggerVisibilityInfo

@Reusable
class TriggersPreferences
@Inject
constructor(
    context: Context
) {

    // All keys live in the "words_triggers_prefs" file, so clear only has to delete the two keys
    // named in the companion object.
    private val rxSharedPreferences: RxSharedPreferences =
        RxSharedPreferences.create(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    // Stored as one Gson-serialised set under KEY_LIST; an absent key reads as the empty set, so
    // visibility and observeVisibility never yield null.
    var visibilityPrefs: Preference<Set<TriggerVisibilityInfo>> = rxSharedPreferences.getObject(
        KEY_LIST,
        emptySet(),
        SetPrefConverter(TriggerVisibilityInfo::class, Gson())
    )

    // Emits a fresh list whenever KEY_LIST changes; after clear it emits the empty default.
    fun observeVisibility(): Observable<List<TriggerVisibilityInfo>> =
        visibilityPrefs
            .asObservable()
            .map { it.toList() }

    var visibility: Set<TriggerVisibilityInfo>
        get() = visibilityPrefs.get()
        set(value) = visibilityPrefs.set(value)

    // Deleting the boolean key makes observeAddedBonusesVisibility fall back to its true default
    // rather than keep the last stored value.
    fun clear() {
        visibilityPrefs.delete()
        rxSharedPreferences.getBoolean(KEY_ADDED_BONUSES_VISIBILITY).delete()
    }

    fun observeAddedBonusesVisibility(): Observable<Boolean> {
        return rxSharedPreferences.getBoolean(KEY_ADDED_BONUSES_VISIBILITY, true).asObservable()
    }

    // The preference here is built without the true default, but only set is called on it, so
    // reads still use the default given in observeAddedBonusesVisibility.
    fun setAddedBonusesVisibility(isVisible: Boolean) {
        rxSharedPreferences.getBoolean(KEY_ADDED_BONUSES_VISIBILITY).set(isVisible)
    }

    companion object {
        private const val PREFS_NAME = "words_triggers_prefs"
        private const val KEY_LIST = "key_list"
        private const val KEY_ADDED_BONUSES_VISIBILITY = "key_added_bonuses_visibility"
    }
}
