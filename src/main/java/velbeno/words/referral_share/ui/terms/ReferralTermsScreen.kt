/*
 * Registers the referral terms fragment as a Cicerone screen; its creator lambda builds a new
 * ReferralTermsFragment whenever the screen is created.
 */
package velbeno.words.referral_share.ui.terms

import com.github.terrakok.cicerone.androidx.Creator
import com.github.terrakok.cicerone.androidx.FragmentScreen

object ReferralTermsScreen : FragmentScreen(fragmentCreator = Creator { ReferralTermsFragment() })
