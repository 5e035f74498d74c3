/*
 * Header for a proposal view, made of an icon drawable id plus header and subheader string ids.
 */
package velbeno.words.leadgeneration.data.model.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class ProposalHeader(
    @DrawableRes val iconId: Int,
    @StringRes val headerTextId: Int,
    @StringRes val subHeaderTextId: Int
)
