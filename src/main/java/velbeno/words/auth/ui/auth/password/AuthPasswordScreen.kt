/*
 * Builds the password fragment with the account and AuthMode in its arguments, under the
 * fragment's own keys, so the fragment can read them back.
 */
package velbeno.words.auth.ui.auth.password

import android.os.Bundle

import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.auth.data.model.CheckAccountResult
import velbeno.words.auth.ui.auth.AuthMode

class AuthPasswordScreen(
    private val login: CheckAccountResult,
    private val mode: AuthMode
) : FragmentScreen(null, {
    AuthPasswordFragment().apply {
        arguments = Bundle().apply {
            putParcelable(AuthPasswordFragment.ARG_ACCOUNT_DATA, login)
            putSerializable(AuthPasswordFragment.ARG_MODE, mode)
        }
    }
})
