/*
 * Backs CoreProfilePreferences with one private SharedPreferences file, storing objects through
 * SimpleClassConverter with the Gson instance. The needInitInterest getter depends on
 * profileInformation for its default.
 */
package velbeno.words.profilecore.data.preferences

import android.content.Context

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

import javax.inject.Inject

import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.profilecore.data.model.ProfileInformationEntity
import velbeno.words.profilecore.data.model.network.ApiUserDataMobile

class CoreProfilePreferencesImpl @Inject constructor(
        context: Context) : CoreProfilePreferences {

    companion object CONST {
        private const val PREFS_NAME = "words_prefs"

        private const val KEY_INTEREST_INIT = "KEY_INTEREST_INIT"
        private const val KEY_USER_MOBILE_INFO = "KEY_USER_MOBILE_INFO_v2"
        private const val KEY_PROFILE_INFORMATION = "profileInformation"
    }

    private var rxSharedPreferences: RxSharedPreferences = RxSharedPreferences.create(context
            .getSharedPreferences(CONST.PREFS_NAME, Context.MODE_PRIVATE))

    private var gson: Gson = createGsonForApi()

    override var needInitInterest: Boolean
        get() {
            // Until explicitly set, interests need initialising only if the profile has none filled
            val needInterest = !profileInformation.get().isInterestFill
            // The profile-derived default applies only while KEY_INTEREST_INIT is unset; after the
            // setter writes it, the stored value wins, though the profile is still read on each
            // call.
            return rxSharedPreferences.getBoolean(CONST.KEY_INTEREST_INIT, needInterest).get()
        }

        set(value) {
            // It is written without a default, since the default only matters for reads.
            rxSharedPreferences.getBoolean(CONST.KEY_INTEREST_INIT).set(value)
        }

    /**
     * Created once on first access and reused; a fresh ApiUserDataMobile is returned while the key
     * holds nothing.
     */
    override val userInfoPref: Preference<ApiUserDataMobile> by lazy {
        rxSharedPreferences.getObject(
                CONST.KEY_USER_MOBILE_INFO,
                ApiUserDataMobile(),
                SimpleClassConverter(gson, ApiUserDataMobile::class.java)
        )
    }

    override val profileInformation: Preference<ProfileInformationEntity>
        get() {
            val profileInfo = ProfileInformationEntity()
            // Unlike userInfoPref, each access builds a new Preference and a new default entity;
            // the converter takes its class from that default.
            return rxSharedPreferences.getObject(
                    CONST.KEY_PROFILE_INFORMATION,
                    profileInfo,
                    SimpleClassConverter(gson, profileInfo.javaClass)
            )
        }
}
