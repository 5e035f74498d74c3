package com.velbeno.vimbox_hw.ui.renderer.vm

import android.view.Gravity

/** A block of text: the inline items of one paragraph. */
class VText(
    override val items: MutableList<VItem>,
    var lineSpacing: Float,
    var gravity: Int = Gravity.START
) : VComposite
