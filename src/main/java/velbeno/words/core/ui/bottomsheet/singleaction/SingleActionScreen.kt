package velbeno.words.core.ui.bottomsheet.singleaction

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import velbeno.uikit.widget.bottomsheet.SingleActionBuilder
import velbeno.uikit.widget.bottomsheet.SingleActionDialog

/**
 * The single action dialog that [params] describe, opened through the router. Its key lets
 * `exitDialog("SingleActionScreen")` close it.
 */
open class SingleActionScreen(params: SingleActionBuilder) : FragmentScreen(
    SCREEN_KEY,
    Creator { SingleActionDialog().apply { this.params = params } }
) {
    companion object {
        const val SCREEN_KEY = "SingleActionScreen"
    }
}
