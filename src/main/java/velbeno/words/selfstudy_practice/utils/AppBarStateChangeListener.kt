/*
 * Turns AppBarLayout vertical offsets into three states and reports only transitions between them.
 * onOffsetChanged computes the state for each offset and keeps it in mCurrentState; the subclass's
 * onStateChanged runs only when the new state differs from the stored one, so repeated offsets in
 * the same band cause no callbacks.
 */
package velbeno.words.selfstudy_practice.utils

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener(private val toolbarHeight: Int) : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset in the middle band reports nothing.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
        mCurrentState = when {
            i == 0 -> {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // Collapsed once the offset's size reaches the scroll range minus toolbarHeight; with
            // range 300 and toolbar 56, any offset of -244 or lower counts.
            abs(i).also { println(i) } >= appBarLayout.totalScrollRange - toolbarHeight -> {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }


    abstract fun onStateChanged(appBarLayout: AppBarLayout, newState: State)
}
