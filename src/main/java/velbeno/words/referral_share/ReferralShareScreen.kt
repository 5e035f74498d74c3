/*
 * A Cicerone fragment screen whose Creator builds a ReferralShareFragment only when the screen is
 * created, passing on the close-button flag.
 */
package velbeno.words.referral_share

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

import velbeno.words.referral_share.ui.referralshare.ReferralShareFragment

/**
 * The flag defaults to false when callers leave it out.
 */
class ReferralShareScreen(private val showCloseButton: Boolean = false) : FragmentScreen(fragmentCreator = Creator {
    ReferralShareFragment.getInstance(showCloseButton)
})
