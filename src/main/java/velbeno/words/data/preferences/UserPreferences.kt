/*
 * Merges the base user preferences with the preference interfaces of several modules into one
 * type, so a single implementation can serve every one of them.
 */
package velbeno.words.data.preferences

import velbeno.words.appcommon.data.preferences.UserInfoControllerPreferences
import velbeno.words.auth.data.preferences.AuthUserPreferences
import velbeno.words.core.data.preferences.LeadGenerationPreference
import velbeno.words.words_data.data.preferences.TrainingSettingsPreferences

interface UserPreferences : UserPreferencesBase, AuthUserPreferences, TrainingSettingsPreferences,
    UserInfoControllerPreferences, LeadGenerationPreference
