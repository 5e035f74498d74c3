/*
 * Shows two columns of matchable items side by side and draws a line between each pair marked
 * correct. inflate builds one VimGroupsItemView per item into a left and a right vertical
 * LinearLayout and indexes them by sync id in allItems. Taps go through onGroupsItemSelect to the
 * onPick callback, and the caller reports results back through pick, setCorrect and setIncorrect.
 * A correct pair is moved to the top of both columns by topUpElement and then joined in onDraw
 * through correctPairs, while silent pairs wait in silentPairs and are replayed one at a time
 * through silentAnimHandler. setSelectListener and inflate must run before any tap or result call,
 * because onPick and leftColumnIDs are lateinit.
 */
package com.velbeno.vimbox_hw.ui.widget

import android.animation.Animator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.velbeno.vimbox_hw.R
import com.velbeno.vimbox_hw.ui.renderer.measureTextWidth

import velbeno.uikit.ext.ViewExt
import velbeno.uikit.ext.getDpToPx
import velbeno.words.core.util.ext.cast
import velbeno.words.core.util.ui.listeners.setThrottleClickListener

import timber.log.Timber

class VimGroupsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the left column. Its width and the right column's x are set in onMeasure.
     */
    private val firstRowContainer: LinearLayout = LinearLayout(this.context).apply {
        this.orientation = LinearLayout.VERTICAL
    }
    private val secondRowContainer: LinearLayout = LinearLayout(this.context).apply {
        this.orientation = LinearLayout.VERTICAL
    }

    /**
     * Maps sync id to item view across both columns. A duplicate id keeps only the view added
     * last.
     */
    private val allItems = LinkedHashMap<String, VimGroupsItemView>()
    private val columnsGap: Int = resources.getDimension(R.dimen.spacing_xxlarge).toInt()

    /**
     * Pairs whose connecting line onDraw paints. The first view is the left-column item and the
     * second is the right-column item.
     */
    internal val correctPairs: MutableList<Pair<View, View>> = ArrayList()
    /**
     * Pairs reported as silent that are not yet moved or drawn. The handler takes them from the
     * end, so the pair added last is replayed first.
     */
    internal val silentPairs: MutableList<Pair<View, View>> = ArrayList()
    private val correctConnectionPaint: Paint

    private lateinit var onPick: (String) -> Unit
    private lateinit var leftColumnIDs: List<String>

    /**
     * Counts topUpElement animations that have started but not ended. The handler acts only when
     * it reaches zero, so silent pairs are moved strictly one after another.
     */
    private var animationPendingViewsCount = 0

    /**
     * The message's what field carries animationPendingViewsCount. Only zero, meaning no movement
     * is still running, releases the next silent pair. Its zero-duration animations end and
     * dispatch again, which drains the queue.
     */
    private val handlerCallback = Handler.Callback { msg ->
        Timber.d("got message: $msg")
        when (msg.what) {
            0 -> {
                var pair: Pair<View, View>? = silentPairs.removeLastOrNull()
                if (pair != null) {
                    val (v1, v2) = pair
                    topUpElement(v1, true)
                    topUpElement(v2, true)
                    correctPairs.add(v1 to v2)
                }
            }
        }
        true // return true as we don't need other handlers to handle this message
    }
    /**
     * dispatchMessage runs the callback immediately on the calling thread instead of queueing a
     * message.
     */
    private val silentAnimHandler: Handler =
        Handler(Looper.getMainLooper(), handlerCallback)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // A ViewGroup skips onDraw by default. Without this call the connection lines would never
        // be painted.
        setWillNotDraw(false)
        addView(firstRowContainer)
        addView(secondRowContainer)
        ViewExt.disableForceDark(this)

        val paint = Paint()
        paint.color = ContextCompat.getColor(context.applicationContext, R.color.uikit__palette_mantis)
        paint.isAntiAlias = true
        paint.strokeWidth = getDpToPx(2f)
        correctConnectionPaint = paint
    }

    /**
     * Must run once before setCorrect, because leftColumnIDs decides which id belongs to the left
     * side.
     */
    fun inflate(
        firstColumn: List<GroupsViewItem>,
        secondColumn: List<GroupsViewItem>
    ) {
        leftColumnIDs = firstColumn.map { it.syncId }
        fillColumn(firstColumn, firstRowContainer, VimGroupsItemView.Orientation.LEFT)
        fillColumn(secondColumn, secondRowContainer, VimGroupsItemView.Orientation.RIGHT)
    }

    fun setSelectListener(onPick: (String) -> Unit) {
        this.onPick = onPick
    }

    /**
     * Accepts the two ids in either order. Both ids must be in allItems, or the !! lookups throw.
     */
    fun setCorrect(firstItemId: String, secondItemId: String, silent: Boolean) {
        // If firstItemId is in the left column it is kept as the left id. Otherwise the ids are
        // swapped, so v1 is always the left view and the line goes left to right.
        val flFirstId = if (leftColumnIDs.contains(firstItemId)) firstItemId else secondItemId
        val slSecondId = if (leftColumnIDs.contains(firstItemId)) secondItemId else firstItemId

        val v1 = allItems[flFirstId]!!
        val v2 = allItems[slSecondId]!!
        makeClickable(v1, false)
        makeClickable(v2, false)
        v1.state = VimGroupsItemView.State.CORRECT
        v2.state = VimGroupsItemView.State.CORRECT

        // Silent pairs are not moved here. They wait until the next onLayout, when the views have
        // real positions.
        if (silent) {
            silentPairs.add(v1 to v2)
        } else {
            topUpElement(v1, silent)
            topUpElement(v2, silent)
            correctPairs.add(v1 to v2)
        }
    }

    /**
     * Only a currently picked item shakes. Unknown ids and items in any other state are ignored.
     */
    fun setIncorrect(itemId: String) {
        val view = allItems[itemId] ?: return
        if (view.state != VimGroupsItemView.State.PICKED) return
        showIncorrect(view)
    }

    private fun showIncorrect(view: VimGroupsItemView) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.vb__shake)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                view.state = VimGroupsItemView.State.WRONG
            }

            // Once the shake ends, the item becomes tappable again and returns to its default
            // look.
            override fun onAnimationEnd(animation: Animation) {
                makeClickable(view, true)
                view.state = VimGroupsItemView.State.DEFAULT
            }

            override fun onAnimationRepeat(animation: Animation) = Unit // Not interested
        })
        view.startAnimation(animation)
    }

    /**
     * Marks an item picked without calling onPick and without clearing other picks. Items already
     * picked or correct are left alone.
     */
    fun pick(itemId: String) {
        val view = allItems[itemId] ?: return
        if (view.state == VimGroupsItemView.State.PICKED || view.state == VimGroupsItemView.State.CORRECT) return
        setPicked(view)
    }

    private fun fillColumn(
        items: List<GroupsViewItem>,
        columnContainer: LinearLayout,
        orientation: VimGroupsItemView.Orientation
    ) {
        items.forEach {
            val view = VimGroupsItemView(this.context).apply {
                this.syncId = it.syncId
                this.text = it.text
                this.orientation = orientation
            }
            // Every new item starts tappable. setCorrect later turns this off for matched items.
            makeClickable(view, true)

            columnContainer.addView(view)
            allItems[it.syncId] = view
        }
    }

    /**
     * Tapping a picked item unpicks it. Tapping any other item first unpicks whatever is picked in
     * the same column, so each column holds at most one pick; then it picks the tapped item and
     * reports its syncId.
     */
    private fun onGroupsItemSelect(view: VimGroupsItemView) {
        if (view.state == VimGroupsItemView.State.PICKED) {
            unpickView(view)
        } else {
            getContainer(view).children
                .filterIsInstance<VimGroupsItemView>()
                .filter { it.state == VimGroupsItemView.State.PICKED }
                .forEach { unpickView(it) }
            setPicked(view)
            onPick(view.syncId)
        }
    }

    private fun setPicked(view: VimGroupsItemView) {
        view.state = VimGroupsItemView.State.PICKED
    }

    private fun unpickView(view: VimGroupsItemView) {
        view.state = VimGroupsItemView.State.DEFAULT
        onPick(view.tag.cast())
    }

    /**
     * Moves view to the top of its column and pushes every sibling above it down by the height
     * view frees. A silent call uses zero-duration animations.
     */
    internal fun topUpElement(view: View, silent: Boolean) {
        // The slot height is height plus top and bottom margins. For example, 80 + 8 + 8 gives 96.
        val localBottom = view.height + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) +
                ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                .toFloat()
        view.parent.cast<ViewGroup>().let { parent ->
            Timber.d(
                "${this.height}, ${(this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0}, ${(this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0}, ${parent.childCount}"
            )
            parent.children.forEach {
                if (it == view) return@forEach
                // Siblings at or below view keep their place, because the slot they fill is
                // unchanged.
                if (it.y >= view.y) return@forEach // don't move views below
                it.animate()
                    .yBy(localBottom)
                    .setDuration(if (silent) 0 else CORRECT_ANIMATION_DURATION)
                    .setListener(object : StartEndAnimationListener() {

                        // Each started animation, whether of a sibling or of view, raises the
                        // pending count. Each end lowers it and dispatches the new count to the
                        // handler.
                        override fun onAnimationStart(animation: Animator) {
                            animationPendingViewsCount++
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            animationPendingViewsCount--
                            silentAnimHandler.dispatchMessage(
                                Message.obtain(
                                    silentAnimHandler,
                                    animationPendingViewsCount
                                )
                            )
                        }
                    })
                    .start()
            }
        }

        // Moving by -y + topMargin places view at y = topMargin. For example, from y 240 with
        // topMargin 8 the move is -232, ending at 8. Invalidating on each frame keeps the lines
        // following the moving views.
        view.animate()
            .yBy(
                -view.y + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0)
            )
            .setDuration(if (silent) 0 else CORRECT_ANIMATION_DURATION)
            .setListener(object : StartEndAnimationListener() {

                override fun onAnimationStart(animation: Animator) {
                    animationPendingViewsCount++
                }

                override fun onAnimationEnd(animation: Animator) {
                    animationPendingViewsCount--
                    silentAnimHandler.dispatchMessage(
                        Message.obtain(
                            silentAnimHandler,
                            animationPendingViewsCount
                        )
                    )
                }
            })
            .setUpdateListener { invalidate() }
            .start()
    }

    /**
     * For each correct pair, draws from the right edge of the left view to the left edge of the
     * right view, at each view's vertical centre, in this view's coordinates.
     */
    override fun onDraw(canvas: Canvas?) {
        Timber.d("onDraw")
        super.onDraw(canvas)
        correctPairs.forEach { (first, second) ->
            val firstCoordinates = getCoordinatesIn(first, this)
            val secondCoordinates = getCoordinatesIn(second, this)

            canvas?.apply {
                drawLine(
                    firstCoordinates.X + first.width, firstCoordinates.Y + first.height / 2,
                    secondCoordinates.X, secondCoordinates.Y + second.height / 2, correctConnectionPaint
                )
            }
            Timber.d("First view ${(first as VimGroupsItemView).text} ${firstCoordinates.X} ${firstCoordinates.Y}")
            Timber.d("Second view ${(second as VimGroupsItemView).text} ${secondCoordinates.X} ${secondCoordinates.Y}")
        }
    }

    /**
     * Sizes the columns from their widest text before the normal FrameLayout measure. If either
     * column is empty, no widths are set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        Timber.d("onMeasure")
        val totalWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (firstRowContainer.childCount == 0 || secondRowContainer.childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // columnsGap is taken off first and then inserted between the columns by shifting the
        // right container's x.
        val (leftWidth, rightWidth) = getWeightedWidths(
            totalWidth - columnsGap,
            firstRowContainer,
            secondRowContainer
        )
        val fLp = firstRowContainer.layoutParams
        fLp.width = leftWidth.toInt()
        firstRowContainer.layoutParams = fLp
        val sLp = secondRowContainer.layoutParams
        sLp.width = rightWidth.toInt()
        secondRowContainer.layoutParams = sLp
        secondRowContainer.x = leftWidth + columnsGap.toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Only a narrow column next to a wide one gets its own text width. The other column takes the
     * rest. For example, with parentWidth 1000 and widths 300 and 650 the result is 300 to 700.
     * With 300 and 400, or 600 and 700, it is 500 and 500.
     */
    private fun getWeightedWidths(
        parentWidth: Int,
        firstContainer: ViewGroup,
        secondContainer: ViewGroup
    ): Pair<Float, Float> {
        val firstMaxTextLength = getMaxTextLength(firstContainer)
        val secondMaxTextLength = getMaxTextLength(secondContainer)
        // parentWidth / 2 is integer division, so an odd width loses one pixel in the equal split.
        return when {
            firstMaxTextLength < parentWidth / 2 && secondMaxTextLength > parentWidth / 2 -> {
                firstMaxTextLength to parentWidth - firstMaxTextLength
            }
            firstMaxTextLength > parentWidth / 2 && secondMaxTextLength < parentWidth / 2 -> {
                parentWidth - secondMaxTextLength to secondMaxTextLength
            }
            else -> (parentWidth / 2).toFloat() to (parentWidth / 2).toFloat()
        }
    }

    private fun getMaxTextLength(container: ViewGroup): Float {
        var maxLength = 0f
        container.children.forEach {
            if (it !is VimGroupsItemView) return@forEach
            // Text width plus horizontal padding gives the width the item needs to show its text
            // on one line.
            val length = measureTextWidth(it.text, it.paint) + it.paddingStart + it.paddingEnd
            if (length > maxLength) maxLength = length
        }
        return maxLength
    }

    /**
     * Adds the x and y of every ancestor up to containingView. view must lie inside
     * containingView, or the walk climbs past it.
     */
    private fun getCoordinatesIn(view: View, containingView: ViewGroup): Coordinates {
        var abstractParent: ViewGroup = getContainer(view)
        var resX = view.x
        var resY = view.y
        while (abstractParent !== containingView) {
            resX += abstractParent.x
            resY += abstractParent.y
            abstractParent = getContainer(abstractParent)
        }
        return resX to resY
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        Timber.d("onLayout")
        super.onLayout(changed, left, top, right, bottom)
        // After layout, starts draining the queued silent pairs, provided no movement animation is
        // still pending.
        if (silentPairs.isEmpty()) return
        silentAnimHandler.dispatchMessage(Message.obtain(silentAnimHandler, animationPendingViewsCount))
    }

    private fun getContainer(view: View): ViewGroup {
        return view.parent.cast()
    }

    /**
     * Disabling only clears the focusable and clickable flags. Enabling also installs a listener
     * that sends the tapped item to onGroupsItemSelect.
     */
    private fun makeClickable(view: View, clickable: Boolean) {
        view.apply {
            isFocusable = clickable
            isClickable = clickable
            if (clickable) setThrottleClickListener { clicked ->
                clicked?.cast<VimGroupsItemView>()?.let { onGroupsItemSelect(it) }
            }
        }
    }

    companion object {
        /**
         * Length of the move animation for a pair reported as non-silent, in milliseconds.
         */
        const val CORRECT_ANIMATION_DURATION = 100L
    }
}

/**
 * Holds x first and y second, read through the X and Y properties below.
 */
private typealias Coordinates = Pair<Float, Float>

private val Coordinates.X: Float
    get() = this.first

private val Coordinates.Y: Float
    get() = this.second
