/*
 * A Cicerone screen that builds a FullContactsShareFragment and sets its referral type right after
 * construction, before the fragment's view exists.
 */
package velbeno.words.referral_share.ui.fullcontactslist

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class FullContactsShareScreen(
    private val referralTypeArg: ReferralType
) : FragmentScreen(
    null,
    Creator<FragmentFactory, Fragment> {
        FullContactsShareFragment().apply {
            referralType = referralTypeArg
        }
    }
)
