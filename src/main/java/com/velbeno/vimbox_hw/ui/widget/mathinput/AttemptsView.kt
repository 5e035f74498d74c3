/*
 * Shows a list of past attempts with a close button. Callers assign the attempts, which go
 * straight to the adapter, and set a close handler that runs on debounced clicks of the close
 * button.
 */
package com.velbeno.vimbox_hw.ui.widget.mathinput

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velbeno.vimbox_hw.R

import velbeno.uikit.ext.pixelSizeOf
import velbeno.words.core.ui.recycler.decorations.SpaceOnlyBetweenItemDecoration
import velbeno.words.core.util.ext.cast

class AttemptsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onCloseClickHandler: (() -> Unit)? = null

    /**
     * Reading returns the adapter's current list; no separate field here stores it.
     */
    var attempts: List<Attempt>
        get() = attemptsAdapter.currentList
        set(value) {
            attemptsAdapter.submitList(value)
        }

    private val attemptsAdapter = AttemptsAdapter()
    private val closeButton: View
    private val attemptsList: RecyclerView

    init {
        LayoutInflater.from(context).inflate(R.layout.vb__view_math_input_attempts, this, true)
        closeButton = findViewById(R.id.close_button)
        attemptsList = findViewById(R.id.attempts_list)


        val space = pixelSizeOf(context, R.dimen.spacing_xsmall)
        @RecyclerView.Orientation
        val orientation = attemptsList.layoutManager!!.cast<LinearLayoutManager>().orientation
        attemptsList.addItemDecoration(SpaceOnlyBetweenItemDecoration(space, orientation))
        attemptsList.adapter = attemptsAdapter

        // Debounce: after an accepted click, clicks are ignored until more than 500 ms have
        // passed. For example, a click at 1000 ms sets 1500, so clicks at 1400 and 1500 are
        // dropped and one at 1501 is accepted.
        var lastClickTime: Long = 0
        closeButton.setOnClickListener {
            val currentTime = SystemClock.elapsedRealtime()

            if (currentTime > lastClickTime) {
                lastClickTime = currentTime + 500

                onCloseClickHandler?.invoke()
            }
        }
    }
}
