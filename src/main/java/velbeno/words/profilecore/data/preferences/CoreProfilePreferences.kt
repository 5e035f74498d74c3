/*
 * Defines persisted profile settings: the stored profile information and user data as observable
 * Preference objects, plus an interest-setup flag.
 */
package velbeno.words.profilecore.data.preferences

import com.f2prateek.rx.preferences2.Preference

import velbeno.words.profilecore.data.model.ProfileInformationEntity
import velbeno.words.profilecore.data.model.network.ApiUserDataMobile

interface CoreProfilePreferences {

    val profileInformation: Preference<ProfileInformationEntity>

    var needInitInterest : Boolean
    val userInfoPref: Preference<ApiUserDataMobile>

}
