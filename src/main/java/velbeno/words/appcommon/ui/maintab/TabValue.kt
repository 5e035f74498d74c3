/*
 * One bottom tab: its screen, an optional deep-link key selecting it, and whether it is hidden.
 */
package velbeno.words.appcommon.ui.maintab

import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.words.core.navigation.DeepLinkKey

class TabValue(
    val screen: FragmentScreen,
    val deepLinkKey: DeepLinkKey? = null,
    val hidden: Boolean = false
)
