/*
 * Measures with an unspecified spec on both axes, so the result is the width the view asks for,
 * however narrow the line it sits in.
 */
package com.velbeno.vimbox_hw.ui.renderer

import android.view.View
import com.velbeno.vimbox_hw.ui.renderer.vm.VInlinable

/** The view's own width, measured without limits. */
class DefaultMeasureDelegate : MeasureDelegate<VInlinable, View> {
    override fun measureWidth(item: VInlinable, view: View): Int {
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        return view.measuredWidth
    }
}
