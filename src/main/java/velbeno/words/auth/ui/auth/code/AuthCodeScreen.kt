package velbeno.words.auth.ui.auth.code

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.ui.auth.AuthMode

/**
 * [codeSent] tells that the code is already on its way; otherwise the screen asks for one.
 */
class AuthCodeScreen(
    private val login: CheckAccountResult,
    private val codeSent: Boolean,
    private val mode: AuthMode
) : FragmentScreen(null, {
    AuthCodeFragment().apply {
        arguments = Bundle().apply {
            putParcelable(AuthCodeFragment.ARG_ACCOUNT_DATA, login)
            putBoolean(AuthCodeFragment.ARG_CODE_SENT, codeSent)
            putSerializable(AuthCodeFragment.ARG_MODE, mode)
        }
    }
})
