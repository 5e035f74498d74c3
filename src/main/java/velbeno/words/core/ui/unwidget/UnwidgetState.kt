package velbeno.words.core.ui.unwidget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A card of the feed: picture, title, text, and maybe an action button and a close button.
 */
abstract class UnwidgetState {
    @get:StringRes
    abstract val title: Int

    @get:StringRes
    abstract val subtitle: Int

    @get:DrawableRes
    abstract val image: Int

    /**
     * The action button's text; 0 when the card has no action.
     */
    @get:StringRes
    open val actionButtonTitleRes: Int = 0

    abstract val isCloseable: Boolean

    abstract val hasAction: Boolean

    abstract var isActionEnabled: Boolean
}
