/*
 * Chooses the number of cards across from the device class and orientation, read once when the
 * object is built. A rotation therefore needs a new instance. Cards stand 16 dp apart, converted
 * to pixels, and no snapping is used.
 */
package velbeno.words.core.ui.recycler.layoutmanagers

import android.content.Context
import android.content.res.Configuration
import androidx.recyclerview.widget.SnapHelper
import velbeno.uikit.ext.dpToPx
import velbeno.uikit.ext.isTablet

/**
 * Two cards across a phone; three across a tablet, four in landscape.
 */
class SimpleAutoColumnParam(context: Context) : AutoColumnParam {

    private val isTablet = context.isTablet()
    private val inLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * Phones always get 2 cards, whatever the orientation.
     */
    override val cardInRowCount: Int = when {
        !isTablet -> 2
        inLandscape -> 4
        else -> 3
    }

    override val spaceBetweenCard: Int = SPACE_DP.dpToPx

    /**
     * Null, so AutoColumnLinearLayoutManager attaches no snap helper.
     */
    override val gravitySnapHelper: SnapHelper? = null

    private companion object {
        const val SPACE_DP = 16
    }
}
