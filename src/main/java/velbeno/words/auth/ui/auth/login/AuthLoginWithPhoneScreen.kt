/*
 * Opens the login fragment with a preset identity, passed in the argument bundle under the key
 * "identity".
 */
package velbeno.words.auth.ui.auth.login

import android.os.Bundle
import com.github.terrakok.cicerone.androidx.FragmentScreen

class AuthLoginWithPhoneScreen(private val presetIdentity: String) : FragmentScreen(null, {
    AuthLoginFragment().apply {
        val bundle = Bundle()
        bundle.putString("identity", presetIdentity)
        arguments = bundle
    }
})
