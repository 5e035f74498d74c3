/*
 * Turns the code screen's out commands in login mode into navigation. The out lambda matches each
 * command type and either opens a dialog, replaces the current screen, goes back, opens
 * impersonation or hands over to startAppInteractor. The holder keeps no state beyond the router
 * and interactor passed to it.
 */
package velbeno.words.auth.ui.auth.code

import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog

import velbeno.words.auth.R
import velbeno.words.auth.ui.auth.AuthMode
import velbeno.words.auth.ui.auth.login.AuthLoginScreen
import velbeno.words.auth.ui.auth.password.AuthPasswordScreen
import velbeno.words.auth.ui.impersonation.ImpersonationScreen
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen

class AuthOutHolder(
    private val router: MvpRouter,
    private val startAppInteractor: StartAppInteractor
) {
    /**
     * Example: LoginWithCodeOutCmd replaces this screen with a fresh AuthCodeScreen for the same
     * login, passing false and AuthMode.LOGIN, while BackPressedOutCmd unwinds to AuthLoginScreen
     * through backTo instead of exit.
     */
    val out: (AuthCodeOutCmd) -> Unit = {
        when (it) {
            is RestrictedDialogCmd ->
                router.openDialog(
                    SingleActionScreen(buildSingleActionDialog {
                        dialogTitleId = R.string.unauthorized_error
                        dialogSubtitleId = R.string.velbeno_teacher_restricted_access
                        imageInt = R.drawable.ic_stop
                        // The dialog's single action sends the user back to AuthLoginScreen.
                        actionListener = { router.backTo(AuthLoginScreen) }
                    })
                )
            is LoginWithPasswordOutCmd ->
                router.replaceScreen(AuthPasswordScreen(it.login, AuthMode.LOGIN))
            is LoginWithCodeOutCmd ->
                router.replaceScreen(AuthCodeScreen(it.login, false, AuthMode.LOGIN))
            is BackPressedOutCmd ->
                router.backTo(AuthLoginScreen)
            is FinishOutCmd ->
                startAppInteractor.handleStart()
            is NeedImpersonationOutCmd ->
                router.navigateTo(ImpersonationScreen(it.data))
        }
    }
}
