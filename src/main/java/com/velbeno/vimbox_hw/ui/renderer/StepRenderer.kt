/*
 * Builds one vertical LinearLayout for a step and lets ItemsRendererDelegate add the step's blocks
 * into it. The same PresenterAttacher is passed down so that nested exercise blocks get their
 * presenters.
 */
package com.velbeno.vimbox_hw.ui.renderer

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.velbeno.vimbox_hw.di.ActivityContext
import com.velbeno.vimbox_hw.ui.renderer.vm.VStep
import javax.inject.Inject

/** Makes the view of a whole step: its blocks one under the other. */
class StepRenderer @Inject constructor(
    @ActivityContext private val context: Context,
    private val itemsRendererDelegate: ItemsRendererDelegate
) {
    /**
     * Each call makes a new layout, so a view is never shared between two renders.
     */
    fun render(step: VStep, presenterAttacher: PresenterAttacher<View>): View =
        LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Full width with wrap-content height, so the step grows with however many blocks it
            // holds.
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            itemsRendererDelegate.renderInto(this, step.items, presenterAttacher)
        }
}
