/*
 * Provides a random UUID stored in a private SharedPreferences file, created on the first getUUID
 * call and reused afterwards. On logout the whole file is cleared, so the next call makes a new
 * identifier.
 */
package velbeno.words.core.data.uuid

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import velbeno.words.core.domain.LogoutListener
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class UuidHolderDelegate @Inject constructor(context: Context) : UuidHolder, LogoutListener {
    companion object {
        private const val PREF_FILE_NAME = "ABTestProvider"
        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
    }

    private val pref: RxSharedPreferences =
        RxSharedPreferences.create(
            context.getSharedPreferences(
                PREF_FILE_NAME,
                Context.MODE_PRIVATE
            )
        )

    override fun getUUID(): String {
        val pref: Preference<String> = pref
          .getString(PREF_UNIQUE_ID, "")
        // Checks whether the key exists, so a stored identifier is reused across calls and
        // restarts.
        if (!pref.isSet) {
            pref.set(UUID.randomUUID().toString())
        }
        return pref.get()
    }

    override fun onLogout(userIdInt: Int) {
        pref.clear()
    }
}
