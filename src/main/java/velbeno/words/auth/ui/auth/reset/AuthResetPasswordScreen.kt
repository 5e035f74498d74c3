/*
 * Navigation target for the reset screen. It passes a null screen key and creates the fragment
 * with both email strings stored under the argument keys that the fragment reads.
 */
package velbeno.words.auth.ui.auth.reset

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AuthResetPasswordScreen(
    private val email: String,
    private val maskedEmail: String
) : FragmentScreen(null, Creator<FragmentFactory, Fragment> {
    /**
     * A new fragment and bundle are created each time the creator is invoked.
     */
    AuthResetPasswordFragment().apply {
        arguments = Bundle().apply {
            putString(AuthResetPasswordFragment.ARG_EMAIL, email)
            putString(AuthResetPasswordFragment.ARG_MASKED_EMAIL, maskedEmail)
        }
    }
})
