/*
 * Implements ProfilePreferences on one private SharedPreferences file wrapped by
 * RxSharedPreferences. Object values are stored as JSON through a Gson built by createGsonForApi
 * with adapters for MultiProductStatus, RescheduleInfo and MobileFlowType. The subscription,
 * school info and phone handles are created once, on first use, while the widget-visibility handle
 * is rebuilt on every access. Writes go straight to the file. clear empties the whole file, not
 * only the keys used here.
 */
package velbeno.words.profilestudent.data.preferences

import android.content.Context

import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.google.gson.Gson

import java.util.Date

import javax.inject.Inject

import velbeno.words.core.data.model.userschoolinfo.MobileFlowType
import velbeno.words.core.data.model.userschoolinfo.MultiProductStatus
import velbeno.words.core.data.model.userschoolinfo.RescheduleInfo
import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.core.data.network.gson.MobileFlowTypeDeserializer
import velbeno.words.core.data.network.gson.createGsonForApi
import velbeno.words.core.util.MapPrefConverter
import velbeno.words.core.util.SimpleClassConverter
import velbeno.words.core.util.validation.PhoneNormalizer
import velbeno.words.profilecore.data.model.network.SubscriptionDetailsEntity
import velbeno.words.profilestudent.data.model.ui.triggers.Trigger
import velbeno.words.profilestudent.data.network.MultiProductStatusDeserializer
import velbeno.words.profilestudent.data.network.RescheduleLessonInfoDeserializer

class ProfilePreferencesImpl @Inject constructor(
    context: Context,
    private val phoneNormalizer: PhoneNormalizer
) : ProfilePreferences {

    companion object CONST {
        const val PREFS_NAME = "words_prefs"
        private const val KEY_SUBSCRIPTION_DETAILS = "KEY_SUBSCRIPTION_DETAILS"
        private const val KEY_PHONE = "KEY_PHONE"
        private const val KEY_SELF_STUDY_INIT_SENT = "KEY_SELF_STUDY_INIT_SENT"
        private const val KEY_WIDGET_VISIBILITY = "KEY_WIDGET_VISIBILITY_v1"
    }

    private val rxSharedPreferences = RxSharedPreferences.create(
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    )

    /**
     * The registered adapters decide how these three types are written and read back wherever they
     * appear inside stored objects.
     */
    private val gson: Gson = createGsonForApi {
        registerTypeAdapter(
            MultiProductStatus::class.java,
            MultiProductStatusDeserializer
        )
        registerTypeAdapter(
            RescheduleInfo::class.java,
            RescheduleLessonInfoDeserializer
        )
        registerTypeAdapter(
            MobileFlowType::class.java,
            MobileFlowTypeDeserializer
        )
    }

    // A fresh default map is built on every access
    override val mobileLessonWidgetVisibilityPref: Preference<Map<String, Boolean>>
        get() = rxSharedPreferences.getObject(
            KEY_WIDGET_VISIBILITY,
            hashMapOf(
                Trigger.LeadgenInfo::class.java.name to true,
                Trigger.NoProfile::class.java.name to true,
                Trigger.EnableNotifications::class.java.name to true,
                Trigger.BeforeCallLeadgenInfo::class.java.name to true,
                Trigger.MobileLessonEnded::class.java.name to true,
            ),
            MapPrefConverter(String::class, Boolean::class, gson)
        )

    /**
     * The default applies while the key is unset: a subscription dated at the moment the lazy
     * block first runs, with true and "standard" as its other two fields. That date stays fixed
     * afterwards.
     */
    override val subscriptionDetailsPref by lazy {
        rxSharedPreferences.getObject(
            KEY_SUBSCRIPTION_DETAILS,
            SubscriptionDetailsEntity(Date(), true, "standard"),
            SimpleClassConverter(gson, SubscriptionDetailsEntity::class.java)
        )
    }

    /**
     * Stored under KEY_SCHOOL_INFO_V3 even though it is exposed as schoolInfoV2Pref.
     * SchoolProductsInfo.empty() is returned until something is saved.
     */
    override val schoolInfoV2Pref: Preference<SchoolProductsInfo> by lazy {
        rxSharedPreferences.getObject(
            "KEY_SCHOOL_INFO_V3",
            SchoolProductsInfo.empty(),
            SimpleClassConverter(
                gson,
                SchoolProductsInfo::class.java
            )
        )
    }

    private val userPhonePref by lazy {
        rxSharedPreferences.getString(KEY_PHONE, "")
    }

    /**
     * Returns an empty string when no phone has been saved.
     */
    override fun getUserPhone(): String = userPhonePref.get()
    /**
     * The number is normalized before saving, so getUserPhone returns the formatted form, not the
     * raw input.
     */
    override fun setUserPhone(value: String) {
        userPhonePref.set(
            phoneNormalizer.format(value)
        )
    }

    /**
     * A new Preference handle is fetched on every get and set. Reads give false until the flag is
     * first written.
     */
    override var selfStudyInitSent: Boolean
        get() = rxSharedPreferences.getBoolean(KEY_SELF_STUDY_INIT_SENT, false).get()
        set(value) { rxSharedPreferences.getBoolean(KEY_SELF_STUDY_INIT_SENT).set(value) }

    override fun setMobileWidgetVisibility(
        widgetClassName: String,
        visibility: Boolean
    ) {
        // Reads the whole map, changes one entry and writes it all back, so other widgets' entries
        // are kept. When nothing is stored yet, the five-entry all-true default is written with
        // the one change applied.
        @Suppress("UNCHECKED_CAST")
        val map = mobileLessonWidgetVisibilityPref.get() as MutableMap<String, Boolean>
        map[widgetClassName] = visibility
        mobileLessonWidgetVisibilityPref.set(map)
    }

    override fun isWidgetVisible(widgetClassName: String): Boolean {
        // A class name missing from the map counts as visible, matching the all-true default.
        return mobileLessonWidgetVisibilityPref.get()[widgetClassName] ?: true
    }

    override fun clear() {
        // Removes every key in the words_prefs file, including the phone, the cached objects and
        // the widget map.
        rxSharedPreferences.clear()
    }
}
