/*
 * Narrows a ConstraintLayout's usable width to a centred band of an eight-column grid and
 * re-anchors referenced children to that band. Before layout the helper adds two vertical
 * guidelines to the container, once. After measure it rewrites each referenced child's parent-edge
 * constraints to point at those guidelines. After layout it places the guidelines at percents
 * derived from spanCount. spanCount comes from attributes at construction and grows or shrinks by
 * two on orientation changes, which the next layout pass picks up.
 */
package velbeno.uikit.widget.container

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.children
import velbeno.uikit.R
import velbeno.uikit.ext.isTablet

class Grid @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintHelper(context, attrs, defStyleAttr) {

    /**
     * Ids of the left and right guidelines. The pre-layout, post-layout and constraint-rewriting
     * steps all share this pair, so both views must exist in the container before either rebind
     * runs.
     */
    private val guidelines: Pair<Int, Int> = Pair(R.id.g1, R.id.g2)

    private var gravity: Int = 1
    /**
     * Number of the eight columns the content band spans; it is -1 only until the init block
     * assigns it.
     */
    private var spanCount: Int = -1
    /**
     * Span count chosen at construction. It is the floor when leaving landscape, so narrowing
     * never goes below the starting width.
     */
    private var initialSpanCount: Int = -1

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.Grid, defStyleAttr, 0).apply {
            try {
                // On tablets the attribute value (default 4) is capped at MAX_SPAN_COUNT.
                // Elsewhere the full 8 columns are used and the attribute is ignored.
                spanCount = if (context.isTablet()) {
                    getInt(R.styleable.Grid_spanCount, 4)
                        .coerceAtMost(MAX_SPAN_COUNT)
                } else {
                    MAX_SPAN_COUNT
                }

                initialSpanCount = spanCount
                gravity = getInt(R.styleable.Grid_nestedGravity, 1)
            } finally {
                recycle()
            }
        }
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        // The first guideline's presence stands for both, so the pair is added on the first pass
        // only and is not duplicated on later layouts.
        if (container.findViewById<View>(guidelines.first) == null) {
            addGuideline(container, guidelines.first)
            addGuideline(container, guidelines.second)
        }
    }

    override fun updatePostLayout(container: ConstraintLayout) {
        super.updatePostLayout(container)
        // Runs after every layout, so guideline percents follow the current spanCount, including
        // after a configuration change.
        rebindGuidelines(container)
    }

    override fun updatePostMeasure(container: ConstraintLayout) {
        super.updatePostMeasure(container)

        // Constraints are rewritten after measuring, when the guidelines added in updatePreLayout
        // already exist.
        rebindContent(container)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Landscape widens the band by two columns, up to 8. Any other orientation narrows it by
        // two, but never below the initial count and never from 2 or less. Example: initial 4
        // becomes 6 in landscape and returns to 4 when rotated back.
        if (newConfig?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (spanCount < MAX_SPAN_COUNT) {
                spanCount += 2
            }
        } else {
            if (spanCount > 2 && spanCount > initialSpanCount) {
                spanCount -= 2
            }
        }

        invalidate()
    }

    /**
     * Splits the unused columns evenly on both sides. With spanCount 4: fraction 0.125, free
     * columns (8 - 4) / 2 = 2, giving 0.25 and 0.75. With 8 the band runs from 0 to 1. Integer
     * division makes an odd count such as 5 give free 1, so 0.125 and 0.875.
     */
    private fun getGuidelinePercents(): Pair<Float, Float> {
        val fraction = 1.0F / MAX_SPAN_COUNT
        val freeSpanCount = (MAX_SPAN_COUNT - spanCount) / 2
        val leftPadding = freeSpanCount * fraction
        val rightPadding = (MAX_SPAN_COUNT - freeSpanCount) * fraction
        return Pair(leftPadding, rightPadding)
    }

    private fun rebindGuidelines(container: ConstraintLayout) {
        val percents = getGuidelinePercents()
        // Both lookups expect updatePreLayout to have already added the guidelines to this
        // container.
        val g1 = container.findViewById<Guideline>(guidelines.first)
        val g2 = container.findViewById<Guideline>(guidelines.second)
        g1.setGuidelinePercent(percents.first)
        g2.setGuidelinePercent(percents.second)
    }

    private fun addGuideline(container: ConstraintLayout, guidelineId: Int) {
        container.addView(
            Guideline(container.context).apply {
                id = guidelineId
            },
            ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Vertical orientation makes each guideline a vertical line whose percent sets a
                // horizontal position.
                orientation = ConstraintLayout.LayoutParams.VERTICAL
            })
    }

    /**
     * Bind & resize child with respect to constraints
     */
    private fun rebindContent(container: ConstraintLayout) {
        // Guidelines are skipped, and only views listed in this helper's referencedIds are
        // re-anchored; other children keep their constraints.
        val childViews = container.children
            .filter { it !is Guideline }
            .filter { referencedIds.contains(it.id) }
            .iterator()

        while (childViews.hasNext()) {
            rebindView(container, childViews.next())
        }
    }

    private fun rebindView(container: ConstraintLayout, childView: View) {
        val childParams = childView.layoutParams as ConstraintLayout.LayoutParams
        // Works on a copy of the container's current constraints, so the edits take effect only
        // when applyTo runs at the end.
        val constraints = ConstraintSet().apply { clone(container) }

        // Child constraints bound to the parent are moved to the grid guidelines

        // Left
        if (childParams.startToStart == 0) { // ConstraintLayout.LayoutParams.PARENT_ID
            // A start edge bound to the parent (id 0) is cleared and reconnected to the left
            // guideline; edges bound to other views stay as they are.
            constraints.clear(childView.id, ConstraintSet.START)
            constraints.connect(
                childView.id,
                ConstraintSet.START,
                guidelines.first,
                ConstraintSet.START
            )
        }

        // Right
        if (childParams.endToEnd == 0) { // ConstraintLayout.LayoutParams.PARENT_ID
            // Same as the start edge, but the end edge moves to the right guideline.
            constraints.clear(childView.id, ConstraintSet.END)
            constraints.connect(
                childView.id,
                ConstraintSet.END,
                guidelines.second,
                ConstraintSet.END
            )
        }

        // Width
        if (childParams.width == ViewGroup.LayoutParams.MATCH_PARENT
            || childParams.width == ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ) {
            // stretch between the constraints
            constraints.constrainWidth(childView.id, 0)
        }

        // A width of MATCH_PARENT or MATCH_CONSTRAINT was set to 0 above, so the child stretches
        // between the guidelines rather than the container. The edited set is then written back to
        // the container.
        constraints.applyTo(container)
    }

    companion object {
        /**
         * Columns in the full grid; every guideline percent is a multiple of 1/8.
         */
        const val MAX_SPAN_COUNT = 8
    }
}
