/*
 * Turns the commands that the register presenter sends out into app actions. RegisterOutCmd hands
 * control to the start-up interactor. ShowErrorDialog logs an analytics event and opens a
 * single-action dialog, and the dialog's button can replace the screen with phone login.
 */
package velbeno.words.auth.ui.register

import velbeno.uikit.widget.bottomsheet.SingleActionBuilder
import velbeno.words.auth.R
import velbeno.words.auth.ui.auth.login.AuthLoginWithPhoneScreen
import velbeno.words.auth.util.analytics.AuthAnalytics
import velbeno.words.core.domain.StartAppInteractor
import velbeno.words.core.navigation.MvpRouter
import velbeno.words.core.ui.bottomsheet.singleaction.SingleActionScreen

class EmailRegisterHolderExternalOut(
    private val router: MvpRouter,
    private val startAppInteractor: StartAppInteractor,
    private val analytics: AuthAnalytics,
) {

    /**
     * The fragment passes this lambda to the presenter through setOut, so every outgoing command
     * from the register flow goes through here.
     */
    val out: (EmailRegisterOutCmd) -> Unit = { cmd ->
        when (cmd) {
            is RegisterOutCmd -> {
                startAppInteractor.handleStart()
            }
            is ShowErrorDialog ->  {
                analytics.onLoginExist()
                router.openDialog(SingleActionScreen(buildParams(cmd.email)))
            }
        }
    }


    /**
     * The value passed in is ShowErrorDialog.email, and it is forwarded unchanged to
     * AuthLoginWithPhoneScreen.
     */
    private fun buildParams(phone: String): SingleActionBuilder {
        return SingleActionBuilder().apply {
            imageInt = R.drawable.ic_svg_v_hand
            dialogTitleId = R.string.you_already_have_account
            dialogSubtitleId = R.string.deanon_has_profile_subtitle_enter
            buttonTitleId = R.string.multiproduct_menu_trial_log_in
            // replaceScreen swaps the current screen for phone login instead of adding it to the
            // back stack, and logs the tap first.
            actionListener = {
                analytics.onLoginFromExistDialog()
                router.replaceScreen(AuthLoginWithPhoneScreen(phone))
            }
        }
    }
}
