package com.velbeno.vimbox_hw.ui.renderer.spans

import android.view.View
import com.velbeno.vimbox_hw.di.HomeworkScope
import javax.inject.Inject

/** One per screen: the tag processor's spans dispatch taps here, the screen's presenter listens. */
@HomeworkScope
class XYClickListenerService @Inject constructor() : XYClickDispatcher {

    private val listeners = LinkedHashSet<XYClickListener>()

    fun registerListener(listener: XYClickListener) {
        listeners += listener
    }

    fun unregisterListener(listener: XYClickListener) {
        listeners -= listener
    }

    override fun dispatchClick(view: View, x: Int, y: Int, data: VimboxClickData?) {
        listeners.toList().forEach { it.onClick(view, x, y, data) }
    }
}
