// Stand-in for the card stack of com.yuyakaido.android:cardstackview (not served by any registry): a small
// working replacement of the members the self-study "tinder" mechanic calls. This file: the settings types.
package com.yuyakaido.android.cardstackview

import android.view.animation.AccelerateInterpolator
import android.view.animation.Interpolator

/** The side a card leaves the stack to. */
enum class Direction {
    Left, Right, Top, Bottom;

    companion object {
        @JvmField
        val HORIZONTAL: List<Direction> = listOf(Left, Right)
    }
}

/** Swipe animation lengths in milliseconds. */
enum class Duration(@JvmField val duration: Int) {
    Normal(200)
}

/** Where the cards under the top one peek out; None stacks them straight behind it. */
enum class StackFrom {
    None
}

/** Whether cards leave by a user's drag (manual), by [CardStackView.swipe] (automatic), or both. */
enum class SwipeableMethod(val canSwipeAutomatically: Boolean, val canSwipeManually: Boolean) {
    AutomaticAndManual(true, true)
}

/** How [CardStackView.swipe] throws the top card: its direction, length and easing. */
class SwipeAnimationSetting private constructor(
    val direction: Direction,
    val duration: Int,
    val interpolator: Interpolator
) {
    class Builder {
        private var direction = Direction.Right
        private var duration = Duration.Normal.duration
        private var interpolator: Interpolator = AccelerateInterpolator()

        fun setDirection(direction: Direction) = apply { this.direction = direction }

        fun setDuration(duration: Int) = apply { this.duration = duration }

        fun setInterpolator(interpolator: Interpolator) = apply { this.interpolator = interpolator }

        fun build() = SwipeAnimationSetting(direction, duration, interpolator)
    }
}

/** What the stack tells its owner about the top card. */
interface CardStackListener {
    fun onCardDragging(direction: Direction, ratio: Float)
    fun onCardSwiped(direction: Direction)
    fun onCardRewound()
    fun onCardCanceled()
    fun onCardAppeared(view: android.view.View, position: Int)
    fun onCardDisappeared(view: android.view.View, position: Int)
}
