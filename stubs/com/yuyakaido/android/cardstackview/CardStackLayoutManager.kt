// Stand-in for the card stack of com.yuyakaido.android:cardstackview (not served by any registry): a small
// working replacement of the members the self-study "tinder" mechanic calls. This file: the layout manager, which
// stacks the cards from topPosition in the view's bounds, moves and tilts the top card while it is dragged and
// throws it out (a swipe) or puts it back (a cancel), telling the CardStackListener each step.
package com.yuyakaido.android.cardstackview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

class CardStackLayoutManager(
    @Suppress("UNUSED_PARAMETER") context: Context?,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    /** Adapter position of the card on top; it grows by one with each swipe. */
    var topPosition = 0
        private set

    private var stackFrom = StackFrom.None
    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var swipeThreshold = 0.3f
    private var maxDegree = 20f
    private var directions: List<Direction> = Direction.HORIZONTAL
    private var canScrollHorizontal = true
    private var canScrollVertical = true
    private var swipeableMethod = SwipeableMethod.AutomaticAndManual
    private var overlayInterpolator: Interpolator = LinearInterpolator()
    private var swipeAnimationSetting = SwipeAnimationSetting.Builder().build()

    private var dragX = 0f
    private var dragY = 0f
    private var swiping = false
    private var appearedPosition = -1

    fun setStackFrom(stackFrom: StackFrom) { this.stackFrom = stackFrom }
    /**
     * A count below 1 is raised to 1 here, where the library's setter throws an
     * IllegalArgumentException.
     */
    fun setVisibleCount(visibleCount: Int) { this.visibleCount = max(1, visibleCount) }
    /** Offset in dp between stacked cards when they peek out from a side (none with StackFrom.None). */
    fun setTranslationInterval(translationInterval: Float) { this.translationInterval = translationInterval }
    fun setScaleInterval(scaleInterval: Float) { this.scaleInterval = scaleInterval }
    fun setSwipeThreshold(swipeThreshold: Float) { this.swipeThreshold = swipeThreshold }
    fun setMaxDegree(maxDegree: Float) { this.maxDegree = maxDegree }
    fun setDirections(directions: List<Direction>) { this.directions = directions }
    fun setCanScrollHorizontal(canScrollHorizontal: Boolean) { this.canScrollHorizontal = canScrollHorizontal }
    fun setCanScrollVertical(canScrollVertical: Boolean) { this.canScrollVertical = canScrollVertical }
    fun setSwipeableMethod(swipeableMethod: SwipeableMethod) { this.swipeableMethod = swipeableMethod }
    /** Eases the drag ratio into the top card's alpha fall-off. */
    fun setOverlayInterpolator(overlayInterpolator: Interpolator) { this.overlayInterpolator = overlayInterpolator }
    fun setSwipeAnimationSetting(swipeAnimationSetting: SwipeAnimationSetting) {
        this.swipeAnimationSetting = swipeAnimationSetting
    }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (topPosition > state.itemCount) topPosition = state.itemCount
        val last = min(topPosition + visibleCount, state.itemCount)
        // the deepest card first, so the top card is drawn over the others
        for (position in last - 1 downTo topPosition) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val scale = scaleInterval.pow(position - topPosition)
            view.scaleX = scale
            view.scaleY = scale
            view.translationX = if (position == topPosition) dragX else 0f
            view.translationY = if (position == topPosition) dragY else 0f
            view.rotation = 0f
            view.alpha = 1f
        }
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        val top = topView() ?: return
        if (appearedPosition != topPosition) {
            appearedPosition = topPosition
            listener.onCardAppeared(top, topPosition)
        }
    }

    private fun topView(): View? = if (childCount == 0) null else getChildAt(childCount - 1)

    private fun dragDirection(): Direction =
        if (abs(dragX) >= abs(dragY)) {
            if (dragX < 0) Direction.Left else Direction.Right
        } else {
            if (dragY < 0) Direction.Top else Direction.Bottom
        }

    /** How far the top card is dragged: 1 at half the stack's width (or height) and beyond. */
    private fun dragRatio(): Float {
        val ratioX = if (width == 0) 0f else abs(dragX) / (width / 2f)
        val ratioY = if (height == 0) 0f else abs(dragY) / (height / 2f)
        return min(max(ratioX, ratioY), 1f)
    }

    internal fun drag(dx: Float, dy: Float) {
        val top = topView() ?: return
        if (swiping || !swipeableMethod.canSwipeManually) return
        // A disabled axis only zeroes that part of the drag here; in the library these flags set
        // what the manager's canScrollHorizontally and canScrollVertically report to RecyclerView.
        dragX = if (canScrollHorizontal) dx else 0f
        dragY = if (canScrollVertical) dy else 0f
        val ratio = dragRatio()
        top.translationX = dragX
        top.translationY = dragY
        top.rotation = if (dragX < 0) -maxDegree * ratio else maxDegree * ratio
        // The whole top card fades here, down to 0.5 at a full drag with the default linear
        // interpolator; the library instead eases the ratio into the alpha of the card's overlay
        // views.
        top.alpha = 1f - overlayInterpolator.getInterpolation(ratio) / 2f
        listener.onCardDragging(dragDirection(), ratio)
    }

    internal fun release() {
        val top = topView() ?: return
        if (swiping) return
        val direction = dragDirection()
        if (dragRatio() >= swipeThreshold && direction in directions) {
            throwOut(top, direction, Duration.Normal.duration, DecelerateInterpolator())
        } else {
            dragX = 0f
            dragY = 0f
            top.animate().translationX(0f).translationY(0f).rotation(0f).alpha(1f)
                .setDuration(Duration.Normal.duration.toLong()).start()
            listener.onCardCanceled()
        }
    }

    internal fun swipe() {
        val top = topView() ?: return
        if (swiping || !swipeableMethod.canSwipeAutomatically) return
        val setting = swipeAnimationSetting
        throwOut(top, setting.direction, setting.duration, setting.interpolator)
    }

    private fun throwOut(top: View, direction: Direction, duration: Int, interpolator: Interpolator) {
        swiping = true
        val distanceX = width * 1.5f
        val distanceY = height * 1.5f
        val animator = top.animate().setDuration(duration.toLong()).setInterpolator(interpolator)
        when (direction) {
            Direction.Left -> animator.translationX(-distanceX).rotation(-maxDegree)
            Direction.Right -> animator.translationX(distanceX).rotation(maxDegree)
            Direction.Top -> animator.translationY(-distanceY)
            Direction.Bottom -> animator.translationY(distanceY)
        }
        animator.withEndAction {
            val position = topPosition
            swiping = false
            dragX = 0f
            dragY = 0f
            topPosition++
            listener.onCardDisappeared(top, position)
            listener.onCardSwiped(direction)
            requestLayout()
        }.start()
    }
}
