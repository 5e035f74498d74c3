/*
 * Navigation screen that builds ConnectionErrorFragment with the callback and stores the toolbar
 * flag under ARG_TOOLBAR; the toolbar stays hidden unless asked for.
 */
package velbeno.words.selfstudy.ui.loading.error

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

class ConnectionErrorScreen(
    private val needShowToolbar: Boolean = false,
    private val outParam: (ConnectionErrorOutCmd) -> Unit
) : FragmentScreen(fragmentCreator = { ConnectionErrorFragment(outParam).apply {
    arguments = Bundle().apply {
        putBoolean(ConnectionErrorFragment.ARG_TOOLBAR, needShowToolbar)
    }
}})
