/*
 * Models a video media item keyed by its resource.
 */
package com.velbeno.vimbox_hw.ui.renderer.vm

import java.util.UUID

/** A video of the step. */
class VVideo(override val resourceId: String) : VMediaItem, Presentable {
    override val type = VMediaItem.Type.VIDEO
    /**
     * A random value, so each instance gets its own presenter.
     */
    override val presenterId: String = UUID.randomUUID().toString()
}
