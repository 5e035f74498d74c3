/*
 * Display data for one share option: its type plus string, colour and drawable resource ids for
 * its title, background and icon.
 */
package velbeno.words.referral_share.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SocialLink(
    val type: SocialLinkEnum,
    @StringRes
    val titleRes: Int,
    @ColorRes
    val backgroundColorRes: Int,
    @DrawableRes
    val iconRes: Int
)
