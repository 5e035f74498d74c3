/*
 * Builds one user-preferences object from a base class bound to the Android context and three
 * injected preference implementations, forwarding each of those interfaces' members to its
 * injected instance through Kotlin interface delegation.
 */
package velbeno.words.data.preferences

import android.content.Context

import javax.inject.Inject

import velbeno.words.appcommon.data.preferences.UserInfoControllerPreferences
import velbeno.words.core.data.preferences.LeadGenerationPreference
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences

class UserPreferencesImpl @Inject constructor(
        context: Context,
        trainingSettingsPreferences: TrainingSettingsPreferences,
        userInfoControllerPreferences: UserInfoControllerPreferences,
        leadGenerationPreference: LeadGenerationPreference
) : UserPreferencesBaseImpl(context), UserPreferences,
        TrainingSettingsPreferences by trainingSettingsPreferences,
        UserInfoControllerPreferences by userInfoControllerPreferences,
        LeadGenerationPreference by leadGenerationPreference
