/*
 * Open inlinable NGram text; meaningId and gravity stay mutable after construction.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import android.view.Gravity

open class VSimpleText(
    val items: List<NGram> = emptyList(),
    var meaningId: Int? = null,
    var gravity: Int = Gravity.START
) : VInlinable
