/*
 * Title and subtitle string resource ids for a heading above a checkable list.
 */
package velbeno.words.leadgeneration.data.model.ui

import androidx.annotation.StringRes

data class CheckableHeader(
    @StringRes val title: Int,
    @StringRes val subtitle: Int
)
