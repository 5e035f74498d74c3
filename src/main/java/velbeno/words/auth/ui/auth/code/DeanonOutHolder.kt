/*
 * Turns the code screen's out commands in deanon mode into navigation. Screens opened from here
 * carry AuthMode.DEANON, and back press leaves through router.exit() instead of returning to the
 * login screen.
 */
package velbeno.words.auth.ui.auth.code

import velbeno.words.auth.ui.auth.AuthMode
import velbeno.words.auth.ui.auth.password.AuthPasswordScreen
import velbeno.words.auth.ui.impersonation.ImpersonationScreen
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter

class DeanonOutHolder(
    private val router: MvpRouter,
    private val startAppInteractor: StartAppInteractor
) {
    /**
     * No branch handles RestrictedDialogCmd, so that command matches nothing here.
     */
    val out: (AuthCodeOutCmd) -> Unit = {
        when (it) {
            is LoginWithPasswordOutCmd ->
                router.replaceScreen(AuthPasswordScreen(it.login, AuthMode.DEANON))
            is LoginWithCodeOutCmd ->
                router.replaceScreen(AuthCodeScreen(it.login, false, AuthMode.DEANON))
            is BackPressedOutCmd ->
                router.exit()
            is FinishOutCmd ->
                startAppInteractor.handleStart()
            is NeedImpersonationOutCmd ->
                router.navigateTo(ImpersonationScreen(it.data))
        }
    }
}
