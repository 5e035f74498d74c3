package velbeno.words.core.navigation

import androidx.annotation.StringRes
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.androidx.ActivityScreen

/**
 * Starts the screen's activity only when an installed app handles its intent, through a chooser
 * titled messageChooser when that is set.
 */
data class ForwardIfHaveActivityScreen(
    val screen: ActivityScreen,
    @StringRes val messageChooser: Int? = null,
    @StringRes val messageFailed: Int? = null
) : Command
