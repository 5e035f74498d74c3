/*
 * Shrinks six hexagon placeholder images so that four rows of them, a toolbar and seven vertical
 * margins fit in the root view's height. It waits for the first global layout, because the root's
 * height is zero before layout. It then sets one computed size on every placeholder and reapplies
 * the constraints of v_cets so the new sizes take effect.
 */
package velbeno.words.selfstudy.ui.loading

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import velbeno.uikit.ext.getDpToPx
import velbeno.words.selfstudy.R

object SkeletonSizeHelper {

    /**
     * Default hexagon size in dp. Its 96:110 width-to-height ratio is kept when the height is
     * reduced.
     */
    private const val HEXAGON_WIGHT = 96

    private const val HEXAGON_HEIGHT = 110

    private const val VERTICAL_MARGIN = 16

    private const val TOOLBAR_HEIGHT = 56

    /**
     * The height budget subtracts seven vertical margins from the root and splits what is left
     * across four rows.
     */
    private const val MARGINS_IN_SKELETON = 7

    private const val ROWS_IN_SKELETON = 4

    fun adjustSkeletonItemsSize(rootView: View) {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                // The listener removes itself before changing sizes, so the relayout those changes
                // cause does not run this again. Each call resizes once.
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val rootViewHeight = rootView.height
                val verticalMarginDp = VERTICAL_MARGIN.getDpToPx()
                val toolbarHeightDp = TOOLBAR_HEIGHT.getDpToPx()

                val defaultHexagonHeightDp = HEXAGON_HEIGHT.getDpToPx()
                val defaultHexagonWidthDp = HEXAGON_WIGHT.getDpToPx()

                val ratio = defaultHexagonWidthDp.toFloat() / defaultHexagonHeightDp
                // Integer division. Example at density 2: the toolbar is 112 px, each margin 32 px
                // and the hexagon 220 by 192 px. A root of 900 px gives (900-112-224)/4 = 141 per
                // row.
                val rowHeight = (rootViewHeight - toolbarHeightDp - verticalMarginDp * MARGINS_IN_SKELETON) / ROWS_IN_SKELETON

                // Hexagons only shrink to fit. If rows are taller than the default height, the
                // default is kept.
                val hexagonHeight = if (rowHeight < defaultHexagonHeightDp) {
                    rowHeight
                } else {
                    defaultHexagonHeightDp
                }

                // Continuing the example, 141 × 192/220 ≈ 123.05, and toInt truncates it to 123
                // px.
                val hexagonWidth = (hexagonHeight * ratio).toInt()

                // Every placeholder id must exist under rootView. If one is missing, findViewById
                // returns null and reading layoutParams throws.
                rootView.findViewById<ImageView>(R.id.v_placeholder_1).layoutParams.height = hexagonHeight
                rootView.findViewById<ImageView>(R.id.v_placeholder_1).layoutParams.width = hexagonWidth

                rootView.findViewById<ImageView>(R.id.v_placeholder_2).layoutParams.height = hexagonHeight
                rootView.findViewById<ImageView>(R.id.v_placeholder_2).layoutParams.width = hexagonWidth

                rootView.findViewById<ImageView>(R.id.v_placeholder_3).layoutParams.height = hexagonHeight
                rootView.findViewById<ImageView>(R.id.v_placeholder_3).layoutParams.width = hexagonWidth

                rootView.findViewById<ImageView>(R.id.v_placeholder_4).layoutParams.height = hexagonHeight
                rootView.findViewById<ImageView>(R.id.v_placeholder_4).layoutParams.width = hexagonWidth

                rootView.findViewById<ImageView>(R.id.v_placeholder_5).layoutParams.height = hexagonHeight
                rootView.findViewById<ImageView>(R.id.v_placeholder_5).layoutParams.width = hexagonWidth

                rootView.findViewById<ImageView>(R.id.v_placeholder_6).layoutParams.height = hexagonHeight
                rootView.findViewById<ImageView>(R.id.v_placeholder_6).layoutParams.width = hexagonWidth
                // Cloning v_cets takes in the children's just-changed sizes, and applyTo writes
                // them back and requests a new layout.
                val constraint = ConstraintSet()
                constraint.clone(rootView.findViewById<ConstraintLayout>(R.id.v_cets))
                constraint.applyTo(rootView.findViewById<ConstraintLayout>(R.id.v_cets))
            }
        })
    }
}
