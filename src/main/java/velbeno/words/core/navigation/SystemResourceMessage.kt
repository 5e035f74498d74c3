package velbeno.words.core.navigation

import androidx.annotation.StringRes
import com.github.terrakok.cicerone.Command

/**
 * Shows the string as a message, when the activity is a ShowMessageProvider.
 */
data class SystemResourceMessage(@StringRes val message: Int) : Command
