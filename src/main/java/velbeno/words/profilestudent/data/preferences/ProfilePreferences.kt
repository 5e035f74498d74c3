/*
 * Defines the stored profile state the student module reads and writes. It holds cached
 * subscription and school info as reactive preferences, the user's phone, a self-study flag, and
 * widget visibility keyed by widget class name. clear wipes it all.
 */
package velbeno.words.profilestudent.data.preferences

import com.f2prateek.rx.preferences2.Preference

import velbeno.words.core.data.model.userschoolinfo.SchoolProductsInfo
import velbeno.words.profilecore.data.model.network.SubscriptionDetailsEntity

interface ProfilePreferences {
    val subscriptionDetailsPref: Preference<SubscriptionDetailsEntity>
    val schoolInfoV2Pref: Preference<SchoolProductsInfo>
    fun getUserPhone(): String
    fun setUserPhone(value: String)
    val mobileLessonWidgetVisibilityPref: Preference<Map<String, Boolean>>
    var selfStudyInitSent: Boolean
    fun setMobileWidgetVisibility(widgetClassName: String, visibility: Boolean)
    fun isWidgetVisible(widgetClassName: String): Boolean

    fun clear()
}
