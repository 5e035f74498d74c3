/*
 * One proposal entry, held as an icon drawable id and a title string id.
 */
package velbeno.words.leadgeneration.data.model.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class Proposal(
    @DrawableRes val icon: Int,
    @StringRes val title: Int
)
