/*
 * Turns the login screen's outgoing commands into navigation calls on the router. Each time a
 * command arrives, it first picks an auth mode from whether an account already exists. It then
 * matches the command type: a restricted-access dialog, the password or code screen (both given
 * that mode), a leadgen flow that replaces the stack, or exit.
 */
package velbeno.words.auth.ui.auth.login

import velbeno.uikit.widget.bottomsheet.buildSingleActionDialog
import velbeno.words.auth.AuthModuleFeatureRequest
import velbeno.words.auth.R
import velbeno.words.auth.ui.auth.AuthMode
import velbeno.words.auth.ui.auth.code.AuthCodeScreen
import velbeno.words.auth.ui.auth.password.AuthPasswordScreen
import velbeno.words.core.domain.account.UserAccountManager
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen

class AuthLoginHolder(
    private val router: MvpRouter,
    private val featureRequest: AuthModuleFeatureRequest,
    private val accountManager: UserAccountManager
) {

    /**
     * The mode is worked out again for every command, so it follows the account state at the
     * moment of dispatch rather than at construction.
     */
    val out: (AuthLoginOutCmd) -> Unit = {
        // An existing account means an anonymous user is being upgraded
        val authMode = if (accountManager.hasAccount()) {
            AuthMode.DEANON
        } else {
            AuthMode.LOGIN
        }
        when (it) {
            is RestrictedDialogCmd -> router.openDialog(
                SingleActionScreen(buildSingleActionDialog {
                    dialogTitleId = R.string.unauthorized_error
                    dialogSubtitleId = R.string.velbeno_teacher_restricted_access
                    imageInt = R.drawable.ic_stop
                    // Tapping the dialog's action returns to the login screen and drops any
                    // screens opened above it.
                    actionListener = {
                        router.backTo(AuthLoginScreen)
                    }
                })
            )
            is AuthRequestPasswordCmd -> router.navigateTo(AuthPasswordScreen(it.login, authMode))
            is AuthRequestCodeCmd -> router.navigateTo(AuthCodeScreen(it.login, true, authMode))
            is OpenLeadgen -> router.newRootScreen(featureRequest.leadgenScreen())
            is OnBackPressedCmd -> router.exit()
        }
    }
}
