/*
 * Chooses how many homework cards fit across a row, and the spacing and snapping used for them.
 * The choice depends on device class, orientation and physical screen size, all read from the
 * context when the object is constructed.
 */
package velbeno.words.homework.ui.unwidget

import android.content.Context
import android.content.res.Configuration
import velbeno.uikit.ext.isTablet
import velbeno.words.core.ui.recycler.layoutmanagers.AutoColumnParam
import velbeno.words.homework.R
import velbeno.words.homework.util.StartSnapHelper
import kotlin.math.sqrt

class HomeworkAutoColumnParam(val context: Context) : AutoColumnParam {
    private var isTablet = isTablet(context)
    private val inLandscape: Boolean =
            context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    // screen diagonal in inches is 7 or less
    private val isSmallTablet: Boolean = context.resources.displayMetrics.let { metrics ->
        val x = Math.pow(metrics.widthPixels / metrics.xdpi.toDouble(), 2.toDouble())
        val y = Math.pow(metrics.heightPixels / metrics.ydpi.toDouble(), 2.toDouble())
        // The diagonal is truncated to whole inches, so a 7.9-inch screen still counts as small.
        sqrt(x + y).toInt() <= 7
    }

    override val spaceBetweenCard = context.resources.getDimensionPixelSize(R.dimen.spacing_normal)
    override val gravitySnapHelper = StartSnapHelper()

    /**
     * Phone: 2. Tablet in landscape: 5. Small tablet in portrait: 3. Any other tablet: 4.
     */
    override val cardInRowCount: Int
        get() = when {
            !isTablet -> 2
            inLandscape -> 5
            isSmallTablet -> 3
            else -> 4
        }

    /**
     * Divisor for the first card's width. Phone: 2-1 = 1.0. Small portrait tablet: 3-1.5 = 1.5.
     * Landscape tablet: 5-2 = 3.0. Large portrait tablet: 4-2 = 2.0.
     */
    val cardInRowCountForFirst: Double
        get() = cardInRowCount - when {
            isTablet -> when {
                isSmallTablet && !inLandscape -> 1.5
                else -> 2.0
            }
            else -> 1.0
        }
}
