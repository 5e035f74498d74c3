/*
 * Stores the server's EnabledFeaturesInfo as Gson JSON in a private SharedPreferences file through
 * RxSharedPreferences, and maps it to EnabledFeatures on every read. Before any save, or after
 * clear, reads get EMPTY, whose null fields map talks and cashback to off.
 */
package velbeno.words.profilestudent.domain.enabledfeatures

import android.content.Context
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import velbeno.words.core.data.enabledfeatures.EnabledFeatures
import velbeno.words.core.data.enabledfeatures.EnabledFeaturesProvider
import velbeno.words.core.data.enabledfeatures.TalksSaleType
import velbeno.words.core.data.model.enabledfeatures.EnabledFeaturesInfo
import velbeno.words.core.util.SimpleClassConverter

/**
 * Keeps the server's answer in its own preferences file, so every instance sees the same features.
 */
class EnabledFeaturesProviderImpl @Inject constructor(context: Context) : EnabledFeaturesProvider {

    private val infoPref: Preference<EnabledFeaturesInfo> =
        RxSharedPreferences.create(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))
            .getObject(KEY_INFO, EMPTY, SimpleClassConverter(Gson(), EnabledFeaturesInfo::class.java))

    /**
     * Emits the stored value on subscribe, then again after each save or clear.
     */
    override fun observeEnabledFeatures(): Observable<EnabledFeatures> = infoPref.asObservable().map { it.toFeatures() }

    override fun getEnabledFeaturesFromCache(): EnabledFeatures = infoPref.get().toFeatures()

    override fun save(info: EnabledFeaturesInfo) = infoPref.set(info)

    /**
     * Removes the key, so later reads fall back to EMPTY.
     */
    override fun clear() = infoPref.delete()

    /**
     * A null talks or cashbackBonus counts as false. talksSale is passed to TalksSaleType.fromKey
     * as it is, null included.
     */
    private fun EnabledFeaturesInfo.toFeatures() = EnabledFeatures(
        talks = talks ?: false,
        talksSale = TalksSaleType.fromKey(talksSale),
        cashBackBonus = cashbackBonus ?: false
    )

    companion object {
        private const val PREFS_NAME = "words_enabled_features"
        private const val KEY_INFO = "key_enabled_features"
        private val EMPTY = EnabledFeaturesInfo(null, null, null)
    }
}
