package velbeno.words.auth.ui.impersonation

import velbeno.words.core.domain.StartAppInteractor

/**
 * Either way the app starts over: with the chosen account, or, after logout, with none.
 */
class ImpersonationOutHolder(
    private val startAppInteractor: StartAppInteractor
) {
    val out: (ImpersonalizationOutCmd) -> Unit = {
        when (it) {
            is FinishImpersonationOutCmd -> startAppInteractor.handleStart()
            is LogoutOutCmd -> startAppInteractor.handleStart()
        }
    }
}
