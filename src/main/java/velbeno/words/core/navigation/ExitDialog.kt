/*
 * Command asking the navigator to dismiss the dialog under a tag.
 */
package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command

data class ExitDialog(val dialogTag: String) : Command
