package velbeno.words.core.navigation

import com.github.terrakok.cicerone.Command

/**
 * data must be a FragmentScreen that creates a DialogFragment, otherwise the navigator throws.
 */
data class ForwardDialog(
    val data: Any,
    val replaceCurrent: Boolean = true // если false - то диалог не появится, если уже есть диалог
) : Command
