/*
 * Backs SelfStudyPreference with a private SharedPreferences file named PREFS_NAME, wrapped in
 * RxSharedPreferences so each setting can be read, written and observed as a Preference. Each
 * Preference object is built lazily on first access and then reused.
 */
package velbeno.words.selfstudy_practice.data.preferences

import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import javax.inject.Inject
import velbeno.words.selfstudy_practice.ui.render.tags.bottom_input.LastInput

class SelfStudyPreferenceImpl @Inject constructor(
    private val context: Context
) : SelfStudyPreference {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    private val rxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(sharedPreferences)

    /**
     * Reads the enum stored under KEY_LAST_INPUT, or TEXT when nothing is stored there.
     */
    override val lastInput: Preference<LastInput> by lazy {
        rxSharedPreferences.getEnum(KEY_LAST_INPUT, LastInput.TEXT, LastInput::class.java)
    }

    /**
     * Defaults to true, so the dialog counts as needed until false is stored.
     */
    override val isNeedToShowInputDialog: Preference<Boolean> by lazy {
        rxSharedPreferences.getBoolean(KEY_NEED_SHOW_DIALOG, true)
    }

}
