/*
 * Groups items into one set whose presenter id is random per instance.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import java.io.Serializable
import java.util.UUID

class VImageSet(
    val items: List<VItem>
) : VItem, Serializable, Presentable {
    override val presenterId: String = UUID.randomUUID().toString()
}
