/*
 * A selectable goal held as an icon drawable id and a name string id; it is Serializable so it can
 * travel in a Bundle.
 */
package velbeno.words.leadgeneration.data.model.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

data class CheckableGoal(
    @DrawableRes val iconId: Int,
    @StringRes val nameId: Int
) : Serializable
